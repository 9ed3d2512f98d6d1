/*
 * Runs an SuCheckBlock on the nb0.d dispatcher and returns its result, with variant choosing which
 * constructor argument order is used.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataLoadAction(
    private val context: Context,
    private val label: String,
    private val variant: Byte,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0.toByte() -> withContext(Dispatchers.IO) { SuCheckBlock(context, label).run() }
            else -> withContext(Dispatchers.IO) { SuCheckBlock(label, context).run() }
        }
    }
}

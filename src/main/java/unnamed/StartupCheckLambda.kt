/*
 * Runs one of two startup steps: variant 0 returns the result of ConnectivityLambda run on the IO
 * dispatcher, and any other value returns the result of switching ADB mode off.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartupCheckLambda(
    private val variant: Byte,
    private val context: Context,
) {
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0.toByte() -> {
                withContext(Dispatchers.IO) {
                    ConnectivityLambda(context, 5)(this)
                }
            }
            else -> {
                AdbPolicyManager.switchAdbMode(context, adbEnabled = false)
            }
        }
    }
}

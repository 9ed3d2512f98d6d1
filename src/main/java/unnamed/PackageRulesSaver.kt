/*
 * Adds or removes one package name in a stored package rule list, then publishes the new list and
 * triggers a refresh. On first entry it reads the current set from RouteRulesPrefs and applies the
 * add or remove. It trims each entry, keeps only names that VpnPolicyParser.isValidPackageName
 * accepts, sorts them and writes them to the multiroute_rules preferences. It then reloads the
 * stored list, copies it into the owner's MainUiState through a compare-and-set loop, and awaits
 * a refresh lambda (RouteRefreshLambda) on the IO dispatcher. owner.refreshFilteredItems runs
 * after that completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import com.dorvaza.data.RouteConfigProvider
import java.util.ArrayList
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class PackageRulesSaver(val owner: ChannelViewModel, val add: Boolean, val packageName: String, completion: Continuation<Any?>?, val caseIndex: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Set true just before the dispatcher call, so a resume skips the whole save and only
     * refreshes.
     */
    var resumed = false
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any?
        = (create(p1, p2) as PackageRulesSaver).invokeSuspend(Result.success(Unit))
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
        = when (caseIndex) {
            0.toByte() -> PackageRulesSaver(owner, add, packageName, completion as Continuation<Any?>?, 0)
            else -> PackageRulesSaver(owner, add, packageName, completion as Continuation<Any?>?, 1)
        }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val context: Context = owner.appContext
        if (resumed) {
            if (!resumed) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Variant 0 edits the hotspot package list, variant 1 the passthrough list.
            val set = (
                if (caseIndex == (0.toByte())) RouteConfigProvider.getMultiVpnCidrHotspotPackages(context)
                else RouteConfigProvider.getMultiVpnCidrPassthroughPackages(context)
            ).toMutableSet()
            // Set semantics make adding an existing name, or removing an absent one, a no-op; the
            // rest of the save still runs.
            if (add) set.add(packageName)
            else set.remove(packageName)
            // Presized to the set's size, since every entry is mapped to exactly one trimmed
            // string.
            val list = ArrayList<String>(set.collectionSizeOrDefault(10))
            val iterator = set.iterator()
            while (iterator.hasNext())
                list.add(iterator.next().trim().toString())
            val filtered = ArrayList<String>()
            val size = list.size
            var index = 0
            while (index < size) {
                val candidate = list[index]
                index++
                if (VpnPolicyParser.isValidPackageName(candidate))
                    filtered.add(candidate)
            }
            // toSortedSet also drops duplicates that trimming created; for example, " a.b" and
            // "a.b" both become "a.b" and keep one entry.
            val sorted: java.util.SortedSet<String> = filtered.toSortedSet()
            val key = if (caseIndex == (0.toByte())) "multi_vpn_cidr_hotspot_packages"
            else "multi_vpn_cidr_passthrough_packages"
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            context.getSharedPreferences("multiroute_rules", 0).edit().putStringSet(key, sorted).apply()
            // Reads back through RouteRulesPrefs rather than reusing sorted, so the UI state shows
            // what the getter returns for the stored key.
            val storedPackages = if (caseIndex == (0.toByte())) RouteRulesPrefs.getMultiVpnCidrHotspotPackages(context)
            else RouteRulesPrefs.getMultiVpnCidrPassthroughPackages(context)
            val stateFlow = owner.configState
            while (true) {
                val flow = stateFlow as MutableStateFlow<Any?>
                val value = flow.value
                val state = value as MainUiState
                // Variant 0 puts the list in the later copy$default slot and variant 1 in the
                // slot before it, each with its own mask.
                if (flow.compareAndSet(value, MainUiState.copy(state, null, null, null, null, null,
                        if (caseIndex == (0.toByte())) SystemEnvUiState.`copy$default`(state.env, false, false, false, false, false, 0, false, null, false, false, false, null, null, storedPackages, null, false, null, null, null, false, false, 4177919)
                        else SystemEnvUiState.`copy$default`(state.env, false, false, false, false, false, 0, false, null, false, false, false, null, storedPackages, null, null, false, null, null, null, false, false, 4186111),
                        null, 95))) break
            }
            val dispatcher = Dispatchers.IO
            // Variant 0 refreshes through RouteRefreshLambda variant 4 and variant 1
            // through variant 5.
            val refreshTask = if (caseIndex == (0.toByte())) RouteRefreshLambda(owner, null, 4)
            else RouteRefreshLambda(owner, null, 5)
            resumed = true
            if (CoroutineHelpers.withContext(dispatcher, refreshTask, this) == suspended)
                return suspended
        }
        // Reached both when the dispatcher call finished without suspending and after a resume.
        owner.refreshFilteredItems()
        return Unit
    }
}

// Bridge to kotlin.throwOnFailure (kotlin.ResultKt.throwOnFailure): that member is @PublishedApi internal, so
// Kotlin code outside the stdlib reaches it only through this call under the code's name ResultUtils.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object ResultUtils {
    /** Rethrows the exception when [result] is a Result failure; otherwise does nothing. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
}

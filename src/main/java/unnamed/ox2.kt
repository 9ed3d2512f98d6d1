/*
 * Sets the state to 0 through f, but only when a target exists and d() reads as nonzero.
 */
package unnamed

internal suspend fun ox2(target: dd2?, state: fc) {
    if (target != null && (state.d() as Number).toFloat() != 0.0f) {
        state.f(0.0f);
    }
}

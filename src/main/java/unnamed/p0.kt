/*
 * Forwards each call to owner.S: a ps2.b lookup with offset.a, a wu1.UserInput g call with
 * ts2(value, null), or c(value, flag).
 */
package unnamed

internal suspend fun p0(owner: us2, offset: a22): Any? {
    return ps2.b(owner.S, offset.a)
}

internal suspend fun p0(owner: us2, value: Long) {
    var state = owner.S;
            state.g(wu1.UserInput, ts2(value, null))
}

internal suspend fun p0(owner: us2, value: Long, flag: Boolean) {
    val state = owner.S;
            state.c(value, flag)
}

/*
 * For an attached node with no entry under key a in its r92 locals, the owner is cast to x6 and
 * given the block via K. An unattached node is refused with IllegalArgumentException.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalMap

object pb2 {
    val a: il0 = il0(ud1(28.toByte()), 1.toByte());

    suspend fun a(node: rg1, block: g9) {
        if (!node.b.o) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node")
            return
        }
        var owner: n52 = qm.u0(node)
        val locals: CompositionLocalMap = qm.t0(node).B as CompositionLocalMap;
        var existingSession = nn.Z(locals, a)
        if (existingSession == null) {
            b(owner, block)
            gf.j()
            return
        }

        gf.e();
    }

    suspend fun b(owner: n52, block: Function2<Any?, Any?, Any?>) {
        val autofillHostView = owner as x6
        autofillHostView.K(block)
        gf.j()
    }
}

/*
 * Sends a packet to each registered handler in list order, calling gl.v with a k9 block for each
 * handler.
 */
package unnamed

public class HandlerChain {

    @JvmField
    val handlers: tu1 = tu1(arrayOfNulls<ho>(16))

    public suspend fun dispatch(packet: ti2) {
        val content = handlers.b
        val size = handlers.d
        for (index in 0 until size) {
            val handler = content[index] as ho
            gl.v(handler, k9(packet, 7.toByte()))
        }
    }
}

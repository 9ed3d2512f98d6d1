/*
 * Mode 0 runs a secondary Wi-Fi connect task exclusively on the shared connection state and
 * returns its result. Any other mode runs a connectivity job tied to the ticket and returns Unit.
 */
package unnamed

import android.content.Context

suspend inline fun configFetchCoroutine(
    mode: Byte,
    ticket: Ticket,
    context: Context,
    networkName: String,
    credential: String,
    lcaToRoot: Int,
    incLoadHits: String,
    detail: String,
): Any? {
    if (mode == 0.toByte()) {
        return ConnectionManager.connectionState.runExclusive(
            SecondaryWifiConnectTask(ticket, networkName, credential, context, lcaToRoot, incLoadHits, detail, null)
        )
    }
    ConnectionManager.connectionState.runPermitted(
        ticket,
        ConnectivityJob(ticket, context, networkName, credential, lcaToRoot, incLoadHits, detail, null)
    )
    return Unit
}

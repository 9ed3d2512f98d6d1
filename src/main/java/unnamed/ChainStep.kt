/*
 * Where RouteRuleFilter.buildRoutes' walk along a failover chain ends (written from its uses; no file
 * holds it): the first live interface of the chain, the "action:block" marker, or nowhere (a repeat, a
 * dead end or eight hops).
 */
package unnamed

sealed interface ChainStep

class ChainTarget(@JvmField val key: String) : ChainStep

object ChainBlocked : ChainStep

object ChainUnresolved : ChainStep

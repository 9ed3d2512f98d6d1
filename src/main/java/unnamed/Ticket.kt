/*
 * A generation ticket: the generation a piece of work was started for. Two tickets are equal when
 * their generations are, so work compares its ticket with the open one to learn whether a newer
 * generation has replaced it.
 */
package unnamed

data class Ticket(@JvmField val generation: Long)

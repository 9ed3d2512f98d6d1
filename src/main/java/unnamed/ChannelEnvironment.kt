/*
 * The channel recommendation ChannelViewModel.fetchNow publishes in the probe state; isValid is
 * false for the fallback written when renewing it failed and none was there before.
 */
package unnamed

data class ChannelEnvironment(val isValid: Boolean = true)

// Stands in for kotlinx.coroutines.channels' ChannelResult.Failed: what offer() returns when nothing was sent.
package unnamed

class FailedResult

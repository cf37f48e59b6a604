// Stands in for a Compose pointer-input timeout event (DelayNotifyContinuation): the timeout that ran out.
package unnamed

class PointerTimeoutEvent(val timeout: PointerTimeout)

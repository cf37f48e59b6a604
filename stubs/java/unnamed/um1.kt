// Stands in for a Compose timeout under its obfuscated name (DelayNotifyContinuation): its length in ms.
package unnamed

class um1(val millis: Long)

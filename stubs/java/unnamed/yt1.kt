// Stands in for a Compose timeout event under its obfuscated name (DelayNotifyContinuation): the timeout that
// ran out.
package unnamed

class yt1(val timeout: um1)

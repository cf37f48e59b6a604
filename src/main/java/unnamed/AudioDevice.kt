// An audio route of a call (missing from the first commit; CallController prefers Bluetooth, then wired,
// then the speaker).
package unnamed

enum class AudioDevice { SPEAKER, WIRED, BLUETOOTH }

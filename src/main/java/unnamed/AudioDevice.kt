// An audio route of a call (CallController prefers Bluetooth, then wired, then the speaker).
package unnamed

enum class AudioDevice { SPEAKER, WIRED, BLUETOOTH }

// Stands in for Compose's MutatePriority as PrefsUpdate's interrupting kind compares it.
package unnamed

enum class LockPriority { Default, UserInput, PreventUserInput }

// Stands in for the orientation/target a pointer-delta handler moves (compile-only: nothing reaches it).
package unnamed

interface EventList

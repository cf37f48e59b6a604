// Stands in for androidx.compose.ui.unit.Velocity: packed x/y velocities.
package unnamed

class PackedVelocity(@JvmField val packed: Long)

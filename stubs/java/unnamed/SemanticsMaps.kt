// Stands in for SemanticsConfiguration.getOrNull(key) on a semantics property map.
package unnamed

fun Map<*, *>.getOrNull(key: Any?): Any? = this[key]

// Stands in for the one-flag holder kotlinx.coroutines' dropWhile keeps (DeviceEventHandler type 2): set
// once the first value failed the predicate.
package unnamed

class FlagHolder {
    @JvmField
    var done = false
}

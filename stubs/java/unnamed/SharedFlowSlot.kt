// Stands in for kotlinx.coroutines' emitRef of the undispatched collector (DeviceEventHandler type 4): the
// downstream collector a value is handed to.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SharedFlowSlot(val downstream: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?)

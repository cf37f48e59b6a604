// Stands in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name: every if0 is a real
// FlowCollector.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface if0 extends FlowCollector<Object> {
}

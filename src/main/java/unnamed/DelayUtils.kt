/*
 * Defines shared singleton values, a factory that wraps its five arguments in a
 * SelectQueryCombining, and a suspend helper that runs one default-priority scroll and converts
 * what it consumed to a PackedOffset.
 */
package unnamed

val Identity = CollectorIdentity()

val NonCancellable = DelayPolicy(1)

val Key = ActiveStepNoopListener()

fun createActivityViewModelFactory(delayFactory: DelayFactory, factory: FactorySource, hasSavedState: Boolean, key: Boolean, selectQuery: SelectQuery): ViewModelFactory = SelectQueryCombining(delayFactory, factory, hasSavedState, key, selectQuery)

suspend fun lazyViewModel(handler: ScrollHandler, offset: Long): PackedOffset {
  val consumed = ScrollAccumulator()
  handler.scroll(MutationPriority.Default, ScrollByStep(handler, offset, consumed))
  // ScrollByStep is given this same accumulator, so whatever it stores during the scroll is what
  // gets converted here.
  return handler.toOffset(consumed.value)
}

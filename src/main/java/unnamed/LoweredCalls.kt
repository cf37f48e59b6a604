// The calling convention of hand-lowered suspend functions (the
// continuation is the last argument; the result or COROUTINE_SUSPENDED comes back), both ways: calling such a
// function from a coroutine, and running a suspend block as the body of one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend fun callLowered(function: Any): Any? =
    suspendCoroutineUninterceptedOrReturn { (function as Function1<Any?, Any?>).invoke(it) }

@Suppress("UNCHECKED_CAST")
suspend fun callLowered(function: Any, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { (function as Function2<Any?, Any?, Any?>).invoke(argument, it) }

@Suppress("UNCHECKED_CAST")
fun runLowered(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

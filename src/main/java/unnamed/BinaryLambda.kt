// Own app code (missing from the first commit), in the smallest form that builds: composable content of two values
// (kind 18 renderUserCard's face, kind 17 the call invitation's join button); the home issue finishes it.
package unnamed

@Suppress("unused")
class BinaryLambda(private val first: Any?, private val second: Any?, private val kind: Int) : mj0, nj0 {
    override fun g(composer: Any?, changed: Any?): Any = Unit

    override fun e(scope: Any?, composer: Any?, changed: Any?): Any = Unit
}

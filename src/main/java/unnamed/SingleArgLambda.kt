// Own app code (missing from the first commit), in the smallest form that builds: composable content of one value
// (kind 16 the chat's top-bar avatar, kind 15 the call invitation's dismiss button); later issues finish it.
package unnamed

@Suppress("unused")
class SingleArgLambda(private val value: Any?, private val kind: Int) : mj0, nj0 {
    override fun g(composer: Any?, changed: Any?): Any = Unit

    override fun e(scope: Any?, composer: Any?, changed: Any?): Any = Unit
}

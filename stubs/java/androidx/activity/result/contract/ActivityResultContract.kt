// Stands in for androidx.activity.result.contract.ActivityResultContract: how a launch input becomes an
// activity start and its result a value; ComponentActivity runs it through startActivityForResult.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> : unnamed.ActivityResultContract {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    @Suppress("UNCHECKED_CAST")
    override fun intentFor(context: Context, input: Any?): Intent = createIntent(context, input as I)

    override fun resultOf(resultCode: Int, intent: Intent?): Any? = parseResult(resultCode, intent)
}

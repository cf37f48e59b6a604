// The invite-QR dialog's pieces: kind 16 the Share button
// (the invite text through the system chooser, TaskRunnable 26), kind 1 the QR image with the code to type.
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView

class InviteQrParts(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (kind.toInt() == 16) {
            Buttons.textButton({ TaskRunnable(first, second, 26.toByte()).invoke() }, null, true, null, null, null,
                ComposableLambdas.composableLambda(1495235969, OnboardingContent(11.toByte()), composer), composer, 0, 4)
        } else {
            partColumn(composer, null, true) {
                val bitmap = first as Bitmap
                composer.emit({ context, _ -> ImageView(context).apply { setImageBitmap(bitmap) } }, null)
                partText(composer, "Code: $second", AppTheme.text, 20, true)
            }
        }
        return Unit
    }
}

// Own app code (missing from the first commit): the parent's settings (renderSignedInContent, while its flag
// is on): back, and sign out. The other settings come with their issues.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SettingsScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun settingsScreen(close: Callback0, switchRole: Callback0, composer: ComposerImpl, changed: Int) {
        val app = AppLocator.app()
        var scope = composer.rememberedValue()
        if (scope === ComposerCompanion.empty) {
            scope = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scope)
        }
        partColumn(composer, Paddings.padding(SizeModifiers.fillSize, 24f), false) {
            partText(composer, "Settings", AppTheme.text, 24, true)
            partTextButton(composer, OnboardingContent(15)) { close.invoke() }
            partTextButton(composer, OnboardingContent(19)) { (scope as CoroutineScope).launch { signOut(app) } }
        }
    }
}

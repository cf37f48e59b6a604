/*
 * Composable body of a verification form. When the composer requires execution, it draws name,
 * e-mail and phone text fields bound to their state holders, an explanatory line, and optional
 * WhatsApp and e-mail send buttons chosen by the options JSON. It then shows the current error
 * message, if any, and a primary button that runs content. Both send buttons build a
 * SendCodeAction over the same state holders, differing only in the kind byte (0 for WhatsApp, 1
 * for e-mail), so either channel updates the same loading, error, sent and resend state.
 */
package unnamed;

import com.obmeren.ghanghan.GhanGhanApp;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class VerificationCodeSection implements SuspendFunction2 {
   /**
    * Read with optBoolean, so a missing "whatsapp" or "email" key hides that button.
    */
   public final JSONObject options;
   /**
    * Together with loadingState, decides whether the send buttons accept clicks.
    */
   public final boolean enabled;
   public final CoroutineScope callbacks;
   public final GhanGhanApp app;
   public final Action content;
   public final MutableValue nameState;
   public final MutableValue emailState;
   public final MutableValue phoneState;
   public final MutableValue loadingState;
   public final MutableValue errorMessageState;
   public final MutableValue sentState;
   public final MutableValue resendState;

   public VerificationCodeSection(JSONObject options, boolean enabled, CoroutineScope callbacks, GhanGhanApp app, Action content, MutableValue nameState, MutableValue emailState, MutableValue phoneState, MutableValue loadingState, MutableValue errorMessageState, MutableValue sentState, MutableValue resendState) {
      this.options = options;
      this.enabled = enabled;
      this.callbacks = callbacks;
      this.app = app;
      this.content = content;
      this.nameState = nameState;
      this.emailState = emailState;
      this.phoneState = phoneState;
      this.loadingState = loadingState;
      this.errorMessageState = errorMessageState;
      this.sentState = sentState;
      this.resendState = resendState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      int changed = (Integer)o1;
      // The whole body is skipped when the composer reports nothing to do for the changed bits.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         String text = (String)this.nameState.getValue();
         Modifier modifier = EmptyModifier.INSTANCE;
         // Remembered slots are read in a fixed order, so each of the three setters stays paired
         // with its field across recompositions and is created only the first time.
         Object setter = composer.rememberedValue();
         if (setter == ComposerDefaults.EMPTY) {
            // Each setter wraps its own state holder, with a distinct kind byte: 5, 6 and 7 for
            // name, e-mail and phone.
            setter = new StateLambda(this.nameState, (byte)5);
            composer.updateRememberedValue(setter);
         }

         TextInputs.textField(
            text, (OneArgFunction)setter, modifier, false, null, FormLambdas.nameLabel, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
         );
         text = (String)this.emailState.getValue();
         // The e-mail and phone fields differ from the name field in passing a KeyboardSettings,
         // built with first argument 4 and 6 respectively.
         KeyboardSettings keyboard = new KeyboardSettings(4, 123);
         setter = composer.rememberedValue();
         if (setter == ComposerDefaults.EMPTY) {
            setter = new StateLambda(this.emailState, (byte)6);
            composer.updateRememberedValue(setter);
         }

         TextInputs.textField(
            text, (OneArgFunction)setter, modifier, false, null, FormLambdas.emailLabel, null, null, keyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696
         );
         text = (String)this.phoneState.getValue();
         keyboard = new KeyboardSettings(6, 123);
         setter = composer.rememberedValue();
         if (setter == ComposerDefaults.EMPTY) {
            setter = new StateLambda(this.phoneState, (byte)7);
            composer.updateRememberedValue(setter);
         }

         TextInputs.textField(
            text, (OneArgFunction)setter, modifier, false, null, FormLambdas.phoneLabel, null, null, keyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696
         );
         TextViews.text(
            "We'll send a 6-digit code to check it's you:",
            null,
            AppTheme.mutedText,
            0L,
            FontWeights.REGULAR,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            1572870,
            0,
            262074
         );
         // each optional button is wrapped in its own replace group so the layout stays stable when it is absent
         if (this.options.optBoolean("whatsapp")) {
            composer.startReplaceGroup(380109048);
            long fontSize = TextUnits.sp(18);
            // Sending is possible only while the section is enabled and no request is loading.
            // loadingState is read on every recomposition, so the button turns off while a request
            // runs.
            boolean canSend = this.enabled && !(Boolean)this.loadingState.getValue();
            // The non-short-circuit | makes both changed calls run, so the composer records both
            // inputs each time. The action is rebuilt when either the scope or the app changes, or
            // when nothing is remembered yet.
            boolean invalid = composer.changed(this.callbacks) | composer.changed(this.app);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerDefaults.EMPTY) {
               onClick = new SendCodeAction(this.callbacks, this.app, this.loadingState, this.errorMessageState, this.sentState, this.nameState, this.emailState, this.phoneState, this.resendState, (byte)0);
               composer.updateRememberedValue(onClick);
            }

            AppWidgets.actionButton("\ud83d\udcac Send code on WhatsApp", (Action)onClick, null, 0L, 54.0F, fontSize, canSend, composer, 221190, 12);
         } else {
            // The absent case opens a different group key than the present one, and the single
            // endReplaceGroup below closes whichever group was opened.
            composer.startReplaceGroup(380233017);
         }

         composer.endReplaceGroup(false);

         if (this.options.optBoolean("email")) {
            composer.startReplaceGroup(380284322);
            long fontSize = TextUnits.sp(18);
            // Only the e-mail button passes an explicit color; the WhatsApp button passes 0L with
            // a different default mask.
            long color = ColorUtils.fromArgb(4279150057L);
            boolean canSend = this.enabled && !(Boolean)this.loadingState.getValue();
            boolean invalid = composer.changed(this.callbacks) | composer.changed(this.app);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerDefaults.EMPTY) {
               onClick = new SendCodeAction(this.callbacks, this.app, this.loadingState, this.errorMessageState, this.sentState, this.nameState, this.emailState, this.phoneState, this.resendState, (byte)1);
               composer.updateRememberedValue(onClick);
            }

            AppWidgets.actionButton("\u2709\ufe0f Send code by e-mail", (Action)onClick, null, color, 54.0F, fontSize, canSend, composer, 224262, 4);
         } else {
            composer.startReplaceGroup(380429433);
         }

         composer.endReplaceGroup(false);

         // An empty error string shows nothing. The value is cast and measured directly, so
         // errorMessageState must hold a non-null string.
         if (((String)this.errorMessageState.getValue()).length() > 0) {
            composer.startReplaceGroup(-126274173);
            TextViews.text(
               (String)this.errorMessageState.getValue(),
               null,
               AppTheme.danger,
               0L,
               FontWeights.REGULAR,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               composer,
               1572864,
               0,
               262074
            );
         } else {
            composer.startReplaceGroup(380523673);
         }

         composer.endReplaceGroup(false);
         // The submit button is always drawn and runs content, whatever the options are and
         // whether or not the section is enabled.
         Buttons.primaryButton(this.content, modifier, false, null, null, null, FormLambdas.submitLabel, composer, 805306416, 508);
      } else {
         // Skipping keeps the earlier output for this group.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

// Own app code (missing from the first commit): the invited parent's login form (name, e-mail, password, how
// the children call them) that joins the family through submitJoinRequest; Back forgets the invite.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

class pd1(
    @JvmField val scope: h00,
    @JvmField val name: f91<Any?>,
    @JvmField val email: f91<Any?>,
    @JvmField val password: f91<Any?>,
    @JvmField val relation: f91<Any?>,
    @JvmField val error: f91<Any?>,
    @JvmField val busy: f91<Any?>,
    @JvmField val invite: f91<Any?>,
    @JvmField val app: GhanGhanApp,
    @JvmField val joinCode: String,
) : nj0 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ek0
        formColumn(composer) {
            formField(composer, "Your name", name)
            formField(composer, "E-mail", email)
            formField(composer, "Password", password)
            formText(composer, "The children call you: ${relation.value}")
            for (option in FamilyScreensKt.FAMILY_RELATIONS) {
                formButton(composer, option as String) { relation.value = option }
            }
            formError(composer, error)
            formButton(composer, "Create login & join", busy.value != true) {
                busy.value = true
                error.value = ""
                FamilyScreensKt.submitJoinRequest(scope, name, email, password, relation, error, busy, invite, app,
                    joinCode)
            }
            formButton(composer, "Back") { invite.value = null }
        }
        return mi2.a
    }
}

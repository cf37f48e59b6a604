// The child home's call buttons (HomeScreenContent, shown when the
// device may call): one "📞 <name>" a grown-up of the family, enabled while the device is online; a tap calls that
// grown-up (TaskRunnable op 12 launches CallUpdateTask, which starts the call).
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import org.json.JSONObject

class ChildCallButtons(private val members: List<*>, private val app: GhanGhanApp, private val isOnline: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        for (member in members) {
            member as JSONObject
            val call = TaskRunnable(app, member, 12.toByte())
            AppWidgets.actionButton("📞 " + member.optString("callerName"), { call.invoke() }, null, AppTheme.green, 72f,
                TextUnits.sp(22), isOnline, composer, 0, 0)
        }
        return Unit
    }
}

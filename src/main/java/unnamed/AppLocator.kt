// The running app under the name ChatScreens.kt gives it.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

object AppLocator {
    @JvmStatic
    fun app(): GhanGhanApp = AppAccess.getApp()
}

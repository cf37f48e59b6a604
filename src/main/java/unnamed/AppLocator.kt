// Own app code (missing from the first commit): the running app under the name ChatScreens.kt gives it.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

object AppLocator {
    @JvmStatic
    fun app(): GhanGhanApp = AppAccess.getApp()
}

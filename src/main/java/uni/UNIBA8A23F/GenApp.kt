/*
 * Registers the app's lifecycle handlers against the component instance and defines its global
 * style sheet. Launch and show run the same setup sequence, so listeners, locale, user state and
 * theme are set up again each time the app returns to the foreground. The back-press handler uses
 * the shared firstBackTime value as a timestamp, resetting it on a timer. Styles are built from a
 * single literal map.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("invisible_reference", "invisible_member")
open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The apply calls run after initTheme and initLocaleState, and onAppShow below repeats
        // this exact order.
        onLaunch(fun(options: OnLaunchOptions){
            ensureAppListeners()
            initLocaleState()
            initUserState()
            initTheme()
            applyThemeNavigationBar()
            applyThemeTabBar()
            applyTabBarLocale()
            console.log("App Launch")
        }
        , __ins)
        onAppShow(fun(options: OnShowOptions){
            ensureAppListeners()
            initLocaleState()
            initUserState()
            initTheme()
            applyThemeNavigationBar()
            applyThemeTabBar()
            applyTabBarLocale()
            console.log("App Show")
        }
        , __ins)
        onAppHide(fun(){
            console.log("App Hide")
        }
        , __ins)
        // The app exits only when back is pressed twice within two seconds
        onLastPageBackPress(fun(){
            // A zero firstBackTime means no recent press, so this press only shows the toast and
            // records the time.
            if (numberEquals(firstBackTime, 0)) {
                showToast(ShowToastOptions(title = t("app.press_again_exit"), position = "bottom"))
                firstBackTime = Date.now()
                // After 2000 ms the value returns to 0, so a later press starts the cycle again.
                setTimeout(fun(){
                    firstBackTime = 0
                }
                , 2000)
            } else if ((Date.now() - firstBackTime < 2000)) {
                firstBackTime = Date.now()
                exit(null)
            }
        }
        , __ins)
        onExit(fun(){
            console.log("App Exit")
        }
        , __ins)
    }
    companion object {
        /**
         * Built once, on first access, by passing the single styles0 map to _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenApp.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // This getter builds a new map on every access, with one entry each for page,
                // uni-row, uni-column and text-ellipsis.
                return _uM("page" to _pS(_uM("backgroundColor" to "#f2f6f3")), "uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")), "text-ellipsis" to _pS(_uM("overflow" to "hidden", "textOverflow" to "ellipsis", "lines" to 1)))
            }
    }
}

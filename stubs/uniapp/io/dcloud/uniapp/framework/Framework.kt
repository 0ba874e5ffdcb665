// Stand-in for the uni-app x runtime (not the real runtime): pages, app, routes, config, lifecycle hooks and the page stack.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.UniHostHooks
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.settingUp
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.Map as UTSMap
import kotlin.collections.Map as KMap

open class Page : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins)
    constructor() : super(null)
    /** Route path without a leading slash, e.g. "pages/index/index". */
    var route: String = ""
}

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class UniAppImpl

var appVm: VueComponent? = null
    internal set
private var uniApp: UniAppImpl? = null
fun getUniApp(): UniAppImpl? = uniApp

class UniPageMeta(var isQuit: Boolean)
class UniPageRoute(var path: String, var component: CreateVueComponent, var meta: UniPageMeta, var style: KMap<String, Any>)

val __uniRoutes = UTSArray<UniPageRoute>()

class UniConfig {
    var entryPagePath: String = ""
    var globalStyle: KMap<String, Any> = UTSMap()
    var getTabBarConfig: () -> KMap<String, Any> = { UTSMap() }
    var tabBar: KMap<String, Any>? = null
    var conditionUrl: String = ""
    var uniIdRouter: KMap<String, Any> = UTSMap()
    var ready: Boolean = false
    var getAppStyles: () -> KMap<String, KMap<String, KMap<String, Any>>> = { UTSMap() }
}

val __uniConfig = UniConfig()

open class OnLoadOptions : UTSJSONObject()

open class UniSliderChangeEventDetail(var value: Number)
open class UniSliderChangeEvent(var type: String, var detail: UniSliderChangeEventDetail)

private fun hookOn(ins: ComponentInternalInstance?, name: String, f: Function<*>) = (ins ?: settingUp ?: error("$name hook outside setup")).hook(name, f)
fun onLaunch(hook: (OnLaunchOptions) -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "launch", hook)
fun onAppShow(hook: (OnShowOptions) -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "appShow", hook)
fun onAppHide(hook: () -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "appHide", hook)
fun onLastPageBackPress(hook: () -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "lastPageBackPress", hook)
fun onExit(hook: () -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "exit", hook)
fun onLoad(hook: (OnLoadOptions) -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "load", hook)
fun onShow(hook: () -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "show", hook)
fun onHide(hook: () -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "hide", hook)
fun onUnload(hook: () -> Unit, __ins: ComponentInternalInstance? = null) = hookOn(__ins, "unload", hook)

fun getCurrentPages(): UTSArray<Page> = UTSArray<Page>().also { a -> UniRouter.stack.forEach { a.add(it.page) } }

internal fun mountApp(c: CreateVueAppComponent, app: UniAppImpl) {
    val ins = ComponentInternalInstance()
    val prev = settingUp
    settingUp = ins
    val vm = try { c.factory(ins) } finally { settingUp = prev }
    vm.ins = ins
    ins.proxy = vm
    appVm = vm
    uniApp = app
    val entry = __uniConfig.entryPagePath.removePrefix("/")
    ins.fire("launch", OnLaunchOptions(entry))
    ins.fire("appShow", OnShowOptions(entry))
    UniRouter.reLaunch(__uniConfig.entryPagePath, true)
}

/** The page stack; tab pages stay alive while another tab is shown. All calls run on HostLoop. */
object UniRouter {
    internal class Entry(val page: Page, val ins: ComponentInternalInstance, val render: Function0<*>?)
    internal val stack = ArrayList<Entry>()
    private val tabs = HashMap<String, Entry>()

    internal fun current(): Entry? = stack.lastOrNull()

    fun tabPaths(): List<String> = ((__uniConfig.tabBar ?: __uniConfig.getTabBarConfig())["list"] as? Iterable<*>)
        ?.mapNotNull { ((it as? KMap<*, *>)?.get("pagePath") as? String)?.removePrefix("/") } ?: emptyList()

    fun isTab(url: String): Boolean = url.substringBefore('?').removePrefix("/") in tabPaths()

    private fun find(url: String): UniPageRoute? = url.substringBefore('?').removePrefix("/").let { p -> __uniRoutes.firstOrNull { it.path.removePrefix("/") == p } }

    private fun notFound(api: String, url: String, entry: Boolean = false): String {
        UniHostHooks.pageNotFound(url, entry)
        return "$api:fail page `$url` is not found"
    }

    private fun unload(e: Entry) {
        tabs.values.remove(e)
        e.ins.fire("unload")
    }

    private fun open(r: UniPageRoute, url: String) {
        val ins = ComponentInternalInstance()
        val page = r.component.factory(ins, null) as Page
        page.ins = ins
        ins.proxy = page
        page.route = r.path.removePrefix("/")
        val prev = settingUp
        settingUp = ins
        val render = try { r.component.setup()?.invoke(page) } finally { settingUp = prev }
        val e = Entry(page, ins, render as? Function0<*>)
        stack.add(e)
        if (isTab(r.path)) tabs[page.route] = e
        val options = OnLoadOptions()
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.forEach { options[it.substringBefore('=')] = it.substringAfter('=', "") }
        ins.fire("load", options)
        if (stack.lastOrNull() === e) ins.fire("show")
    }

    fun navigateTo(url: String): String? {
        val r = find(url) ?: return notFound("navigateTo", url)
        if (isTab(r.path)) return "navigateTo:fail can not navigateTo a tabbar page"
        stack.lastOrNull()?.ins?.fire("hide")
        open(r, url)
        return null
    }

    fun redirectTo(url: String): String? {
        val r = find(url) ?: return notFound("redirectTo", url)
        if (isTab(r.path)) return "redirectTo:fail can not redirectTo a tabbar page"
        stack.removeLastOrNull()?.let { unload(it) }
        open(r, url)
        return null
    }

    fun reLaunch(url: String): String? = reLaunch(url, false)

    internal fun reLaunch(url: String, entry: Boolean): String? {
        val r = find(url) ?: return notFound("reLaunch", url, entry)
        while (stack.isNotEmpty()) unload(stack.removeLast())
        tabs.values.toList().forEach { unload(it) }
        open(r, url)
        return null
    }

    fun switchTab(url: String): String? {
        val r = find(url) ?: return notFound("switchTab", url)
        if (!isTab(r.path)) return "switchTab:fail can not switch to no-tabBar page"
        val cur = stack.lastOrNull()
        while (stack.isNotEmpty() && stack.last() !in tabs.values) unload(stack.removeLast())
        val bottom = stack.firstOrNull()
        stack.clear()
        val target = tabs[r.path.removePrefix("/")]
        if (bottom !== target && bottom === cur) bottom?.ins?.fire("hide")
        if (target == null) open(r, url)
        else {
            stack.add(target)
            if (target !== cur) target.ins.fire("show")
        }
        return null
    }

    fun navigateBack(delta: Int): String? {
        if (stack.size <= 1) return "navigateBack:fail cannot navigate back at first page"
        repeat(delta.coerceIn(1, stack.size - 1)) { unload(stack.removeLast()) }
        stack.last().ins.fire("show")
        return null
    }

    /** The device back key: back one page, or the app's onLastPageBackPress on the last page. */
    internal fun pressBack() {
        if (stack.size > 1) navigateBack(1) else appVm?.ins?.fire("lastPageBackPress")
    }

    internal fun exitApp() { appVm?.ins?.fire("exit") }
}

/*
 * Renders a page that lists the status effects of the current game save as cards, with light and
 * dark colours. The setup closure holds the reactive state: the status bar height, a theme flag
 * and `panelData`. A computed effect list is read from `panelData`, and the render function it
 * returns turns that list into cards or an empty-state line. `onLoad` reads the status bar height,
 * applies the theme and hands the decoded `local_id` query value to `resolvePanelSave`, and only
 * then fills `panelData`. `onShow` reapplies the theme and rebuilds the data each time the page
 * becomes visible. The stylesheet for the page is merged with the app-wide styles.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * Page component whose behaviour lives entirely in the companion's `setup` closure and style maps;
 * the constructor only forwards the instance and renderer to `Page`.
 */
open class GenPagesGamePanelEffects : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render function, which closes over every
        // local defined here, so these locals act as the page's private state.
        var setup: (__props: GenPagesGamePanelEffects) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGamePanelEffects
            val _cache = __ins.renderCache
            // Stays 0 until `onLoad` stores the real status bar height, so the spacer's height
            // depends on `onLoad` having run.
            val statusHeight = ref<Number>(0)
            // True only when the theme mode is exactly "dark"; any other mode, including an
            // unknown one, falls back to the light colours.
            val isDark = computed(fun(): Boolean {
                return getThemeState().mode == "dark"
            })
            val pageStyle = computed(fun(): String {
                // This inline background is bound on the root element alongside the `.dark` class
                // rule, so the page carries both an inline and a class-based background.
                return if (isDark.value) { "background-color:" + "#131a17" + ";" } else { "background-color:" + "#f2f6f3" + ";" }
            })
            val statusBarStyle = computed(fun(): String {
                // Builds the status bar's inline style, for example a height of 24 in light mode
                // gives "height:24px;background-color:#eef4f0;".
                return "height:" + statusHeight.value.toString(10) + "px;" + (if (isDark.value) { "background-color:" + "#13201b" + ";" } else { "background-color:" + "#eef4f0" + ";" })
            })
            val navBarStyle = computed(fun(): String {
                return if (isDark.value) { "background-color:" + "#13201b" + ";border-bottom-color:" + "#26352f" + ";" } else { "background-color:" + "#eef4f0" + ";border-bottom-color:" + "#d7e3db" + ";" }
            })
            // Seeded with `createEmptyPanelData()` so `effectList` has an object to read before
            // `loadPanelData` first runs.
            val panelData = ref<Any>(createEmptyPanelData() as Any)
            val effectList = computed(fun(): UTSArray<Any> {
                // When `statusEffectList` is missing or is not an array, the list falls back to a
                // new empty array, and the page then shows the empty-state text instead of cards.
                val list = readField(panelData.value, "statusEffectList")
                return if (UTSArray.isArray(list)) { list as UTSArray<Any> } else { utsArrayOf() }
            })
            // Chooses the English or Chinese string on every call, so labels follow the locale
            // each time the render function runs.
            fun lt(zh: String, en: String): String {
                return if (isEnglishLocale()) { en } else { zh }
            }
            fun refreshTheme() {
                initTheme()
            }
            fun loadPanelData() {
                panelData.value = buildPanelData()
            }
            // Each effect is read field by field through `readField` and `toText`, so an entry of
            // any shape can be rendered without a cast.
            fun effectName(item: Any): String {
                return toText(readField(item, "name"))
            }
            fun effectEndTime(item: Any): String {
                return toText(readField(item, "endTime"))
            }
            fun effectDesc(item: Any): String {
                return toText(readField(item, "desc"))
            }
            fun iconByTheme(name: String): String {
                // Dark mode uses the "-light" icon variant so the icon contrasts with the dark
                // bar: "arrow-left" becomes "/static/icons/arrow-left-light.svg".
                return if (isDark.value) { "/static/icons/" + name + "-light.svg" } else { "/static/icons/" + name + ".svg" }
            }
            // Without a previous page, return to the current save's play page, otherwise to the home page.
            fun goBack() {
                val pages = getCurrentPages()
                // More than one entry in the page stack means a previous page exists to return to;
                // the `isArray` check guards the `length` read.
                if (UTSArray.isArray(pages) && pages.length > 1) {
                    uni_navigateBack(null)
                    return
                }
                val save = gameState.currentSave
                if (save != null) {
                    val localIdValue = toText(readField(save, "local_id"))
                    // An empty `local_id` skips the play-page redirect and falls through to
                    // relaunching the home page.
                    if (localIdValue != "") {
                        // `redirectTo` replaces this page rather than pushing on top of it, and
                        // the id is URI-encoded so that reserved characters survive inside the
                        // query string.
                        uni_redirectTo(RedirectToOptions(url = "/pages/game/play?local_id=" + encodeURIComponent(localIdValue)))
                        return
                    }
                }
                // `reLaunch` clears the page stack and opens the home page as the only page.
                uni_reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            }
            onLoad(fun(query: OnLoadOptions) {
                // Order matters here: the save must be resolved from the query before
                // `loadPanelData` builds the data that is shown.
                statusHeight.value = getStatusBarHeight()
                refreshTheme()
                // The raw query value is converted to text and then decoded before it is passed to
                // `resolvePanelSave`.
                resolvePanelSave(decodeQueryValue(toText(readField(query, "local_id"))))
                loadPanelData()
            })
            // Rebuilding the data on every show lets the list reflect effects that changed while
            // another page was on top.
            onShow(fun() {
                refreshTheme()
                loadPanelData()
            })
            return fun(): Any? {
                // The root element carries the `dark` class whenever `isDark` is true, and the
                // stylesheet's ".page.game-panel_effects-page.dark " rules depend on that class.
                return _cE("view", _uM("class" to _nC(_uA("page game-panel_effects-page", _uM("dark" to unref(isDark)))), "style" to _nS(unref(pageStyle))), _uA(
                    _cE("view", _uM("style" to _nS(unref(statusBarStyle)), "class" to "status-bar"), null, 4),
                    _cE("view", _uM("class" to "nav-bar", "style" to _nS(unref(navBarStyle))), _uA(
                        _cE("view", _uM("class" to "nav-left", "onClick" to ::goBack), _uA(
                            _cE("image", _uM("class" to "nav-back-icon", "src" to iconByTheme("arrow-left"), "mode" to "aspectFit"), null, 8, _uA("src"))
                        )),
                        _cE("text", _uM("class" to "nav-title"), _tD(lt("状态效果", "Status Effects")), 1),
                        _cE("view", _uM("class" to "nav-right"))
                    ), 4),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "panel-wrap"), _uA(
                            if (unref(effectList).length > 0) {
                                // The different keys (0 for the list, 1 for the empty text) make
                                // the two branches replace each other instead of being patched as
                                // the same element.
                                _cE("view", _uM("key" to 0, "class" to "card-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(effectList), fun(item, index, __index, _cached): Any {
                                        // Cards are keyed by their position in the list, so a
                                        // reordered list reuses elements by index rather than by
                                        // effect.
                                        return _cE("view", _uM("class" to "card-item effect", "key" to index), _uA(
                                            _cE("view", _uM("class" to "card-head"), _uA(
                                                _cE("text", _uM("class" to "card-title"), _tD(effectName(item)), 1),
                                                if (effectEndTime(item) != "") {
                                                    _cE("text", _uM("key" to 0, "class" to "card-count"), _tD(effectEndTime(item)), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("text", _uM("class" to "card-desc"), _tD(effectDesc(item)), 1)
                                        ))
                                    }), 128)
                                ))
                            } else {
                                // Shown whenever `effectList` is empty, which also covers a
                                // `statusEffectList` that is missing or is not an array.
                                _cE("text", _uM("key" to 1, "class" to "empty-text"), _tD(lt("当前无状态效果", "No active status effects")), 1)
                            }
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "28rpx"))), null, 4)
                    ))
                ), 6)
            }
        }
        // Merged once, on first access, from this page's rules and `GenApp.styles`, and the result
        // is cached for later reads.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // A getter, so every read builds a new map. Each class name maps from selectors to
        // properties: the "" selector holds the base rule, and ".page.game-panel_effects-page.dark
        // " holds the override used when the root has the `dark` class.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every card is rendered with the `effect` class, so the ".effect" rule under
                // "card-item" always adds the 6rpx accent border on the left.
                return _uM(
                    "page" to _uM(".game-panel_effects-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#f2f6f3"), ".game-panel_effects-page.dark" to _uM("backgroundColor" to "#0f1714")),
                    "status-bar" to _uM("" to _uM("backgroundColor" to "#eef4f0"), ".page.game-panel_effects-page.dark " to _uM("backgroundColor" to "#13201b", "borderBottomColor" to "#26352f")),
                    "nav-bar" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "height" to "96rpx", "backgroundColor" to "#eef4f0", "borderBottomWidth" to "1rpx", "borderBottomColor" to "#d7e3db", "borderBottomStyle" to "solid"), ".page.game-panel_effects-page.dark " to _uM("backgroundColor" to "#13201b", "borderBottomColor" to "#26352f")),
                    "nav-left" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "nav-back-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "nav-title" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26"), ".page.game-panel_effects-page.dark " to _uM("color" to "#edf7f1")),
                    "nav-right" to _pS(_uM("width" to "80rpx")),
                    "content" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".page.game-panel_effects-page.dark " to _uM("backgroundColor" to "#0f1714")),
                    "panel-wrap" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "card-list" to _pS(_uM("marginBottom" to "10rpx")),
                    "card-item" to _uM("" to _uM("backgroundColor" to "#edf4ef", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopColor" to "#d7e3db", "borderRightColor" to "#d7e3db", "borderBottomColor" to "#d7e3db", "borderLeftColor" to "#d7e3db", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "paddingTop" to "14rpx", "paddingRight" to "14rpx", "paddingBottom" to "14rpx", "paddingLeft" to "14rpx", "marginBottom" to "10rpx"), ".effect" to _uM("borderLeftWidth" to "6rpx", "borderLeftColor" to "#2f5d50", "borderLeftStyle" to "solid"), ".page.game-panel_effects-page.dark " to _uM("backgroundColor" to "#182621", "borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34")),
                    "card-head" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "card-title" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".page.game-panel_effects-page.dark " to _uM("color" to "#edf7f1")),
                    "card-count" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#2f5d50", "fontWeight" to "700"), ".page.game-panel_effects-page.dark " to _uM("color" to "#d8efe5")),
                    "card-desc" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#6d7f75", "marginTop" to "6rpx"), ".page.game-panel_effects-page.dark " to _uM("color" to "#aebfb7")),
                    "empty-text" to _uM("" to _uM("width" to "100%", "fontSize" to "22rpx", "color" to "#7f9287", "textAlign" to "center", "paddingTop" to "22rpx", "paddingRight" to 0, "paddingBottom" to "18rpx", "paddingLeft" to 0), ".page.game-panel_effects-page.dark " to _uM("color" to "#aebfb7"))
                )
            }
        // The page declares no props, emits, injections or child components, and it inherits
        // attributes that are not declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

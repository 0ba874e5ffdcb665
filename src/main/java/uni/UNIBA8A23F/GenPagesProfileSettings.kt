/*
 * Builds the profile settings page, where the user changes theme and language, toggles two
 * notification switches, clears locally stored data and opens the account, legal and about
 * entries. `setup` creates the reactive state: a cache-size text, a dark-mode flag derived from
 * the shared theme state, and a `LocalSettings` object holding the two switches. It then binds
 * each handler to the state that handler needs, and returns a render function that reads that
 * state again on every render. The companion functions whose names end in `_fn` take that bound
 * state as their first parameters, followed by the call's own arguments. The notification switches
 * are saved as one JSON string under a single storage key; that string is read on load and removed
 * by the clear-cache action.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageInfoSync as uni_getStorageInfoSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toFixed
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

@Suppress("USELESS_CAST")
open class GenPagesProfileSettings : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Every value created here is captured by the handlers and
        // the render closure, so they all share one `cacheSize` ref and one `localSettings` object
        // for the life of the page.
        var setup = fun(__props: GenPagesProfileSettings): Any {
            val __ins = getCurrentInstance()!!
            // `_ctx` and `_cache` are taken from the current instance; the render closure below
            // reads neither of them.
            val _ctx = __ins.proxy as GenPagesProfileSettings
            val _cache = __ins.renderCache
            // `t` is called with dotted keys such as "settings.title" and its result is shown as
            // text. Because the render function calls it on each render, labels pick up a locale
            // change as soon as something triggers a re-render.
            val t = TFn::invoke
            // Holds display text rather than a number. `refreshCacheSize` overwrites it with forms
            // like "512KB" or "1.50MB", or with "-" when reading fails.
            val cacheSize = ref("0KB")
            // Compares exactly with "dark", so any other value in `themeState.mode` counts as
            // light. Every inline color in the template switches on this flag.
            val isDark = computed<Boolean>(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // Both switches default to on. These defaults stay in place until `loadLocalSettings`
            // finds stored boolean values to replace them.
            val localSettings = reactive(LocalSettings(notify_story = true, notify_ticket = true))
            val themeLabel = computed<String>(fun(): String {
                return if (isDark.value) t("settings.dark") else t("settings.light")
            }
            )
            // Only the exact locale "en-US" shows the English label. Every other locale, including
            // an unknown one, shows the Chinese label.
            val localeLabel = computed<String>(fun(): String {
                return if (getCurrentLocale() == "en-US") t("settings.lang_en") else t("settings.lang_zh")
            }
            )
            val themeDesc = computed<String>(fun(): String {
                return t("settings.theme_desc")
            }
            )
            // Recomputed only when a reactive dependency changes. `getAppVersionName` is read
            // once, when the computed is first evaluated.
            val version = computed<String>(fun(): String {
                return "v" + getAppVersionName()
            }
            )
            // Each of the following lines wraps a handler object's `invoke` as a plain function
            // value. The constructor arguments fix the shared state that handler will use, so the
            // template can call these functions with only their own arguments.
            val buildAboutContent = BuildAboutContent::invoke
            val refreshThemeLabel = RefreshThemeLabel::invoke
            val iconByTheme = GenPagesProfileSettingsCompanionSetup1IconByTheme1(isDark)::invoke
            // Shared by load, save and clear. Renaming it would leave previously saved switches
            // unread and would stop the clear action from removing them.
            val PROFILE_SETTINGS_KEY = "profile_local_settings_v1"
            val loadLocalSettings = LoadLocalSettings(PROFILE_SETTINGS_KEY, localSettings)::invoke
            val saveLocalSettings = SaveLocalSettings(PROFILE_SETTINGS_KEY, localSettings)::invoke
            // Takes `saveLocalSettings`, so each toggle writes both switches to storage right
            // away.
            val toggleSetting = ToggleSetting(localSettings, t, saveLocalSettings)::invoke
            val refreshCacheSize = RefreshCacheSize(cacheSize)::invoke
            // Takes `loadLocalSettings` and `refreshCacheSize` so that, after removing storage
            // keys, it can reload the switches and recompute the size shown.
            val onClearLocalCache = OnClearLocalCache(t, PROFILE_SETTINGS_KEY, loadLocalSettings, refreshCacheSize)::invoke
            // Takes `refreshThemeLabel`, so a language change also re-applies the theme to the
            // navigation bar and tab bar.
            val applyLocale = ApplyLocale(t, refreshThemeLabel)::invoke
            val applyTheme = ApplyTheme(t)::invoke
            val onChangeTheme = OnChangeTheme(isDark, t, applyTheme)::invoke
            val onChangeLanguage = OnChangeLanguage(t, applyLocale)::invoke
            val onAbout = OnAbout(t, buildAboutContent)::invoke
            val goTo = GoTo::invoke
            // `initUserState` runs before the first render because the account section depends on
            // `userState.isLogin`. Settings are loaded only here, while the cache size is also
            // recalculated on each show.
            onLoad(fun(_: OnLoadOptions) {
                initUserState()
                setNavigationTitle("settings.title")
                refreshThemeLabel()
                loadLocalSettings()
                refreshCacheSize()
            }
            )
            // Runs each time the page becomes visible again, for example after returning from a
            // sub-page. Login state, the title, bar theming and the cache size may have changed
            // elsewhere in the meantime. The switches are not re-read, so the in-memory values
            // remain the ones in effect.
            onShow(fun() {
                initUserState()
                setNavigationTitle("settings.title")
                refreshThemeLabel()
                refreshCacheSize()
            }
            )
            // Rebuilds the whole tree on every render. The colors are applied inline from
            // `isDark`, and they repeat the `.dark` rules in `styles0`, so the two places must be
            // changed together.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    "page profile-settings-page",
                    _uM("dark" to unref(isDark))
                ))), _uA(
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cE("view", _uM("class" to "page-head"), _uA(
                                _cE("text", _uM("class" to "page-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.title")), 5),
                                _cE("text", _uM("class" to "page-sub", "style" to _nS(_uM("color" to if (unref(isDark)) "#7f9287" else "#6d7f75"))), _tD(t("settings.subtitle")), 5)
                            )),
                            if (isTrue(unref(userState).isLogin)) {
                                // Rendered only when `userState.isLogin` is truthy. The key 0
                                // separates this branch from the placeholder in the else branch.
                                _cE("view", _uM(
                                    "key" to 0,
                                    "class" to "section",
                                    "style" to _nS(_uM("backgroundColor" to if (unref(isDark)) "#1d2924" else "#ffffff"))
                                ), _uA(
                                    _cE("text", _uM("class" to "section-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.account")), 5),
                                    _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to fun(){
                                        // The route is handed to `goTo`, and through it to
                                        // `navigateToSafe`; this page does not check it.
                                        goTo("/pages/profile/account_security")
                                    }), _uA(
                                        _cE("view", _uM("class" to "item-main"), _uA(
                                            _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.account_security")), 5),
                                            _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.account_security_desc")), 5)
                                        )),
                                        _cE("image", _uM("class" to "item-arrow", "style" to _nS(_uM("opacity" to if (unref(isDark)) 0.75 else 0.45)), "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 12, _uA(
                                            "src"
                                        ))
                                    ), 12, _uA(
                                        "onClick"
                                    ))
                                ), 4)
                            } else {
                                // This placeholder comment node keeps the sibling positions the
                                // same whether or not the account section is shown.
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "section", "style" to _nS(_uM("backgroundColor" to if (unref(isDark)) "#1d2924" else "#ffffff"))), _uA(
                                _cE("text", _uM("class" to "section-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.appearance")), 5),
                                _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to onChangeTheme), _uA(
                                    _cE("view", _uM("class" to "item-main"), _uA(
                                        _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.theme_mode")), 5),
                                        _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(unref(themeDesc)), 5)
                                    )),
                                    _cE("view", _uM("class" to "item-right"), _uA(
                                        _cE("text", _uM("class" to "item-value", "style" to _nS(_uM("color" to if (unref(isDark)) "#d5e8dd" else "#2f5d50"))), _tD(unref(themeLabel)), 5),
                                        _cE("image", _uM("class" to "item-arrow", "style" to _nS(_uM("opacity" to if (unref(isDark)) 0.75 else 0.45)), "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 12, _uA(
                                            "src"
                                        ))
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to onChangeLanguage), _uA(
                                    _cE("view", _uM("class" to "item-main"), _uA(
                                        _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.language")), 5),
                                        _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.language_desc")), 5)
                                    )),
                                    _cE("view", _uM("class" to "item-right"), _uA(
                                        _cE("text", _uM("class" to "item-value", "style" to _nS(_uM("color" to if (unref(isDark)) "#d5e8dd" else "#2f5d50"))), _tD(unref(localeLabel)), 5),
                                        _cE("image", _uM("class" to "item-arrow", "style" to _nS(_uM("opacity" to if (unref(isDark)) 0.75 else 0.45)), "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 12, _uA(
                                            "src"
                                        ))
                                    ))
                                ), 4)
                            ), 4),
                            _cE("view", _uM("class" to "section", "style" to _nS(_uM("backgroundColor" to if (unref(isDark)) "#1d2924" else "#ffffff"))), _uA(
                                _cE("text", _uM("class" to "section-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.notifications")), 5),
                                _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to fun(){
                                    // The key passed must be exactly one of the two names checked
                                    // in `toggleSetting`; any other string only re-saves the
                                    // current values.
                                    toggleSetting("notify_story")
                                }), _uA(
                                    _cE("view", _uM("class" to "item-main"), _uA(
                                        _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.notify_story")), 5),
                                        _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.notify_story_desc")), 5)
                                    )),
                                    _cE("text", _uM("class" to "item-value", "style" to _nS(_uM("color" to if (unref(isDark)) "#d5e8dd" else "#2f5d50"))), _tD(if (unref(localSettings).notify_story) t("settings.enabled") else t("settings.disabled")), 5)
                                ), 12, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to fun(){
                                    // Same handler as the story switch, with the ticket key. The
                                    // value text in this row reads `localSettings.notify_ticket`.
                                    toggleSetting("notify_ticket")
                                }), _uA(
                                    _cE("view", _uM("class" to "item-main"), _uA(
                                        _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.notify_ticket")), 5),
                                        _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.notify_ticket_desc")), 5)
                                    )),
                                    _cE("text", _uM("class" to "item-value", "style" to _nS(_uM("color" to if (unref(isDark)) "#d5e8dd" else "#2f5d50"))), _tD(if (unref(localSettings).notify_ticket) t("settings.enabled") else t("settings.disabled")), 5)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "section", "style" to _nS(_uM("backgroundColor" to if (unref(isDark)) "#1d2924" else "#ffffff"))), _uA(
                                _cE("text", _uM("class" to "section-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.storage")), 5),
                                _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to onClearLocalCache), _uA(
                                    _cE("view", _uM("class" to "item-main"), _uA(
                                        _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.clear_cache")), 5),
                                        _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.clear_cache_desc")), 5)
                                    )),
                                    _cE("view", _uM("class" to "item-right"), _uA(
                                        _cE("text", _uM("class" to "item-value", "style" to _nS(_uM("color" to if (unref(isDark)) "#d5e8dd" else "#2f5d50"))), _tD(unref(cacheSize)), 5),
                                        _cE("image", _uM("class" to "item-arrow", "style" to _nS(_uM("opacity" to if (unref(isDark)) 0.75 else 0.45)), "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 12, _uA(
                                            "src"
                                        ))
                                    ))
                                ), 4)
                            ), 4),
                            _cE("view", _uM("class" to "section", "style" to _nS(_uM("backgroundColor" to if (unref(isDark)) "#1d2924" else "#ffffff"))), _uA(
                                _cE("text", _uM("class" to "section-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.legal")), 5),
                                _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to fun(){
                                    // The user agreement and privacy policy rows both use the
                                    // shared `goTo` wrapper.
                                    goTo("/pages/profile/user_agreement")
                                }), _uA(
                                    _cE("view", _uM("class" to "item-main"), _uA(
                                        _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.user_agreement")), 5),
                                        _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.user_agreement_desc")), 5)
                                    )),
                                    _cE("image", _uM("class" to "item-arrow", "style" to _nS(_uM("opacity" to if (unref(isDark)) 0.75 else 0.45)), "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 12, _uA(
                                        "src"
                                    ))
                                ), 12, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to fun(){
                                    // Passes the privacy policy route to `goTo`.
                                    goTo("/pages/profile/privacy_policy")
                                }), _uA(
                                    _cE("view", _uM("class" to "item-main"), _uA(
                                        _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.privacy_policy")), 5),
                                        _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.privacy_policy_desc")), 5)
                                    )),
                                    _cE("image", _uM("class" to "item-arrow", "style" to _nS(_uM("opacity" to if (unref(isDark)) 0.75 else 0.45)), "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 12, _uA(
                                        "src"
                                    ))
                                ), 12, _uA(
                                    "onClick"
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "section", "style" to _nS(_uM("backgroundColor" to if (unref(isDark)) "#1d2924" else "#ffffff"))), _uA(
                                _cE("text", _uM("class" to "section-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.about")), 5),
                                _cE("view", _uM("class" to "item", "style" to _nS(_uM("borderTopColor" to if (unref(isDark)) "#2e4139" else "#edf1f7")), "onClick" to onAbout), _uA(
                                    _cE("view", _uM("class" to "item-main"), _uA(
                                        _cE("text", _uM("class" to "item-title", "style" to _nS(_uM("color" to if (unref(isDark)) "#e7f0eb" else "#1f2b26"))), _tD(t("settings.about_worldloom")), 5),
                                        _cE("text", _uM("class" to "item-desc", "style" to _nS(_uM("color" to if (unref(isDark)) "#9fb3a8" else "#6d7f75"))), _tD(t("settings.about_desc")), 5)
                                    )),
                                    _cE("view", _uM("class" to "item-right"), _uA(
                                        _cE("text", _uM("class" to "item-value", "style" to _nS(_uM("color" to if (unref(isDark)) "#d5e8dd" else "#2f5d50"))), _tD(unref(version)), 5),
                                        _cE("image", _uM("class" to "item-arrow", "style" to _nS(_uM("opacity" to if (unref(isDark)) 0.75 else 0.45)), "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 12, _uA(
                                            "src"
                                        ))
                                    ))
                                ), 4)
                            ), 4)
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "36rpx"))), null, 4)
                    ))
                ), 2)
            }
        }
        // Passes a single key through to `t` and returns its result unchanged.
        fun `setup$lambda$18$gen_t_fn`(key: String): String {
            return t(key)
        }
        // Chooses the text by exact locale match. "en-US" gets the English paragraph and every
        // other locale gets the Chinese one. Both begin with a name line that carries the current
        // version string.
        fun `setup$lambda$18$gen_buildAboutContent_fn`(): String {
            val versionText = getAppVersionName()
            if (getCurrentLocale() == "en-US") {
                return "Worldloom v" + versionText + "\nAn AI-driven multi-world narrative game.\n\nSupport: support@app.example"
            }
            return "织界 v" + versionText + "\n一款 AI 驱动的多世界叙事游戏。\n\n官方支持：support@app.example"
        }
        // Despite its name, this changes no label. It only re-applies the theme to the navigation
        // bar and the tab bar. It is called on load, on show and after a language switch.
        fun `setup$lambda$18$gen_refreshThemeLabel_fn`(): Unit {
            applyThemeNavigationBar()
            applyThemeTabBar()
        }
        // Dark mode uses the light-colored icon variants
        fun `setup$lambda$18$gen_iconByTheme_fn`(isDark: ComputedRef<Boolean>, `name`: String): String {
            if (isDark.value) {
                // For example, "chevron-right" becomes "/static/icons/chevron-right-light.svg" in
                // dark mode and "/static/icons/chevron-right.svg" in light mode.
                return "/static/icons/" + `name` + "-light.svg"
            }
            return "/static/icons/" + `name` + ".svg"
        }
        // Reads from storage and writes into the given settings object in place. A missing key, a
        // non-string value, an empty string, invalid JSON, a non-object result or a non-boolean
        // field leaves the matching field as it was. Any exception is swallowed.
        fun `setup$lambda$18$gen_loadLocalSettings_fn`(PROFILE_SETTINGS_KEY: String, localSettings: LocalSettings): Unit {
            try {
                val raw = uni_getStorageSync(PROFILE_SETTINGS_KEY)
                // A value that was never set is not a string, so the whole block is skipped and
                // the defaults remain.
                if (UTSAndroid.`typeof`(raw) == "string") {
                    val text = raw as String
                    if (text != "") {
                        val parsed = JSON.parse(text)
                        // If the parsed JSON is not an object, this cast throws. The empty catch
                        // below then leaves both fields unchanged.
                        val parsedObject = parsed as UTSJSONObject
                        val story = parsedObject.get("notify_story")
                        val ticket = parsedObject.get("notify_ticket")
                        // Each field is checked on its own. For example,
                        // {"notify_story":false,"notify_ticket":"yes"} sets the story switch to
                        // false and keeps the ticket switch as it was.
                        if (UTSAndroid.`typeof`(story) == "boolean") {
                            localSettings.notify_story = story as Boolean
                        }
                        if (UTSAndroid.`typeof`(ticket) == "boolean") {
                            localSettings.notify_ticket = ticket as Boolean
                        }
                    }
                }
            }
             catch (e: Throwable) {}
        }
        // Always writes both fields together as a JSON string, for example
        // {"notify_story":true,"notify_ticket":false}. The field names match the ones
        // `loadLocalSettings` reads, and no exception is caught here.
        fun `setup$lambda$18$gen_saveLocalSettings_fn`(PROFILE_SETTINGS_KEY: String, localSettings: LocalSettings): Unit {
            uni_setStorageSync(PROFILE_SETTINGS_KEY, JSON.stringify(object : UTSJSONObject() {
                var notify_story = localSettings.notify_story
                var notify_ticket = localSettings.notify_ticket
            }
            ))
        }
        // The bound references are received as `KFunction` and are cast to plain function types
        // before use. If a bound reference had a different signature, those casts would fail at
        // runtime.
        fun `setup$lambda$18$gen_toggleSetting_fn`(localSettings: LocalSettings, t: KFunction<String>, saveLocalSettings: KFunction<Unit>, key: String): Unit {
            val t = t as (String) -> String
            val saveLocalSettings = saveLocalSettings as () -> Unit
            // The two checks are independent and not an if/else, but only one can match a given
            // key. The toast is built after the flip, so it describes the new state.
            if (key == "notify_story") {
                localSettings.notify_story = !localSettings.notify_story
                uni_showToast(ShowToastOptions(title = if (localSettings.notify_story) t("settings.story_notify_on") else t("settings.story_notify_off"), icon = "none"))
            }
            if (key == "notify_ticket") {
                localSettings.notify_ticket = !localSettings.notify_ticket
                uni_showToast(ShowToastOptions(title = if (localSettings.notify_ticket) t("settings.ticket_notify_on") else t("settings.ticket_notify_off"), icon = "none"))
            }
            // Runs for any key, including an unrecognised one, so the stored JSON always reflects
            // the current in-memory values after a tap.
            saveLocalSettings()
        }
        // Reads `currentSize` from the storage info, treats it as kilobytes and formats it. For
        // example, 512 becomes "512KB", 1024 becomes "1.00MB" and 2560 becomes "2.50MB".
        fun `setup$lambda$18$gen_refreshCacheSize_fn`(cacheSize: Ref<String>): Unit {
            try {
                val stat = uni_getStorageInfoSync() as GetStorageInfoSuccess
                // A missing or non-numeric size falls back to 0, which shows as "0KB".
                val sizeValue: Number = if (UTSAndroid.`typeof`(stat.currentSize) == "number") stat.currentSize as Number else 0
                // At exactly 1024 the value switches to the MB form, so "KB" is only ever shown
                // for values below 1024.
                if (sizeValue.compareTo(1024) >= 0) {
                    cacheSize.value = (sizeValue / 1024).toFixed(2) + "MB"
                    return
                }
                cacheSize.value = sizeValue.toFixed(0) + "KB"
            }
             catch (e: Throwable) {
                // Also reached if the storage info result cannot be cast to
                // `GetStorageInfoSuccess`. The dash tells the user the size is unknown.
                cacheSize.value = "-"
            }
        }
        // Asks for confirmation first; all removal happens inside the modal's success callback. If
        // the user cancels, or the confirm flag does not read as true, nothing changes.
        fun `setup$lambda$18$gen_onClearLocalCache_fn`(t: KFunction<String>, PROFILE_SETTINGS_KEY: String, loadLocalSettings: KFunction<Unit>, refreshCacheSize: KFunction<Unit>): Unit {
            val t = t as (String) -> String
            val loadLocalSettings = loadLocalSettings as () -> Unit
            val refreshCacheSize = refreshCacheSize as () -> Unit
            uni_showModal(ShowModalOptions(title = t("settings.clear_cache_title"), content = t("settings.clear_cache_content"), success = fun(res) {
                if (!readBool(res, "confirm")) {
                    return
                }
                try {
                    // Several keys that belong to other parts of the app are removed here, along
                    // with this page's own settings key and the locale key. Data stored under any
                    // other key stays in place.
                    uni_removeStorageSync("local_saves_v1")
                    uni_removeStorageSync("subscribed_world_ids")
                    uni_removeStorageSync("announcement_last_read_id")
                    uni_removeStorageSync(PROFILE_SETTINGS_KEY)
                    uni_removeStorageSync(LOCALE_KEY)
                    // Called after the keys are removed. An exception from this call or from any
                    // removal skips the rest of the block and shows the failure toast instead.
                    clearCharactersCache(true)
                    uni_showToast(ShowToastOptions(title = t("settings.cleared"), icon = "success"))
                }
                 catch (e: Throwable) {
                    uni_showToast(ShowToastOptions(title = t("settings.clear_failed"), icon = "none"))
                }
                // Runs whether clearing succeeded or failed. With the settings key gone,
                // `loadLocalSettings` finds no string and leaves the switches at their current
                // in-memory values, while the size is recomputed.
                loadLocalSettings()
                refreshCacheSize()
            }
            ))
        }
        // The order matters here. The locale is set first, so that the tab bar text, the
        // navigation title and the toast all use the new language.
        fun `setup$lambda$18$gen_applyLocale_fn`(t: KFunction<String>, refreshThemeLabel: KFunction<Unit>, locale: String): Unit {
            val t = t as (String) -> String
            val refreshThemeLabel = refreshThemeLabel as () -> Unit
            setAppLocale(locale)
            applyTabBarLocale()
            setNavigationTitle("settings.title")
            uni_showToast(ShowToastOptions(title = t("settings.language_switched"), icon = "none"))
            // Re-applies the navigation bar and tab bar theme, because the locale change above
            // also updated those bars.
            refreshThemeLabel()
        }
        fun `setup$lambda$18$gen_applyTheme_fn`(t: KFunction<String>, mode: String): Unit {
            val t = t as (String) -> String
            // Any value other than "dark" is saved as "light", so an unexpected mode string can
            // never reach `setThemeMode`.
            val normalized = if (mode == "dark") "dark" else "light"
            setThemeMode(normalized)
            uni_showToast(ShowToastOptions(title = if (normalized == "dark") t("settings.theme_dark_on") else t("settings.theme_light_on"), icon = "none"))
        }
        // Shows a light/dark picker. The choice is applied through `applyTheme`, which updates the
        // shared theme state that `isDark` reads, so the page re-renders in the new colors.
        fun `setup$lambda$18$gen_onChangeTheme_fn`(isDark: ComputedRef<Boolean>, t: KFunction<String>, applyTheme: KFunction<Unit>): Unit {
            val t = t as (String) -> String
            val applyTheme = applyTheme as (String) -> Unit
            // Captured before the sheet opens. It is the opposite of the current mode, and it is
            // used when the tap index is neither 0 nor 1 or when the sheet reports a failure.
            val targetMode = if (isDark.value) "light" else "dark"
            uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
                t("settings.light"),
                t("settings.dark")
            ), success = fun(res) {
                // Index 0 is the first list item ("settings.light") and index 1 is the second
                // ("settings.dark"). The branches must keep the same order as `itemList`.
                val index = readTapIndex(res)
                if (numberEquals(index, 0)) {
                    applyTheme("light")
                } else if (numberEquals(index, 1)) {
                    applyTheme("dark")
                } else {
                    applyTheme(targetMode)
                }
            }
            , fail = fun(_: ShowActionSheetFail) {
                // A failed sheet also applies `targetMode`, so this path switches to the opposite
                // of the current mode.
                applyTheme(targetMode)
            }
            ))
        }
        // Works like `onChangeTheme`, but for language. Item 0 is Chinese and item 1 is English,
        // and any other outcome falls back to the opposite locale.
        fun `setup$lambda$18$gen_onChangeLanguage_fn`(t: KFunction<String>, applyLocale: KFunction<Unit>): Unit {
            val t = t as (String) -> String
            val applyLocale = applyLocale as (String) -> Unit
            // Only an exact "zh-CN" maps to "en-US"; every other current locale, including
            // "en-US", maps to "zh-CN".
            val targetLocale = if (getCurrentLocale() == "zh-CN") "en-US" else "zh-CN"
            uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
                t("settings.lang_zh"),
                t("settings.lang_en")
            ), success = fun(res) {
                val index = readTapIndex(res)
                if (numberEquals(index, 0)) {
                    applyLocale("zh-CN")
                } else if (numberEquals(index, 1)) {
                    applyLocale("en-US")
                } else {
                    applyLocale(targetLocale)
                }
            }
            , fail = fun(_: ShowActionSheetFail) {
                // A failed sheet applies the fallback locale, which switches away from the current
                // language.
                applyLocale(targetLocale)
            }
            ))
        }
        // The text is built by `buildAboutContent` at the moment of the tap, so it reflects the
        // current locale. `showCancel = false` leaves the dialog with a single button.
        fun `setup$lambda$18$gen_onAbout_fn`(t: KFunction<String>, buildAboutContent: KFunction<String>): Unit {
            val t = t as (String) -> String
            val buildAboutContent = buildAboutContent as () -> String
            uni_showModal(ShowModalOptions(title = t("settings.about_worldloom"), content = buildAboutContent(), showCancel = false))
        }
        // Every navigation from this page passes through here to `navigateToSafe`.
        fun `setup$lambda$18$gen_goTo_fn`(url: String): Unit {
            navigateToSafe(url)
        }
        // Built once, on first access, from this page's rules merged with the app-wide
        // `GenApp.styles`.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Returns a new map on each read. In this file it is read only from the lazy `styles`
        // above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to selector variants scoped under `.page.profile-settings-page`,
                // with a `.dark` variant that overrides colors or opacity when the root has the
                // `dark` class.
                return _uM(
                    "page" to _uM(".profile-settings-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".profile-settings-page.dark" to _uM("backgroundColor" to "#131a17")),
                    "content" to _uM(".page.profile-settings-page " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "container" to _uM(".page.profile-settings-page " to _uM("paddingTop" to "26rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx")),
                    "page-head" to _uM(".page.profile-settings-page " to _uM("marginBottom" to "18rpx")),
                    "page-title" to _uM(".page.profile-settings-page " to _uM("fontSize" to "44rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".page.profile-settings-page.dark " to _uM("color" to "#e7f0eb")),
                    "page-sub" to _uM(".page.profile-settings-page " to _uM("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "#6d7f75"), ".page.profile-settings-page.dark " to _uM("color" to "#7f9287")),
                    "section" to _uM(".page.profile-settings-page " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "marginBottom" to "16rpx"), ".page.profile-settings-page.dark " to _uM("backgroundColor" to "#1d2924")),
                    "section-title" to _uM(".page.profile-settings-page " to _uM("paddingTop" to "14rpx", "paddingRight" to "4rpx", "paddingBottom" to "10rpx", "paddingLeft" to "4rpx", "fontSize" to "22rpx", "color" to "#6d7f75", "fontWeight" to "700"), ".page.profile-settings-page.dark " to _uM("color" to "#9fb3a8")),
                    "item" to _uM(".page.profile-settings-page " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "18rpx", "paddingRight" to "4rpx", "paddingBottom" to "18rpx", "paddingLeft" to "4rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#edf1f7"), ".page.profile-settings-page.dark " to _uM("borderTopColor" to "#2e4139")),
                    "item-main" to _uM(".page.profile-settings-page " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                    "item-title" to _uM(".page.profile-settings-page " to _uM("fontSize" to "28rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".page.profile-settings-page.dark " to _uM("color" to "#e7f0eb")),
                    "item-desc" to _uM(".page.profile-settings-page " to _uM("marginTop" to "4rpx", "fontSize" to "22rpx", "color" to "#6d7f75", "lineHeight" to 1.45), ".page.profile-settings-page.dark " to _uM("color" to "#9fb3a8")),
                    "item-right" to _uM(".page.profile-settings-page " to _uM("flexDirection" to "row", "alignItems" to "center", "marginLeft" to "14rpx")),
                    "item-value" to _uM(".page.profile-settings-page " to _uM("fontSize" to "24rpx", "color" to "#2f5d50", "marginRight" to "8rpx"), ".page.profile-settings-page.dark " to _uM("color" to "#d5e8dd")),
                    "item-arrow" to _uM(".page.profile-settings-page " to _uM("width" to "30rpx", "height" to "30rpx", "opacity" to 0.45), ".page.profile-settings-page.dark " to _uM("opacity" to 0.75))
                )
            }
        // The page declares no props, injections, emits or child components; these are the empty
        // option values.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // `props` is built from an empty map, so `propsNeedCastKeys` is empty as well.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

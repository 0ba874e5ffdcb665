/*
 * Renders the profile tab page: a header with the avatar, name and subscription state, a stats
 * card, navigation menus and the app version line, each styled for a light or a dark theme. The
 * companion's setup builds refs and computed values from the shared userState and themeState plus
 * a local quota object, and returns a render closure that reads them on every render. On load, and
 * again each time the page is shown, it re-initialises user state, reapplies the tab bar theme and
 * locale, then refreshes user info, character count and quota in that order. The gen_*_fn
 * functions hold the balance formatting, quota normalisation, image picking, avatar upload and
 * logout flows, and take the page's refs and callbacks as parameters instead of capturing them.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page type for the profile screen. The constructor only forwards the component instance and
 * renderer to Page, so every piece of state and behaviour lives in the companion's setup and
 * helper functions.
 */
open class GenPagesProfileIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state, wires the lifecycle hooks
         * and returns the render closure, which is re-run whenever a ref or computed it reads
         * changes.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesProfileIndex): Any {
            // getCurrentInstance only has a value while a component's setup is running, so setup
            // must not be called from anywhere else or the non-null assertion throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileIndex
            val _cache = __ins.renderCache
            // Forwards the key to t. Several helpers below receive a reference to this function
            // rather than calling t themselves.
            fun translateKey(key: String): String {
                return t(key)
            }
            // Set once in onLoad from getStatusBarHeight and turned into a pixel height by
            // statusBarStyle.
            val statusHeight = ref<Number>(0)
            // Filled by the stats loader built from this ref and shown in the second stat column.
            // It keeps its last value if a later load fails.
            val characterCount = ref<Number>(0)
            // True only while an avatar upload is running. It blocks a second upload and switches
            // the hint text under the name.
            val uploadingAvatar = ref(false)
            // Chooses where balanceDisplay reads from: the user info fields while false, the quota
            // object once a quota load has filled it.
            val quotaLoaded = ref(false)
            // 2 MB upload limit
            val avatarMaxSizeBytes: Number = 2097152
            // Every themed computed below depends on this, so changing themeState.mode
            // re-evaluates them all. Any mode other than "dark" counts as light.
            val isDark = computed<Boolean>(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // Each of the style computeds returns one inline CSS string per theme. The stylesheet
            // in styles0 holds matching dark-mode rules keyed on the root's dark class.
            val pageStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#131a17;"
                } else {
                    "background-color:#f2f6f3;"
                }
            }
            )
            val statusBarStyle = computed<String>(fun(): String {
                // Builds the spacer's height from the measured status bar. For example, a height
                // of 24 in light mode gives "height:24px;background-color:#eef4f0;".
                return "height:" + statusHeight.value.toString(10) + "px;" + if (isDark.value) {
                    "background-color:#13201b;"
                } else {
                    "background-color:#eef4f0;"
                }
            }
            )
            val statsCardStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#1d2924;"
                } else {
                    "background-color:#ffffff;"
                }
            }
            )
            val statValueStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;"
                } else {
                    "color:#1f2b26;"
                }
            }
            )
            val statLabelStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#9fb3a8;"
                } else {
                    "color:#6d7f75;"
                }
            }
            )
            val menuTextStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;"
                } else {
                    "color:#2f3b34;"
                }
            }
            )
            val menuTagStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#2f4a3f;color:#d5e8dd;"
                } else {
                    "background-color:#e2ede6;color:#2f5d50;"
                }
            }
            )
            val versionStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#9fb3a8;"
                } else {
                    "color:#b5c5bc;"
                }
            }
            )
            // Joins the app.name key's text, " v" and getAppVersionName(). With a version name of
            // 1.2.0 the footer reads "<name> v1.2.0".
            val versionText = computed<String>(fun(): String {
                return (translateKey("app.name") + " v") + getAppVersionName()
            }
            )
            // Starts as an object with the four numeric quota fields set to 0, so the quota
            // computeds have values before the first load. Each load replaces the whole value
            // instead of mutating fields.
            val quota = ref<Any>(object : UTSJSONObject() {
                var balance: Number = 0
                var daily_free_quota: Number = 0
                var subscription_quota: Number = 0
                var total_quota: Number = 0
            })
            // Binds the dark flag, so the render closure can ask for an icon by base name alone,
            // such as "edit" or "chevron-right".
            val iconByTheme = GenPagesProfileIndexCompanionSetup1IconByTheme1(isDark)::invoke
            val menuGroupStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#1d2924;"
                } else {
                    "background-color:#ffffff;"
                }
            }
            )
            // Only the stats card uses this themed coin. The balance menu item further down always
            // uses coin.svg.
            val coinIcon = computed<String>(fun(): String {
                return if (isDark.value) {
                    "/static/icons/coin-light.svg"
                } else {
                    "/static/icons/coin.svg"
                }
            }
            )
            // Turns the stored avatar path into a URL that the image element can load. Full rules
            // are in gen_normalizeAssetUrl_fn.
            val normalizeAssetUrl = NormalizeAssetUrlRef()::invoke
            // Reapplies the tab bar theme and locale. Both lifecycle hooks call it before
            // refreshing data.
            val refreshTheme = GenPagesProfileIndexCompanionSetup1RefreshTheme1()::invoke
            // Takes the first character of the nickname in upper case, with "?" when the nickname
            // text is empty. For example, "alice" gives "A". It is shown only when avatarSrc is
            // empty.
            val initial = computed<String>(fun(): String {
                val name = toText(if (userState.userInfo != null) {
                    readField(userState.userInfo, "nickname")
                } else {
                    null
                })
                val trimmed = if (name == "") {
                    "?"
                } else {
                    name
                }
                return trimmed.substring(0, 1).toUpperCase()
            }
            )
            // Empty when there is no user or the avatar field is blank after trimming. The render
            // closure then shows the initial instead of an image.
            val avatarSrc = computed<String>(fun(): String {
                val user = userState.userInfo ?: return ""
                val avatar = toText(readField(user, "avatar")).trim()
                return normalizeAssetUrl(avatar)
            }
            )
            // Falls back to the profile.user_fallback text both when no user is set and when the
            // nickname is empty.
            val displayName = computed<String>(fun(): String {
                val user = userState.userInfo ?: return translateKey("profile.user_fallback")
                val name = toText(readField(user, "nickname"))
                if (name == "") {
                    return translateKey("profile.user_fallback")
                }
                return name
            }
            )
            // Shown as "ID: …" only for logged-in non-VIP users. It is empty when there is no user
            // or no id.
            val userId = computed<String>(fun(): String {
                val user = userState.userInfo ?: return ""
                val id = toText(readField(user, "id"))
                if (id != "") {
                    return id
                }
                return ""
            }
            )
            // Reshapes a quota response into a flat object with defaults. loadQuota uses it on
            // success.
            val normalizeQuota = NormalizeQuotaRef()::invoke
            // These three computeds read one numeric field each from the current quota object and
            // default to 0, so a missing field never breaks the arithmetic in totalQuota.
            val balance = computed<Number>(fun(): Number {
                return toNumber(readField(quota.value, "balance"), 0)
            }
            )
            val dailyFreeQuota = computed<Number>(fun(): Number {
                return toNumber(readField(quota.value, "daily_free_quota"), 0)
            }
            )
            val subscriptionQuota = computed<Number>(fun(): Number {
                return toNumber(readField(quota.value, "subscription_quota"), 0)
            }
            )
            // Prefers an explicit total_quota. Otherwise it sums the parts: balance 10, daily free
            // 5 and subscription 0 give 15.
            val totalQuota = computed<Number>(fun(): Number {
                val value = readField(quota.value, "total_quota")
                if (value != null) {
                    return toNumber(value, 0)
                }
                return balance.value + dailyFreeQuota.value + subscriptionQuota.value
            }
            )
            // Formats the number shown in the stats card. Worked examples are at
            // gen_formatBalanceValue_fn.
            val formatBalanceValue = FormatBalanceValueRef()::invoke
            // Computes a user-info based figure the same way totalQuota does, with total_quota
            // first and otherwise the three parts summed, and 0 with no user. That figure is shown
            // only until a quota load sets quotaLoaded, so the card is not blank while the quota
            // request is pending.
            val balanceDisplay = computed<Number>(fun(): Number {
                val user = userState.userInfo
                val userBalance: Number = if (user != null) {
                    val value = readField(user, "total_quota")
                    if (value != null) {
                        toNumber(value, 0)
                    } else {
                        (toNumber(readField(user, "balance"), 0) + toNumber(readField(user, "daily_free_quota"), 0)) + toNumber(readField(user, "subscription_quota"), 0)
                    }
                } else {
                    0
                }
                // quotaLoaded is reset to false when the user is logged out or the quota fallback
                // has no user, which switches the card back to the user info figure.
                if (!quotaLoaded.value) {
                    return userBalance
                }
                return totalQuota.value
            }
            )
            // Only a Boolean true counts. Under Kotlin equality a string "true" or the number 1
            // gives false, which hides the subscription menu item.
            val subscriptionEnabled = computed<Boolean>(fun(): Boolean {
                return readField(quota.value, "subscription_enabled") == true
            }
            )
            // The quota's subscription_type wins when it is non-empty and not "none". Otherwise
            // the user info's subscription_type decides by the same rule, and with no user the
            // result is false.
            val isVip = computed<Boolean>(fun(): Boolean {
                val quotaType = toText(readField(quota.value, "subscription_type"))
                if (quotaType != "" && quotaType != "none") {
                    return true
                }
                if (userState.userInfo == null) {
                    return false
                }
                val userType = toText(readField(userState.userInfo, "subscription_type"))
                return userType != "" && userType != "none"
            }
            )
            // Tag text on the subscription menu item, driven by isVip rather than by
            // subscriptionEnabled.
            val subscriptionLabel = computed<String>(fun(): String {
                return if (isVip.value) {
                    translateKey("profile.subscribed")
                } else {
                    translateKey("profile.subscription_closed")
                }
            }
            )
            // Returns only the first 10 characters of the expiry text, so a 20-character timestamp
            // keeps just its leading 10. The quota's value is used when it is non-empty, otherwise
            // the user info's.
            val subExpiry = computed<String>(fun(): String {
                val expires = readField(quota.value, "subscription_expires_at")
                if (expires != null) {
                    val expiresText = toText(expires)
                    if (expiresText != "") {
                        return if (expiresText.length > 10) {
                            expiresText.substring(0, 10)
                        } else {
                            expiresText
                        }
                    }
                }
                // The user info is checked for subscription_expires_at first. subscription_expires
                // is read only when that lookup returns null, not when it is an empty string.
                val userExpires = (if (userState.userInfo != null) {
                    readField(userState.userInfo, "subscription_expires_at")
                } else {
                    null
                }) ?: (if (userState.userInfo != null) {
                    readField(userState.userInfo, "subscription_expires")
                } else {
                    null
                })
                if (userExpires == null) {
                    return ""
                }
                val text = toText(userExpires)
                return if (text.length > 10) {
                    text.substring(0, 10)
                } else {
                    text
                }
            }
            )
            val loadStats = LoadStatsRef(characterCount)::invoke
            // Does nothing when logged out. Errors from fetchUserInfo are dropped, so
            // refreshProfileView always continues to the stats and quota loads.
            fun refreshUserInfo(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!userState.isLogin) {
                        return@w
                    }
                    try {
                        await(fetchUserInfo())
                    } catch (e: Throwable) {}
                })
            }
            // Bound to the quotaLoaded and quota refs and the normaliser. It is the only writer of
            // both refs in this file.
            val loadQuota = LoadQuotaRef(quotaLoaded, quota, normalizeQuota)::invoke
            val goLogin = GoLoginRef()::invoke
            val goTo = GoToRef()::invoke
            // Each of these bindings passes a reference to translateKey, which the gen_* helpers
            // recast to a one-argument function before using it.
            val pickImageFile = PickImageFileRef(::translateKey as KFunction0<String>)::invoke
            // Takes the login redirect, the uploading flag, the picker and the 2 MB limit. The
            // rules are traced in gen_onPickAvatar_fn.
            val onPickAvatar = OnPickAvatarRef(goLogin, uploadingAvatar, pickImageFile, avatarMaxSizeBytes, ::translateKey as KFunction0<String>)::invoke
            val onLogout = OnLogoutRef(::translateKey as KFunction0<String>)::invoke
            // Chains the user info, stats and quota loads in that order. The quota fallback
            // depends on that order, because it reads the user info refreshed just before it.
            val refreshProfileView = RefreshProfileViewRef(::refreshUserInfo, loadStats, loadQuota)::invoke
            // Runs once when the page loads. It measures the status bar first, then sets up user
            // state and theme before fetching data, so the loads see the current login state.
            onLoad(fun(_: OnLoadOptions){
                statusHeight.value = getStatusBarHeight()
                initUserState()
                refreshTheme()
                refreshProfileView()
            }
            )
            // Runs each time the page becomes visible, including after returning from login or a
            // sub-page, so the header, stats and quota reflect changes made elsewhere. The status
            // bar height is not re-measured here.
            onShow(fun(){
                initUserState()
                refreshTheme()
                refreshProfileView()
            }
            )
            // Render closure. It reads userState.isLogin directly, so logging in or out switches
            // between the guest layout and the full layout without re-running setup.
            return fun(): Any? {
                // The root key includes themeState.version. A version change gives a new key, so
                // the whole tree is rebuilt instead of patched. The dark class lets the
                // stylesheet's dark selectors apply.
                return _cE("view", _uM("class" to _nC(_uA("page profile-page", _uM("dark" to unref(isDark)))), "key" to "theme-" + unref(themeState).version.toString(10), "style" to _nS(unref(pageStyle))), _uA(
                    _cE("view", _uM("style" to _nS(unref(statusBarStyle)), "class" to "status-bar"), null, 4),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "profile-header"), _uA(
                            _cE("view", _uM("class" to "profile-header-bg"), _uA(
                                _cE("view", _uM("class" to "profile-info"), _uA(
                                    if (isTrue(unref(userState).isLogin)) {
                                        // For a logged-in user the avatar is tappable and opens
                                        // the picker through onPickAvatar. The guest branch below
                                        // has no click handler.
                                        _cE("view", _uM("key" to 0, "class" to "avatar-wrap avatar-wrap-editable", "onClick" to onPickAvatar), _uA(
                                            _cE("view", _uM("class" to "avatar"), _uA(
                                                if (unref(avatarSrc) != "") {
                                                    // Used when avatarSrc is non-empty. It crops to fill
                                                    // the round frame.
                                                    _cE("image", _uM("key" to 0, "class" to "avatar-image", "src" to unref(avatarSrc), "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                } else {
                                                    // Fallback letter from initial when the user has no
                                                    // avatar.
                                                    _cE("text", _uM("key" to 1, "class" to "avatar-text"), _tD(unref(initial)), 1)
                                                }
                                            )),
                                            _cE("view", _uM("class" to "avatar-edit-badge"), _uA(
                                                _cE("image", _uM("class" to "avatar-edit-icon", "src" to iconByTheme("edit"), "mode" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                ))
                                            )),
                                            if (isTrue(unref(isVip))) {
                                                // Crown badge over the avatar for VIP users only.
                                                _cE("view", _uM("key" to 0, "class" to "vip-badge"), _uA(
                                                    _cE("image", _uM("class" to "vip-icon", "src" to "/static/icons/crown.svg", "mode" to "aspectFit"))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        // Guest avatar with a fixed user icon. Logged-out users
                                        // never see an avatar image or the edit badge.
                                        _cE("view", _uM("key" to 1, "class" to "avatar-wrap"), _uA(
                                            _cE("view", _uM("class" to "avatar avatar-guest"), _uA(
                                                _cE("image", _uM("class" to "avatar-guest-icon", "src" to "/static/icons/user.svg", "mode" to "aspectFit"))
                                            ))
                                        ))
                                    },
                                    if (isTrue(unref(userState).isLogin)) {
                                        // Name block for a logged-in user. VIP users see the
                                        // expiry line in place of the ID line.
                                        _cE("view", _uM("key" to 2, "class" to "user-detail"), _uA(
                                            _cE("text", _uM("class" to "user-name"), _tD(unref(displayName)), 1),
                                            if (isTrue(unref(isVip))) {
                                                _cE("view", _uM("key" to 0, "class" to "user-sub"), _uA(
                                                    _cE("text", _uM("class" to "user-sub-text"), _tD(translateKey("profile.vip_until")) + _tD(unref(subExpiry)), 1)
                                                ))
                                            } else {
                                                _cE("text", _uM("key" to 1, "class" to "user-id"), "ID: " + _tD(unref(userId)), 1)
                                            },
                                            _cE("text", _uM("class" to "user-avatar-hint", "onClick" to onPickAvatar), _tD(if (unref(uploadingAvatar)) {
                                                translateKey("profile.avatar_uploading")
                                            } else {
                                                translateKey("profile.avatar_edit")
                                            }), 1)
                                        ))
                                    } else {
                                        // Logged-out header. The second line sends the user to the
                                        // login page.
                                        _cE("view", _uM("key" to 3, "class" to "user-detail"), _uA(
                                            _cE("text", _uM("class" to "user-name"), _tD(translateKey("profile.not_signed_in")), 1),
                                            _cE("text", _uM("class" to "user-id tap-login", "onClick" to goLogin), _tD(translateKey("profile.tap_to_signin")), 1)
                                        ))
                                    }
                                ))
                            ))
                        )),
                        if (isTrue(unref(userState).isLogin)) {
                            // Stats card shown only when logged in. The balance column opens the
                            // balance page, the other column shows characterCount.
                            _cE("view", _uM("key" to 0, "class" to "stats-section"), _uA(
                                _cE("view", _uM("class" to "stats-card", "style" to _nS(unref(statsCardStyle))), _uA(
                                    _cE("view", _uM("class" to "stat-item", "onClick" to fun(){
                                        goTo("/pages/profile/balance")
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "stat-value-row"), _uA(
                                            _cE("text", _uM("class" to "stat-value", "style" to _nS(unref(statValueStyle))), _tD(formatBalanceValue(unref(balanceDisplay))), 5),
                                            _cE("image", _uM("class" to "stat-value-icon", "src" to unref(coinIcon), "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "stat-label", "style" to _nS(unref(statLabelStyle))), _tD(translateKey("profile.balance")), 5)
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "stat-divider")),
                                    _cE("view", _uM("class" to "stat-item"), _uA(
                                        _cE("text", _uM("class" to "stat-value", "style" to _nS(unref(statValueStyle))), _tD(unref(characterCount)), 5),
                                        _cE("text", _uM("class" to "stat-label", "style" to _nS(unref(statLabelStyle))), _tD(translateKey("profile.characters")), 5)
                                    ))
                                ), 4)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "menu-section"), _uA(
                            _cE("view", _uM("class" to "menu-group", "style" to _nS(unref(menuGroupStyle))), _uA(
                                if (isTrue(unref(userState).isLogin)) {
                                    // Balance entry, shown only when logged in. It opens the same
                                    // page as the balance stat.
                                    _cE("view", _uM("key" to 0, "class" to "menu-item", "onClick" to fun(){
                                        goTo("/pages/profile/balance")
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "menu-item-left"), _uA(
                                            _cE("view", _uM("class" to "menu-icon-wrap", "style" to _nS(_uM("background-color" to "#e7f0ea"))), _uA(
                                                _cE("image", _uM("class" to "menu-icon", "src" to "/static/icons/coin.svg", "mode" to "aspectFit"))
                                            ), 4),
                                            _cE("text", _uM("class" to "menu-text", "style" to _nS(unref(menuTextStyle))), _tD(translateKey("profile.my_balance")), 5)
                                        )),
                                        _cE("image", _uM("class" to "menu-arrow", "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(unref(userState).isLogin && unref(subscriptionEnabled))) {
                                    _cE("view", _uM("key" to 1, "class" to "menu-item", "onClick" to fun(){
                                        goTo("/pages/profile/subscription")
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "menu-item-left"), _uA(
                                            _cE("view", _uM("class" to "menu-icon-wrap", "style" to _nS(_uM("background-color" to "#e1ece5"))), _uA(
                                                _cE("image", _uM("class" to "menu-icon", "src" to "/static/icons/crown.svg", "mode" to "aspectFit"))
                                            ), 4),
                                            _cE("text", _uM("class" to "menu-text", "style" to _nS(unref(menuTextStyle))), _tD(translateKey("profile.subscription")), 5)
                                        )),
                                        _cE("view", _uM("class" to "menu-item-right"), _uA(
                                            _cE("text", _uM("class" to "menu-tag", "style" to _nS(unref(menuTagStyle))), _tD(unref(subscriptionLabel)), 5),
                                            _cE("image", _uM("class" to "menu-arrow", "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(unref(userState).isLogin)) {
                                    // Model settings entry, shown only when logged in. Its label
                                    // is a fixed literal rather than a translateKey lookup, so it
                                    // does not change with the locale.
                                    _cE("view", _uM("key" to 2, "class" to "menu-item", "onClick" to fun(){
                                        goTo("/pages/profile/models")
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "menu-item-left"), _uA(
                                            _cE("view", _uM("class" to "menu-icon-wrap", "style" to _nS(_uM("background-color" to "#dff0e8"))), _uA(
                                                _cE("image", _uM("class" to "menu-icon", "src" to iconByTheme("sparkles"), "mode" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                ))
                                            ), 4),
                                            _cE("text", _uM("class" to "menu-text", "style" to _nS(unref(menuTextStyle))), "模型配置", 4)
                                        )),
                                        _cE("image", _uM("class" to "menu-arrow", "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "menu-group", "style" to _nS(unref(menuGroupStyle))), _uA(
                                _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                    goTo("/pages/profile/settings")
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "menu-item-left"), _uA(
                                        _cE("view", _uM("class" to "menu-icon-wrap", "style" to _nS(_uM("background-color" to "#e8efea"))), _uA(
                                            _cE("image", _uM("class" to "menu-icon", "src" to "/static/icons/settings.svg", "mode" to "aspectFit"))
                                        ), 4),
                                        _cE("text", _uM("class" to "menu-text", "style" to _nS(unref(menuTextStyle))), _tD(translateKey("profile.settings")), 5)
                                    )),
                                    _cE("image", _uM("class" to "menu-arrow", "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 8, _uA(
                                        "src"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                    goTo("/pages/profile/feedback")
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "menu-item-left"), _uA(
                                        _cE("view", _uM("class" to "menu-icon-wrap", "style" to _nS(_uM("background-color" to "#eaf1ec"))), _uA(
                                            _cE("image", _uM("class" to "menu-icon", "src" to "/static/icons/message-circle.svg", "mode" to "aspectFit"))
                                        ), 4),
                                        _cE("text", _uM("class" to "menu-text", "style" to _nS(unref(menuTextStyle))), _tD(translateKey("profile.feedback")), 5)
                                    )),
                                    _cE("image", _uM("class" to "menu-arrow", "src" to iconByTheme("chevron-right"), "mode" to "aspectFit"), null, 8, _uA(
                                        "src"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ), 4),
                            if (isTrue(unref(userState).isLogin)) {
                                // The logout group is present only when logged in. Tapping it asks
                                // for confirmation before logging out.
                                _cE("view", _uM("key" to 0, "class" to "menu-group", "style" to _nS(unref(menuGroupStyle))), _uA(
                                    _cE("view", _uM("class" to "menu-item logout-item", "onClick" to onLogout), _uA(
                                        _cE("text", _uM("class" to "logout-text"), _tD(translateKey("profile.logout")), 1)
                                    ))
                                ), 4)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "version-section"), _uA(
                            _cE("text", _uM("class" to "version-text", "style" to _nS(unref(versionStyle))), _tD(unref(versionText)), 5)
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4)
                    ))
                ), 6)
            }
            ;
        }
        ;
        /**
         * Built once on first access by combining this page's styles with the app-wide styles.
         */
        // Amounts of 10000 and above are shown in units of ten thousand with a "w" suffix.
        fun gen_formatBalanceValue_fn(value: Number): String {
            val threshold = 10000
            val precision = 4
            val compareThreshold = 0
            // Above the threshold the value is divided by 10000. 30000 becomes 3, a whole unit,
            // and prints as "3w". 25000 becomes 2.5 and prints as "2.5000w" before trimming.
            if (value >= threshold) {
                val unitValue = value / threshold
                // unitValue % 1 is the fractional part, and the comparison with 0 decides between
                // no decimals and four decimals.
                val isWholeUnit = numberEquals(unitValue % 1, compareThreshold)
                var compactValue = if (isWholeUnit) {
                    unitValue.toFixed(compareThreshold) + "w"
                } else {
                    unitValue.toFixed(precision) + "w"
                }
                // Strips trailing zeros after the last non-zero decimal: "2.5000w" becomes "2.5w".
                // "12.3456w" has none, so it is unchanged.
                compactValue = compactValue.replace(UTSRegExp("(\\.\\d*?[1-9])0+w$", ""), "$1w")
                // Catches decimals that rounded to all zeros. 10000.5 gives 1.00005, whose
                // four-decimal form rounds to a string of only zeros before the "w", and this
                // strips it to "1w".
                compactValue = compactValue.replace(UTSRegExp("\\.0+w$", ""), "w")
                return compactValue
            }
            // Below the threshold whole numbers print with no decimals, so 7 gives "7" and -5
            // gives "-5".
            val shouldUseInteger = numberEquals(value % 1, compareThreshold)
            if (shouldUseInteger) {
                return value.toFixed(compareThreshold)
            }
            // Non-whole values round to four decimals and then lose their trailing zeros. 12.5
            // becomes "12.5000", then "12.5". 0.00001 becomes "0.0000", and the second replace
            // turns it into "0".
            var fixedValue = value.toFixed(precision)
            fixedValue = fixedValue.replace(UTSRegExp("(\\.\\d*?[1-9])0+$", ""), "$1")
            fixedValue = fixedValue.replace(UTSRegExp("\\.0+$", ""), "")
            return fixedValue
        }
        /**
         * Sends the user to the login page. The avatar flow calls it when nobody is logged in, and
         * the guest header text calls it on tap.
         */
        fun gen_goLogin_fn(): Unit {
            navigateToSafe("/pages/auth/login")
        }
        /**
         * All menu and stat taps pass a page path here.
         */
        fun gen_goTo_fn(url: String): Unit {
            navigateToSafe(url)
        }
        /**
         * Builds an icon path from a base name, with "-light" added in dark mode. "edit" gives
         * "/static/icons/edit-light.svg" when dark and "/static/icons/edit.svg" otherwise.
         */
        fun gen_iconByTheme_fn(isDark: ComputedRef<Boolean>, name: String): String {
            if (isDark.value) {
                return "/static/icons/" + name + "-light.svg"
            }
            return "/static/icons/" + name + ".svg"
        }
        // Unwraps a "data" envelope and fills in every quota field with a default.
        fun gen_normalizeQuota_fn(input: Any): Any {
            var source = input
            // A response with a non-null "data" field is unwrapped once, so both a wrapped and a
            // bare quota object are accepted.
            val data = readField(source, "data")
            if (data != null) {
                source = data
            }
            val balance = toNumber(readField(source, "balance"), 0)
            val dailyFreeQuota = toNumber(readField(source, "daily_free_quota"), 0)
            val subscriptionQuota = toNumber(readField(source, "subscription_quota"), 0)
            val totalQuotaValue = readField(source, "total_quota")
            // Starts from the sum of the three parts and overrides it only when total_quota is
            // present, passing the sum as toNumber's second argument where the other reads pass 0.
            var totalQuota: Number = balance + dailyFreeQuota + subscriptionQuota
            if (totalQuotaValue != null) {
                totalQuota = toNumber(totalQuotaValue, totalQuota)
            }
            // Every key is always present in the result. Text fields go through toText,
            // deduct_order falls back to "free,sub,balance" when its text is empty, and
            // subscription_enabled becomes a strict Boolean.
            return _uO("balance" to balance, "daily_free_quota" to dailyFreeQuota, "subscription_quota" to subscriptionQuota, "total_quota" to totalQuota, "subscription_type" to toText(readField(source, "subscription_type")), "subscription_expires_at" to toText(readField(source, "subscription_expires_at")), "deduct_order" to if (toText(readField(source, "deduct_order")) != "") toText(readField(source, "deduct_order")) else "free,sub,balance", "subscription_enabled" to (readField(source, "subscription_enabled") == true))
        }
        /**
         * Loads the quota into the quota ref and records in quotaLoaded whether a quota figure is
         * available. The outcome decides which source balanceDisplay shows.
         */
        fun gen_loadQuota_fn(quotaLoaded: Ref<Boolean>, quota: Ref<Any>, normalizeQuota: KFunction1<Any, Any>): UTSPromise<Unit> {
            val normalizeQuota = normalizeQuota as (Any) -> Any
            return wrapUTSPromise(suspend w@{
                // Logged out: the quota is reset to zeros and balanceDisplay goes back to the user
                // info figure, so a previous user's numbers are not kept.
                if (!userState.isLogin) {
                    quotaLoaded.value = false
                    quota.value = object : UTSJSONObject() {
                        var balance: Number = 0
                        var daily_free_quota: Number = 0
                        var subscription_quota: Number = 0
                        var total_quota: Number = 0
                    }
                    return@w
                }
                try {
                    // On success the raw response is normalised and the flag set, after which the
                    // stats card follows totalQuota.
                    val res = await(getQuota())
                    quota.value = normalizeQuota(res as Any)
                    quotaLoaded.value = true
                } catch (e: Throwable) {
                    // Fall back to the quota fields cached on the user info.
                    val user = userState.userInfo
                    if (user != null) {
                        val userBalance = toNumber(readField(user, "balance"), 0)
                        val dailyFree = toNumber(readField(user, "daily_free_quota"), 0)
                        val subQuota = toNumber(readField(user, "subscription_quota"), 0)
                        val totalValue = readField(user, "total_quota")
                        // The total is taken from total_quota when present, otherwise the parts
                        // are summed, e.g. 10 + 5 + 0 = 15. This mirrors gen_normalizeQuota_fn.
                        val totalQuota = toNumber(totalValue, userBalance + dailyFree + subQuota)
                        quota.value = object : UTSJSONObject() {
                            var balance: Number = userBalance
                            var daily_free_quota: Number = dailyFree
                            var subscription_quota: Number = subQuota
                            var total_quota: Number = totalQuota
                            var subscription_type: String = toText(readField(user, "subscription_type"))
                            var subscription_expires_at: String = toText(readField(user, "subscription_expires_at"))
                        }
                        // The flag is set to true even though the request failed, because the
                        // fallback object holds usable numbers. With no user info nothing can be
                        // shown, so it stays false.
                        quotaLoaded.value = true
                    } else {
                        quotaLoaded.value = false
                    }
                    // Logs the error's message when it has one, otherwise the JSON form of the
                    // whole error. The failure is never rethrown to the caller.
                    val msg = toText(readField(e, "message"))
                    console.log("[profile.loadQuota] failed=" + if (msg != "") msg else JSON.stringify(e))
                }
            })
        }
        /**
         * Sets characterCount to the number of characters returned. Failures are swallowed, so the
         * old count stays on screen.
         */
        fun gen_loadStats_fn(characterCount: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    val characters = await(fetchCharacters())
                    characterCount.value = characters.length
                } catch (e: Throwable) {}
            })
        }
        fun gen_normalizeAssetUrl_fn(input: String): String {
            var value = input.trim()
            if (value == "") {
                return ""
            }
            if (value.startsWith("http://") || value.startsWith("https://")) {
                return value
            }
            if (value.startsWith("/")) {
                return getBaseUrl() + value
            }
            return getBaseUrl() + "/" + value
        }
        /**
         * Opens a confirmation modal. logout() runs only when the result's confirm flag reads
         * true, so cancelling or dismissing leaves the session as it is.
         */
        fun gen_onLogout_fn(t: KFunction0<String>): Unit {
            val translateKey = t as (String) -> String
            showModal(ShowModalOptions(title = translateKey("profile.logout_title"), content = translateKey("profile.logout_confirm"), success = fun(res: UniShowModalResult){
                if (readBool(res, "confirm")) {
                    logout()
                }
            }
            ))
        }
        /**
         * Wraps chooseImage in a promise for one compressed image from the album or camera. It
         * resolves with the first file's path and size, or rejects with an error whose message the
         * avatar flow checks.
         */
        fun gen_pickImageFile_fn(t: KFunction0<String>): UTSPromise<PickedImageFile__2?> {
            val translateKey = t as (String) -> String
            return UTSPromise(fun(resolve, reject){
                chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
                    "compressed"
                ), sourceType = _uA(
                    "album",
                    "camera"
                ), success = fun(res: Any){
                    // The success callback accepts only an array of tempFiles with at least one
                    // entry. Anything else falls through to the generic pick-failed rejection at
                    // the end.
                    val files = readField(res, "tempFiles")
                    if (UTSArray.isArray(files)) {
                        val list = files as UTSArray<Any>
                        if (list.length > 0) {
                            val item = list[0]
                            val path = toText(readField(item, "path")).trim()
                            // A missing size reads as 0, so such a file always passes the size
                            // check in the avatar flow.
                            val size = toInt(readField(item, "size"), 0)
                            // A file with a blank path is rejected as a failed pick rather than
                            // passed on to the upload.
                            if (path == "") {
                                reject(UTSError(translateKey("profile.avatar_pick_failed")))
                                return
                            }
                            resolve(PickedImageFile__2(path = path, size = size))
                            return
                        }
                    }
                    reject(UTSError(translateKey("profile.avatar_pick_failed")))
                }
                , fail = fun(err: Any){
                    val errMsg = toText(readField(err, "errMsg")).trim()
                    // A failure whose errMsg contains "cancel" or "取消" is treated as a user
                    // cancel. The "user_cancel" message contains "cancel", so gen_onPickAvatar_fn
                    // shows no toast for it.
                    val canceled = errMsg.indexOf("cancel") >= 0 || errMsg.indexOf("取消") >= 0
                    if (canceled) {
                        reject(UTSError("user_cancel"))
                        return
                    }
                    // Any other picker failure rejects with the translated pick-failed text, which
                    // the avatar flow then shows as its toast.
                    reject(UTSError(translateKey("profile.avatar_pick_failed")))
                }
                ))
            }
            )
        }
        /**
         * Avatar flow: a logged-out user goes to login, a tap during an upload is ignored,
         * otherwise an image is picked, checked against the size limit, uploaded, and the user
         * info is refreshed. Any failure ends in a toast unless it was a cancel.
         */
        fun gen_onPickAvatar_fn(goLogin: KFunction0<Unit>, uploadingAvatar: Ref<Boolean>, pickImageFile: KFunction0<UTSPromise<PickedImageFile__2?>>, avatarMaxSizeBytes: Number, t: KFunction0<String>): UTSPromise<Unit> {
            val goLogin = goLogin as () -> Unit
            val pickImageFile = pickImageFile as () -> UTSPromise<PickedImageFile__2?>
            val translateKey = t as (String) -> String
            return wrapUTSPromise(suspend w@{
                if (!userState.isLogin) {
                    goLogin()
                    return@w
                }
                // The flag is checked before picking but set only after the pick and size check,
                // so it blocks taps during the upload itself.
                if (uploadingAvatar.value) {
                    return@w
                }
                try {
                    val picked = await(pickImageFile())!!
                    // The comparison is strictly greater, so a file of exactly 2097152 bytes is
                    // accepted.
                    if (picked.size > avatarMaxSizeBytes) {
                        showToast(ShowToastOptions(title = translateKey("profile.avatar_size_limit"), icon = "none"))
                        return@w
                    }
                    uploadingAvatar.value = true
                    val result = await(uploadAvatar(picked.path))
                    // If the upload result carries a user object it is synced directly. Otherwise
                    // the user info is fetched again so avatarSrc picks up the new image.
                    val updatedUser = readField(result as Any, "user")
                    if (updatedUser != null) {
                        syncUserInfo(updatedUser)
                    } else {
                        await(fetchUserInfo())
                    }
                    showToast(ShowToastOptions(title = translateKey("profile.avatar_uploaded"), icon = "success"))
                } catch (e: Throwable) {
                    val msg = toText(readField(e, "message")).trim()
                    // Errors whose message contains a cancel marker, including the picker's
                    // "user_cancel", close quietly. Others show their own message, or the
                    // upload-failed text when the message is blank.
                    val isCancel = msg.indexOf("cancel") >= 0 || msg.indexOf("取消") >= 0
                    if (!isCancel) {
                        showToast(ShowToastOptions(title = if (msg != "") msg else translateKey("profile.avatar_upload_failed"), icon = "none"))
                    }
                } finally{
                    // Runs on every exit from the try, including the size-limit return, so the
                    // hint text always returns to its idle state.
                    uploadingAvatar.value = false
                }
            })
        }
        /**
         * Loads user info, stats and quota one after another, and only when logged in. The first
         * two swallow their errors and loadQuota catches its own, so a failure in one step does
         * not stop the later ones.
         */
        fun gen_refreshProfileView_fn(refreshUserInfo: KFunction0<UTSPromise<Unit>>, loadStats: KFunction0<UTSPromise<Unit>>, loadQuota: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            val refreshUserInfo = refreshUserInfo as () -> UTSPromise<Unit>
            val loadStats = loadStats as () -> UTSPromise<Unit>
            val loadQuota = loadQuota as () -> UTSPromise<Unit>
            return wrapUTSPromise(suspend w@{
                if (!userState.isLogin) {
                    return@w
                }
                // Awaited first so the quota fallback and balanceDisplay read freshly fetched user
                // fields.
                await(refreshUserInfo())
                await(loadStats())
                await(loadQuota())
            })
        }
        /**
         * Reapplies the tab bar's theme colours and then its locale text. Both lifecycle hooks
         * call it on every load and show.
         */
        fun gen_refreshTheme_fn(): Unit {
            applyThemeTabBar()
            applyTabBarLocale()
        }
        /**
         * Combines this page's own style map, passed first, with the app-level styles, passed
         * second, and keeps the result after the first read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a new map. The "" entry of a class holds its base rules,
         * and entries such as ".page.profile-page.dark " hold overrides that apply under the dark
         * class the render closure sets on the root.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".profile-page.dark" to _uM("backgroundColor" to "#131a17")), "status-bar" to _uM("" to _uM("backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)"), ".page.profile-page.dark " to _uM("backgroundImage" to "linear-gradient(135deg, #1d2924, #2b3f36)", "backgroundColor" to "rgba(0,0,0,0)")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "profile-header" to _uM("" to _uM("backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)", "paddingBottom" to "64rpx"), ".page.profile-page.dark " to _uM("backgroundImage" to "linear-gradient(135deg, #1d2924, #2b3f36)", "backgroundColor" to "rgba(0,0,0,0)")), "profile-header-bg" to _uM("" to _uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx"), ".page.profile-page.dark " to _uM("backgroundImage" to "linear-gradient(135deg, #1d2924, #2b3f36)", "backgroundColor" to "rgba(0,0,0,0)")), "profile-info" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "avatar-wrap" to _pS(_uM("marginRight" to "28rpx", "position" to "relative")), "avatar-wrap-editable" to _pS(_uM("position" to "relative")), "avatar" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "rgba(255,255,255,0.25)", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopColor" to "rgba(255,255,255,0.4)", "borderRightColor" to "rgba(255,255,255,0.4)", "borderBottomColor" to "rgba(255,255,255,0.4)", "borderLeftColor" to "rgba(255,255,255,0.4)", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "avatar-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx")), "avatar-text" to _pS(_uM("fontSize" to "44rpx", "fontWeight" to "700", "color" to "#ffffff")), "avatar-guest" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.15)")), "avatar-guest-icon" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "opacity" to 0.7)), "avatar-edit-badge" to _pS(_uM("position" to "absolute", "right" to "-2rpx", "top" to "-2rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "rgba(255,255,255,0.96)", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "0 6rpx 18rpx rgba(14, 38, 32, 0.18)")), "avatar-edit-icon" to _pS(_uM("width" to "22rpx", "height" to "22rpx")), "vip-badge" to _pS(_uM("position" to "absolute", "bottom" to "-4rpx", "right" to "-4rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#fbbf24", "alignItems" to "center", "justifyContent" to "center")), "vip-icon" to _pS(_uM("width" to "24rpx", "height" to "24rpx")), "user-detail" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "user-name" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#ffffff", "marginBottom" to "8rpx")), "user-sub" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "user-sub-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.75)")), "user-id" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.65)")), "user-avatar-hint" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "24rpx", "color" to "rgba(255,255,255,0.88)")), "tap-login" to _pS(_uM("color" to "rgba(255,255,255,0.85)")), "stats-section" to _pS(_uM("paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "marginTop" to "-40rpx", "marginBottom" to "20rpx")), "stats-card" to _uM("" to _uM("flexDirection" to "row", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0, "boxShadow" to "0 8rpx 24rpx rgba(0, 0, 0, 0.08)"), ".page.profile-page.dark " to _uM("backgroundColor" to "#1d2924")), "stat-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center")), "stat-value-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "8rpx")), "stat-value" to _uM("" to _uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#1f2b26"), ".page.profile-page.dark " to _uM("color" to "#e7f0eb")), "stat-value-icon" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "marginLeft" to "10rpx")), "stat-label" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#6d7f75"), ".page.profile-page.dark " to _uM("color" to "#9fb3a8")), "stat-sub" to _uM("" to _uM("marginTop" to "6rpx", "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "fontSize" to "20rpx", "color" to "#7f9287", "lineHeight" to 1.35, "textAlign" to "center"), ".page.profile-page.dark " to _uM("color" to "#88a094")), "stat-divider" to _pS(_uM("width" to "2rpx", "height" to "56rpx", "backgroundColor" to "#e5ece7")), "menu-section" to _pS(_uM("paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "menu-group" to _uM("" to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "20rpx", "overflow" to "hidden", "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.04)"), ".page.profile-page.dark " to _uM("backgroundColor" to "#1d2924")), "menu-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "28rpx", "paddingRight" to "24rpx", "paddingBottom" to "28rpx", "paddingLeft" to "24rpx", "borderBottomWidth" to "1rpx", "borderBottomColor" to "#e5ece7", "borderBottomStyle" to "solid", "borderBottomWidth:last-child" to 0)), "menu-item-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "menu-icon-wrap" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "20rpx")), "menu-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx")), "menu-text" to _uM("" to _uM("fontSize" to "28rpx", "color" to "#2f3b34"), ".page.profile-page.dark " to _uM("color" to "#e7f0eb")), "menu-item-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "menu-tag" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#2f5d50", "backgroundColor" to "#e2ede6", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "paddingTop" to "4rpx", "paddingRight" to "12rpx", "paddingBottom" to "4rpx", "paddingLeft" to "12rpx", "marginRight" to "8rpx"), ".page.profile-page.dark " to _uM("color" to "#9fb3a8")), "menu-arrow" to _pS(_uM("width" to "32rpx", "height" to "32rpx")), "logout-item" to _pS(_uM("justifyContent" to "center")), "logout-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ef4444", "textAlign" to "center")), "version-section" to _pS(_uM("alignItems" to "center", "paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0)), "version-text" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#b5c5bc"), ".page.profile-page.dark " to _uM("color" to "#9fb3a8")))
            }
        /**
         * The page declares no props, emits, injected values or child components, so these
         * companion values stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

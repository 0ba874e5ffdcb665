/*
 * Drives the app's home page: the instance methods build the view tree, and the companion setup
 * creates and owns all the state the view reads. Setup makes refs, computed theme styles and
 * function references, registers onLoad, onShow and onUnload, and returns a closure that hands
 * everything to renderPage by position, under parameter names that differ from the setup names.
 * Load and show both fetch worlds and announcements, fetch the continue list when logged in,
 * schedule the staggered section reveal and schedule an update check on a shared timer box. Plain
 * Ref boxes hold timer ids, counters and flags that must change without a re-render, while UniRef
 * values drive the view. The style tables at the end merge this page's rules with the app-wide
 * styles.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.AliasKt
import io.dcloud.uniapp.extapi.UniPromptKt
import io.dcloud.uniapp.extapi.UniStorageKt
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.Ref as UniRef
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The class keeps no fields of its own. Every value the view reads lives in the closure built by
 * the companion setup, and the instance only supplies the render builders that this closure calls
 * through _ctx.
 */
@Suppress("USELESS_CAST", "UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "USELESS_IS_CHECK", "INAPPLICABLE_JVM_NAME")
open class GenPagesIndexIndex : Page {
    /**
     * Passes the component instance and renderer name straight to Page. No page state is created
     * here, because setup runs in the companion and keeps its state in closures.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    // Builds the home page render tree: nav bar, content sections, announcement modal and launch overlay.
    @Suppress("UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
    private fun renderPage(dark: ComputedRef<Boolean>, isAppPlus: UniRef<Boolean>, pageStyle: ComputedRef<String>, safeAreaStyle: ComputedRef<String>, navBarStyle: ComputedRef<String>, logoSrc: ComputedRef<String>, navTitleStyle: ComputedRef<String>, t: KFunction<String>, toNotification: KFunction<Unit>, resolveIcon: KFunction<String>, unreadDot: UniRef<Boolean>, refreshing: UniRef<Boolean>, refreshContent: KFunction<UTSPromise<Unit>>, mainContentActive: UniRef<Boolean>, resolveDelayStyle: KFunction<String>, startAdventure: KFunction<Unit>, recentSaves: UniRef<UTSArray<ContinueCharacter>>, sectionTitleStyle: ComputedRef<String>, goToSave: KFunction<Unit>, secondaryTextStyle: ComputedRef<String>, cardStyle: ComputedRef<String>, primaryTextStyle: ComputedRef<String>, socialWorkshopItems: UniRef<UTSArray<Any>>, lightTextStyle: ComputedRef<String>, announcementMask: UniRef<Boolean>, updateNoRemindAgain: KFunction<Unit>, noRemindAgain: UniRef<Boolean>, announcements: UniRef<UTSArray<Any?>>, closeAnnouncements: KFunction<Unit>, splashOverlay: UniRef<Boolean>, splashEntered: UniRef<Boolean>, splashLeaving: UniRef<Boolean>, mutedTextStyle: ComputedRef<String>, formatSaveTime: KFunction<String>, continueSave: KFunction<Unit>, openPage: KFunction<Unit>, resolveWorldCover: KFunction<String>, worldPalette: UTSArray<String>, getWorldTitle: KFunction<String>, getWorldSummary: KFunction<String>, formatHeat: KFunction<String>, tagTextStyle: ComputedRef<String>, isOfficialWorld: KFunction<Boolean>, getWorldRating: KFunction<out Number>, badgeTextStyle: ComputedRef<String>, openWorld: KFunction<Unit>, getAnnouncementTag: KFunction<String>, getAnnouncementTitle: KFunction<String>, getAnnouncementContent: KFunction<String>, formatAnnouncementTime: KFunction<String>): Any? {
        // The root key contains the theme state's version, so any version bump gives the root a
        // new key and the whole tree is rebuilt rather than patched, picking up fresh theme
        // styles. The dark class follows the dark computed. The appPlus class follows the ref that
        // setup passes as isAppPlus. handleLoad receives that same ref as pageActive and sets it
        // true, so the taller nav-bar and hero rules apply from page load onward.
        return _cE("view", _uM("class" to _nC(_uA<Any?>(
            "page index-index-page home-page",
            _uM("dark" to unref(dark), "appPlus" to unref(isAppPlus))
        )), "key" to "theme-" + unref(getThemeState()).version.toString(10), "style" to _nS(unref(pageStyle))), _uA(
            _cE("view", _uM("style" to _nS(unref(safeAreaStyle)), "class" to "status-bar"), null, 4),
            _cE("view", _uM("class" to "nav-bar", "style" to _nS(unref(navBarStyle))), _uA(
                _cE("view", _uM("class" to "nav-left"), _uA(
                    _cE("image", _uM("class" to "nav-logo", "src" to unref(logoSrc), "mode" to "aspectFit"), null, 8, _uA(
                        "src"
                    )),
                    _cE("text", _uM("class" to "nav-title", "style" to _nS(unref(navTitleStyle))), _tD((t as Function1<String, String>)("app.name")), 5)
                )),
                _cE("view", _uM("class" to "nav-right"), _uA(
                    _cE("view", _uM("class" to "nav-icon-btn", "onClick" to toNotification), _uA(
                        _cE("image", _uM("class" to "nav-icon", "src" to (resolveIcon as Function1<String, String>)("bell"), "mode" to "aspectFit"), null, 8, _uA(
                            "src"
                        )),
                        if (isTrue(unref(unreadDot))) {
                            // The red dot follows the ref that setup passes as unreadDot.
                            // loadAnnouncements sets it while the newest announcement id is above
                            // the stored read id, and the bell handler clears it.
                            _cE("view", _uM("key" to 0, "class" to "badge-dot"))
                        } else {
                            // When the condition is false, a comment node holds the child's place,
                            // so the sibling nodes keep their positions across renders.
                            _cC("v-if", true)
                        }
                    ))
                ))
            ), 4),
            _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to unref(refreshing), "onRefresherrefresh" to refreshContent), _uA(
                _cE("view", _uM("class" to _nC(_uA<Any?>(
                    "hero-section reveal-block",
                    _uM("entered" to unref(mainContentActive))
                )), "style" to _nS((resolveDelayStyle as Function1<Int, String>)(80))), _uA(
                    _cE("view", _uM("class" to "hero-bg playing"), _uA(
                        _cE("view", _uM("class" to "hero-grid")),
                        _cE("view", _uM("class" to "hero-sheen")),
                        _cE("view", _uM("class" to "hero-glow glow-top")),
                        _cE("view", _uM("class" to "hero-glow glow-bottom")),
                        _cE("view", _uM("class" to "hero-ink ink-left")),
                        _cE("view", _uM("class" to "hero-ink ink-right")),
                        _cE("view", _uM("class" to "hero-inner"), _uA(
                            _cE("image", _uM("class" to "hero-sparkle hero-sparkle-motion", "src" to "/static/icons/sparkles-light.svg", "mode" to "aspectFit")),
                            _cE("text", _uM("class" to "hero-kicker"), _tD((t as Function1<String, String>)("home.hero_kicker")), 1),
                            _cE("text", _uM("class" to "hero-title"), _tD(t("home.hero_title")), 1),
                            _cE("text", _uM("class" to "hero-subtitle"), _tD(t("home.hero_subtitle")), 1),
                            _cE("view", _uM("class" to "hero-btn hero-btn-motion breathing", "onClick" to startAdventure), _uA(
                                _cE("image", _uM("class" to "hero-btn-icon", "src" to "/static/icons/play.svg", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "hero-btn-text"), _tD(t("home.hero_cta")), 1)
                            ))
                        ))
                    ))
                ), 6),
                if (unref(recentSaves).length > 0) {
                    // The continue section exists only while the continue list has entries. That
                    // list starts empty and is filled only by loadData. Its 180 ms delay makes it
                    // reveal after the hero at 80 ms and before quick access at 260 ms.
                    _cE("view", _uM("key" to 0, "class" to _nC(_uA<Any?>(
                            "section reveal-block",
                            _uM("entered" to unref(mainContentActive))
                        )), "style" to _nS((resolveDelayStyle as Function1<Int, String>)(180))), _uA(
                            _cE("view", _uM("class" to "section-header"), _uA(
                                _cE("text", _uM("class" to "section-title", "style" to _nS(unref(sectionTitleStyle))), _tD((t as Function1<String, String>)("home.continue")), 5),
                                _cE("view", _uM("class" to "section-more", "onClick" to goToSave), _uA(
                                    _cE("text", _uM("class" to "section-more-text", "style" to _nS(unref(secondaryTextStyle))), _tD(t("home.view_all")), 5),
                                    _cE("image", _uM("class" to "section-more-icon", "src" to (resolveIcon as Function1<String, String>)("chevron-right"), "mode" to "aspectFit"), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            )),
                            _cE("scroll-view", _uM("class" to "save-scroll", "scroll-x" to "true"), _uA(
                                _cE("view", _uM("class" to "save-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(recentSaves), fun(item: ContinueCharacter, index: Number, __index: Number, _cached: Any?): Any? {
                                        // Each save card is built by
                                        // setupLambda50Lambda49Lambda37, and the list index
                                        // becomes the card key. By position, cardStyle,
                                        // primaryTextStyle, lightTextStyle and mutedTextStyle
                                        // become that builder's card, name, world-line and time
                                        // styles, and formatSaveTime and continueSave become its
                                        // formatTime and onOpen.
                                        return setupLambda50Lambda49Lambda37(cardStyle, primaryTextStyle, t, lightTextStyle, mutedTextStyle, formatSaveTime as (String?) -> String, continueSave as (ContinueCharacter) -> Unit, item, index, __index, _cached)
                                    }), 128)
                                ))
                            ))
                        ), 6)
                } else {
                    // With no saves, nothing but this placeholder is rendered, and the
                    // quick-access section still keeps its own 260 ms delay.
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to _nC(_uA<Any?>(
                        "section reveal-block",
                        _uM("entered" to unref(mainContentActive))
                    )), "style" to _nS((resolveDelayStyle as Function1<Int, String>)(260))), _uA(
                        _cE("text", _uM("class" to "section-title", "style" to _nS(unref(sectionTitleStyle))), _tD((t as Function1<String, String>)("home.quick_access")), 5),
                        _cE("view", _uM("class" to "quick-grid"), _uA(
                            _cE("view", _uM("class" to "quick-item quick-tone-one", "style" to _nS(unref(cardStyle)), "onClick" to fun(){
                                (openPage as Function1<String, Unit>)("/pages/character/create")
                            }), _uA(
                                _cE("view", _uM("class" to "quick-icon-wrap"), _uA(
                                    _cE("image", _uM("class" to "quick-icon", "src" to "/static/icons/dice.svg", "mode" to "aspectFit"))
                                )),
                                _cE("text", _uM("class" to "quick-label", "style" to _nS(unref(primaryTextStyle))), _tD(t("home.quick_create")), 5)
                            ), 12, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "quick-item quick-tone-two", "style" to _nS(unref(cardStyle)), "onClick" to fun(){
                                (openPage as Function1<String, Unit>)("/pages/character/list")
                            }), _uA(
                                _cE("view", _uM("class" to "quick-icon-wrap"), _uA(
                                    _cE("image", _uM("class" to "quick-icon", "src" to "/static/icons/user.svg", "mode" to "aspectFit"))
                                )),
                                _cE("text", _uM("class" to "quick-label", "style" to _nS(unref(primaryTextStyle))), _tD(t("home.quick_characters")), 5)
                            ), 12, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "quick-item quick-tone-three", "style" to _nS(unref(cardStyle)), "onClick" to fun(){
                                (openPage as Function1<String, Unit>)("/pages/workshop/browse")
                            }), _uA(
                                _cE("view", _uM("class" to "quick-icon-wrap"), _uA(
                                    _cE("image", _uM("class" to "quick-icon", "src" to "/static/icons/globe.svg", "mode" to "aspectFit"))
                                )),
                                _cE("text", _uM("class" to "quick-label", "style" to _nS(unref(primaryTextStyle))), _tD(t("home.quick_workshop")), 5)
                            ), 12, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "quick-item quick-tone-four", "style" to _nS(unref(cardStyle)), "onClick" to fun(){
                                (openPage as Function1<String, Unit>)("/pages/save/list")
                            }), _uA(
                                _cE("view", _uM("class" to "quick-icon-wrap"), _uA(
                                    _cE("image", _uM("class" to "quick-icon", "src" to "/static/icons/scroll.svg", "mode" to "aspectFit"))
                                )),
                                _cE("text", _uM("class" to "quick-label", "style" to _nS(unref(primaryTextStyle))), _tD(t("home.quick_saves")), 5)
                            ), 12, _uA(
                                "onClick"
                            ))
                        ))
                    ), 6),
                _cE("view", _uM("class" to _nC(_uA<Any?>(
                        "section reveal-block",
                        _uM("entered" to unref(mainContentActive))
                    )), "style" to _nS((resolveDelayStyle as Function1<Int, String>)(340))), _uA(
                        _cE("view", _uM("class" to "section-header"), _uA(
                            _cE("text", _uM("class" to "section-title", "style" to _nS(unref(sectionTitleStyle))), _tD((t as Function1<String, String>)("home.official_worlds")), 5),
                            _cE("view", _uM("class" to "section-more", "onClick" to fun(){
                                (openPage as Function1<String, Unit>)("/pages/workshop/browse")
                            }), _uA(
                                _cE("text", _uM("class" to "section-more-text", "style" to _nS(unref(secondaryTextStyle))), _tD(t("common.more")), 5),
                                _cE("image", _uM("class" to "section-more-icon", "src" to (resolveIcon as Function1<String, String>)("chevron-right"), "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("scroll-view", _uM("class" to "world-scroll", "scroll-x" to "true"), _uA(
                            _cE("view", _uM("class" to "world-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(socialWorkshopItems), fun(item: Any?, index: Number, __index: Number, _cached: Any?): Any? {
                                    // World cards come from setupLambda50Lambda49Lambda44, and the
                                    // arguments map by position. getWorldTitle becomes its
                                    // categoryOf, getWorldSummary its nameOf, formatHeat its
                                    // descOf, isOfficialWorld its isSubscribed, and getWorldRating
                                    // its subscriptionKeyOf. With the functions setup passes,
                                    // these are the category reader, the name reader, the
                                    // description reader, the id lookup over the loaded list, and
                                    // the world id reader.
                                    return setupLambda50Lambda49Lambda44(cardStyle, resolveWorldCover as (Any?) -> String, worldPalette, getWorldTitle as (Any?) -> String, t, primaryTextStyle, getWorldSummary as (Any?) -> String, lightTextStyle, formatHeat as (Any?) -> String, tagTextStyle, isOfficialWorld as (Number?) -> Boolean, getWorldRating as (Any?) -> Number, badgeTextStyle, openWorld as (Any?) -> Unit, item, index, __index, _cached)
                                }), 128)
                            ))
                        ))
                    ), 6),
                _cE("view", _uM("class" to _nC(_uA<Any?>(
                        "section reveal-block",
                        _uM("entered" to unref(mainContentActive))
                    )), "style" to _nS((resolveDelayStyle as Function1<Int, String>)(420))), _uA(
                        _cE("text", _uM("class" to "section-title", "style" to _nS(unref(sectionTitleStyle))), _tD((t as Function1<String, String>)("home.features")), 5),
                        _cE("view", _uM("class" to "feature-list", "style" to _nS(unref(cardStyle))), _uA(
                            _cE("view", _uM("class" to "feature-item"), _uA(
                                _cE("view", _uM("class" to "feature-icon-wrap"), _uA(
                                    _cE("image", _uM("class" to "feature-icon", "src" to "/static/icons/sparkles.svg", "mode" to "aspectFit"))
                                )),
                                _cE("view", _uM("class" to "feature-content"), _uA(
                                    _cE("text", _uM("class" to "feature-name", "style" to _nS(unref(primaryTextStyle))), _tD(t("home.feature_ai_name")), 5),
                                    _cE("text", _uM("class" to "feature-desc", "style" to _nS(unref(lightTextStyle))), _tD(t("home.feature_ai_desc")), 5)
                                ))
                            )),
                            _cE("view", _uM("class" to "feature-item"), _uA(
                                _cE("view", _uM("class" to "feature-icon-wrap"), _uA(
                                    _cE("image", _uM("class" to "feature-icon", "src" to "/static/icons/globe.svg", "mode" to "aspectFit"))
                                )),
                                _cE("view", _uM("class" to "feature-content"), _uA(
                                    _cE("text", _uM("class" to "feature-name", "style" to _nS(unref(primaryTextStyle))), _tD(t("home.feature_worlds_name")), 5),
                                    _cE("text", _uM("class" to "feature-desc", "style" to _nS(unref(lightTextStyle))), _tD(t("home.feature_worlds_desc")), 5)
                                ))
                            )),
                            _cE("view", _uM("class" to "feature-item"), _uA(
                                _cE("view", _uM("class" to "feature-icon-wrap"), _uA(
                                    _cE("image", _uM("class" to "feature-icon", "src" to "/static/icons/dice.svg", "mode" to "aspectFit"))
                                )),
                                _cE("view", _uM("class" to "feature-content"), _uA(
                                    _cE("text", _uM("class" to "feature-name", "style" to _nS(unref(primaryTextStyle))), _tD(t("home.feature_start_name")), 5),
                                    _cE("text", _uM("class" to "feature-desc", "style" to _nS(unref(lightTextStyle))), _tD(t("home.feature_start_desc")), 5)
                                ))
                            ))
                        ), 4)
                    ), 6),
                _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4)
            ), 40, _uA(
                "refresher-triggered"
            )),
            if (isTrue(unref(announcementMask))) {
                // Tapping the dimmed backdrop hides the dialog by writing the ref directly.
                // Nothing is stored on close, because both opening paths write the read marker
                // when the dialog opens.
                _cE("view", _uM("key" to 0, "class" to "modal-mask", "onClick" to fun(){
                    announcementMask.value = false
                }), _uA(
                    _cE("view", _uM("class" to "modal-content", "onClick" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "modal-header"), _uA(
                            _cE("view", _uM("class" to "modal-header-main"), _uA(
                                _cE("text", _uM("class" to "modal-title"), _tD((t as Function1<String, String>)("home.announcement")), 1),
                                _cE("view", _uM("class" to "no-remind-row inline", "onClick" to updateNoRemindAgain), _uA(
                                    _cE("view", _uM("class" to _nC(_uA<Any?>(
                                            "no-remind-check",
                                            _uM("checked" to unref(noRemindAgain))
                                        ))), _uA(
                                            if (isTrue(unref(noRemindAgain))) {
                                                // The check mark is rendered only while the
                                                // no-remind ref is true. Tapping the row calls
                                                // updateNoRemindAgain, which flips this ref and the
                                                // stored flag together.
                                                _cE("text", _uM("key" to 0, "class" to "no-remind-check-mark"), "✓")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 2),
                                    _cE("text", _uM("class" to "no-remind-text"), _tD((t as Function1<String, String>)("home.no_remind")), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "modal-close", "onClick" to fun(){
                                // The close icon does the same as the backdrop and the confirm
                                // button: it only hides the dialog and leaves storage and the dot
                                // as they are.
                                announcementMask.value = false
                            }), _uA(
                                _cE("image", _uM("class" to "modal-close-icon", "src" to "/static/icons/close.svg", "mode" to "aspectFit"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("scroll-view", _uM("class" to "modal-body", "scroll-y" to "true"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(announcements), fun(item: Any?, index: Number, __index: Number, _cached: Any?): Any {
                                // Each entry is keyed by its position in the list and read through
                                // the getter functions renderPage received. Each getter returns
                                // one field of the entry as text.
                                return _cE("view", _uM("class" to "announcement-item", "key" to index), _uA(
                                    _cE("text", _uM("class" to "announcement-tag"), _tD((getAnnouncementTag as Function1<Any?, String>)(item)), 1),
                                    if ((getAnnouncementTitle as Function1<Any?, String>)(item) != "") {
                                        // The title line is left out when the title text is empty.
                                        // The tag, content and time lines are always rendered,
                                        // even when their text is empty.
                                        _cE("text", _uM("key" to 0, "class" to "announcement-title"), _tD((getAnnouncementTitle as Function1<Any?, String>)(item)), 1)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "announcement-text"), _tD((getAnnouncementContent as Function1<Any?, String>)(item)), 1),
                                    _cE("text", _uM("class" to "announcement-time"), _tD((formatAnnouncementTime as Function1<Any?, String>)(item)), 1)
                                ))
                            }), 128),
                            if (numberEquals(unref(announcements).length, 0)) {
                                // The empty message appears only when the list has no entries. The
                                // list is also empty after a failed fetch, because
                                // loadAnnouncements clears it on error.
                                _cE("view", _uM("key" to 0, "class" to "announcement-empty"), _uA(
                                    _cE("text", _uM("class" to "announcement-empty-text"), _tD((t as Function1<String, String>)("home.no_announcement")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "modal-footer"), _uA(
                            _cE("view", _uM("class" to "modal-confirm-btn", "onClick" to closeAnnouncements), _uA(
                                _cE("text", _uM("class" to "modal-confirm-text"), _tD((t as Function1<String, String>)("home.got_it")), 1)
                            ))
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(unref(splashOverlay))) {
                // The launch overlay sits above the dialog's mask in stacking order. Its entered
                // class reveals the logo block, and its leaving class fades the whole overlay over
                // 0.36 s. The refs bound here are the ones setup also hands to playLaunchOverlay,
                // which turns them on at 40 ms and at 980 ms and removes the overlay at 1450 ms.
                _cE("view", _uM("key" to 1, "class" to _nC(_uA<Any?>(
                        "launch-overlay",
                        _uM("entered" to unref(splashEntered), "leaving" to unref(splashLeaving))
                    ))), _uA(
                        _cE("view", _uM("class" to "launch-inner"), _uA(
                            _cE("image", _uM("class" to "launch-logo", "src" to unref(logoSrc), "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "launch-title"), _tD((t as Function1<String, String>)("app.name")), 1),
                            _cE("text", _uM("class" to "launch-subtitle"), _tD(t("app.tagline")), 1)
                        ))
                    ), 2)
            } else {
                _cC("v-if", true)
            }
        ), 6)
    }

/*
 * Builders for the save card and the world card of the index page, plus the
 * companion accessors for the page setup.
 */
    private fun setupLambda50Lambda49Lambda37(cardStyle: ComputedRef<String>, nameStyle: ComputedRef<String>, translate: (key: String) -> String, subStyle: ComputedRef<String>, timeStyle: ComputedRef<String>, formatTime: (ts: String?) -> String, onOpen: (ContinueCharacter) -> Unit, character: ContinueCharacter, key: Number, _cached: Number, __props: Any?): Any {
        // The key is the list index, so after a reload reorders the list, cards are matched to
        // entries by position. Each click handler captures its own character value.
        return _cE("view", _uM("class" to "save-card", "style" to _nS(unref(cardStyle)), "key" to key, "onClick" to fun(){
            onOpen(character)
        }
        ), _uA(
            _cE("view", _uM("class" to "save-card-top"), _uA(
                _cE("view", _uM("class" to "save-card-badge"), _uA(
                    _cE("image", _uM("class" to "save-card-badge-icon", "src" to "/static/icons/bookmark.svg", "mode" to "aspectFit"))
                )),
                _cE("text", _uM("class" to "save-card-name", "style" to _nS(unref(nameStyle))), _tD(if (character.character_name == "") {
                    // An empty character name falls back to the translated unnamed label. A name
                    // made only of spaces is not trimmed and is shown as it is.
                    translate("home.unnamed_character")
                } else {
                    character.character_name
                }), 5)
            )),
            _cE("text", _uM("class" to "save-card-sub", "style" to _nS(unref(subStyle))), _tD(character.world_name), 5),
            _cE("text", _uM("class" to "save-card-time", "style" to _nS(unref(timeStyle))), _tD(formatTime(character.updated_at)), 5),
            if (character.save_name != "") {
                // The latest-save line reuses the time line's class and style. It appears only
                // when the entry was matched to a local save whose name is not empty.
                _cE("text", _uM("key" to 0, "class" to "save-card-time", "style" to _nS(unref(timeStyle))), _tD(translate("home.latest_save")) + " " + _tD(character.save_name), 5)
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "save-card-btn"), _uA(
                _cE("text", _uM("class" to "save-card-btn-text"), _tD(translate("home.continue_btn")), 1)
            ))
        ), 12, _uA(
            "onClick"
        ))
    }
    /**
     * The key serves as both the node key and the index for the fallback cover color. The list
     * index is what renderPage passes for it.
     */
    private fun setupLambda50Lambda49Lambda44(cardStyle: ComputedRef<String>, coverUrlOf: (world: Any?) -> String, colors: UTSArray<String>, categoryOf: (world: Any?) -> String, translate: (key: String) -> String, nameStyle: ComputedRef<String>, nameOf: (world: Any?) -> String, descStyle: ComputedRef<String>, descOf: (world: Any?) -> String, chipStyle: ComputedRef<String>, isSubscribed: (key: Number?) -> Boolean, subscriptionKeyOf: (world: Any?) -> Number, subChipStyle: ComputedRef<String>, onOpenWorld: (Any?) -> Unit, world: Any?, key: Number, _cached: Number, __props: Any?): Any {
        // The click passes this card's raw world object, so the detail handler reads the id and
        // caches the object itself.
        return _cE("view", _uM("class" to "world-card", "style" to _nS(unref(cardStyle)), "key" to key, "onClick" to fun(){
            onOpenWorld(world)
        }
        ), _uA(
            _cE("view", _uM("class" to "world-card-cover"), _uA(
                if (coverUrlOf(world) != "") {
                    // A non-empty cover text is used as the image source with aspectFill.
                    // coverUrlOf is called twice, once for the test and once for the source.
                    // Otherwise the fallback view picks a color by key modulo the palette length:
                    // with five colors, key 7 uses colors[2].
                    _cE("image", _uM("key" to 0, "class" to "world-card-cover-img", "src" to coverUrlOf(world), "mode" to "aspectFill"), null, 8, _uA(
                        "src"
                    ))
                } else {
                    // Without a cover, the card cycles through the given colors by its key
                    _cE("view", _uM("key" to 1, "class" to "world-card-cover-fallback", "style" to _nS(_uM("backgroundColor" to colors[key % colors.length]))), _uA(
                        _cE("image", _uM("class" to "world-card-cover-icon", "src" to "/static/icons/globe.svg", "mode" to "aspectFit"))
                    ), 4)
                },
                _cE("view", _uM("class" to "world-card-cover-mask")),
                _cE("text", _uM("class" to "world-card-cover-category"), _tD(if (categoryOf(world) != "") {
                    // The category falls back to the translated base-world label. The same rule
                    // fills the meta chip below, so both show the same text.
                    categoryOf(world)
                } else {
                    translate("home.base_world")
                }), 1)
            )),
            _cE("view", _uM("class" to "world-card-info"), _uA(
                _cE("text", _uM("class" to "world-card-name", "style" to _nS(unref(nameStyle))), _tD(if (nameOf(world) != "") {
                    // An empty name falls back to the translated official-world label.
                    nameOf(world)
                } else {
                    translate("home.official_world")
                }), 5),
                _cE("text", _uM("class" to "world-card-desc", "style" to _nS(unref(descStyle))), _tD(if (descOf(world) != "") {
                    // An empty description falls back to the translated official-world
                    // description. The style sheet clips the text to two lines.
                    descOf(world)
                } else {
                    translate("home.official_world_desc")
                }), 5),
                _cE("view", _uM("class" to "world-card-meta"), _uA(
                    _cE("text", _uM("class" to "world-card-meta-chip", "style" to _nS(unref(chipStyle))), _tD(if (categoryOf(world) != "") {
                        categoryOf(world)
                    } else {
                        translate("home.base_world")
                    }), 5),
                    if (isTrue(isSubscribed(subscriptionKeyOf(world)))) {
                        // The chip asks isSubscribed about subscriptionKeyOf(world). With the
                        // functions renderPage passes, this looks the world id up in the loaded
                        // world list. The answer comes from the first entry with the same id, and
                        // it is false when no entry has that id.
                        _cE("text", _uM("key" to 0, "class" to "world-card-meta-chip sub", "style" to _nS(unref(subChipStyle))), _tD(translate("home.subscribed")), 5)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ))
        ), 12, _uA(
            "onClick"
        ))
    }

    /**
     * Holds setup, every helper that setup wires together, and the style and option tables the
     * framework reads from the page class.
     */
    companion object {
        /**
         * Runs once per page instance. It builds all state, registers the lifecycle hooks and
         * returns the render closure, so nothing built here is rebuilt when the page re-renders.
         */
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props: GenPagesIndexIndex): Any? {
            // getCurrentInstance gives an instance only while component setup is running, so the
            // !! fails at once if this lambda is called at any other time.
            val __ins = getCurrentInstance()!!
            // The proxy is this page object, and the render closure calls renderPage on it.
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val _cache = __ins.renderCache
            // The translator lives in the companion and is passed on through its wrapper as a function
            // reference.
            val t = GenPagesIndexIndexCompanionSetupT::invoke

            // This is a plain box, not a ref, so changing it never triggers a re-render.
            // handleShow and playLaunchOverlay read and set it through the box.
            val launchOverlayShown = Ref.BooleanRef()
            // The minimum gap between update checks, 300000 ms, which is five minutes. It reaches
            // scheduleAppUpdateCheck as updateCheckInterval.
            val intervalMs: Number = 300000
            // Holds the status bar height in px. handleLoad writes it as statusBarHeight, and
            // heroStyle turns it into the height of the status-bar view.
            val contentReady = ref<Number>(0)
            // handleLoad receives this as pageActive and sets it true. The update check requires
            // it to be true, and the view binds it to the appPlus class.
            val loading = ref<Boolean>(false)
            // Whether the announcement dialog is open. loadAnnouncements, the bell handler and the
            // three close actions write it.
            val showAnnouncementModal = ref<Boolean>(false)
            // True while an announcement id above the stored read id exists. It drives the bell's
            // dot, and handleLoad and handleShow receive it as showAnnouncement.
            val announcementDismissedThisSession = ref<Boolean>(false)
            // Mirrors the stored no-remind flag for the dialog's checkbox. It is refreshed from
            // storage whenever the dialog is not open during a fetch.
            val dontRemindToday = ref<Boolean>(false)
            // True only while onRefresh is awaiting its two loads. It is bound to the scroll
            // view's refresher-triggered so the pull-down spinner follows it.
            val refreshing = ref<Boolean>(false)
            // Continue entries, newest first. Only loadData replaces this list, and it does so
            // with a whole new array.
            val continueCharacters = ref(UTSArray<ContinueCharacter>())
            // Every themed style below reads this, so a theme mode change recomputes them all.
            val isDark = computed<Boolean>(fun(): Boolean { return getThemeState().mode == "dark"; });
            // The root background, the same colors as the page rules for the light and dark themes
            // in styles0.
            val pageBgStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#131a17;";
                } else {
                    "background-color:#f2f6f3;";
                }
            });
            // Example: with contentReady at 24 in dark mode, this gives
            // height:24px;background-color:#13201b; and renderPage gets it as safeAreaStyle for
            // the status-bar view.
            val heroStyle = computed<String>(fun(): String {
                return "height:" + contentReady.value.toString(10) + "px;" + (if (isDark.value) "background-color:#13201b;" else "background-color:#eef4f0;");
            });
            // Goes to renderPage as navBarStyle, so the nav bar shares the hero surface color in
            // both themes.
            val heroSurfaceStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#13201b;";
                } else {
                    "background-color:#eef4f0;";
                }
            });
            // Goes to renderPage as navTitleStyle, for the app name beside the logo.
            val titleTextStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;";
                } else {
                    "color:#1f2b26;";
                }
            });
            // The same values as titleTextStyle. renderPage receives it as sectionTitleStyle for
            // every section heading.
            val tc = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;";
                } else {
                    "color:#1f2b26;";
                }
            });
            // Both branches give the same color, so this does not change with the theme.
            // renderPage uses it, as secondaryTextStyle, for the more-links.
            val mutedTextStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#7f9287;";
                } else {
                    "color:#7f9287;";
                }
            });
            // The card background, passed as cardStyle to the save cards, world cards, quick links
            // and feature list.
            val cardBgStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#1d2924;";
                } else {
                    "background-color:#ffffff;";
                }
            });
            // Passed as primaryTextStyle. It colors card names, quick labels and feature names.
            val cardTitleStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;";
                } else {
                    "color:#1f2b26;";
                }
            });
            // Passed as lightTextStyle. It colors the save-card world line, the world descriptions
            // and the feature descriptions.
            val cardDescStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#c3d5cb;";
                } else {
                    "color:#6d7f75;";
                }
            });
            // Both branches are equal. It is passed as mutedTextStyle for the save-card time
            // lines.
            val dateStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#7f9287;";
                } else {
                    "color:#7f9287;";
                }
            });
            // Passed as tagTextStyle, then on to the world card as its chipStyle for the category
            // chip.
            val categoryTagStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#2f4a3f;color:#d5e8dd;";
                } else {
                    "background-color:#edf4ef;color:#4e6157;";
                }
            });
            // Passed as badgeTextStyle, then on to the world card as its subChipStyle for the
            // subscribed chip.
            val subscribedTagStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#3f6658;color:#ffffff;";
                } else {
                    "background-color:#e2ede6;color:#2f5d50;";
                }
            });
            // The dark theme takes the light artwork and the light theme the dark one, so the mark
            // stands out from the background. It is used for both the nav logo and the launch
            // overlay logo.
            val trademarkSrc = computed<String>(fun(): String {
                return if (isDark.value) {
                    "/static/brand/trademark-symbol-light.svg";
                } else {
                    "/static/brand/trademark-symbol-dark.svg";
                }
            });
            // Maps an icon name to its themed file, so icons such as the bell follow the theme on
            // each render.
            val iconByTheme = iconByTheme(isDark)::invoke
            // Whether the launch overlay is in the tree. playLaunchOverlay sets it, and handleShow
            // reads it as launchVisible.
            val showLaunchOverlay = ref<Boolean>(false)
            val launchOverlayFading = ref<Boolean>(false)
            val launchOverlayAnimating = ref<Boolean>(false)
            // Bound to the entered class of every reveal-block section. It starts false, and only
            // the content-enter timer sets it true.
            val contentEnterReady = ref<Boolean>(false)
            // Set true by handleLoad and handleShow and false by onUnload. loadData and the update
            // check skip their work while it is false.
            val isPageActive = Ref.BooleanRef()
            // A timer id box where 0 means no timer. handleLoad and handleShow receive it as
            // updateCheckTimer, so onUnload's cancel of this box stops a pending update check.
            val launchOverlayTimer = Ref.ObjectRef<Number>().apply { element = 0 }
            // The pending reveal timer id, or 0. scheduleContentEnter arms it and
            // clearContentEnterTimer cancels it.
            val contentEnterTimer = Ref.ObjectRef<Number>().apply { element = 0 }
            // handleLoad and handleShow receive this as lastUpdateCheckAt. Because it starts at 0,
            // the first check always passes the five-minute gap test.
            val announcementBadgeTimer = Ref.ObjectRef<Number>().apply { element = 0 }
            // Received as updateChecking. It blocks a second update check while one is in flight.
            val badgeCheckedOnce = Ref.BooleanRef()
            // The worlds shown in the carousel. loadWorlds writes at most six entries here.
            val suggestWorlds = ref(UTSArray<Any>())
            // loadWorlds receives this as worldReqSeq, a counter that lets only the newest request
            // write its result.
            val recommendedWorldsTimer = Ref.ObjectRef<Number>().apply { element = 0 }
            // Five fallback cover colors, picked by card index when a world has no cover image.
            val coverPlaceholderColors = _uA("#dfe9e2", "#e7eee9", "#d7e4db", "#eaf1ec", "#dce8df")
            val announcements = ref(UTSArray<Any?>())
            // The highest announcement id from the last successful fetch. The bell handler stores
            // it as the read id.
            val lastAnnouncementId = Ref.ObjectRef<Number>().apply { element = 0 }
            // Received as announcementInitDone. handleLoad resets it, and a fetch without autoShow
            // does nothing until the autoShow fetch has set it.
            val pageInitialized = Ref.BooleanRef()
            // These are storage keys for the last read announcement id and the no-remind flag.
            // Both are passed by value into the helpers that read and write them.
            val announcementReadKey = "announcement_last_read_id"
            val announcementNoRemindKey = "announcement_no_remind_v4"
            val normalizeDateInput = NormalizeDateInputFn::invoke
            // parseTimeMs normalizes with normalizeDateInput before Date parses the text.
            // buildContinueCharacters uses it for ordering and formatTime uses it for labels.
            val parseTimeMs = ParseTimeMsFn(normalizeDateInput)::invoke
            val buildContinueCharacters = buildContinueCharacters(t, parseTimeMs)::invoke
            val enterStyle = enterStyle::invoke
            val clearContentEnterTimer = clearContentEnterTimer(contentEnterTimer)::invoke
            // Bound to the page-active box, the continue list ref and the list builder, so each
            // call rebuilds the whole list.
            val loadData = LoadDataFn(isPageActive, continueCharacters, buildContinueCharacters)::invoke
            val extractWorldItems = extractWorldItems::invoke
            val worldId = GenPagesIndexIndexCompanionSetupWorldId::invoke
            val worldName = GenPagesIndexIndexCompanionSetupWorldName::invoke
            val worldDescription = GenPagesIndexIndexCompanionSetupWorldDescription::invoke
            val worldCategory = GenPagesIndexIndexCompanionSetupWorldCategory::invoke
            val worldCoverImage = GenPagesIndexIndexCompanionSetupWorldCoverImage::invoke
            val announcementTag = announcementTag::invoke
            val announcementTitle = announcementTitle::invoke
            val announcementContent = announcementContent::invoke
            val announcementTime = announcementTime::invoke
            val latestAnnouncementId = latestAnnouncementId(lastAnnouncementId)::invoke
            val readStoredAnnouncementId = GenPagesIndexIndexCompanionSetupReadStoredAnnouncementId::invoke
            val readNoRemind = ReadNoRemindFn(announcementNoRemindKey)::invoke
            // Bound to the no-remind key and the checkbox ref, so each call writes storage and the
            // ref together.
            val setNoRemind = GenPagesIndexIndexCompanionSetupSetNoRemind(announcementNoRemindKey, dontRemindToday)::invoke
            val worldDownloadCount = GenPagesIndexIndexCompanionSetupWorldDownloadCount::invoke
            val worldIsOfficial = GenPagesIndexIndexCompanionSetupWorldIsOfficial::invoke
            // Official worlds count first. Otherwise a world counts when its id is in the device's
            // subscribed ids.
            val isWorldSubscribedOrOfficialLocal = isWorldSubscribedOrOfficialLocal(worldIsOfficial, worldId)::invoke
            // The sort ranks worlds by the subscribed-or-official test first and by download count
            // second.
            val sortWorldsBySubscriptionLocal = GenPagesIndexIndexCompanionSetupSortWorldsBySubscriptionLocal(isWorldSubscribedOrOfficialLocal, worldDownloadCount)::invoke
            val pickOfficialWorlds = PickOfficialWorldsFn(worldIsOfficial)::invoke
            // loadWorlds chains reply extraction, this sort and the official pick, and writes the
            // result into suggestWorlds.
            val loadWorlds = LoadWorldsFn(recommendedWorldsTimer, extractWorldItems, sortWorldsBySubscriptionLocal, suggestWorlds, pickOfficialWorlds)::invoke
            // Searches suggestWorlds by id. renderPage hands this to the world cards as their
            // subscription check.
            val isSubscribed = isSubscribed(suggestWorlds, worldId, isWorldSubscribedOrOfficialLocal)::invoke
            val refreshTheme = GenPagesIndexIndexCompanionSetupRefreshTheme::invoke
            val shouldPlayLaunchOverlay = GenPagesIndexIndexCompanionSetupShouldPlayLaunchOverlay::invoke
            val setTabBarVisible = GenPagesIndexIndexCompanionSetupSetTabBarVisible::invoke
            // Bound to the played box, the overlay ref, the tab bar setter and the two animation
            // refs. Repeat calls therefore see that the overlay has already played.
            val playLaunchOverlay = PlayLaunchOverlayFn(launchOverlayShown, showLaunchOverlay, setTabBarVisible, launchOverlayAnimating, launchOverlayFading)::invoke
            // Refs are passed so handleLoad can change the shown state. Number and Boolean locals
            // such as pageInitialized and the timer ids go in as Ref boxes, so it can change them too.
            onLoad(fun(options: OnLoadOptions) {
                // handleLoad takes these values by position under its own names. isPageActive
                // becomes pageReady, loading becomes pageActive, contentReady becomes
                // statusBarHeight, refreshTheme becomes syncActiveTabFromRoute,
                // clearContentEnterTimer becomes enterContent and pageInitialized becomes
                // announcementFetched. The launchOverlayTimer, announcementBadgeTimer and
                // badgeCheckedOnce boxes become the update-check timer, the last-check time and
                // the in-flight flag.
                handleLoad(isPageActive, contentEnterReady, loading, contentReady, refreshTheme, shouldPlayLaunchOverlay, playLaunchOverlay, setTabBarVisible, loadWorlds, pageInitialized, loadData, clearContentEnterTimer, contentEnterTimer, announcements, lastAnnouncementId, readStoredAnnouncementId, announcementReadKey, announcementDismissedThisSession, showAnnouncementModal, dontRemindToday, readNoRemind, t, launchOverlayTimer, announcementBadgeTimer, intervalMs, badgeCheckedOnce, options)
            })
            onShow(fun() {
                // handleShow takes the same values in a different order, so a change to either
                // parameter list must be matched in its call. launchOverlayShown and
                // showLaunchOverlay arrive there as launchMarkPlayed and launchVisible.
                handleShow(isPageActive, refreshTheme, shouldPlayLaunchOverlay, launchOverlayShown, showLaunchOverlay, setTabBarVisible, playLaunchOverlay, contentEnterReady, loadWorlds, loadData, clearContentEnterTimer, contentEnterTimer, loading, launchOverlayTimer, announcementBadgeTimer, intervalMs, badgeCheckedOnce, pageInitialized, announcements, lastAnnouncementId, readStoredAnnouncementId, announcementReadKey, announcementDismissedThisSession, showAnnouncementModal, dontRemindToday, readNoRemind, t)
            })
            onUnload(fun() {
                // This is cleared first, so a loadData reply or an update-check timer that fires
                // after unload skips its work.
                isPageActive.element = false
                // Cancels a pending section reveal so its callback cannot write the ref after
                // unload.
                clearContentEnterTimer()
                // launchOverlayTimer holds the update-check timer id here, so this cancels a
                // pending check. Resetting it to 0 keeps a later clear from cancelling a stale id.
                if (launchOverlayTimer.element > 0) {
                    clearTimeout(launchOverlayTimer.element)
                    launchOverlayTimer.element = 0
                }
                // Restores the tab bar in case the overlay hid it. setTabBarVisible acts only when
                // the top page is one of the tab routes.
                setTabBarVisible(true)
            })
            // The pull-to-refresh handler, bound to the refreshing ref and the two loaders it
            // awaits in turn.
            val onRefresh = RefreshFn(refreshing, loadWorlds, loadData)::invoke
            val formatTime = formatTime(parseTimeMs, t)::invoke
            val onStartAdventure = StartAdventureFn::invoke
            val openGameByUrl = OpenGameByUrlFn::invoke
            // Continuing a game goes through openGameByUrl's fallback chain, which the handler
            // receives under the name navigateToSafe.
            val onContinueGame = ContinueGameFn(openGameByUrl)::invoke
            val onWorldDetail = WorldDetailFn(t)::invoke
            // setup builds the bell handler from announcementReadKey, lastAnnouncementId,
            // announcementDismissedThisSession, dontRemindToday, readNoRemind and
            // showAnnouncementModal, in the same order as that handler's parameters.
            val onOpenAnnouncement = OpenAnnouncementFn(announcementReadKey, lastAnnouncementId, announcementDismissedThisSession, dontRemindToday, readNoRemind, showAnnouncementModal)::invoke
            val onToggleNoRemind = ToggleNoRemindFn(setNoRemind, dontRemindToday)::invoke
            val onCloseAnnouncement = CloseAnnouncementFn(showAnnouncementModal)::invoke
            val goTo = goTo::invoke
            val goToCharacterList = goToCharacterList::invoke
            // Called on every render. It only forwards the values created above, in the order in
            // which renderPage declares its parameters.
            return fun(): Any? {
                // The arguments bind by position, so names may differ but the order must match.
                // loading lands in isAppPlus, heroStyle in safeAreaStyle, heroSurfaceStyle in
                // navBarStyle, announcementDismissedThisSession in unreadDot, tc in
                // sectionTitleStyle and goToCharacterList in goToSave. worldCategory, worldName,
                // worldDescription, isSubscribed and worldId land in getWorldTitle,
                // getWorldSummary, formatHeat, isOfficialWorld and getWorldRating.
                return _ctx.renderPage(isDark, loading, pageBgStyle, heroStyle, heroSurfaceStyle, trademarkSrc, titleTextStyle, t, onOpenAnnouncement, iconByTheme, announcementDismissedThisSession, refreshing, onRefresh, contentEnterReady, enterStyle, onStartAdventure, continueCharacters, tc, goToCharacterList, mutedTextStyle, cardBgStyle, cardTitleStyle, suggestWorlds, cardDescStyle, showAnnouncementModal, onToggleNoRemind, dontRemindToday, announcements, onCloseAnnouncement, showLaunchOverlay, launchOverlayAnimating, launchOverlayFading, dateStyle, formatTime, onContinueGame, goTo, worldCoverImage, coverPlaceholderColors, worldCategory, worldName, worldDescription, categoryTagStyle, isSubscribed, worldId, subscribedTagStyle, onWorldDetail, announcementTag, announcementTitle, announcementContent, announcementTime)
            }
        }

        /**
         * Forwards the key to t and returns its result unchanged.
         */
        fun setupLambda50GenTFn(key: String): String {
            return t(key)
        }
        /**
         * Example: for name bell, the dark theme gives /static/icons/bell-light.svg and the light
         * theme gives /static/icons/bell.svg. Every themed icon must therefore exist in both file
         * forms.
         */
        fun `setup$lambda$50$gen_iconByTheme_fn`(isDark: ComputedRef<Boolean>, name: String): String {
            if (isDark.value) {
                return "/static/icons/" + name + "-light.svg"
            }
            return "/static/icons/" + name + ".svg"
        }
        /**
         * Blank or all-space input returns an empty result, which parseTimeMs then maps to 0.
         */
        fun `setup$lambda$50$gen_normalizeDateInput_fn`(date: String): String {
            val value = date.trim()
            if (value == "") {
                return ""
            }
            // Join date and time with "T" when only a space separates them, then drop fractional seconds
            val normalized = if (value.indexOf("T") < 0 && value.indexOf(" ") > -1) value.replace(" ", "T") else value
            // The regex has no g flag, so only the first hh:mm:ss group loses its fractional part.
            // The $1 reference keeps the hh:mm:ss digits themselves.
            return normalized.replace(UTSRegExp("(\\d{2}:\\d{2}:\\d{2})\\.\\d+", ""), "$1")
        }
        // Text that does not parse as a date gives 0, which formatTime shows as "".
        fun `setup$lambda$50$gen_parseTimeMs_fn`(normalizeDateInput: KFunction<String>, input: String): Number {
            val value = (normalizeDateInput as (String) -> String)(input)
            if (value == "") {
                return 0
            }
            val ms = Date(value).getTime()
            return if (numberEquals(ms, ms)) ms else 0
        }
        // One entry per character with its latest local save (history is sorted newest first), most
        // recent first; an entry without a usable time sorts as curTime.
        fun `setup$lambda$50$gen_buildContinueCharacters_fn`(translateFn: KFunction<String>, parseTimeMsFn: KFunction<Number>, currentWorldItems: UTSArray<Any>, history: UTSArray<LocalSave>, curTime: Number): UTSArray<ContinueCharacter> {
            // Entries come out first in the order of currentWorldItems, and the sort below
            // reorders them.
            val list = UTSArray<ContinueCharacter>()
            for (item in currentWorldItems) {
                // The id is read with 0 as the toInt fallback. A character without a usable id can
                // therefore match only saves whose character_id is also 0.
                val cid = toInt(readField(item, "id"), 0)
                var save: LocalSave? = null
                for (s in history) {
                    // Only the first matching save is kept, because later matches fail the save ==
                    // null test. The loop still walks the whole history for each character.
                    if (save == null && numberEquals(s.character_id, cid)) {
                        save = s
                    }
                }
                val worldName = toText(readField(item, "world_name"))
                // Without a matched save, save_name and local_id are empty and updated_at falls
                // back to the character's created_at. An empty world name is replaced by the
                // translated unknown-world label, so the card's world line is never empty.
                list.push(ContinueCharacter(character_id = cid, character_name = toText(readField(item, "name")), world_name = if (worldName != "") worldName else (translateFn as (String) -> String)("home.unknown_world"), save_name = save?.name ?: "", local_id = save?.local_id ?: "", updated_at = save?.updated_at ?: toText(readField(item, "created_at"))))
            }
            val timeOf = fun(c: ContinueCharacter): Number {
                val ms = (parseTimeMsFn as (String) -> Number)(c.updated_at)
                // curTime is the current time from loadData. Entries with no parseable time
                // therefore rank as the most recent of all and sort ahead of every real past
                // update.
                return if (ms > 0) ms else curTime
            }
            list.sort(fun(a: ContinueCharacter, b: ContinueCharacter): Number {
                // The order is descending. For a at 1000 ms and b at 5000 ms, the comparator
                // returns 4000, which is positive, so b sorts before a.
                return timeOf(b) - timeOf(a)
            })
            return list
        }
        // The delay in ms staggers the reveal of each section.
        fun `setup$lambda$50$gen_enterStyle_fn`(index: Number): String {
            // Example: an index of 180 gives transition-delay:180ms; and renderPage passes 80,
            // 180, 260, 340 and 420 for its five sections.
            return "transition-delay:" + index.toString(10) + "ms;"
        }
        /**
         * Timer ids are positive, so 0 marks that no timer is pending. Resetting to 0 makes a
         * second call do nothing.
         */
        fun `setup$lambda$50$gen_clearContentEnterTimer_fn`(contentEnterTimer: Ref.ObjectRef<Number>) {
            if (contentEnterTimer.element > 0) {
                clearTimeout(contentEnterTimer.element)
                contentEnterTimer.element = 0
            }
        }
        // Characters come from the store (cached), saves from this device; nothing is set once the
        // page has unloaded.
        fun `setup$lambda$50$gen_loadData_fn`(pageAlive: Ref.BooleanRef, recentCharacters: UniRef<UTSArray<ContinueCharacter>>, buildContinueCharacters: KFunction<UTSArray<ContinueCharacter>>): UTSPromise<Unit> {
            // The alive check runs only after fetchCharacters returns, so a reply that lands after
            // unload is dropped. If fetchCharacters fails, the returned promise rejects and the
            // list stays unchanged.
            return wrapUTSPromise(suspend {
                val items = await(fetchCharacters())
                if (pageAlive.element) {
                    // The local saves and the current time are both read after the reply arrives,
                    // so the history and the fallback time match the moment the list is built.
                    recentCharacters.value = (buildContinueCharacters as (UTSArray<Any>, UTSArray<LocalSave>, Number) -> UTSArray<ContinueCharacter>)(items, listLocalSaves(0), Date.now())
                }
            })
        }
        // The worlds reply is the list itself or an object holding it under "items".
        fun `setup$lambda$50$gen_extractWorldItems_fn`(data: Any): UTSArray<Any> {
            // A reply that is not an array, and whose items field is not an array either, yields
            // an empty list rather than an error.
            val items = if (UTSArray.isArray(data)) data else readField(data, "items")
            return if (UTSArray.isArray(items)) items as UTSArray<Any> else UTSArray<Any>()
        }
        fun setupLambda50GenWorldIdFn(w: Any?): Number {
            // The id is read with 0 as the toInt fallback. Later checks treat 0 or below as having
            // no valid id.
            return toInt(readField(w, "id"), 0)
        }
        // Ids of the worlds subscribed to on this device.
        private val subscribedWorldIds: UTSArray<Number>
            get() = getSubscribedWorldIds()
        // enterContent clears a pending timer first, so only the latest schedule fires.
        private fun setup_lambda_50_scheduleContentEnter(enterContent: KFunction0<Unit>, contentEntered: UniRef<Boolean>, contentEnterTimer: Ref.ObjectRef<Number>, delay: Number) {
            // contentEntered only ever changes from false to true here, and handleLoad resets it
            // to false before calling this.
            enterContent()
            contentEnterTimer.element = setTimeout(fun() {
                // The id is cleared before the ref changes, so a later clearContentEnterTimer does
                // not try to cancel a timer that has already fired.
                contentEnterTimer.element = 0
                contentEntered.value = true
            }, delay)
        }
        // At most one check per interval, none while one runs, none once the page has unloaded.
        private fun setup_lambda_50_scheduleAppUpdateCheck(pageActive: UniRef<Boolean>, updateCheckTimer: Ref.ObjectRef<Number>, lastUpdateCheckAt: Ref.ObjectRef<Number>, updateCheckInterval: Number, updateChecking: Ref.BooleanRef, pageReady: Ref.BooleanRef, delay: Number) {
            // A new schedule replaces any pending one, so back-to-back calls from onLoad and
            // onShow leave a single timer.
            if (updateCheckTimer.element > 0) {
                clearTimeout(updateCheckTimer.element)
            }
            updateCheckTimer.element = setTimeout(fun() {
                updateCheckTimer.element = 0
                // Example with the five-minute interval: a check at time T blocks any run before T
                // plus 300000 ms. A lastUpdateCheckAt of 0 always passes this test.
                if (!pageReady.element || !pageActive.value || updateChecking.element || Date.now() - lastUpdateCheckAt.element < updateCheckInterval) {
                    return
                }
                // Both marks are set before the request starts, so a timer that fires while the
                // request is pending returns early.
                updateChecking.element = true
                lastUpdateCheckAt.element = Date.now()
                wrapUTSPromise(suspend {
                    val info = await(checkAppUpdate())
                    // The in-flight flag is cleared once a reply arrives. A dialog opens only for
                    // a non-null reply whose hasUpdate is true.
                    updateChecking.element = false
                    if (info != null && info.hasUpdate) {
                        showUpdateDialog(info)
                    }
                })
            }, delay)
        }
        /**
         * This and the readers below each return one field of a world or an announcement as text
         * through toText, so the view can test them against empty text.
         */
        @JvmStatic
        fun setupLambda50GenWorldNameFn(w: Any?): String {
            return toText(readField(w, "name"))
        }
        @JvmStatic
        fun setupLambda50GenWorldDescriptionFn(w: Any?): String {
            return toText(readField(w, "description"))
        }
        @JvmStatic
        fun setupLambda50GenWorldCategoryFn(w: Any?): String {
            return toText(readField(w, "category"))
        }
        @JvmStatic
        fun setupLambda50GenWorldCoverImageFn(w: Any?): String {
            return toText(readField(w, "cover_image"))
        }
        /**
         * The announcement readers read the plain field names that loadAnnouncements puts on each
         * entry.
         */
        @JvmStatic
        fun `setup$lambda$50$gen_announcementTag_fn`(a: Any?): String {
            return toText(readField(a, "tag"))
        }
        @JvmStatic
        fun `setup$lambda$50$gen_announcementTitle_fn`(a: Any?): String {
            return toText(readField(a, "title"))
        }
        @JvmStatic
        fun `setup$lambda$50$gen_announcementContent_fn`(a: Any?): String {
            return toText(readField(a, "content"))
        }
        @JvmStatic
        fun `setup$lambda$50$gen_announcementTime_fn`(a: Any?): String {
            return toText(readField(a, "time"))
        }
        @JvmStatic
        fun `setup$lambda$50$gen_latestAnnouncementId_fn`(announcementMaxId: Ref.ObjectRef<Number>): Number {
            return announcementMaxId.element
        }
        @JvmStatic
        fun setupLambda50GenReadStoredAnnouncementIdFn(key: String): Number {
            try {
                // The stored value goes through toText and then parseInt, so a stored 7 comes back
                // as 7. A storage error or unparsable text gives 0, which any positive
                // announcement id is above.
                val raw = uni_getStorageSync(key);
                val parsed = parseInt(toText(raw));
                // NaN is the only value not equal to itself
                return (if (numberEquals(parsed, parsed)) parsed else 0);
            }
             catch (e: Throwable) {
                return 0;
            }
        }
        @JvmStatic
        fun `setup$lambda$50$gen_readNoRemind_fn`(key: String): Boolean {
            try {
                val v = uni_getStorageSync(key);
                // Concatenating with empty text turns any stored value, including a number, into
                // text before the test. Only true or 1 count, and setNoRemind writes 1.
                val s = ("" + v).trim();
                return s == "true" || s == "1";
            }
             catch (e: Throwable) {
                return false;
            }
        }
        @JvmStatic
        fun setupLambda50GenSetNoRemindFn(key: String, noRemindChecked: UniRef<Boolean>, checked: Boolean) {
            // Checking writes 1. Unchecking removes the key instead of writing a false value, so
            // the next read finds no stored flag.
            if (checked) {
                uni_setStorageSync(key, "1");
            }
             else {
                uni_removeStorageSync(key);
            }
            // The ref is set after the storage call, so the checkbox shows the value that was just
            // written.
            noRemindChecked.value = checked;
        }
        @JvmStatic
        fun setupLambda50GenWorldDownloadCountFn(w: Any?): Number {
            // A missing download count becomes 0, so such worlds sort last within their group.
            return toInt(readField(w, "download_count"), 0);
        }
        @JvmStatic
        fun setupLambda50GenWorldIsOfficialFn(w: Any?): Boolean {
            val isOfficial = readField(w, "is_official");
            // A value that toInt reads as 1, or the text true in any letter case, marks a world as
            // official. Anything else, including a missing field, does not.
            return numberEquals(toInt(isOfficial, 0), 1) || toText(isOfficial).toLowerCase() == "true";
        }
        @JvmStatic
        fun `setup$lambda$50$gen_isWorldSubscribedOrOfficialLocal_fn`(isWorldOfficial: KFunction<Boolean>, getWorldId: KFunction<Number>, w: Any?): Boolean {
            // Official status is tested before the id is read. An id of 0 or below never counts as
            // subscribed.
            if ((isWorldOfficial as (Any?) -> Boolean)(w)) 
                return true;
            val id = (getWorldId as (Any?) -> Number)(w);
            if (id <= 0) 
                return false;
            return subscribedWorldIds.indexOf(id) >= 0;
        }
        @JvmStatic
        fun setupLambda50GenSortWorldsBySubscriptionLocalFn(isWorldSubOrOfficialLocal: KFunction<Boolean>, getWorldDownloadCount: KFunction<Number>, worldsList: UTSArray<Any>): UTSArray<Any> {
            // The list is copied first because sort works in place, so the caller's list keeps its
            // order.
            val list = UTSArray<Any>();
            for(x in worldsList){
                list.push(x);
            }
            // subscribed or official worlds first, then by download count, highest first
            list.sort(fun(a: Any?, b: Any?): Number {
                // Example: a is official with 10 downloads and b is neither with 500. The flags
                // differ, so the result is 0 - 1 = -1, and a sorts first despite having fewer
                // downloads.
                val aSubOrOff = if ((isWorldSubOrOfficialLocal as (Any?) -> Boolean)(a)) 1 else 0;
                val bSubOrOff = if ((isWorldSubOrOfficialLocal as (Any?) -> Boolean)(b)) 1 else 0;
                if (aSubOrOff != bSubOrOff) 
                    return (bSubOrOff - aSubOrOff);
                // Within the same group, higher download counts come first. With b at 500 and a at
                // 10, the result is 490, so b goes ahead.
                return ((getWorldDownloadCount as (Any?) -> Number)(b) - (getWorldDownloadCount as (Any?) -> Number)(a));
            })
            return list;
        }
        @JvmStatic
        fun `setup$lambda$50$gen_pickOfficialWorlds_fn`(isWorldOfficial: KFunction<Boolean>, worldsList: UTSArray<Any>, max: Number): UTSArray<Any> {
            val out = UTSArray<Any>();
            var i: Number = 0;
            // Input order is kept, so the ranking from the sort decides which official worlds make
            // the cut.
            while(i < worldsList.length){
                val w = worldsList[i];
                if ((isWorldOfficial as (Any?) -> Boolean)(w)) {
                    out.push(w);
                    // The limit is tested only after a push, so a max of 0 or less still returns
                    // the first official world found.
                    if (out.length >= max) {
                        break;
                    }
                }
                i++;
            }
            return out;
        }
        @JvmStatic
        fun `setup$lambda$50$gen_loadWorlds_fn`(worldReqSeq: Ref.ObjectRef<Number>, extractWorldItems: KFunction<UTSArray<Any>>, sortWorldsBySubscriptionLocal: KFunction<UTSArray<Any>>, officialWorlds: UniRef<UTSArray<Any>>, pickOfficialWorlds: KFunction<UTSArray<Any>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The counter goes up before the await, so each call gets its own id to compare
                // against later.
                worldReqSeq.element++;
                val reqId = worldReqSeq.element;
                try {
                    // The request sends an empty JSON object as its options.
                    val res = await(getWorlds(object : UTSJSONObject() {}));
                    // a newer request has started; its result wins
                    if (!numberEquals(reqId, worldReqSeq.element)) 
                        return@w;
                    // The raw reply is reduced to its item list, ranked, and then cut to official
                    // worlds in that order.
                    val worldsListRaw = (extractWorldItems as (Any) -> UTSArray<Any>)(res as Any);
                    val worldsList2 = (sortWorldsBySubscriptionLocal as (UTSArray<Any>) -> UTSArray<Any>)(worldsListRaw);
                    // At most six worlds are kept, and they replace the carousel list in a single
                    // assignment.
                    officialWorlds.value = (pickOfficialWorlds as (UTSArray<Any>, Number) -> UTSArray<Any>)(worldsList2, 6);
                    console.log("[index.loadWorlds] ok count=" + officialWorlds.value.length.toString(10));
                }
                 catch (e: Throwable) {
                    // A failure from an outdated request is ignored as well. On any failure, the
                    // carousel keeps its previous list.
                    if (!numberEquals(reqId, worldReqSeq.element)) 
                        return@w;
                    console.log("[index.loadWorlds] failed=" + JSON.stringify(e));
                }
            })
        }
        @JvmStatic
        private fun setup_lambda_50_loadAnnouncements(announcementInitDone: Ref.BooleanRef, announcements: UniRef<UTSArray<Any?>>, announcementMaxId: Ref.ObjectRef<Number>, getStoredAnnouncementId: KFunction1<String, Number>, announcementReadKey: String, hasNewAnnouncement: UniRef<Boolean>, showAnnouncement: UniRef<Boolean>, noRemindChecked: UniRef<Boolean>, getNoRemindEnabled: KFunction0<Boolean>, t1: KFunction1<String, String>, autoShow: Boolean = false): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                console.log("[announcements] called autoShow=" + autoShow + " initDone=" + announcementInitDone.element);
                try {
                    val publicAnnouncementsResponse = getAnnouncements(20);
                    val response = await(publicAnnouncementsResponse);
                    console.log("[announcements] raw=" + JSON.stringify(response) + " isArray=" + UTSArray.isArray(response) + " autoShow=" + autoShow);
                    // A reply that is not an array returns before anything changes, so the list,
                    // the dot and announcementInitDone all stay as they were.
                    if (!UTSArray.isArray(response)) {
                        return@w;
                    }
                    // A call without autoShow does nothing until an autoShow call has finished. A
                    // fetch made at show time therefore cannot replace the list or change the dot
                    // before the first one completes.
                    if (!autoShow && !announcementInitDone.element) {
                        console.log("[announcements] skipped by initDone guard");
                        return@w;
                    }
                    val list = UTSArray<Any?>();
                    var maxId: Number = 0;
                    // The JSON round trip copies the reply into plain objects whose fields can be
                    // read by key. An item that cannot be cast to UTSJSONObject throws here, and
                    // the catch then runs.
                    val allItems = JSON.parse(JSON.stringify(response)) as UTSArray<Any>;
                    for(x in allItems){
                        val item = x as UTSJSONObject;
                        // The id uses 0 as its toInt fallback, so entries without an id never
                        // raise maxId.
                        val id = toInt(item["id"], 0);
                        if (id > maxId) 
                            maxId = id;
                        val tagForEntry = toText(item["tag"]);
                        // Each entry keeps the id, the raw tag, the translated tag text looked up
                        // under pages.index.announcementTag plus the tag, and the title, content
                        // and time, all as text except the id.
                        val entry = object : UTSJSONObject() {
                            var id = id
                            var tag = tagForEntry
                            var tagLocalized = t1("pages.index.announcementTag." + tagForEntry)
                            var title = toText(item["title"])
                            var content = toText(item["content"])
                            var time = toText(item["time"])
                        };
                        list.push(entry);
                    }
                    console.log("[announcements] loop done maxId=" + maxId.toString(10) + " list=" + list.length.toString(10));
                    // The list and the max id are updated together, and a later bell tap stores
                    // this max id as the read id.
                    announcements.value = list;
                    console.log("[announcements] set announcements done");
                    announcementMaxId.element = maxId;
                    val lastReadId = getStoredAnnouncementId(announcementReadKey);
                    console.log("[announcements] lastReadId=" + lastReadId.toString(10));
                    // Example: ids 3, 7 and 5 give a maxId of 7. With a stored read id of 5 the
                    // dot turns on; with 7 or more it stays off.
                    hasNewAnnouncement.value = maxId > lastReadId;
                    // While the dialog is open, the checkbox is not overwritten, so a toggle just
                    // made by the user survives a fetch running in the background.
                    if (!showAnnouncement.value) {
                        noRemindChecked.value = getNoRemindEnabled();
                    }
                    if (autoShow) {
                        // This is set whether or not the dialog opens, so later fetches without
                        // autoShow can go ahead.
                        announcementInitDone.element = true;
                        val noRemind = getNoRemindEnabled();
                        console.log("[announcements] autoShow=true maxId=" + maxId.toString(10) + " noRemind=" + noRemind);
                        // opening the dialog marks everything up to maxId as read
                        if (maxId > 0 && !noRemind) {
                            // There is no dialog when no announcement has a positive id or when
                            // the no-remind flag is stored. Otherwise it opens even if every id
                            // had already been read.
                            showAnnouncement.value = true;
                            // The max id is stored as text, and the dot is cleared directly, since
                            // the stored read id now equals maxId.
                            uni_setStorageSync(announcementReadKey, "" + maxId.toString(10));
                            hasNewAnnouncement.value = false;
                        }
                    }
                }
                 catch (e: Throwable) {
                    console.log("[announcements] catch autoShow=" + autoShow + " err=" + JSON.stringify(e));
                    // A failed autoShow fetch still marks init as done, so later show-time fetches
                    // are not blocked by it. Any failure empties the list and clears the dot.
                    if (autoShow) {
                        announcementInitDone.element = true;
                    }
                    announcements.value = UTSArray<Any?>();
                    hasNewAnnouncement.value = false;
                }
            })
        }
        /**
         * A linear search over the loaded worlds by id. The first entry with an equal id decides
         * the answer, and an id that is absent from the list gives false.
         */
        fun `setup$lambda$50$gen_isSubscribed_fn`(sallChallenges: io.dcloud.uniapp.vue.Ref<UTSArray<Any>>, getId: KFunction<Number>, getIsSubscribed: KFunction<Boolean>, worldId: Number): Boolean {
            var index: Number = 0
            while(NumberKt.compareTo(index, sallChallenges.value.length) < 0){
                val challenge = sallChallenges.value[index]
                if (NumberKt.numberEquals((getId as (Any) -> Number)(challenge), worldId)) {
                    return (getIsSubscribed as (Any) -> Boolean)(challenge)
                }
                index = NumberKt.inc(index)
            }
            return false
        }
        fun setupLambda50GenRefreshThemeFn() {
            // Reapplies the tab bar theme and tab labels. handleLoad and handleShow call it
            // through the parameter they name syncActiveTabFromRoute.
            applyThemeTabBar()
            applyTabBarLocale()
        }
        fun setupLambda50GenSetTabBarVisibleFn(visible: Boolean) {
            val pages = io.dcloud.uniapp.framework.IndexKt.getCurrentPages()
            // With an empty page stack this does nothing.
            if (UTSArray.isArray(pages) && !NumberKt.numberEquals(pages.length, 0)) {
                val current = pages[(NumberKt.minus(pages.length, 1))]
                val route = toText(readField(current, "route"))
                // Only the four tab routes let the call through. When another page is on top of
                // the stack, that page's tab bar is not touched.
                if (route != "pages/index/index" && route != "pages/character/list" && route != "pages/workshop/browse" && route != "pages/profile/index") {
                    return
                }
                try {
                    if (visible) {
                        // The tab bar is shown and hidden without animation, and any error from
                        // either call is ignored.
                        AliasKt.getShowTabBar()(ShowTabBarOptions(animation = false))
                    } else {
                        AliasKt.getHideTabBar()(HideTabBarOptions(animation = false))
                    }
                }
                 catch (e: Throwable) {}
            }
        }
        fun `setup$lambda$50$gen_playLaunchOverlay_fn`(launchMarkPlayed: Ref.BooleanRef, launchVisible: io.dcloud.uniapp.vue.Ref<Boolean>, setTabBarVisible: KFunction<Unit>, launchIconEnter: io.dcloud.uniapp.vue.Ref<Boolean>, launchTextEnter: io.dcloud.uniapp.vue.Ref<Boolean>) {
            // Second and later calls do not replay the overlay. They only restore the tab bar once
            // the overlay is gone.
            if (launchMarkPlayed.element) {
                if (!(launchVisible.value)) {
                    (setTabBarVisible as (Boolean) -> Unit)(true)
                }
                return
            }
            // The overlay is marked as played before anything else, so a call that lands while the
            // timers below are pending cannot start a second run.
            launchMarkPlayed.element = true
            (setTabBarVisible as (Boolean) -> Unit)(false)
            // The overlay appears with both animation refs false, so in the view its logo block
            // starts hidden and the overlay starts fully opaque.
            launchVisible.value = true
            launchIconEnter.value = false
            launchTextEnter.value = false
            // Timeline: at 40 ms the first ref turns on, at 980 ms the second, and at 1450 ms the
            // overlay is removed and the tab bar returns. renderPage binds the refs setup passes
            // here to the overlay's entered and leaving classes.
            UTSTimerKt.setTimeout(fun(){
                launchIconEnter.value = true
            }, 40)
            UTSTimerKt.setTimeout(fun(){
                launchTextEnter.value = true
            }, 980)
            // 1450 ms gives the 0.36 s fade that starts at 980 ms enough time to finish, since it
            // ends at 1340 ms, before the node is removed.
            UTSTimerKt.setTimeout(fun(){
                launchVisible.value = false
                launchIconEnter.value = false
                (setTabBarVisible as (Boolean) -> Unit)(true)
            }, 1450)
        }
        // Page load handler: the launch overlay delays content entry and the update check.
        private fun handleLoad(pageReady: Ref.BooleanRef, contentEntered: io.dcloud.uniapp.vue.Ref<Boolean>, pageActive: io.dcloud.uniapp.vue.Ref<Boolean>, statusBarHeight: io.dcloud.uniapp.vue.Ref<Number>, syncActiveTabFromRoute: KFunction0<Unit>, shouldPlayLaunch: KFunction0<Boolean>, playLaunchOverlay: KFunction0<Unit>, setTabBarVisible: KFunction1<Boolean, Unit>, loadWorlds: KFunction0<UTSPromise<Unit>>, announcementFetched: Ref.BooleanRef, loadContinueList: KFunction0<UTSPromise<Unit>>, enterContent: KFunction0<Unit>, contentEnterTimer: Ref.ObjectRef<Number>, announcementList: io.dcloud.uniapp.vue.Ref<UTSArray<Any?>>, announcementId: Ref.ObjectRef<Number>, toNumber: KFunction1<String, Number>, announcementSeenKey: String, showAnnouncement: io.dcloud.uniapp.vue.Ref<Boolean>, announcementNoRemind: io.dcloud.uniapp.vue.Ref<Boolean>, announcementSeen: io.dcloud.uniapp.vue.Ref<Boolean>, isAnnouncementNoRemind: KFunction0<Boolean>, t: KFunction1<String, String>, updateCheckTimer: Ref.ObjectRef<Number>, lastUpdateCheckAt: Ref.ObjectRef<Number>, updateCheckInterval: Number, updateChecking: Ref.BooleanRef, options: OnLoadOptions): Unit {
            // pageReady is the box that loadData and the update check read, and onUnload sets it
            // false again.
            pageReady.element = true
            contentEntered.value = false
            pageActive.value = true
            // When the height reads 0 at load, a single retry runs 100 ms later and keeps the
            // result only if it is positive.
            statusBarHeight.value = getStatusBarHeight()
            if (NumberKt.numberEquals(statusBarHeight.value, 0)) {
                UTSTimerKt.setTimeout(fun(){
                    val height = getStatusBarHeight()
                    if (NumberKt.compareTo(height, 0) > 0) {
                        statusBarHeight.value = height
                    }
                }, 100)
            }
            // This runs before getUserState().isLogin is read further down, and before any of the
            // loads start.
            initUserState()
            syncActiveTabFromRoute!!()
            // The overlay hides the tab bar while it plays. Without the overlay, the tab bar is
            // shown right away.
            if (shouldPlayLaunch!!()) {
                playLaunchOverlay!!()
            } else {
                setTabBarVisible!!(true)
            }
            // With the overlay, the reveal waits 980 ms, the moment the overlay starts to fade.
            // Without it, the reveal waits 120 ms. shouldPlayLaunch is asked a second time here.
            setup_lambda_50_scheduleContentEnter(enterContent, contentEntered, contentEnterTimer, if (shouldPlayLaunch!!()) 980 else 120)
            // Not awaited, so worlds, announcements and the continue list load in parallel, and
            // each writes its own refs when it finishes.
            loadWorlds!!()
            // Reset before the autoShow fetch, so show-time fetches wait for its reply.
            announcementFetched.element = false
            // The hand-off by position shifts names again: the value handleLoad calls
            // showAnnouncement becomes hasNewAnnouncement, announcementNoRemind becomes
            // showAnnouncement, and announcementSeen becomes noRemindChecked.
            setup_lambda_50_loadAnnouncements(announcementFetched, announcementList, announcementId, toNumber, announcementSeenKey, showAnnouncement, announcementNoRemind, announcementSeen, isAnnouncementNoRemind, t, true)
            // The continue list is fetched only when logged in. Otherwise it keeps its current
            // value.
            if (getUserState().isLogin) {
                loadContinueList!!()
            }
            // In this handler, the first update check is scheduled 1800 ms out whether or not the
            // overlay plays.
            setup_lambda_50_scheduleAppUpdateCheck(pageActive, updateCheckTimer, lastUpdateCheckAt, updateCheckInterval, updateChecking, pageReady, 1800)
        }
        private fun handleShow(pageReady: Ref.BooleanRef, syncActiveTabFromRoute: KFunction0<Unit>, shouldPlayLaunch: KFunction0<Boolean>, launchMarkPlayed: Ref.BooleanRef, launchVisible: io.dcloud.uniapp.vue.Ref<Boolean>, setTabBarVisible: KFunction1<Boolean, Unit>, playLaunchOverlay: KFunction0<Unit>, contentEntered: io.dcloud.uniapp.vue.Ref<Boolean>, loadWorlds: KFunction0<UTSPromise<Unit>>, loadContinueList: KFunction0<UTSPromise<Unit>>, enterContent: KFunction0<Unit>, contentEnterTimer: Ref.ObjectRef<Number>, pageActive: io.dcloud.uniapp.vue.Ref<Boolean>, updateCheckTimer: Ref.ObjectRef<Number>, lastUpdateCheckAt: Ref.ObjectRef<Number>, updateCheckInterval: Number, updateChecking: Ref.BooleanRef, announcementFetched: Ref.BooleanRef, announcementList: io.dcloud.uniapp.vue.Ref<UTSArray<Any?>>, announcementId: Ref.ObjectRef<Number>, toNumber: KFunction1<String, Number>, announcementSeenKey: String, showAnnouncement: io.dcloud.uniapp.vue.Ref<Boolean>, announcementNoRemind: io.dcloud.uniapp.vue.Ref<Boolean>, announcementSeen: io.dcloud.uniapp.vue.Ref<Boolean>, isAnnouncementNoRemind: KFunction0<Boolean>, t: KFunction1<String, String>): Unit {
            // Marks the page as active on every show, so loadData and the update check work again
            // after any earlier change to the box.
            if (!pageReady.element) {
                pageReady.element = true
            }
            initUserState()
            syncActiveTabFromRoute!!()
            if (shouldPlayLaunch!!()) {
                // The overlay plays at most once per setup. After it has played, a show only
                // brings back the tab bar, and only once the overlay is gone.
                if (launchMarkPlayed.element) {
                    if (!(launchVisible.value)) {
                        setTabBarVisible!!(true)
                    }
                } else {
                    playLaunchOverlay!!()
                }
            } else {
                setTabBarVisible!!(true)
            }
            // The reveal is scheduled only while the content is still hidden, so after the first
            // reveal a return to this page keeps the sections shown. The delay depends on whether
            // the overlay is visible at this moment.
            if (!(contentEntered.value)) {
                setup_lambda_50_scheduleContentEnter(enterContent, contentEntered, contentEnterTimer, if (launchVisible.value) 980 else 120)
            }
            // The delay is 900 ms without a visible overlay and 1800 ms with one. Scheduling
            // replaces any pending timer, so when onShow follows onLoad, this call sets the final
            // delay.
            setup_lambda_50_scheduleAppUpdateCheck(pageActive, updateCheckTimer, lastUpdateCheckAt, updateCheckInterval, updateChecking, pageReady, if (launchVisible.value) 1800 else 900)
            // Each show reloads the worlds and runs a fetch without autoShow. That fetch refreshes
            // the list and the dot but never opens the dialog.
            loadWorlds!!()
            setup_lambda_50_loadAnnouncements(announcementFetched, announcementList, announcementId, toNumber, announcementSeenKey, showAnnouncement, announcementNoRemind, announcementSeen, isAnnouncementNoRemind, t, false)
            if (getUserState().isLogin) {
                loadContinueList!!()
            }
        }
        /**
         * The pull-down refresh handler. It resolves after both loads have finished, one after the
         * other.
         */
        fun `setup$lambda$50$gen_onRefresh_fn`(isRefreshing: io.dcloud.uniapp.vue.Ref<Boolean>, loadWorlds: KFunction<UTSPromise<Unit>>, loadData: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return UTSPromiseHelperKt.wrapUTSPromise(suspend {
                // Set before the loads and reset in finally, so the spinner stops even when
                // loadData rejects.
                isRefreshing.value = true
                try {
                    // Worlds load first and the continue list second. loadWorlds catches its own
                    // errors, so a failed world load still lets the list load. Unlike handleLoad
                    // and handleShow, this path does not check the login state.
                    UTSPromiseHelperKt.await((loadWorlds as () -> UTSPromise<Unit>)())
                    UTSPromiseHelperKt.await((loadData as () -> UTSPromise<Unit>)())
                } finally {
                    isRefreshing.value = false
                }
            })
        }
        fun `setup$lambda$50$gen_formatTime_fn`(parseInt: KFunction<Number>, t: KFunction<String>, dateStr: String): String {
            // Empty input gives an empty label without calling the parser.
            if (dateStr == "") {
                return ""
            }
            // This parseInt is the time parser that setup passes in, not the global parseInt. A
            // result of 0 or below means the text did not parse.
            val timestamp = (parseInt as (String) -> Number)(dateStr)
            if (NumberKt.compareTo(timestamp, 0) <= 0) {
                return ""
            }
            val date = Date(timestamp)
            val now = Date()
            val diff = NumberKt.minus(now.getTime(), date.getTime())
            val minutes = io.dcloud.uts.Math.floor(NumberKt.div(diff, 60000))
            // Example: 45 minutes ago gives 45 followed by the translated minutes-ago text. 90
            // minutes moves on to hours, floor(90/60) = 1. 50 hours gives 2 days. Number and
            // suffix are joined without a space. A time in the future gives a negative minute
            // count here.
            if (NumberKt.compareTo(minutes, 60) < 0) {
                return NumberKt.toString(minutes, 10) + (t as (String) -> String)("home.minutes_ago")
            }
            val hours = io.dcloud.uts.Math.floor(NumberKt.div(minutes, 60))
            if (NumberKt.compareTo(hours, 24) < 0) {
                return NumberKt.toString(hours, 10) + (t as (String) -> String)("home.hours_ago")
            }
            val days = io.dcloud.uts.Math.floor(NumberKt.div(hours, 24))
            if (NumberKt.compareTo(days, 30) < 0) {
                return NumberKt.toString(days, 10) + (t as (String) -> String)("home.days_ago")
            }
            // From 30 days on, the label is month/day from the local calendar, with no year.
            // getMonth counts from 0, hence the +1.
            val month = NumberKt.plus(date.getMonth(), 1)
            val day = date.getDate()
            return NumberKt.toString(month, 10) + "/" + NumberKt.toString(day, 10)
        }
        fun `setup$lambda$50$gen_onStartAdventure_fn`() {
            // Does nothing when checkLogin reports false.
            if (!(checkLogin())) {
                return
            }
            val gsCharacters = getGameState().characters
            // With at least one character in game state, this switches to the character list tab
            // instead of opening character creation.
            if (NumberKt.compareTo(gsCharacters.length, 0) > 0) {
                AliasKt.getSwitchTab()(SwitchTabOptions(url = "/pages/character/list"))
                return
            }
            navigateToSafe("/pages/character/create")
        }
        // Falls back from navigateTo to redirectTo, reLaunch and finally redirectToSafe.
        fun `setup$lambda$50$gen_openGameByUrl_fn`(url: String) {
            // Each fallback runs only from the fail callback of the call before it, so a
            // successful navigateTo ends the chain.
            AliasKt.getNavigateTo()(NavigateToOptions(url = url, fail = fun(err: NavigateToFail) {
                AliasKt.getRedirectTo()(RedirectToOptions(url = url, fail = fun(err1: RedirectToFail) {
                    AliasKt.getReLaunch()(ReLaunchOptions(url = url, fail = fun(err2: ReLaunchFail) {
                        redirectToSafe(url)
                    }))
                }))
            }))
        }
        /**
         * The navigateToSafe parameter hides the top-level function of the same name inside this
         * body. setup passes openGameByUrl here, so both branches below use its fallback chain.
         */
        fun `setup$lambda$50$gen_onContinueGame_fn`(navigateToSafe: KFunction<Unit>, character: ContinueCharacter) {
            if (!(checkLogin())) {
                return
            }
            val localId = character.local_id
            // The id is read through readField and toInt with 0 as the fallback.
            val cid = toInt(readField(character, "character_id"), 0)
            val gsCharacters = getGameState().characters
            val found = gsCharacters.find(fun(c): Boolean {
                return NumberKt.numberEquals(toInt(readField(c, "id"), 0), cid)
            }
            )
            // If the character is not in game state, the current character stays as it was, and
            // play still opens.
            if (found != null) {
                setCurrentCharacter(found)
            }
            // A matched local save sets the current save and opens play by its local id,
            // URL-encoded. Otherwise play opens by character id, for example with character_id=12.
            if (localId != "") {
                setCurrentSave(object : UTSJSONObject() {
                    var local_id = localId
                    var character_id = cid
                    var name = toText(readField(character, "save_name"))
                })
                var url = "/pages/game/play?local_id=" + ObjectKt.encodeURIComponent(localId)
                (navigateToSafe as (String) -> Unit)(url)
                return
            }
            var url = "/pages/game/play?character_id=" + NumberKt.toString(cid, 10)
            (navigateToSafe as (String) -> Unit)(url)
        }
        fun `setup$lambda$50$gen_onWorldDetail_fn`(t: KFunction<String>, world: Any) {
            // An id of 0 or below, including a missing id, shows the request-error toast and stays
            // on this page.
            val worldId = toInt(readField(world, "id"), 0)
            if (NumberKt.compareTo(worldId, 0) <= 0) {
                UniPromptKt.getShowToast()(ShowToastOptions(title = (t as (String) -> String)("common.request_error"), icon = "none"))
                return
            }
            try {
                // The world object is cached under a key that ends in its id before navigating. A
                // storage failure is ignored, and navigation still happens.
                UniStorageKt.getSetStorageSync()("workshop_detail_cache_" + NumberKt.toString(worldId, 10), world)
            }
             catch (e: Throwable) {}
            navigateToSafe("/pages/workshop/detail?id=" + NumberKt.toString(worldId, 10))
        }
        fun `setup$lambda$50$gen_onOpenAnnouncement_fn`(ANNOUNCEMENT_SEEN_KEY: String, announcementId: Ref.ObjectRef<Number>, isAnnouncementVisible: io.dcloud.uniapp.vue.Ref<Boolean>, announcementSeen: io.dcloud.uniapp.vue.Ref<Boolean>, isLoggedIn: KFunction<Boolean>, noRemindAnnouncement: io.dcloud.uniapp.vue.Ref<Boolean>) {
            // Stores the max id as the read id; if no fetch has succeeded yet, that is 0. It then
            // clears the ref received as isAnnouncementVisible, sets announcementSeen from the
            // isLoggedIn function and sets noRemindAnnouncement true. With setup's arguments, this
            // clears the dot, reloads the checkbox from storage and opens the dialog.
            UniStorageKt.getSetStorageSync()(ANNOUNCEMENT_SEEN_KEY, NumberKt.toString(announcementId.element, 10))
            isAnnouncementVisible.value = false
            announcementSeen.value = (isLoggedIn as () -> Boolean)()
            noRemindAnnouncement.value = true
        }
        /**
         * Passes the opposite of the current checkbox value to the setter, which writes storage
         * and the ref.
         */
        fun `setup$lambda$50$gen_onToggleNoRemind_fn`(setAnnouncementNoRemind: KFunction<Unit>, noRemindAnnouncement: io.dcloud.uniapp.vue.Ref<Boolean>) {
            (setAnnouncementNoRemind as (Boolean) -> Unit)(!(noRemindAnnouncement.value))
        }
        /**
         * Only hides the dialog; the read marker and the no-remind flag stay unchanged.
         */
        fun `setup$lambda$50$gen_onCloseAnnouncement_fn`(isAnnouncementVisible: io.dcloud.uniapp.vue.Ref<Boolean>) {
            isAnnouncementVisible.value = false
        }
        fun `setup$lambda$50$gen_goTo_fn`(url: String) {
            // Only these three exact routes go through switchTab. Every other URL, including a tab
            // route with a query string, is pushed with navigateToSafe.
            val isTabPage = UTSArrayKt._uA("/pages/character/list", "/pages/workshop/browse", "/pages/profile/index").indexOf(url) > -1
            if (isTabPage) {
                AliasKt.getSwitchTab()(SwitchTabOptions(url = url))
            } else {
                navigateToSafe(url)
            }
        }
        fun `setup$lambda$50$gen_goToCharacterList_fn`() {
            // Switches to the character list tab directly, without the login check that the hero
            // button makes.
            AliasKt.getSwitchTab()(SwitchTabOptions(url = "/pages/character/list"))
        }
        /**
         * Returns false unconditionally.
         */
        fun setupLambda50GenShouldPlayLaunchOverlayFn(): Boolean {
            return false
        }

        /**
         * Built on first access and reused after that. It merges this page's two tables with the
         * app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0, styles1), _uA(GenApp.styles))
        }

        // Companion part that builds the style table for the index page: page, navigation bar, hero, sections,
        // quick links, world cards, feature list, modal and launch overlay rules.
        val styles0: Map<String, Map<String, Map<String, Any>>> get() {
            // Each class name maps selectors to property maps. The empty selector is the class's
            // base rule. Keys with a trailing space, such as .page.index-index-page.dark, apply
            // under a matching ancestor. Keys without one, such as .entered, combine with the
            // class on the same element. _pS entries carry only a base rule.
            return _uM(
                "page" to _uM(
                    ".index-index-page" to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "backgroundColor" to "#f2f6f3"
                    ),
                    ".index-index-page.dark" to _uM(
                        "backgroundColor" to "#131a17"
                    )
                ),
                "status-bar" to _uM(
                    "" to _uM(
                        "backgroundColor" to "#f2f6f3"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "nav-bar" to _uM(
                    "" to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to 0,
                        "paddingRight" to "32rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "32rpx",
                        "height" to "88rpx",
                        "backgroundColor" to "#f2f6f3"
                    ),
                    ".page.index-index-page.appPlus " to _uM(
                        "paddingTop" to "6rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "28rpx",
                        "height" to "104rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "nav-left" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "nav-logo" to _uM(
                    "" to _uM(
                        "width" to "62rpx",
                        "height" to "62rpx"
                    ),
                    ".page.index-index-page.appPlus " to _uM(
                        "width" to "66rpx",
                        "height" to "66rpx"
                    )
                ),
                "nav-title" to _uM(
                    "" to _uM(
                        "fontSize" to "34rpx",
                        "fontWeight" to "700",
                        "color" to "#1f2b26",
                        "marginLeft" to "12rpx"
                    ),
                    ".page.index-index-page.appPlus " to _uM(
                        "fontSize" to "36rpx",
                        "marginLeft" to "14rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "nav-right" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "nav-icon-btn" to _uM(
                    "" to _uM(
                        "width" to "72rpx",
                        "height" to "72rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "position" to "relative"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#2a3c34",
                        "borderTopLeftRadius" to "16rpx",
                        "borderTopRightRadius" to "16rpx",
                        "borderBottomRightRadius" to "16rpx",
                        "borderBottomLeftRadius" to "16rpx"
                    )
                ),
                "nav-icon" to _pS(
                    _uM(
                        "width" to "44rpx",
                        "height" to "44rpx"
                    )
                ),
                "badge-dot" to _pS(
                    _uM(
                        "position" to "absolute",
                        "top" to "12rpx",
                        "right" to "12rpx",
                        "width" to "16rpx",
                        "height" to "16rpx",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx",
                        "backgroundColor" to "#ef4444"
                    )
                ),
                "content" to _uM(
                    "" to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#131a17"
                    )
                ),
                "reveal-block" to _uM(
                    "" to _uM(
                        "opacity" to 0,
                        "transform" to "translateY(28rpx)",
                        "transitionProperty" to "opacity,transform",
                        "transitionTimingFunction" to "ease, cubic-bezier(0.2, 0.78, 0.24, 1)"
                    ),
                    ".entered" to _uM(
                        "opacity" to 1,
                        "transform" to "translateY(0)"
                    )
                ),
                "hero-section" to _uM(
                    "" to _uM(
                        "paddingTop" to "24rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "32rpx"
                    ),
                    ".page.index-index-page.appPlus " to _uM(
                        "paddingTop" to "34rpx"
                    )
                ),
                "hero-bg" to _pS(
                    _uM(
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "backgroundColor" to "#365449",
                        "backgroundImage" to "linear-gradient(140deg, #2b4239, #6f8577 62%, #9ead97)",
                        "overflow" to "hidden",
                        "position" to "relative"
                    )
                ),
                "hero-grid" to _uM(
                    "" to _uM(
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "opacity" to 0.18,
                        "backgroundImage" to "linear-gradient(90deg, rgba(255, 255, 255, 0.09) 1rpx, transparent 1rpx), linear-gradient(0deg, rgba(255, 255, 255, 0.09) 1rpx, transparent 1rpx)",
                        "backgroundSize" to "48rpx 48rpx"
                    ),
                    ".hero-bg.playing " to _uM(
                        "animation" to "hero-grid-drift 16s linear infinite"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "opacity" to 0.12
                    )
                ),
                "hero-sheen" to _uM(
                    "" to _uM(
                        "position" to "absolute",
                        "top" to "-20%",
                        "bottom" to "-20%",
                        "left" to "-35%",
                        "width" to "36%",
                        "backgroundImage" to "linear-gradient(90deg, rgba(255, 255, 255, 0), rgba(255, 255, 255, 0.16), rgba(255, 255, 255, 0))",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "transform" to "skewX(-18deg)",
                        "opacity" to 0.75
                    ),
                    ".hero-bg.playing " to _uM(
                        "animation" to "hero-sheen-sweep 4.8s ease-in-out infinite"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundImage" to "linear-gradient(90deg, rgba(255, 255, 255, 0), rgba(208, 240, 223, 0.14), rgba(255, 255, 255, 0))",
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )
                ),
                "hero-glow" to _uM(
                    "" to _uM(
                        "position" to "absolute",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "backgroundColor" to "rgba(255,255,255,0.14)"
                    ),
                    ".glow-top" to _uM(
                        "width" to "320rpx",
                        "height" to "320rpx",
                        "right" to "-70rpx",
                        "top" to "-110rpx"
                    ),
                    ".glow-bottom" to _uM(
                        "width" to "260rpx",
                        "height" to "260rpx",
                        "left" to "-80rpx",
                        "bottom" to "-120rpx",
                        "backgroundColor" to "rgba(225,244,235,0.18)"
                    ),
                    ".hero-bg.playing .glow-top" to _uM(
                        "animation" to "hero-glow-top 7.2s ease-in-out infinite"
                    ),
                    ".hero-bg.playing .glow-bottom" to _uM(
                        "animation" to "hero-glow-bottom 8s ease-in-out infinite"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "rgba(174,226,198,0.12)"
                    ),
                    ".page.index-index-page.dark .glow-bottom" to _uM(
                        "backgroundColor" to "rgba(109,157,133,0.18)"
                    )
                ),
                "hero-ink" to _uM(
                    "" to _uM(
                        "position" to "absolute",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "backgroundColor" to "rgba(255,255,255,0.12)"
                    ),
                    ".ink-left" to _uM(
                        "width" to "240rpx",
                        "height" to "240rpx",
                        "left" to "-80rpx",
                        "top" to "-40rpx"
                    ),
                    ".ink-right" to _uM(
                        "width" to "300rpx",
                        "height" to "300rpx",
                        "right" to "-120rpx",
                        "bottom" to "-120rpx"
                    ),
                    ".hero-bg.playing .ink-left" to _uM(
                        "animation" to "hero-ink-left 8.4s ease-in-out infinite"
                    ),
                    ".hero-bg.playing .ink-right" to _uM(
                        "animation" to "hero-ink-right 9.2s ease-in-out infinite"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "rgba(255,255,255,0.08)"
                    )
                ),
                "hero-inner" to _pS(
                    _uM(
                        "paddingTop" to "56rpx",
                        "paddingRight" to "40rpx",
                        "paddingBottom" to "56rpx",
                        "paddingLeft" to "40rpx",
                        "alignItems" to "center",
                        "position" to "relative",
                        "zIndex" to 1
                    )
                ),
                "hero-sparkle" to _pS(
                    _uM(
                        "width" to "64rpx",
                        "height" to "64rpx",
                        "marginBottom" to "20rpx"
                    )
                ),
                "hero-kicker" to _pS(
                    _uM(
                        "fontSize" to "20rpx",
                        "letterSpacing" to "2rpx",
                        "color" to "rgba(255,255,255,0.72)",
                        "marginBottom" to "12rpx"
                    )
                ),
                "hero-title" to _pS(
                    _uM(
                        "fontSize" to "44rpx",
                        "fontWeight" to "700",
                        "color" to "#ffffff",
                        "marginBottom" to "12rpx"
                    )
                ),
                "hero-subtitle" to _pS(
                    _uM(
                        "fontSize" to "26rpx",
                        "color" to "rgba(255,255,255,0.85)",
                        "marginBottom" to "40rpx",
                        "textAlign" to "center",
                        "lineHeight" to 1.5
                    )
                ),
                "hero-btn" to _uM(
                    "" to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "paddingTop" to "20rpx",
                        "paddingRight" to "56rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "56rpx",
                        "borderTopWidth" to "2rpx",
                        "borderRightWidth" to "2rpx",
                        "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "rgba(255,255,255,0.24)",
                        "borderRightColor" to "rgba(255,255,255,0.24)",
                        "borderBottomColor" to "rgba(255,255,255,0.24)",
                        "borderLeftColor" to "rgba(255,255,255,0.24)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "borderTopColor" to "rgba(255,255,255,0.18)",
                        "borderRightColor" to "rgba(255,255,255,0.18)",
                        "borderBottomColor" to "rgba(255,255,255,0.18)",
                        "borderLeftColor" to "rgba(255,255,255,0.18)"
                    )
                ),
                "hero-btn-icon" to _uM(
                    "" to _uM(
                        "width" to "36rpx",
                        "height" to "36rpx",
                        "marginRight" to "12rpx",
                        "paddingTop" to "6rpx",
                        "paddingRight" to "6rpx",
                        "paddingBottom" to "6rpx",
                        "paddingLeft" to "6rpx",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "backgroundColor" to "rgba(255,255,255,0.22)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "rgba(255,255,255,0.18)"
                    )
                ),
                "hero-btn-text" to _uM(
                    "" to _uM(
                        "fontSize" to "30rpx",
                        "fontWeight" to "700",
                        "color" to "#ffffff"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#ffffff"
                    )
                ),
                "hero-sparkle-motion" to _pS(
                    _uM(
                        "animation" to "hero-sparkle-float 4.2s ease-in-out infinite"
                    )
                ),
                "hero-btn-motion" to _uM(
                    ".breathing" to _uM(
                        "boxShadow" to "0 12rpx 34rpx rgba(23, 64, 53, 0.26)",
                        "animation" to "hero-btn-breathe 2.8s ease-in-out infinite"
                    )
                ),
                "section" to _pS(
                    _uM(
                        "paddingTop" to "36rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "32rpx"
                    )
                ),
                "section-header" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "marginBottom" to "24rpx"
                    )
                ),
                "section-title" to _uM(
                    "" to _uM(
                        "fontSize" to "32rpx",
                        "fontWeight" to "700",
                        "color" to "#1f2b26",
                        "marginBottom" to "24rpx"
                    ),
                    ".section-header " to _uM(
                        "marginBottom" to 0
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "section-more" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "section-more-text" to _uM(
                    "" to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#7f9287"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "section-more-icon" to _pS(
                    _uM(
                        "width" to "32rpx",
                        "height" to "32rpx"
                    )
                ),
                "save-scroll" to _pS(
                    _uM(
                        "flexDirection" to "row"
                    )
                ),
                "save-list" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "paddingBottom" to "8rpx"
                    )
                ),
                "save-card" to _uM(
                    "" to _uM(
                        "width" to "280rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingTop" to "28rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to "28rpx",
                        "marginRight" to "20rpx",
                        "boxShadow" to "0 4rpx 16rpx rgba(0, 0, 0, 0.06)",
                        "justifyContent" to "space-between"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "save-card-top" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "minWidth" to 0,
                        "marginBottom" to "16rpx"
                    )
                ),
                "save-card-badge" to _pS(
                    _uM(
                        "width" to "48rpx",
                        "height" to "48rpx",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "backgroundColor" to "#e2ede6",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "flexShrink" to 0,
                        "marginRight" to "12rpx"
                    )
                ),
                "save-card-badge-icon" to _pS(
                    _uM(
                        "width" to "28rpx",
                        "height" to "28rpx"
                    )
                ),
                "save-card-name" to _uM(
                    "" to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0,
                        "fontSize" to "28rpx",
                        "fontWeight" to "400",
                        "color" to "#1f2b26",
                        "whiteSpace" to "nowrap",
                        "overflow" to "hidden",
                        "textOverflow" to "ellipsis"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "save-card-sub" to _uM(
                    "" to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#6d7f75",
                        "marginBottom" to "8rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "save-card-edit" to _uM(
                    "" to _uM(
                        "width" to "48rpx",
                        "height" to "48rpx",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "backgroundColor" to "#e2ede6",
                        "flexShrink" to 0,
                        "marginLeft" to "10rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#25332d"
                    )
                ),
                "save-card-edit-icon" to _pS(
                    _uM(
                        "width" to "26rpx",
                        "height" to "26rpx"
                    )
                ),
                "save-card-time" to _uM(
                    "" to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#7f9287",
                        "marginBottom" to "20rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "save-card-btn" to _pS(
                    _uM(
                        "backgroundColor" to "#2f5d50",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "paddingTop" to "12rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "12rpx",
                        "paddingLeft" to 0
                    )
                ),
                "save-card-btn-text" to _pS(
                    _uM(
                        "fontSize" to "24rpx",
                        "fontWeight" to "400",
                        "color" to "#ffffff"
                    )
                ),
                "quick-grid" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "flexWrap" to "wrap",
                        "justifyContent" to "space-between"
                    )
                ),
                "quick-item" to _uM(
                    "" to _uM(
                        "width" to "48%",
                        "boxSizing" to "border-box",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingTop" to "22rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "22rpx",
                        "paddingLeft" to "20rpx",
                        "marginBottom" to "20rpx",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.04)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "quick-icon-wrap" to _uM(
                    "" to _uM(
                        "width" to "68rpx",
                        "height" to "68rpx",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "marginRight" to "14rpx",
                        "flexShrink" to 0
                    ),
                    ".quick-tone-one " to _uM(
                        "backgroundColor" to "#e2ede6"
                    ),
                    ".quick-tone-two " to _uM(
                        "backgroundColor" to "#e7f0ea"
                    ),
                    ".quick-tone-three " to _uM(
                        "backgroundColor" to "#e4efe8"
                    ),
                    ".quick-tone-four " to _uM(
                        "backgroundColor" to "#ebf2ed"
                    )
                ),
                "quick-icon" to _pS(
                    _uM(
                        "width" to "40rpx",
                        "height" to "40rpx"
                    )
                ),
                "quick-label" to _uM(
                    "" to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0,
                        "fontSize" to "24rpx",
                        "lineHeight" to "30rpx",
                        "fontWeight" to "400",
                        "color" to "#2f3b34",
                        "lines" to 2,
                        "overflow" to "hidden",
                        "textOverflow" to "ellipsis"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "world-scroll" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "height" to "420rpx"
                    )
                ),
                "world-list" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "paddingBottom" to "8rpx"
                    )
                ),
                "world-card" to _uM(
                    "" to _uM(
                        "width" to "300rpx",
                        "height" to "400rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "marginRight" to "20rpx",
                        "overflow" to "hidden",
                        "boxShadow" to "0 4rpx 16rpx rgba(0, 0, 0, 0.06)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "world-card-cover" to _pS(
                    _uM(
                        "height" to "160rpx",
                        "overflow" to "hidden",
                        "position" to "relative",
                        "justifyContent" to "flex-end"
                    )
                ),
                "world-card-cover-img" to _pS(
                    _uM(
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "width" to "100%",
                        "height" to "100%"
                    )
                ),
                "world-card-cover-fallback" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "100%",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )
                ),
                "world-card-cover-mask" to _pS(
                    _uM(
                        "position" to "absolute",
                        "left" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "height" to "72rpx",
                        "backgroundImage" to "linear-gradient(180deg, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.38))",
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )
                ),
                "world-card-cover-category" to _pS(
                    _uM(
                        "position" to "relative",
                        "zIndex" to 2,
                        "alignSelf" to "flex-start",
                        "marginTop" to 0,
                        "marginRight" to "12rpx",
                        "marginBottom" to "10rpx",
                        "marginLeft" to "12rpx",
                        "fontSize" to "20rpx",
                        "color" to "#ffffff",
                        "backgroundColor" to "rgba(0,0,0,0.28)",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "paddingTop" to "4rpx",
                        "paddingRight" to "12rpx",
                        "paddingBottom" to "4rpx",
                        "paddingLeft" to "12rpx"
                    )
                ),
                "world-card-cover-icon" to _pS(
                    _uM(
                        "width" to "56rpx",
                        "height" to "56rpx",
                        "opacity" to 0.4
                    )
                ),
                "world-card-info" to _pS(
                    _uM(
                        "paddingTop" to "20rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "24rpx",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "world-card-name" to _uM(
                    "" to _uM(
                        "fontSize" to "28rpx",
                        "fontWeight" to "700",
                        "color" to "#1f2b26",
                        "marginBottom" to "8rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#f0f7f3"
                    )
                ),
                "world-card-desc" to _uM(
                    "" to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#6d7f75",
                        "marginBottom" to "12rpx",
                        "lines" to 2,
                        "overflow" to "hidden",
                        "textOverflow" to "ellipsis"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#c3d5cb"
                    )
                ),
                "world-card-meta" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "world-card-meta-chip" to _uM(
                    "" to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#4e6157",
                        "backgroundColor" to "#edf4ef",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "paddingTop" to "4rpx",
                        "paddingRight" to "12rpx",
                        "paddingBottom" to "4rpx",
                        "paddingLeft" to "12rpx",
                        "marginRight" to "8rpx"
                    ),
                    ".sub" to _uM(
                        "backgroundColor" to "#e2ede6",
                        "color" to "#2f5d50"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#2f4a3f",
                        "color" to "#d5e8dd"
                    ),
                    ".page.index-index-page.dark .sub" to _uM(
                        "backgroundColor" to "#3f6658",
                        "color" to "#ffffff"
                    )
                ),
                "feature-list" to _uM(
                    "" to _uM(
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "overflow" to "hidden",
                        "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.04)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "feature-item" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to "28rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to "24rpx",
                        "borderBottomWidth" to "1rpx",
                        "borderBottomColor" to "#e5ece7",
                        "borderBottomStyle" to "solid",
                        "borderBottomWidth:last-child" to 0
                    )
                ),
                "feature-icon-wrap" to _pS(
                    _uM(
                        "width" to "72rpx",
                        "height" to "72rpx",
                        "borderTopLeftRadius" to "16rpx",
                        "borderTopRightRadius" to "16rpx",
                        "borderBottomRightRadius" to "16rpx",
                        "borderBottomLeftRadius" to "16rpx",
                        "backgroundColor" to "#e2ede6",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "marginRight" to "24rpx"
                    )
                ),
                "feature-icon" to _pS(
                    _uM(
                        "width" to "36rpx",
                        "height" to "36rpx"
                    )
                ),
                "feature-content" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "feature-name" to _uM(
                    "" to _uM(
                        "fontSize" to "28rpx",
                        "fontWeight" to "400",
                        "color" to "#1f2b26",
                        "marginBottom" to "6rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "feature-desc" to _uM(
                    "" to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#6d7f75"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "modal-mask" to _pS(
                    _uM(
                        "position" to "fixed",
                        "top" to 0,
                        "left" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "backgroundColor" to "rgba(0,0,0,0.5)",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "zIndex" to 999
                    )
                ),
                "modal-content" to _uM(
                    "" to _uM(
                        "width" to "620rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "overflow" to "hidden"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "modal-header" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to "32rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "32rpx",
                        "paddingLeft" to "32rpx",
                        "borderBottomWidth" to "1rpx",
                        "borderBottomColor" to "#e5ece7",
                        "borderBottomStyle" to "solid"
                    )
                ),
                "modal-title" to _uM(
                    "" to _uM(
                        "fontSize" to "32rpx",
                        "fontWeight" to "700",
                        "color" to "#1f2b26"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "modal-header-main" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0
                    )
                ),
                "modal-close" to _pS(
                    _uM(
                        "width" to "56rpx",
                        "height" to "56rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )
                ),
                "modal-close-icon" to _pS(
                    _uM(
                        "width" to "36rpx",
                        "height" to "36rpx"
                    )
                ),
                "modal-body" to _pS(
                    _uM(
                        "paddingTop" to "24rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "32rpx",
                        "paddingLeft" to "32rpx",
                        "height" to "600rpx"
                    )
                ),
                "announcement-item" to _pS(
                    _uM(
                        "marginBottom" to "28rpx",
                        "marginBottom:last-child" to 0
                    )
                ),
                "announcement-tag" to _pS(
                    _uM(
                        "fontSize" to "22rpx",
                        "color" to "#2f5d50",
                        "backgroundColor" to "#e2ede6",
                        "borderTopLeftRadius" to "6rpx",
                        "borderTopRightRadius" to "6rpx",
                        "borderBottomRightRadius" to "6rpx",
                        "borderBottomLeftRadius" to "6rpx",
                        "paddingTop" to "4rpx",
                        "paddingRight" to "12rpx",
                        "paddingBottom" to "4rpx",
                        "paddingLeft" to "12rpx",
                        "marginBottom" to "8rpx",
                        "alignSelf" to "flex-start"
                    )
                ),
                "announcement-text" to _uM(
                    "" to _uM(
                        "fontSize" to "28rpx",
                        "color" to "#2f3b34",
                        "marginBottom" to "6rpx",
                        "marginTop" to "8rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "announcement-title" to _uM(
                    "" to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#1f2b26",
                        "fontWeight" to "700"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "announcement-time" to _uM(
                    "" to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#7f9287"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "announcement-empty" to _pS(
                    _uM(
                        "paddingTop" to "20rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "8rpx",
                        "paddingLeft" to 0,
                        "alignItems" to "center"
                    )
                ),
                "announcement-empty-text" to _pS(
                    _uM(
                        "fontSize" to "24rpx",
                        "color" to "#7f9287"
                    )
                ),
                "modal-footer" to _uM(
                    "" to _uM(
                        "paddingTop" to "16rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "24rpx",
                        "paddingLeft" to "32rpx",
                        "borderTopWidth" to "1rpx",
                        "borderTopColor" to "#e5ece7",
                        "borderTopStyle" to "solid"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "borderTopColor" to "#2e4139"
                    )
                ),
                "no-remind-row" to _uM(
                    ".modal-footer " to _uM(
                        "display" to "none"
                    ),
                    "" to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "marginBottom" to "16rpx"
                    ),
                    ".inline" to _uM(
                        "marginBottom" to 0,
                        "marginLeft" to "32rpx"
                    )
                ),
                "no-remind-check" to _uM(
                    "" to _uM(
                        "width" to "36rpx",
                        "height" to "36rpx",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx",
                        "borderTopWidth" to "2rpx",
                        "borderRightWidth" to "2rpx",
                        "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#d7e3db",
                        "borderRightColor" to "#d7e3db",
                        "borderBottomColor" to "#d7e3db",
                        "borderLeftColor" to "#d7e3db",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "marginRight" to "12rpx",
                        "backgroundColor" to "#ffffff"
                    ),
                    ".checked" to _uM(
                        "backgroundColor" to "#2f5d50",
                        "borderTopColor" to "#2f5d50",
                        "borderRightColor" to "#2f5d50",
                        "borderBottomColor" to "#2f5d50",
                        "borderLeftColor" to "#2f5d50"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924",
                        "borderTopColor" to "#3f6658",
                        "borderRightColor" to "#3f6658",
                        "borderBottomColor" to "#3f6658",
                        "borderLeftColor" to "#3f6658"
                    ),
                    ".page.index-index-page.dark .checked" to _uM(
                        "backgroundColor" to "#3f6658",
                        "borderTopColor" to "#3f6658",
                        "borderRightColor" to "#3f6658",
                        "borderBottomColor" to "#3f6658",
                        "borderLeftColor" to "#3f6658"
                    )
                ),
                "no-remind-check-mark" to _pS(
                    _uM(
                        "fontSize" to "22rpx",
                        "color" to "#ffffff",
                        "fontWeight" to "700"
                    )
                ),
                "no-remind-text" to _uM(
                    "" to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#6d7f75"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#9fb3a8"
                    )
                ),
                "modal-confirm-btn" to _uM(
                    "" to _uM(
                        "backgroundColor" to "#2f5d50",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "paddingTop" to "18rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "18rpx",
                        "paddingLeft" to 0
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#3f6658"
                    )
                ),
                "modal-confirm-text" to _pS(
                    _uM(
                        "fontSize" to "28rpx",
                        "color" to "#ffffff",
                        "fontWeight" to "700"
                    )
                ),
                "launch-overlay" to _uM(
                    "" to _uM(
                        "position" to "fixed",
                        "top" to 0,
                        "left" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "backgroundImage" to "linear-gradient(180deg, #f2f6f3, #e7eee9)",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "zIndex" to 1300,
                        "opacity" to 1,
                        "transitionProperty" to "opacity",
                        "transitionDuration" to "0.36s",
                        "transitionTimingFunction" to "ease"
                    ),
                    ".leaving" to _uM(
                        "opacity" to 0
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundImage" to "linear-gradient(180deg, #1a221f, #141b18)",
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )
                ),
                "launch-inner" to _uM(
                    "" to _uM(
                        "alignItems" to "center",
                        "opacity" to 0,
                        "transform" to "translateY(24rpx) scale(0.96)"
                    ),
                    ".launch-overlay.entered " to _uM(
                        "opacity" to 1,
                        "transform" to "translateY(0) scale(1)"
                    )
                ),
                "launch-logo" to _pS(
                    _uM(
                        "width" to "210rpx",
                        "height" to "210rpx",
                        "marginBottom" to "26rpx"
                    )
                ),
                "launch-title" to _uM(
                    "" to _uM(
                        "fontSize" to "44rpx",
                        "color" to "#1f2b26",
                        "fontWeight" to "700",
                        "letterSpacing" to "4rpx",
                        "marginBottom" to "10rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "launch-subtitle" to _uM(
                    "" to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#6d7f75",
                        "letterSpacing" to "2rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#a8beb3"
                    )
                )
            )
        }
        /**
         * Page options read from the class: attributes fall through, and no injections, emits,
         * props or local components are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Built from an empty map, so the page accepts no declared props and propsNeedCastKeys
         * stays empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles1: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Transition settings for the two animated classes, matching the transition
                // properties in styles0. Each reveal-block's delay comes from enterStyle's inline
                // transition-delay, and launch-overlay fades over 0.36 s.
                return _uM("@TRANSITION" to _uM("reveal-block" to _uM("property" to "opacity,transform", "timingFunction" to "ease, cubic-bezier(0.2, 0.78, 0.24, 1)"), "launch-overlay" to _uM("property" to "opacity", "duration" to "0.36s", "timingFunction" to "ease")))
            }
    }
}

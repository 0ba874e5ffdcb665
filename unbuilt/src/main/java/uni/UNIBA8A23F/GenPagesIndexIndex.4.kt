package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

/**
 * The KFunction parameters are cast to Function1 with concrete argument types all through this
 * file. Those casts are unchecked, so a callback with the wrong signature fails only when it is
 * called, not here.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesIndexIndex : Page {
    // Builds the home page render tree: nav bar, content sections, announcement modal and launch overlay.
    @Suppress("UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
    private fun setupLambda50Lambda49(dark: ComputedRef<Boolean>, isAppPlus: Ref<Boolean>, pageStyle: ComputedRef<String>, safeAreaStyle: ComputedRef<String>, navBarStyle: ComputedRef<String>, logoSrc: ComputedRef<String>, navTitleStyle: ComputedRef<String>, t: KFunction<String>, toNotification: KFunction<Unit>, resolveIcon: KFunction<String>, unreadDot: Ref<Boolean>, refreshing: Ref<Boolean>, refreshContent: KFunction<UTSPromise<Unit>>, mainContentActive: Ref<Boolean>, resolveDelayStyle: KFunction<String>, startAdventure: KFunction<Unit>, recentSaves: Ref<UTSArray<ContinueCharacter>>, sectionTitleStyle: ComputedRef<String>, goToSave: KFunction<Unit>, secondaryTextStyle: ComputedRef<String>, cardStyle: ComputedRef<String>, primaryTextStyle: ComputedRef<String>, socialWorkshopItems: Ref<UTSArray<Any?>>, lightTextStyle: ComputedRef<String>, announcementMask: Ref<Boolean>, updateNoRemindAgain: KFunction<Unit>, noRemindAgain: Ref<Boolean>, announcements: Ref<UTSArray<Any?>>, closeAnnouncements: KFunction<Unit>, splashOverlay: Ref<Boolean>, splashEntered: Ref<Boolean>, splashLeaving: Ref<Boolean>, mutedTextStyle: ComputedRef<String>, formatSaveTime: KFunction<String>, continueSave: KFunction<Unit>, openPage: KFunction<Unit>, resolveWorldCover: KFunction<String>, worldPalette: UTSArray<String>, getWorldTitle: KFunction<String>, getWorldSummary: KFunction<String>, formatHeat: KFunction<String>, tagTextStyle: ComputedRef<String>, isOfficialWorld: KFunction<Boolean>, getWorldRating: KFunction<out Number>, badgeTextStyle: ComputedRef<String>, openWorld: KFunction<Unit>, getAnnouncementTag: KFunction<String>, getAnnouncementTitle: KFunction<String>, getAnnouncementContent: KFunction<String>, formatAnnouncementTime: KFunction<String>): Any? {
        // Changing the theme version changes the root key. The whole page is then rebuilt rather
        // than patched, so every computed style is read again. The class map turns "dark" and
        // "appPlus" on or off separately, next to the fixed class string. After the first "t as
        // Function1" cast, t is smart-cast for the rest of its scope, which is why later calls to
        // t need no cast. In child nodes, a trailing name list such as "src" or "onClick" names
        // the only props compared on update. A new reactive binding must also be added to that
        // list, or it will not refresh.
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
                            // The dot is shown only while unreadDot is true. Tapping anywhere on
                            // the bell button runs toNotification, whether or not the dot is
                            // showing.
                            _cE("view", _uM("key" to 0, "class" to "badge-dot"))
                        } else {
                            // When the condition is false, a comment placeholder fills the slot.
                            // This keeps the children in the same number and order for both
                            // branches.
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
                    // The continue section is built only when there is at least one recent save.
                    // The delays given to resolveDelayStyle are fixed per section: 80, 180, 260,
                    // 340 and 420. When this section is missing, the later sections keep their own
                    // values.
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
                                        // The item, both indices and the cache slot are passed
                                        // through unchanged. The card receives the same shared
                                        // style refs and callbacks as the rest of the page.
                                        return setupLambda50Lambda49Lambda37(cardStyle, primaryTextStyle, t, lightTextStyle, mutedTextStyle, formatSaveTime, continueSave, item, index, __index, _cached)
                                    }), 128)
                                ))
                            ))
                        ), 6)
                } else {
                    // Placeholder for the hidden continue section. It keeps the sections after it
                    // at the same child positions.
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
                                    // Workshop items are typed Any?. Every field is read through
                                    // the getter callbacks, which accept Any?, never by a direct
                                    // property access.
                                    return setupLambda50Lambda49Lambda44(cardStyle, resolveWorldCover, worldPalette, getWorldTitle, t, primaryTextStyle, getWorldSummary, lightTextStyle, formatHeat, tagTextStyle, isOfficialWorld, getWorldRating, badgeTextStyle, openWorld, item, index, __index, _cached)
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
                // Tapping the dimmed mask closes the modal. The inner content stops click
                // propagation, so taps inside the dialog do not reach this handler. The key 0 here
                // and the key 1 on the launch overlay keep the two conditional blocks apart when
                // both are shown.
                _cE("view", _uM("key" to 0, "class" to "modal-mask", "onClick" to fun(){
                    // This only hides the modal; it does not call closeAnnouncements. Of the three
                    // ways to close the modal, only the confirm button runs that callback.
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
                                                // The check mark shows only while noRemindAgain is
                                                // true. Tapping the whole row runs
                                                // updateNoRemindAgain, not just the box.
                                                _cE("text", _uM("key" to 0, "class" to "no-remind-check-mark"), "✓")
                                            } else {
                                                // The checkbox keeps one child slot whether or not
                                                // it is checked.
                                                _cC("v-if", true)
                                            }
                                        ), 2),
                                    _cE("text", _uM("class" to "no-remind-text"), _tD((t as Function1<String, String>)("home.no_remind")), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "modal-close", "onClick" to fun(){
                                // Like a tap on the mask, the close button only hides the modal
                                // and skips closeAnnouncements.
                                announcementMask.value = false
                            }), _uA(
                                _cE("image", _uM("class" to "modal-close-icon", "src" to "/static/icons/close.svg", "mode" to "aspectFit"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("scroll-view", _uM("class" to "modal-body", "scroll-y" to "true"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(announcements), fun(item: Any?, index: Number, __index: Number, _cached: Any?): Any {
                                // Each item is keyed by its index. If the list is reordered or an
                                // item is removed from the middle, nodes are reused by position,
                                // not by announcement.
                                return _cE("view", _uM("class" to "announcement-item", "key" to index), _uA(
                                    _cE("text", _uM("class" to "announcement-tag"), _tD((getAnnouncementTag as Function1<Any?, String>)(item)), 1),
                                    if ((getAnnouncementTitle as Function1<Any?, String>)(item) != "") {
                                        // The title line shows only when getAnnouncementTitle
                                        // returns a non-empty string. The getter is called twice
                                        // per item, once for the test and once for the text, so it
                                        // should return the same value both times. The tag,
                                        // content and time lines always show.
                                        _cE("text", _uM("key" to 0, "class" to "announcement-title"), _tD((getAnnouncementTitle as Function1<Any?, String>)(item)), 1)
                                    } else {
                                        // Placeholder for a missing title, so the content and time
                                        // lines keep their child positions.
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "announcement-text"), _tD((getAnnouncementContent as Function1<Any?, String>)(item)), 1),
                                    _cE("text", _uM("class" to "announcement-time"), _tD((formatAnnouncementTime as Function1<Any?, String>)(item)), 1)
                                ))
                            }), 128),
                            if (numberEquals(unref(announcements).length, 0)) {
                                // The empty-state text shows only when the announcements list has
                                // zero items. In that case the list above renders nothing, so the
                                // body is never blank.
                                _cE("view", _uM("key" to 0, "class" to "announcement-empty"), _uA(
                                    _cE("text", _uM("class" to "announcement-empty-text"), _tD((t as Function1<String, String>)("home.no_announcement")), 1)
                                ))
                            } else {
                                // When there are announcements, a placeholder takes the
                                // empty-state slot.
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
                // Placeholder while the announcement modal is hidden. The launch overlay after it
                // keeps its own key either way.
                _cC("v-if", true)
            },
            if (isTrue(unref(splashOverlay))) {
                // The launch overlay stays in the tree for as long as splashOverlay is true. The
                // "entered" and "leaving" flags only swap classes on this one node. The node is
                // removed only when splashOverlay turns false, so clearing that flag early cuts
                // off any leaving transition. The logo and app name use the same sources as the
                // nav bar.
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
                // Placeholder once the splash is gone, so the root keeps the same number of
                // children.
                _cC("v-if", true)
            }
        ), 6)
    }
}

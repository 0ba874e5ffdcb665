package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    companion object {
        /**
         * setup runs once per page instance. It registers the lifecycle hooks and returns the
         * render function.
         */
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props: GenPagesIndexIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val _cache = __ins.renderCache
            // The translator is wrapped in a local function so it can be passed on as a function
            // reference.
            fun tImpl(key: String): String {
                return t(key)
            }
            val t = ::tImpl

            // This is a plain var, not a ref, so changing it never triggers a re-render.
            // handleShow gets its value at the moment of each call.
            var launchOverlayShown = false
            // The interval is 300000 ms, which is 5 minutes. It is handed to both the load and
            // show handlers.
            val intervalMs: Number = 300000
            val contentReady = ref<Number>(0)
            val loading = ref<Boolean>(false)
            val showAnnouncementModal = ref<Boolean>(false)
            val announcementDismissedThisSession = ref<Boolean>(false)
            val dontRemindToday = ref<Boolean>(false)
            val refreshing = ref<Boolean>(false)
            val continueCharacters = ref(UTSArray<Any>())
            // Every theme-dependent style below derives from this one flag.
            val isDark = computed<Boolean>(fun(): Boolean { return getThemeState().mode == "dark"; });
            val pageBgStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#131a17;";
                } else {
                    "background-color:#f2f6f3;";
                }
            });
            val heroStyle = computed<String>(fun(): String {
                // contentReady is the hero height in pixels, written in base 10. For example, 240
                // gives "height:240px;" followed by the theme background. While it is 0 the hero
                // has zero height.
                return "height:" + contentReady.value.toString(10) + "px;" + (if (isDark.value) "background-color:#13201b;" else "background-color:#eef4f0;");
            });
            val heroSurfaceStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#13201b;";
                } else {
                    "background-color:#eef4f0;";
                }
            });
            val titleTextStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;";
                } else {
                    "color:#1f2b26;";
                }
            });
            val tc = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;";
                } else {
                    "color:#1f2b26;";
                }
            });
            val mutedTextStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#7f9287;";
                } else {
                    "color:#7f9287;";
                }
            });
            val cardBgStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#1d2924;";
                } else {
                    "background-color:#ffffff;";
                }
            });
            val cardTitleStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;";
                } else {
                    "color:#1f2b26;";
                }
            });
            val cardDescStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#c3d5cb;";
                } else {
                    "color:#6d7f75;";
                }
            });
            val dateStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "color:#7f9287;";
                } else {
                    "color:#7f9287;";
                }
            });
            val categoryTagStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#2f4a3f;color:#d5e8dd;";
                } else {
                    "background-color:#edf4ef;color:#4e6157;";
                }
            });
            val subscribedTagStyle = computed<String>(fun(): String {
                return if (isDark.value) {
                    "background-color:#3f6658;color:#ffffff;";
                } else {
                    "background-color:#e2ede6;color:#2f5d50;";
                }
            });
            // This uses the same inversion as the icons: the light symbol in dark mode and the
            // dark symbol otherwise.
            val trademarkSrc = computed<String>(fun(): String {
                return if (isDark.value) {
                    "/static/brand/trademark-symbol-light.svg";
                } else {
                    "/static/brand/trademark-symbol-dark.svg";
                }
            });
            // In the dark theme the "-light" variant is used, so light icons sit on dark surfaces.
            // For example, "bell" gives "/static/icons/bell-light.svg" when dark and
            // "/static/icons/bell.svg" otherwise.
            fun iconByThemeImpl(name: String): String {
                if (isDark.value) {
                    return "/static/icons/" + name + "-light.svg"
                }
                return "/static/icons/" + name + ".svg"
            }
            val iconByTheme = ::iconByThemeImpl
            val showLaunchOverlay = ref<Boolean>(false)
            val launchOverlayFading = ref<Boolean>(false)
            val launchOverlayAnimating = ref<Boolean>(false)
            val contentEnterReady = ref<Boolean>(false)
            // Timer ids use 0 to mean that no timer is pending. onUnload relies on this before
            // clearing.
            var isPageActive = false
            var launchOverlayTimer: Number = 0
            var contentEnterTimer: Number = 0
            var announcementBadgeTimer: Number = 0
            var badgeCheckedOnce = false
            val suggestWorlds = ref(UTSArray<Any>())
            var recommendedWorldsTimer: Number = 0
            // There are five placeholder cover colours, passed whole to renderPage.
            val coverPlaceholderColors = _uA("#dfe9e2", "#e7eee9", "#d7e4db", "#eaf1ec", "#dce8df")
            val announcements = ref(UTSArray<Any>())
            var lastAnnouncementId: Number = 0
            var pageInitialized = false
            // These are storage key names. Changing either string means values saved under the old
            // name are no longer read through it.
            val announcementReadKey = "announcement_last_read_id"
            val announcementNoRemindKey = "announcement_no_remind_v4"
            fun normalizeDateInputImpl(date: String): String {
                val value = date.trim()
                // Blank or whitespace-only input gives "" rather than a string to parse.
                if (value == "") {
                    return ""
                }
                // Join date and time with "T" when only a space separates them, then drop fractional seconds
                val normalized = if (value.indexOf("T") < 0 && value.indexOf(" ") > -1) value.replace(" ", "T") else value
                // Only a fractional part that follows a full hh:mm:ss is cut, so "12:30:45.678"
                // becomes "12:30:45" and "12:30.5" stays as it is.
                return normalized.replace(UTSRegExp("(\\d{2}:\\d{2}:\\d{2})\\.\\d+", ""), "$1")
            }
            val normalizeDateInput = ::normalizeDateInputImpl
            val parseTimeMs = ::parseTimeMsImpl
            val buildContinueCharacters = ::buildContinueCharactersImpl
            val enterStyle = ::enterStyleImpl
            val clearContentEnterTimer = ::clearContentEnterTimerImpl
            val loadData = ::loadDataImpl
            val extractWorldItems = ::extractWorldItemsImpl
            val worldId = ::worldIdImpl
            val worldName = ::worldNameImpl
            val worldDescription = ::worldDescriptionImpl
            val worldCategory = ::worldCategoryImpl
            val worldCoverImage = ::worldCoverImageImpl
            val announcementTag = ::announcementTagImpl
            val announcementTitle = ::announcementTitleImpl
            val announcementContent = ::announcementContentImpl
            val announcementTime = ::announcementTimeImpl
            val latestAnnouncementId = ::latestAnnouncementIdImpl
            val readStoredAnnouncementId = ::readStoredAnnouncementIdImpl
            val readNoRemind = ::readNoRemindImpl
            val setNoRemind = ::setNoRemindImpl
            val worldDownloadCount = ::worldDownloadCountImpl
            val worldIsOfficial = ::worldIsOfficialImpl
            val isWorldSubscribedOrOfficialLocal = ::isWorldSubscribedOrOfficialLocalImpl
            val sortWorldsBySubscriptionLocal = ::sortWorldsBySubscriptionLocalImpl
            val pickOfficialWorlds = ::pickOfficialWorldsImpl
            val loadWorlds = ::loadWorldsImpl
            val isSubscribed = ::isSubscribedImpl
            val refreshTheme = ::refreshThemeImpl
            val shouldPlayLaunchOverlay = ::shouldPlayLaunchOverlayImpl
            val setTabBarVisible = ::setTabBarVisibleImpl
            val playLaunchOverlay = ::playLaunchOverlayImpl
            // Refs are passed so handleLoad can change the shown state. Number and Boolean locals
            // such as pageInitialized and the timer ids go in as copies of their current values.
            onLoad(fun(options: OnLoadOptions) {
                handleLoad(isPageActive, contentEnterReady, loading, contentReady, refreshTheme, shouldPlayLaunchOverlay, playLaunchOverlay, setTabBarVisible, loadWorlds, pageInitialized, loadData, clearContentEnterTimer, contentEnterTimer, announcements, lastAnnouncementId, readStoredAnnouncementId, announcementReadKey, announcementDismissedThisSession, showAnnouncementModal, dontRemindToday, readNoRemind, t, launchOverlayTimer, announcementBadgeTimer, intervalMs, badgeCheckedOnce, options)
            })
            onShow(fun() {
                handleShow(isPageActive, refreshTheme, shouldPlayLaunchOverlay, launchOverlayShown, showLaunchOverlay, setTabBarVisible, playLaunchOverlay, contentEnterReady, loadWorlds, loadData, clearContentEnterTimer, contentEnterTimer, loading, launchOverlayTimer, announcementBadgeTimer, intervalMs, badgeCheckedOnce, pageInitialized, announcements, lastAnnouncementId, readStoredAnnouncementId, announcementReadKey, announcementDismissedThisSession, showAnnouncementModal, dontRemindToday, readNoRemind, t)
            })
            onUnload(fun() {
                // The page is marked inactive before timers are cleared and the tab bar is
                // restored.
                isPageActive = false
                clearContentEnterTimer()
                // The timer is cleared only when an id is held, then reset to 0 so a second unload
                // skips it.
                if (launchOverlayTimer > 0) {
                    clearTimeout(launchOverlayTimer)
                    launchOverlayTimer = 0
                }
                // The tab bar is shown again on leaving, whatever state the launch overlay left it
                // in.
                setTabBarVisible(true)
            })
            val onRefresh = ::onRefreshImpl
            val formatTime = ::formatTimeImpl
            val onStartAdventure = ::onStartAdventureImpl
            val openGameByUrl = ::openGameByUrlImpl
            val onContinueGame = ::onContinueGameImpl
            val onWorldDetail = ::onWorldDetailImpl
            val onOpenAnnouncement = ::onOpenAnnouncementImpl
            val onToggleNoRemind = ::onToggleNoRemindImpl
            val onCloseAnnouncement = ::onCloseAnnouncementImpl
            val goTo = ::goToImpl
            val goToCharacterList = ::goToCharacterListImpl
            // The render closure captures the refs and computeds above, so it reads their current
            // values on every render.
            return fun(): Any? {
                return renderPage(isDark, loading, pageBgStyle, heroStyle, heroSurfaceStyle, trademarkSrc, titleTextStyle, t, onOpenAnnouncement, iconByTheme, announcementDismissedThisSession, refreshing, onRefresh, contentEnterReady, enterStyle, onStartAdventure, continueCharacters, tc, goToCharacterList, mutedTextStyle, cardBgStyle, cardTitleStyle, suggestWorlds, cardDescStyle, showAnnouncementModal, onToggleNoRemind, dontRemindToday, announcements, onCloseAnnouncement, showLaunchOverlay, launchOverlayAnimating, launchOverlayFading, dateStyle, formatTime, onContinueGame, goTo, worldCoverImage, coverPlaceholderColors, worldCategory, worldName, worldDescription, categoryTagStyle, isSubscribed, worldId, subscribedTagStyle, onWorldDetail, announcementTag, announcementTitle, announcementContent, announcementTime)
            }
        }

        /**
         * The page's own style sheets are merged with the global app styles on first access, then
         * reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0, styles1), _uA(GenApp.styles))
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.AliasKt
import io.dcloud.uniapp.extapi.UniPromptKt
import io.dcloud.uniapp.extapi.UniStorageKt
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.Date
import io.dcloud.uts.NumberKt
import io.dcloud.uts.ObjectKt
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSArrayKt
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSPromiseHelperKt
import io.dcloud.uts.UTSTimerKt
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("USELESS_CAST", "UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "USELESS_IS_CHECK")
open class GenPagesIndexIndex : Page() {
    companion object {
        /**
         * Linear scan where the first challenge whose id equals worldId decides. An unknown world
         * counts as not subscribed.
         */
        fun setup_lambda_50_gen_isSubscribed_fn(sallChallenges: io.dcloud.uniapp.vue.Ref<UTSArray<Any>>, getId: KFunction1<Any, Number>, getIsSubscribed: KFunction1<Any, Boolean>, worldId: Number): Boolean {
            var index: Number = 0
            while(NumberKt.compareTo(index, sallChallenges.value.length) < 0){
                val challenge = sallChallenges.value[index]
                if (NumberKt.numberEquals(getId!!(challenge), worldId)) {
                    return getIsSubscribed!!(challenge)
                }
                index = NumberKt.inc(index)
            }
            return false
        }
        fun setup_lambda_50_gen_refreshTheme_fn() {
            IndexKt.applyThemeTabBar()
            IndexKt.applyTabBarLocale()
        }
        fun setup_lambda_50_gen_setTabBarVisible_fn(visible: Boolean) {
            val pages = io.dcloud.uniapp.framework.IndexKt.getCurrentPages()
            if (UTSArray.isArray(pages) && !NumberKt.numberEquals(pages.length, 0)) {
                val current = pages[(NumberKt.minus(pages.length, 1))]
                val route = IndexKt.toText(IndexKt.readField(current, "route"))
                // Only the four tab routes may toggle the tab bar. A delayed call that lands after
                // navigating to another page does nothing.
                if (route != "pages/index/index" && route != "pages/character/list" && route != "pages/workshop/browse" && route != "pages/profile/index") {
                    return
                }
                try {
                    if (visible) {
                        AliasKt.getShowTabBar()(ShowTabBarOptions(animation = false))
                    } else {
                        AliasKt.getHideTabBar()(HideTabBarOptions(animation = false))
                    }
                }
                 catch (e: Throwable) {}
            }
        }
        /**
         * The overlay plays at most once, guarded by launchMarkPlayed. The tab bar is hidden for
         * the whole sequence: icon enters at 40 ms, text at 980 ms, overlay closes and the tab bar
         * returns at 1450 ms.
         */
        fun setup_lambda_50_gen_playLaunchOverlay_fn(launchMarkPlayed: Ref.BooleanRef, launchVisible: io.dcloud.uniapp.vue.Ref<Boolean>, setTabBarVisible: KFunction1<Boolean, Unit>, launchIconEnter: io.dcloud.uniapp.vue.Ref<Boolean>, launchTextEnter: io.dcloud.uniapp.vue.Ref<Boolean>) {
            // A repeat call only brings the tab bar back, and only if the overlay has already
            // closed. Otherwise the 1450 ms timer would be overridden.
            if (launchMarkPlayed.element) {
                if (!(launchVisible.value)) {
                    setTabBarVisible!!(true)
                }
                return
            }
            launchMarkPlayed.element = true
            setTabBarVisible!!(false)
            launchVisible.value = true
            launchIconEnter.value = false
            launchTextEnter.value = false
            UTSTimerKt.setTimeout(fun(){
                launchIconEnter.value = true
            }, 40)
            UTSTimerKt.setTimeout(fun(){
                launchTextEnter.value = true
            }, 980)
            UTSTimerKt.setTimeout(fun(){
                launchVisible.value = false
                launchIconEnter.value = false
                setTabBarVisible!!(true)
            }, 1450)
        }
        // Page load handler: the launch overlay delays content entry and the update check.
        private fun setup_lambda_50_lambda_29(pageReady: Ref.BooleanRef, contentEntered: io.dcloud.uniapp.vue.Ref<Boolean>, pageActive: io.dcloud.uniapp.vue.Ref<Boolean>, statusBarHeight: io.dcloud.uniapp.vue.Ref<Number>, syncActiveTabFromRoute: KFunction0<Unit>, shouldPlayLaunch: KFunction0<Boolean>, playLaunchOverlay: KFunction0<Unit>, setTabBarVisible: KFunction1<Boolean, Unit>, loadWorlds: KFunction0<UTSPromise<Unit>>, announcementFetched: Ref.BooleanRef, loadContinueList: KFunction0<UTSPromise<Unit>>, enterContent: KFunction0<Unit>, contentEnterTimer: Ref.ObjectRef<Number>, announcementList: io.dcloud.uniapp.vue.Ref<UTSArray<Any>>, announcementId: Ref.ObjectRef<Number>, toNumber: KFunction1<Any, Number>, announcementSeenKey: String, showAnnouncement: io.dcloud.uniapp.vue.Ref<Boolean>, announcementNoRemind: io.dcloud.uniapp.vue.Ref<Boolean>, announcementSeen: io.dcloud.uniapp.vue.Ref<Boolean>, isAnnouncementNoRemind: KFunction0<Boolean>, t: KFunction1<String, String>, updateCheckTimer: Ref.ObjectRef<Number>, lastUpdateCheckAt: Ref.ObjectRef<Number>, updateCheckInterval: Number, updateChecking: Ref.BooleanRef, options: OnLoadOptions): Unit {
            pageReady.element = true
            contentEntered.value = false
            pageActive.value = true
            statusBarHeight.value = IndexKt.getStatusBarHeight()
            // The status bar height can still read 0 during load. One retry after 100 ms accepts
            // only a positive value, so the 0 stays if the retry also fails.
            if (NumberKt.numberEquals(statusBarHeight.value, 0)) {
                UTSTimerKt.setTimeout(fun(){
                    val height = IndexKt.getStatusBarHeight()
                    if (NumberKt.compareTo(height, 0) > 0) {
                        statusBarHeight.value = height
                    }
                }, 100)
            }
            IndexKt.initUserState()
            syncActiveTabFromRoute!!()
            if (shouldPlayLaunch!!()) {
                playLaunchOverlay!!()
            } else {
                setTabBarVisible!!(true)
            }
            // The delay follows the launch overlay: 980 ms matches the moment the overlay text
            // enters, against 120 ms without it. shouldPlayLaunch is called again here, so it must
            // give the same answer as the check above.
            setup_lambda_50_scheduleContentEnter(enterContent, contentEntered, contentEnterTimer, if (shouldPlayLaunch!!()) 980 else 120)
            loadWorlds!!()
            // The reset comes before the load so the announcement fetch runs again on every page
            // load; the final true marks the load path, while the show path passes false.
            announcementFetched.element = false
            setup_lambda_50_loadAnnouncements(announcementFetched, announcementList, announcementId, toNumber, announcementSeenKey, showAnnouncement, announcementNoRemind, announcementSeen, isAnnouncementNoRemind, t, true)
            if (IndexKt.getUserState().isLogin()) {
                loadContinueList!!()
            }
            // 1800 ms puts the update check after the overlay hides at 1450 ms, so it never fires
            // while the overlay is showing.
            setup_lambda_50_scheduleAppUpdateCheck(pageActive, updateCheckTimer, lastUpdateCheckAt, updateCheckInterval, updateChecking, pageReady, 1800)
        }
        private fun setup_lambda_50_lambda_30(pageReady: Ref.BooleanRef, syncActiveTabFromRoute: KFunction0<Unit>, shouldPlayLaunch: KFunction0<Boolean>, launchMarkPlayed: Ref.BooleanRef, launchVisible: io.dcloud.uniapp.vue.Ref<Boolean>, setTabBarVisible: KFunction1<Boolean, Unit>, playLaunchOverlay: KFunction0<Unit>, contentEntered: io.dcloud.uniapp.vue.Ref<Boolean>, loadWorlds: KFunction0<UTSPromise<Unit>>, loadContinueList: KFunction0<UTSPromise<Unit>>, enterContent: KFunction0<Unit>, contentEnterTimer: Ref.ObjectRef<Number>, pageActive: io.dcloud.uniapp.vue.Ref<Boolean>, updateCheckTimer: Ref.ObjectRef<Number>, lastUpdateCheckAt: Ref.ObjectRef<Number>, updateCheckInterval: Number, updateChecking: Ref.BooleanRef, announcementFetched: Ref.BooleanRef, announcementList: io.dcloud.uniapp.vue.Ref<UTSArray<Any>>, announcementId: Ref.ObjectRef<Number>, toNumber: KFunction1<Any, Number>, announcementSeenKey: String, showAnnouncement: io.dcloud.uniapp.vue.Ref<Boolean>, announcementNoRemind: io.dcloud.uniapp.vue.Ref<Boolean>, announcementSeen: io.dcloud.uniapp.vue.Ref<Boolean>, isAnnouncementNoRemind: KFunction0<Boolean>, t: KFunction1<String, String>): Unit {
            if (!pageReady.element) {
                pageReady.element = true
            }
            IndexKt.initUserState()
            syncActiveTabFromRoute!!()
            // This mirrors the guard inside playLaunchOverlay: once the overlay has played, a
            // later show only restores the tab bar.
            if (shouldPlayLaunch!!()) {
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
            // Content entry is scheduled only once; later shows skip it after the page content has
            // entered.
            if (!(contentEntered.value)) {
                setup_lambda_50_scheduleContentEnter(enterContent, contentEntered, contentEnterTimer, if (launchVisible.value) 980 else 120)
            }
            // With the overlay still visible the check waits 1800 ms, otherwise 900 ms.
            setup_lambda_50_scheduleAppUpdateCheck(pageActive, updateCheckTimer, lastUpdateCheckAt, updateCheckInterval, updateChecking, pageReady, if (launchVisible.value) 1800 else 900)
            loadWorlds!!()
            setup_lambda_50_loadAnnouncements(announcementFetched, announcementList, announcementId, toNumber, announcementSeenKey, showAnnouncement, announcementNoRemind, announcementSeen, isAnnouncementNoRemind, t, false)
            if (IndexKt.getUserState().isLogin()) {
                loadContinueList!!()
            }
        }
        fun setup_lambda_50_gen_onRefresh_fn(isRefreshing: io.dcloud.uniapp.vue.Ref<Boolean>, loadWorlds: KFunction0<UTSPromise<Unit>>, loadData: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            // Worlds load before the other data, and the refresh flag clears only after both have
            // finished.
            return UTSPromiseHelperKt.wrapUTSPromise(suspend {
                isRefreshing.value = true
                val promise = loadWorlds!!()
                UTSPromiseHelperKt.await(promise)
                val promise1 = loadData!!()
                UTSPromiseHelperKt.await(promise1)
                isRefreshing.value = false
            })
        }
        /**
         * Empty or non-positive input gives "". Example: a 90 minute old timestamp gives minutes
         * 90 and hours 1, so "1" plus the hours_ago text.
         */
        fun setup_lambda_50_gen_formatTime_fn(parseInt: KFunction1<String, Number>, t: KFunction1<String, String>, dateStr: String): String {
            if (dateStr == "") {
                return ""
            }
            val timestamp = parseInt!!(dateStr)
            if (NumberKt.compareTo(timestamp, 0) <= 0) {
                return ""
            }
            val date = Date(timestamp)
            val now = Date()
            val diff = NumberKt.minus(now.getTime(), date.getTime())
            val minutes = io.dcloud.uts.Math.floor(NumberKt.div(diff, 60000))
            if (NumberKt.compareTo(minutes, 60) < 0) {
                return NumberKt.toString(minutes, 10) + t!!("home.minutes_ago")
            }
            val hours = io.dcloud.uts.Math.floor(NumberKt.div(minutes, 60))
            if (NumberKt.compareTo(hours, 24) < 0) {
                return NumberKt.toString(hours, 10) + t!!("home.hours_ago")
            }
            val days = io.dcloud.uts.Math.floor(NumberKt.div(hours, 24))
            if (NumberKt.compareTo(days, 30) < 0) {
                return NumberKt.toString(days, 10) + t!!("home.days_ago")
            }
            // Dates 30 days or older show as month/day. getMonth counts from 0, hence the +1: a
            // March date gives "3/…".
            val month = NumberKt.plus(date.getMonth(), 1)
            val day = date.getDate()
            return NumberKt.toString(month, 10) + "/" + NumberKt.toString(day, 10)
        }
        fun setup_lambda_50_gen_onStartAdventure_fn() {
            if (!(IndexKt.checkLogin())) {
                return
            }
            // Users who already have characters go to the list tab instead of creation.
            val gsCharacters = IndexKt.getGameState().getCharacters()
            if (NumberKt.compareTo(gsCharacters.length, 0) > 0) {
                AliasKt.getSwitchTab()(SwitchTabOptions(url = "/pages/character/list"))
                return
            }
            IndexKt.navigateToSafe("/pages/character/create")
        }
        // Falls back from navigateTo to redirectTo, reLaunch and finally redirectToSafe.
        fun setup_lambda_50_gen_openGameByUrl_fn(url: String) {
            AliasKt.getNavigateTo()(NavigateToOptions(url = url, fail = fun(err: NavigateToFail) {
                AliasKt.getRedirectTo()(RedirectToOptions(url = url, fail = fun(err1: RedirectToFail) {
                    AliasKt.getReLaunch()(ReLaunchOptions(url = url, fail = fun(err2: ReLaunchFail) {
                        IndexKt.redirectToSafe(url)
                    }))
                }))
            }))
        }
        fun setup_lambda_50_gen_onContinueGame_fn(navigateToSafe: KFunction1<String, Unit>, character: ContinueCharacter) {
            if (!(IndexKt.checkLogin())) {
                return
            }
            val localId = character.local_id
            // A missing character_id becomes 0.
            val cid = IndexKt.toInt(IndexKt.readField(character, "character_id"), 0)
            val gsCharacters = IndexKt.getGameState().getCharacters()
            // If no game-state character matches, the current character stays unchanged and play
            // still opens.
            val found = gsCharacters.find(fun(c): Boolean {
                return NumberKt.numberEquals(IndexKt.toInt(IndexKt.readField(c, "id"), 0), cid)
            }
            )
            if (found != null) {
                IndexKt.setCurrentCharacter(found)
            }
            // A local save takes priority over the server character id, and its id is URL-encoded
            // because it is free text.
            if (localId != "") {
                IndexKt.setCurrentSave(object : UTSJSONObject() {
                    var local_id = localId
                    var character_id = cid
                    var name = IndexKt.toText(IndexKt.readField(character, "save_name"))
                })
                var url = "/pages/game/play?local_id=" + ObjectKt.encodeURIComponent(localId)
                navigateToSafe!!(url)
                return
            }
            var url = "/pages/game/play?character_id=" + NumberKt.toString(cid, 10)
            navigateToSafe!!(url)
        }
        fun setup_lambda_50_gen_onWorldDetail_fn(t: KFunction1<String, String>, world: Any) {
            val worldId = IndexKt.toInt(IndexKt.readField(world, "id"), 0)
            // A missing or non-positive id cannot address a detail page, so only the error toast
            // is shown.
            if (NumberKt.compareTo(worldId, 0) <= 0) {
                UniPromptKt.getShowToast()(ShowToastOptions(title = t!!("common.request_error"), icon = "none"))
                return
            }
            // The detail cache is best-effort: a storage failure still navigates, and the detail
            // page then gets the id alone.
            try {
                UniStorageKt.getSetStorageSync()("workshop_detail_cache_" + NumberKt.toString(worldId, 10), world)
            }
             catch (e: Throwable) {}
            IndexKt.navigateToSafe("/pages/workshop/detail?id=" + NumberKt.toString(worldId, 10))
        }
        fun setup_lambda_50_gen_onOpenAnnouncement_fn(ANNOUNCEMENT_SEEN_KEY: String, announcementId: Ref.ObjectRef<Number>, isAnnouncementVisible: io.dcloud.uniapp.vue.Ref<Boolean>, announcementSeen: io.dcloud.uniapp.vue.Ref<Boolean>, isLoggedIn: KFunction0<Boolean>, noRemindAnnouncement: io.dcloud.uniapp.vue.Ref<Boolean>) {
            // The id is stored as a string so the next load can compare it with the stored seen
            // value.
            UniStorageKt.getSetStorageSync()(ANNOUNCEMENT_SEEN_KEY, NumberKt.toString(announcementId.element, 10))
            isAnnouncementVisible.value = false
            // The announcement counts as seen only for a logged-in user.
            announcementSeen.value = isLoggedIn!!()
            noRemindAnnouncement.value = true
        }
        fun setup_lambda_50_gen_onToggleNoRemind_fn(setAnnouncementNoRemind: KFunction1<Boolean, Unit>, noRemindAnnouncement: io.dcloud.uniapp.vue.Ref<Boolean>) {
            setAnnouncementNoRemind!!(!(noRemindAnnouncement.value))
        }
        fun setup_lambda_50_gen_onCloseAnnouncement_fn(isAnnouncementVisible: io.dcloud.uniapp.vue.Ref<Boolean>) {
            isAnnouncementVisible.value = false
        }
        fun setup_lambda_50_gen_goTo_fn(url: String) {
            // These routes are tab pages and must open with switchTab; every other URL goes
            // through navigateToSafe.
            val isTabPage = UTSArrayKt._uA("/pages/character/list", "/pages/workshop/browse", "/pages/profile/index").indexOf(url) > -1
            if (isTabPage) {
                AliasKt.getSwitchTab()(SwitchTabOptions(url = url))
            } else {
                IndexKt.navigateToSafe(url)
            }
        }
        fun setup_lambda_50_gen_goToCharacterList_fn() {
            AliasKt.getSwitchTab()(SwitchTabOptions(url = "/pages/character/list"))
        }
    }
}

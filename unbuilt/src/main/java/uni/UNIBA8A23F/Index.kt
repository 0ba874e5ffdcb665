package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

private var activeClosedByClient: Boolean = false

private var activeTask: Any? = null

private var appListenersBound = false;

// Registers the global error, page-not-found and unhandled-rejection handlers only once.
private val runBlock1 = run {
    // Each uni.on* call adds another handler rather than replacing one, so running this body twice
    // would log every error twice. The flag is set before any handler is added, so a failure while
    // registering still blocks a second attempt.
    if (appListenersBound) {
        return@run;
    }
    appListenersBound = true;
    uni.onError(run@fun (message){
        logAppEvent("error", utsArrayOf(
            message
        ));
    }
    );
    uni.onPageNotFound(run@fun (res){
        // A missing entry page is ignored while a route is already showing, so it does not replace
        // the visible page. Every other unknown route relaunches the app at the index page.
        if (res.isEntryPage == true && currentRouteExists()) {
            return;
        }
        // reLaunch closes every open page, so after a bad route the stack holds only the index
        // page. This path has a leading slash; the same page in __uniLaunchPage has none.
        uni.reLaunch(object : uni.ReLaunchOptions {
            override var url: String = "/pages/index/index";
        }
        as ReLaunchOptions);
    }
    );
    // Rejections are logged under the same "error" event as onError. The "unhandledrejection" tag
    // tells them apart, and resolveUnknownErrorMessage turns an arbitrary reason into the logged
    // text.
    uni.onUnhandledRejection(run@fun (res){
        logAppEvent("error", utsArrayOf(
            "unhandledrejection",
            resolveUnknownErrorMessage(res.reason)
        ));
    }
    );
}

val THEME_MODE_KEY: String = "novellaforge_theme_mode_v1";
val DEFAULT_THEME_MODE: String = "dark";
/**
 * The stored value goes through normalizeThemeMode before it becomes reactive, so an absent or
 * unexpected entry still has to yield a usable ThemeStoreState. Like the other keys, this one
 * carries a _v1 suffix. A new stored format needs a new key, or old values will reach the
 * normaliser.
 */
val themeState: ThemeStoreState = reactive(normalizeThemeMode(uni.getStorageSync(THEME_MODE_KEY)));

val LOCALE_KEY: String = "novellaforge_locale_v1";
/**
 * This is normalised the same way as the theme. It is read once at file initialisation, and later
 * storage writes do not update localeState on their own.
 */
val localeState: LocaleStoreState = reactive(normalizeLocale(uni.getStorageSync(LOCALE_KEY)));

val API_BASE_URL_STORAGE_KEY: String = "novellaforge_api_base_url_v1";

val PACKAGED_BASE_URL: String = "https://api.example/api/";

/**
 * This is in milliseconds: 30000 ms is 30 seconds.
 */
val DEFAULT_REQUEST_TIMEOUT: Number = 30000;

/**
 * Reading runtimeToken before anything assigns it throws UninitializedPropertyAccessException.
 * Code that may run before that assignment must check ::runtimeToken.isInitialized first.
 */
lateinit var runtimeToken: String

/**
 * This is read from storage once, when the file is initialised. Because BASE_URL is a val, writing
 * a new value under API_BASE_URL_STORAGE_KEY later changes nothing until the process restarts.
 */
val BASE_URL: String = normalizeApiBaseUrl(uni.getStorageSync(API_BASE_URL_STORAGE_KEY));

val LOCAL_SAVES_KEY: String = "novellaforge_local_game_saves_v1";
val CHARACTER_CACHE_STORAGE_KEY: String = "novellaforge_character_cache_v1";

/**
 * 5 * 60 * 1000 = 300000 ms, which is five minutes.
 */
val CHARACTER_CACHE_TTL_MS: Number = 5 * 60 * 1000;

/**
 * Top-level properties are initialised in the order they appear in the file. gameState must be
 * built before userState, because buildDefaultUserState receives it. Moving that line above this
 * one would pass an uninitialised value.
 */
val gameState: GameStoreState = reactive(buildDefaultGameState());
val userState: UserStoreState = reactive(buildDefaultUserState(gameState));

private var firstBackTime: Number? = null;

/**
 * The app root has no props, emits, injections or child components, so those maps are empty. Its
 * factory takes only the instance, while page factories also take a renderer.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = Map(), props = Map(), propsNeedCastKeys = utsArrayOf(), emits = Map(), components = Map(), styles = GenApp.styles);
}
, fun(instance): GenApp {
    return GenApp(instance);
}
);

@Suppress("USELESS_CAST")
private var lastNavigateAt: Number? = null;
@Suppress("USELESS_CAST")
private var lastNavigateUrl: String? = null;
@Suppress("USELESS_CAST")
val NAV_GAP_MS: Number = 350;

val SUBSCRIBED_WORLD_IDS_KEY = "novellaforge_subscribed_worlds_v1";

/**
 * The order of this list is kept as written.
 */
val BASE_WORLD_CATEGORIES: UTSArray<String> = utsArrayOf(
	"全部",
	"古代",
	"玄幻",
	"都市",
	"现代",
	"科幻",
	"穿越",
	"重生"
)

val FALLBACK_VERSION_NAME = "1.0.0";

/**
 * This is the numeric companion of FALLBACK_VERSION_NAME. The two should be changed together so
 * they describe the same version.
 */
val FALLBACK_VERSION_CODE: Number = 100;

/**
 * Every page registration takes its options from static members of its own class. Editing those
 * members on the class changes the registration without touching this file.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles);
}
, fun(instance, renderer): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer);
}
);

val GenPagesAuthLoginClass = CreateVueComponent(GenPagesAuthLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAuthLogin.inheritAttrs, inject = GenPagesAuthLogin.inject, props = GenPagesAuthLogin.props, propsNeedCastKeys = GenPagesAuthLogin.propsNeedCastKeys, emits = GenPagesAuthLogin.emits, components = GenPagesAuthLogin.components, styles = GenPagesAuthLogin.styles);
}
, fun(instance, renderer): GenPagesAuthLogin {
    return GenPagesAuthLogin(instance, renderer);
}
);

val GenPagesCharacterListClass = CreateVueComponent(GenPagesCharacterList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCharacterList.inheritAttrs, inject = GenPagesCharacterList.inject, props = GenPagesCharacterList.props, propsNeedCastKeys = GenPagesCharacterList.propsNeedCastKeys, emits = GenPagesCharacterList.emits, components = GenPagesCharacterList.components, styles = GenPagesCharacterList.styles);
}
, fun(instance, renderer): GenPagesCharacterList {
    return GenPagesCharacterList(instance, renderer);
}
);

val ALLOWED_ROOTS: UTSArray<String> = utsArrayOf(
	"workshop",
	"saves_library",
	"stories",
	"worlds",
	"instances",
	"characters",
	"games"
)

val GenPagesCharacterCreateClass = CreateVueComponent(GenPagesCharacterCreate::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCharacterCreate.inheritAttrs, inject = GenPagesCharacterCreate.inject, props = GenPagesCharacterCreate.props, propsNeedCastKeys = GenPagesCharacterCreate.propsNeedCastKeys, emits = GenPagesCharacterCreate.emits, components = GenPagesCharacterCreate.components, styles = GenPagesCharacterCreate.styles);
}
, fun(instance, renderer): GenPagesCharacterCreate {
    return GenPagesCharacterCreate(instance, renderer);
}
);

val GenPagesCharacterDetailClass = CreateVueComponent(GenPagesCharacterDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCharacterDetail.inheritAttrs, inject = GenPagesCharacterDetail.inject, props = GenPagesCharacterDetail.props, propsNeedCastKeys = GenPagesCharacterDetail.propsNeedCastKeys, emits = GenPagesCharacterDetail.emits, components = GenPagesCharacterDetail.components, styles = GenPagesCharacterDetail.styles);
}
, fun(instance, renderer): GenPagesCharacterDetail {
    return GenPagesCharacterDetail(instance, renderer);
}
);

/**
 * These prefixes end in an underscore, and the matching settings prefix has the same shape. If
 * either one is renamed, entries saved under the old prefix are not found.
 */
val RAG_ENTRIES_PREFIX: String = "novellaforge_rag_entries_v1_";

val RAG_SETTINGS_PREFIX: String = "novellaforge_rag_settings_v1_";

val BATCH_SIZE: Number = 50;

val STORY_FONT_FAMILY_SYSTEM = "system";
val STORY_FONT_FAMILY_SONGTI = "songti";
val STORY_FONT_FAMILY_KAITI = "kaiti";
val STORY_FONT_FAMILY_YAHEI = "yahei";

val GenPagesGamePlayClass = CreateVueComponent(GenPagesGamePlay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePlay.inheritAttrs, inject = GenPagesGamePlay.inject, props = GenPagesGamePlay.props, propsNeedCastKeys = GenPagesGamePlay.propsNeedCastKeys, emits = GenPagesGamePlay.emits, components = GenPagesGamePlay.components, styles = GenPagesGamePlay.styles);
}
, fun(instance, renderer): GenPagesGamePlay {
    return GenPagesGamePlay(instance, renderer);
}
);

val GenPagesGamePanelEffectsClass = CreateVueComponent(GenPagesGamePanelEffects::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelEffects.inheritAttrs, inject = GenPagesGamePanelEffects.inject, props = GenPagesGamePanelEffects.props, propsNeedCastKeys = GenPagesGamePanelEffects.propsNeedCastKeys, emits = GenPagesGamePanelEffects.emits, components = GenPagesGamePanelEffects.components, styles = GenPagesGamePanelEffects.styles);
}
, fun(instance, renderer): GenPagesGamePanelEffects {
    return GenPagesGamePanelEffects(instance, renderer);
}
);

val GenPagesGamePanelInventoryClass = CreateVueComponent(GenPagesGamePanelInventory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelInventory.inheritAttrs, inject = GenPagesGamePanelInventory.inject, props = GenPagesGamePanelInventory.props, propsNeedCastKeys = GenPagesGamePanelInventory.propsNeedCastKeys, emits = GenPagesGamePanelInventory.emits, components = GenPagesGamePanelInventory.components, styles = GenPagesGamePanelInventory.styles);
}
, fun(instance, renderer): GenPagesGamePanelInventory {
    return GenPagesGamePanelInventory(instance, renderer);
}
);

val GenPagesGamePanelMapClass = CreateVueComponent(GenPagesGamePanelMap::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelMap.inheritAttrs, inject = GenPagesGamePanelMap.inject, props = GenPagesGamePanelMap.props, propsNeedCastKeys = GenPagesGamePanelMap.propsNeedCastKeys, emits = GenPagesGamePanelMap.emits, components = GenPagesGamePanelMap.components, styles = GenPagesGamePanelMap.styles);
}
, fun(instance, renderer): GenPagesGamePanelMap {
    return GenPagesGamePanelMap(instance, renderer);
}
);

val GenPagesGamePanelNpcClass = CreateVueComponent(GenPagesGamePanelNpc::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelNpc.inheritAttrs, inject = GenPagesGamePanelNpc.inject, props = GenPagesGamePanelNpc.props, propsNeedCastKeys = GenPagesGamePanelNpc.propsNeedCastKeys, emits = GenPagesGamePanelNpc.emits, components = GenPagesGamePanelNpc.components, styles = GenPagesGamePanelNpc.styles);
}
, fun(instance, renderer): GenPagesGamePanelNpc {
    return GenPagesGamePanelNpc(instance, renderer);
}
);

val GenPagesGamePanelMemoryClass = CreateVueComponent(GenPagesGamePanelMemory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelMemory.inheritAttrs, inject = GenPagesGamePanelMemory.inject, props = GenPagesGamePanelMemory.props, propsNeedCastKeys = GenPagesGamePanelMemory.propsNeedCastKeys, emits = GenPagesGamePanelMemory.emits, components = GenPagesGamePanelMemory.components, styles = GenPagesGamePanelMemory.styles);
}
, fun(instance, renderer): GenPagesGamePanelMemory {
    return GenPagesGamePanelMemory(instance, renderer);
}
);

val GenPagesGamePanelRagClass = CreateVueComponent(GenPagesGamePanelRag::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelRag.inheritAttrs, inject = GenPagesGamePanelRag.inject, props = GenPagesGamePanelRag.props, propsNeedCastKeys = GenPagesGamePanelRag.propsNeedCastKeys, emits = GenPagesGamePanelRag.emits, components = GenPagesGamePanelRag.components, styles = GenPagesGamePanelRag.styles);
}
, fun(instance, renderer): GenPagesGamePanelRag {
    return GenPagesGamePanelRag(instance, renderer);
}
);

val GenPagesGameHistoryClass = CreateVueComponent(GenPagesGameHistory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGameHistory.inheritAttrs, inject = GenPagesGameHistory.inject, props = GenPagesGameHistory.props, propsNeedCastKeys = GenPagesGameHistory.propsNeedCastKeys, emits = GenPagesGameHistory.emits, components = GenPagesGameHistory.components, styles = GenPagesGameHistory.styles);
}
, fun(instance, renderer): GenPagesGameHistory {
    return GenPagesGameHistory(instance, renderer);
}
);

val GenPagesGameSettingsClass = CreateVueComponent(GenPagesGameSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGameSettings.inheritAttrs, inject = GenPagesGameSettings.inject, props = GenPagesGameSettings.props, propsNeedCastKeys = GenPagesGameSettings.propsNeedCastKeys, emits = GenPagesGameSettings.emits, components = GenPagesGameSettings.components, styles = GenPagesGameSettings.styles);
}
, fun(instance, renderer): GenPagesGameSettings {
    return GenPagesGameSettings(instance, renderer);
}
);

val GenPagesSaveListClass = CreateVueComponent(GenPagesSaveList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSaveList.inheritAttrs, inject = GenPagesSaveList.inject, props = GenPagesSaveList.props, propsNeedCastKeys = GenPagesSaveList.propsNeedCastKeys, emits = GenPagesSaveList.emits, components = GenPagesSaveList.components, styles = GenPagesSaveList.styles);
}
, fun(instance, renderer): GenPagesSaveList {
    return GenPagesSaveList(instance, renderer);
}
);

val GenPagesWorkshopBrowseClass = CreateVueComponent(GenPagesWorkshopBrowse::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWorkshopBrowse.inheritAttrs, inject = GenPagesWorkshopBrowse.inject, props = GenPagesWorkshopBrowse.props, propsNeedCastKeys = GenPagesWorkshopBrowse.propsNeedCastKeys, emits = GenPagesWorkshopBrowse.emits, components = GenPagesWorkshopBrowse.components, styles = GenPagesWorkshopBrowse.styles);
}
, fun(instance, renderer): GenPagesWorkshopBrowse {
    return GenPagesWorkshopBrowse(instance, renderer);
}
);

val GenPagesWorkshopDetailClass = CreateVueComponent(GenPagesWorkshopDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWorkshopDetail.inheritAttrs, inject = GenPagesWorkshopDetail.inject, props = GenPagesWorkshopDetail.props, propsNeedCastKeys = GenPagesWorkshopDetail.propsNeedCastKeys, emits = GenPagesWorkshopDetail.emits, components = GenPagesWorkshopDetail.components, styles = GenPagesWorkshopDetail.styles);
}
, fun(instance, renderer): GenPagesWorkshopDetail {
    return GenPagesWorkshopDetail(instance, renderer);
}
);

val GenPagesWorkshopStudioClass = CreateVueComponent(GenPagesWorkshopStudio::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWorkshopStudio.inheritAttrs, inject = GenPagesWorkshopStudio.inject, props = GenPagesWorkshopStudio.props, propsNeedCastKeys = GenPagesWorkshopStudio.propsNeedCastKeys, emits = GenPagesWorkshopStudio.emits, components = GenPagesWorkshopStudio.components, styles = GenPagesWorkshopStudio.styles);
}
, fun(instance, renderer): GenPagesWorkshopStudio {
    return GenPagesWorkshopStudio(instance, renderer);
}
);

val GenPagesProfileIndexClass = CreateVueComponent(GenPagesProfileIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileIndex.inheritAttrs, inject = GenPagesProfileIndex.inject, props = GenPagesProfileIndex.props, propsNeedCastKeys = GenPagesProfileIndex.propsNeedCastKeys, emits = GenPagesProfileIndex.emits, components = GenPagesProfileIndex.components, styles = GenPagesProfileIndex.styles);
}
, fun(instance, renderer): GenPagesProfileIndex {
    return GenPagesProfileIndex(instance, renderer);
}
);

val GenPagesProfileSettingsClass = CreateVueComponent(GenPagesProfileSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileSettings.inheritAttrs, inject = GenPagesProfileSettings.inject, props = GenPagesProfileSettings.props, propsNeedCastKeys = GenPagesProfileSettings.propsNeedCastKeys, emits = GenPagesProfileSettings.emits, components = GenPagesProfileSettings.components, styles = GenPagesProfileSettings.styles);
}
, fun(instance, renderer): GenPagesProfileSettings {
    return GenPagesProfileSettings(instance, renderer);
}
);

val GenPagesProfileAccountSecurityClass = CreateVueComponent(GenPagesProfileAccountSecurity::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileAccountSecurity.inheritAttrs, inject = GenPagesProfileAccountSecurity.inject, props = GenPagesProfileAccountSecurity.props, propsNeedCastKeys = GenPagesProfileAccountSecurity.propsNeedCastKeys, emits = GenPagesProfileAccountSecurity.emits, components = GenPagesProfileAccountSecurity.components, styles = GenPagesProfileAccountSecurity.styles);
}
, fun(instance, renderer): GenPagesProfileAccountSecurity {
    return GenPagesProfileAccountSecurity(instance, renderer);
}
);

val GenPagesProfileSubscriptionClass = CreateVueComponent(GenPagesProfileSubscription::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileSubscription.inheritAttrs, inject = GenPagesProfileSubscription.inject, props = GenPagesProfileSubscription.props, propsNeedCastKeys = GenPagesProfileSubscription.propsNeedCastKeys, emits = GenPagesProfileSubscription.emits, components = GenPagesProfileSubscription.components, styles = GenPagesProfileSubscription.styles);
}
, fun(instance, renderer): GenPagesProfileSubscription {
    return GenPagesProfileSubscription(instance, renderer);
}
);

val GenPagesProfileFeedbackClass = CreateVueComponent(GenPagesProfileFeedback::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileFeedback.inheritAttrs, inject = GenPagesProfileFeedback.inject, props = GenPagesProfileFeedback.props, propsNeedCastKeys = GenPagesProfileFeedback.propsNeedCastKeys, emits = GenPagesProfileFeedback.emits, components = GenPagesProfileFeedback.components, styles = GenPagesProfileFeedback.styles);
}
, fun(instance, renderer): GenPagesProfileFeedback {
    return GenPagesProfileFeedback(instance, renderer);
}
);

val GenPagesProfileUserAgreementClass = CreateVueComponent(GenPagesProfileUserAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileUserAgreement.inheritAttrs, inject = GenPagesProfileUserAgreement.inject, props = GenPagesProfileUserAgreement.props, propsNeedCastKeys = GenPagesProfileUserAgreement.propsNeedCastKeys, emits = GenPagesProfileUserAgreement.emits, components = GenPagesProfileUserAgreement.components, styles = GenPagesProfileUserAgreement.styles);
}
, fun(instance, renderer): GenPagesProfileUserAgreement {
    return GenPagesProfileUserAgreement(instance, renderer);
}
);

val GenPagesProfilePrivacyPolicyClass = CreateVueComponent(GenPagesProfilePrivacyPolicy::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfilePrivacyPolicy.inheritAttrs, inject = GenPagesProfilePrivacyPolicy.inject, props = GenPagesProfilePrivacyPolicy.props, propsNeedCastKeys = GenPagesProfilePrivacyPolicy.propsNeedCastKeys, emits = GenPagesProfilePrivacyPolicy.emits, components = GenPagesProfilePrivacyPolicy.components, styles = GenPagesProfilePrivacyPolicy.styles);
}
, fun(instance, renderer): GenPagesProfilePrivacyPolicy {
    return GenPagesProfilePrivacyPolicy(instance, renderer);
}
);

val GenPagesProfileBalanceClass = CreateVueComponent(GenPagesProfileBalance::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileBalance.inheritAttrs, inject = GenPagesProfileBalance.inject, props = GenPagesProfileBalance.props, propsNeedCastKeys = GenPagesProfileBalance.propsNeedCastKeys, emits = GenPagesProfileBalance.emits, components = GenPagesProfileBalance.components, styles = GenPagesProfileBalance.styles);
}
, fun(instance, renderer): GenPagesProfileBalance {
    return GenPagesProfileBalance(instance, renderer);
}
);

val GenPagesProfileModelsClass = CreateVueComponent(GenPagesProfileModels::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileModels.inheritAttrs, inject = GenPagesProfileModels.inject, props = GenPagesProfileModels.props, propsNeedCastKeys = GenPagesProfileModels.propsNeedCastKeys, emits = GenPagesProfileModels.emits, components = GenPagesProfileModels.components, styles = GenPagesProfileModels.styles);
}
, fun(instance, renderer): GenPagesProfileModels {
    return GenPagesProfileModels(instance, renderer);
}
);

/**
 * This map is empty, so no tab bar is configured.
 */
val __uniTabBar: Map<String, Any> = utsMapOf();

/**
 * The launch page is given without a leading slash. It is the same page that onPageNotFound
 * relaunches to at "/pages/index/index".
 */
val __uniLaunchPage: Map<String, Any> = utsMapOf(
    "url" to "pages/index/index",
    "style" to utsMapOf<String, Any>()
);

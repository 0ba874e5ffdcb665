// Repeated copies of the shared top-level declarations, left out of the build when the Index pieces were merged
// into Index.kt and Index.15.kt. Each block is headed by the piece and lines it came from. Not compiled.

// ---- Index.3.kt:28-31 (theme key/default, Index.2 copy built)
internal val THEME_MODE_KEY = "app_theme_mode"

internal val DEFAULT_THEME_MODE = "light"


// ---- Index.3.kt:36-37 (locale key, Index.2 copy built)
internal val LOCALE_KEY = "app_locale"


// ---- Index.kt:59-104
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


// ---- Index.kt:113-415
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

// ---- Index.2.kt:32-43

/**
 * The starting mode repeats the same literal as DEFAULT_THEME_MODE. Change both together, or the
 * state before loading and the fallback will disagree.
 */
private val themeState: ThemeStoreState = reactive(
    ThemeStoreState(
      "light",
      0
    )
);


// ---- Index.2.kt:48-57

/**
 * Until a stored locale is read, the app state reports zh-CN.
 */
private val localeState: LocaleStoreState = reactive(
    LocaleStoreState(
      "zh-CN"
    )
);


// ---- Index.2.kt:65-75

/**
 * 300000 is 5 minutes if read as milliseconds: 300000 / 1000 = 300 s.
 */
private val DEFAULT_REQUEST_TIMEOUT: Number = 300000;

/**
 * Public and mutable, so other files can set it. It starts empty, before any token exists.
 */
var runtimeToken: String = "";


// ---- Index.2.kt:91-128

/**
 * 5 * 60 * 1000 = 300000 ms, which is five minutes.
 */
private val CHARACTER_CACHE_TTL_MS: Number = 5 * 60 * 1000;

/**
 * The store starts empty: no worlds, no saves, nothing selected, not loading. hydrated stays false
 * until something sets it, so code can tell the initial empty lists from loaded ones.
 */
private val gameState: GameStoreState = reactive(
    GameStoreState(
      worlds = _uA(),
      saves = _uA(),
      currentWorld = null,
      currentSave = null,
      loading = false,
      hydrated = false
    )
);

/**
 * Initial user state is an empty string, null and false, before anything is loaded.
 */
private val userState: UserStoreState = reactive(
    UserStoreState(
      "",
      null,
      false
    )
);

/**
 * 0 means no earlier press has been recorded, so the first comparison against it always sees a
 * large gap.
 */
private var firstBackTime: Number = 0;


// ---- Index.2.kt:152-167
// 上次实际跳转的时间戳（ms）和 URL
private var lastNavigateAt: Number = 0;

/**
 * Starts empty, so the first navigation never counts as a repeat of a previous URL.
 */
private var lastNavigateUrl: String = "";

// 两次跳转间隔下限（ms）
private val NAV_GAP_MS: Number = 220;

/**
 * Changing this key string means subscriptions saved under the old string are no longer found.
 */
private const val SUBSCRIBED_WORLD_IDS_KEY = "subscribed_world_ids";


// ---- Index.4.kt:18-75

/**
 * lateinit: reading this before it is assigned throws, so uploadWorkshopCover must not run before
 * it is set.
 */
private lateinit var BASE_URL: String

// Handles one message of the startup websocket: reports progress, resolves on "done" and fails on "error".
private fun startupWsMessage(
    ref: Ref.BooleanRef,
    onDone: (result: Any?) -> Unit,
    task: SocketTask,
    onNotify: ((type: String, event: Any?) -> Unit),
    onFail: (message: Any?) -> Unit,
    event: Any?
) {
    // A message with no readable data is ignored, and the socket stays open for the next one.
    val text = toText(readField(event, "data"));
    if (text == "") {
        return;
    }

    try {
        val parsed = JSON.parse(text);
        val type = toText(readField(parsed, "type")).trim();
        if (type == "") {
            return;
        }

        // 通知进度事件
        notify(onNotify, type, parsed);

        if (type == "done") {
            val result = readField(parsed, "result");
            // A "done" message without a result counts as a failure, not an empty success.
            if (result == null) {
                failWithMessage(ref, onFail, task, t("common.request_error"));
                return;
            }

            // The flag is set before onDone and close run, so anything that reads it during those
            // calls already sees the run as finished.
            ref.element = true;
            onDone(result);
            task.close(CloseSocketOptions());
            return;
        }

        if (type == "error") {
            val message = toText(readField(parsed, "message")).trim();
            // A blank error message falls back to the generic request error text.
            failWithMessage(ref, onFail, task, if (message == "") t("common.request_error") else message);
            return;
        }
    } catch (e: Throwable) {
        // 消息体解析失败不终止连接，等待后续消息。
    }
}

// ---- Index.5.kt:20-20
public val LOCAL_SAVES_KEY: String = "juui.local_saves";

// ---- Index.5.kt:276-276
public val CHARACTER_CACHE_STORAGE_KEY: String = "juyou_characters_cache";

// ---- Index.5.kt:283-283
public val gameState: GameStoreState = GameStoreState(character = null, world = null, currentPhase = GAME_PHASES.START, gameId = "", diceResetAt = null, chatHistory = null, aiProcessing = false);

// ---- Index.6.kt:16-17

val userState = UserStoreState()

// ---- Index.7.kt:16-40

// This file shows part of the top-level functions of the index module. It covers
// normalizing and storing user data, reading the login state at start-up, and the
// async actions for login, registration, password reset, nickname and phone changes.
// Members used here that other parts of the module declare:
//   fun toText(value: Any?): String
//   fun toInt(value: Any?, fallback: Number): Number
//   fun toNumber(value: Any?, fallback: Number): Number
//   fun readField(value: Any?, key: String): Any?
//   fun readBool(value: Any?, key: String): Boolean
//   fun setRuntimeToken(token: String)
//   fun clearRuntimeToken()
//   fun login(params: LoginParams): UTSPromise<Any?>
//   fun sendRegisterCode(phone: String): UTSPromise<Any?>
//   fun sendResetPasswordCode(phone: String): UTSPromise<Any?>
//   fun resetPassword(params: ResetPasswordParams): UTSPromise<Any?>
//   fun updateNickname(params: UpdateNicknameParams): UTSPromise<Any?>
//   fun sendChangePhoneCode(phone: String): UTSPromise<Any?>
//   fun extractErrorMessage__1(err: Any?): String
//   fun readStringField(o: Any?, key: String): String
//   fun normalizeSmsSendCodeResponse(o: Any?): SmsSendCodeResponse
//   fun readTokenFromLoginResponse(o: Any?): String
//   fun readStorageString(key: String): String
//   fun fetchUserInfo(): UTSPromise<Any?>
private lateinit var userState: UserStoreState

// ---- Index.8.kt:178-182
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = GenApp.inheritAttrs, inject = GenApp.inject, props = GenApp.props, propsNeedCastKeys = GenApp.propsNeedCastKeys, emits = GenApp.emits, components = GenApp.components, styles = GenApp.styles)
}, fun(instance): GenApp {
    return GenApp(instance)
})

// ---- Index.8.kt:256-265
val BASE_WORLD_CATEGORIES: UTSArray<String> = utsArrayOf(
    "都市",
    "现代",
    "末日",
    "玄幻",
    "修仙",
    "魔法",
    "科幻",
    "历史"
)

// ---- Index.9.kt:39-45

private val SUBSCRIBED_WORLD_IDS_KEY: String = "subscribed_world_ids"

// App 版本名与版本号（versionCode）。
val FALLBACK_VERSION_NAME: String = "1.0.25"

val FALLBACK_VERSION_CODE: Number = 25

// ---- Index.9.kt:400-424
val GenPagesIndexIndexClass: CreateVueComponent = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(name = "pages/index/index")
}
, fun(instance): GenPagesIndexIndex {
	return GenPagesIndexIndex(instance)
}
)

val GenPagesAuthLoginClass: CreateVueComponent = CreateVueComponent(GenPagesAuthLogin::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(name = "pages/auth/login")
}
, fun(instance): GenPagesAuthLogin {
	return GenPagesAuthLogin(instance)
}
)

val GenPagesCharacterListClass: CreateVueComponent = CreateVueComponent(GenPagesCharacterList::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(name = "pages/character/list")
}
, fun(instance): GenPagesCharacterList {
	return GenPagesCharacterList(instance)
}
)

val ALLOWED_ROOTS: UTSArray<String> = utsArrayOf()

// ---- Index.10.kt:5-27

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val ALLOWED_ROOTS: UTSArray<String> = _uA(
	"玩家",
	"伴侣",
	"装备",
	"状态效果",
	"游戏时间",
	"角色",
	"关系网",
	"主角",
	"player",
	"partner",
	"equipment",
	"status_effects",
	"game_time",
	"character",
	"relations",
	"protagonist",
	"effects",
	"buffs",
	"debuffs"
)

// ---- Index.11.kt:190-198
fun getGenPagesCharacterCreateClass(): CreateVueComponent {
    return GenPagesCharacterCreateClass
}
private val GenPagesCharacterCreateClass: CreateVueComponent = CreateVueComponent.Companion.build(GenPagesCharacterCreate::class)

fun getGenPagesCharacterDetailClass(): CreateVueComponent {
    return GenPagesCharacterDetailClass
}
private val GenPagesCharacterDetailClass: CreateVueComponent = CreateVueComponent.Companion.build(GenPagesCharacterDetail::class)

// ---- Index.13.kt:24-27

val RAG_ENTRIES_PREFIX: String = ""
val RAG_SETTINGS_PREFIX: String = ""
val BATCH_SIZE: Number = 0

// ---- Index.14.kt:6-14

val STORY_FONT_FAMILY_SYSTEM = "system-ui"
/**
 * CSS font-family stacks. Names containing spaces or non-ASCII letters stay quoted, and the
 * generic family at the end is the fallback.
 */
val STORY_FONT_FAMILY_SONGTI = "\"SimSun\",\"STSong\",serif"
val STORY_FONT_FAMILY_KAITI = "\"KaiTi\",\"STKaiti\",cursive"
val STORY_FONT_FAMILY_YAHEI = "\"Microsoft YaHei\",\"PingFang SC\",sans-serif"

// ---- Index.14.kt:269-356
/**
 * Each page registration pairs the static options of its class with a factory that builds a new
 * instance for every instance/renderer pair.
 */
val GenPagesGamePlayClass = CreateVueComponent(GenPagesGamePlay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePlay.inheritAttrs, inject = GenPagesGamePlay.inject, props = GenPagesGamePlay.props, propsNeedCastKeys = GenPagesGamePlay.propsNeedCastKeys, emits = GenPagesGamePlay.emits, components = GenPagesGamePlay.components, styles = GenPagesGamePlay.styles)
}
, fun(instance, renderer): GenPagesGamePlay {
    return GenPagesGamePlay(instance, renderer)
}
)
val GenPagesGamePanelEffectsClass = CreateVueComponent(GenPagesGamePanelEffects::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelEffects.inheritAttrs, inject = GenPagesGamePanelEffects.inject, props = GenPagesGamePanelEffects.props, propsNeedCastKeys = GenPagesGamePanelEffects.propsNeedCastKeys, emits = GenPagesGamePanelEffects.emits, components = GenPagesGamePanelEffects.components, styles = GenPagesGamePanelEffects.styles)
}
, fun(instance, renderer): GenPagesGamePanelEffects {
    return GenPagesGamePanelEffects(instance, renderer)
}
)
val GenPagesGamePanelInventoryClass = CreateVueComponent(GenPagesGamePanelInventory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelInventory.inheritAttrs, inject = GenPagesGamePanelInventory.inject, props = GenPagesGamePanelInventory.props, propsNeedCastKeys = GenPagesGamePanelInventory.propsNeedCastKeys, emits = GenPagesGamePanelInventory.emits, components = GenPagesGamePanelInventory.components, styles = GenPagesGamePanelInventory.styles)
}
, fun(instance, renderer): GenPagesGamePanelInventory {
    return GenPagesGamePanelInventory(instance, renderer)
}
)
val GenPagesGamePanelMapClass = CreateVueComponent(GenPagesGamePanelMap::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelMap.inheritAttrs, inject = GenPagesGamePanelMap.inject, props = GenPagesGamePanelMap.props, propsNeedCastKeys = GenPagesGamePanelMap.propsNeedCastKeys, emits = GenPagesGamePanelMap.emits, components = GenPagesGamePanelMap.components, styles = GenPagesGamePanelMap.styles)
}
, fun(instance, renderer): GenPagesGamePanelMap {
    return GenPagesGamePanelMap(instance, renderer)
}
)
val GenPagesGamePanelNpcClass = CreateVueComponent(GenPagesGamePanelNpc::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelNpc.inheritAttrs, inject = GenPagesGamePanelNpc.inject, props = GenPagesGamePanelNpc.props, propsNeedCastKeys = GenPagesGamePanelNpc.propsNeedCastKeys, emits = GenPagesGamePanelNpc.emits, components = GenPagesGamePanelNpc.components, styles = GenPagesGamePanelNpc.styles)
}
, fun(instance, renderer): GenPagesGamePanelNpc {
    return GenPagesGamePanelNpc(instance, renderer)
}
)
val GenPagesGamePanelMemoryClass = CreateVueComponent(GenPagesGamePanelMemory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelMemory.inheritAttrs, inject = GenPagesGamePanelMemory.inject, props = GenPagesGamePanelMemory.props, propsNeedCastKeys = GenPagesGamePanelMemory.propsNeedCastKeys, emits = GenPagesGamePanelMemory.emits, components = GenPagesGamePanelMemory.components, styles = GenPagesGamePanelMemory.styles)
}
, fun(instance, renderer): GenPagesGamePanelMemory {
    return GenPagesGamePanelMemory(instance, renderer)
}
)
val GenPagesGamePanelRagClass = CreateVueComponent(GenPagesGamePanelRag::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelRag.inheritAttrs, inject = GenPagesGamePanelRag.inject, props = GenPagesGamePanelRag.props, propsNeedCastKeys = GenPagesGamePanelRag.propsNeedCastKeys, emits = GenPagesGamePanelRag.emits, components = GenPagesGamePanelRag.components, styles = GenPagesGamePanelRag.styles)
}
, fun(instance, renderer): GenPagesGamePanelRag {
    return GenPagesGamePanelRag(instance, renderer)
}
)
val GenPagesGameHistoryClass = CreateVueComponent(GenPagesGameHistory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGameHistory.inheritAttrs, inject = GenPagesGameHistory.inject, props = GenPagesGameHistory.props, propsNeedCastKeys = GenPagesGameHistory.propsNeedCastKeys, emits = GenPagesGameHistory.emits, components = GenPagesGameHistory.components, styles = GenPagesGameHistory.styles)
}
, fun(instance, renderer): GenPagesGameHistory {
    return GenPagesGameHistory(instance, renderer)
}
)
val GenPagesGameSettingsClass = CreateVueComponent(GenPagesGameSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGameSettings.inheritAttrs, inject = GenPagesGameSettings.inject, props = GenPagesGameSettings.props, propsNeedCastKeys = GenPagesGameSettings.propsNeedCastKeys, emits = GenPagesGameSettings.emits, components = GenPagesGameSettings.components, styles = GenPagesGameSettings.styles)
}
, fun(instance, renderer): GenPagesGameSettings {
    return GenPagesGameSettings(instance, renderer)
}
)
val GenPagesSaveListClass = CreateVueComponent(GenPagesSaveList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSaveList.inheritAttrs, inject = GenPagesSaveList.inject, props = GenPagesSaveList.props, propsNeedCastKeys = GenPagesSaveList.propsNeedCastKeys, emits = GenPagesSaveList.emits, components = GenPagesSaveList.components, styles = GenPagesSaveList.styles)
}
, fun(instance, renderer): GenPagesSaveList {
    return GenPagesSaveList(instance, renderer)
}
)
val GenPagesWorkshopBrowseClass = CreateVueComponent(GenPagesWorkshopBrowse::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWorkshopBrowse.inheritAttrs, inject = GenPagesWorkshopBrowse.inject, props = GenPagesWorkshopBrowse.props, propsNeedCastKeys = GenPagesWorkshopBrowse.propsNeedCastKeys, emits = GenPagesWorkshopBrowse.emits, components = GenPagesWorkshopBrowse.components, styles = GenPagesWorkshopBrowse.styles)
}
, fun(instance, renderer): GenPagesWorkshopBrowse {
    return GenPagesWorkshopBrowse(instance, renderer)
}
)
val GenPagesWorkshopDetailClass = CreateVueComponent(GenPagesWorkshopDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWorkshopDetail.inheritAttrs, inject = GenPagesWorkshopDetail.inject, props = GenPagesWorkshopDetail.props, propsNeedCastKeys = GenPagesWorkshopDetail.propsNeedCastKeys, emits = GenPagesWorkshopDetail.emits, components = GenPagesWorkshopDetail.components, styles = GenPagesWorkshopDetail.styles)
}
, fun(instance, renderer): GenPagesWorkshopDetail {
    return GenPagesWorkshopDetail(instance, renderer)
}
)

// ---- Index.15.kt:16-19

val __uniTabBar: Map<String, Any> = Map<String, Any>()

val __uniLaunchPage: Map<String, Any> = Map<String, Any>()

// ---- IndexKt.2.kt:28-34

lateinit var API_BASE_URL_STORAGE_KEY: String

lateinit var PACKAGED_BASE_URL: String

lateinit var DEFAULT_REQUEST_TIMEOUT: Number


// ---- IndexKt.2.kt:38-38
lateinit var BASE_URL: String

// ---- Index.kt:12-14 (IndexKt.5 copies built)
private var activeClosedByClient: Boolean = false

private var activeTask: Any? = null

// ---- IndexKt.5.kt:418-426 and :430-437 (not built: connectChat's payload read fields WsChatParams lacks, and a sent
// message settled the call at once; connectChat now sends ConnectChatPayload(params) and settles on the done/error frame)
    // Anything other than "analysis", after trimming and lowercasing, becomes "local". For
    // example, " Analysis " gives "analysis" and null gives "local".
    task.onOpen(fun(res){ val modeText = params.web_search_mode?.trim()?.lowercase() ?: "";
        val finalWebSearchMode: String = if (modeText == "analysis") {
            "analysis";
        } else {
            "local";
        }
        val payload = WsChatRequestPayload(params.character_id.trim(), params.save_id.trim(), params.action, params.web_search, finalWebSearchMode);
        val onSendFinished = fun(){ if (settled) {
                return;
            }
            settled = true;
            callbacks.onDone(UTSJSONObject());
            activeTask = null;
            activeClosedByClient = true;
            try {
                closeSocket(CloseSocketOptions());
            }
            catch (errClose: Throwable) {}
        }

package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// 注册应用级样式
private val runBlock1 = run {
    // This hook is installed when the file is first loaded, so the framework reads GenApp.styles
    // from here rather than from any per-page copy.
    __uniConfig.getAppStyles = fun(): Map<String, Map<String, Map<String, Any>>> {
      return GenApp.styles;
    }
}

/**
 * Changing this key string means a value saved under the old string is no longer found.
 */
private const val THEME_MODE_KEY = "theme_mode"

/**
 * Used as the theme mode when nothing usable is stored.
 */
private const val DEFAULT_THEME_MODE = "light"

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

/**
 * The v1 suffix is part of the key. Changing it leaves values stored under the old key unread.
 */
private const val LOCALE_KEY = "app_locale_v1"

/**
 * Until a stored locale is read, the app state reports zh-CN.
 */
private val localeState: LocaleStoreState = reactive(
    LocaleStoreState(
      "zh-CN"
    )
);

// 后端地址
private const val API_BASE_URL_STORAGE_KEY = "api_base_url_override";

/**
 * Built-in address. API_BASE_URL_STORAGE_KEY names a stored override that can take its place.
 */
private const val PACKAGED_BASE_URL = "https://api.service.example";

/**
 * 300000 is 5 minutes if read as milliseconds: 300000 / 1000 = 300 s.
 */
private val DEFAULT_REQUEST_TIMEOUT: Number = 300000;

/**
 * Public and mutable, so other files can set it. It starts empty, before any token exists.
 */
var runtimeToken: String = "";

/**
 * A val, so it is computed once, when this file's top-level values are first initialised. A base
 * URL override saved later has no effect on it until the process restarts.
 */
private val BASE_URL: String = getBaseUrl();

/**
 * The v1 suffix is part of the key. Changing it leaves saves stored under the old key unread.
 */
private const val LOCAL_SAVES_KEY = "local_saves_v1";

/**
 * Renaming this key leaves any cache written under the old one in storage but unread.
 */
private const val CHARACTER_CACHE_STORAGE_KEY = "game_characters_cache_v1";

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

/**
 * Registers the root app component. It has no props, emits or components of its own, and its
 * styles are the same GenApp.styles that getAppStyles returns.
 */
private val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "app",
    name = "",
    inheritAttrs = true,
    inject = Map(),
    props = Map(),
    propsNeedCastKeys = _uA(),
    emits = Map(),
    components = Map(),
    styles = GenApp.styles
  );
}
, fun(instance): GenApp {
  // Called by the framework with each app instance it creates.
  return GenApp(instance);
}
);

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

/**
 * Fifteen category labels, kept in this order. Any code that matches on these labels must use the
 * exact same strings.
 */
private val BASE_WORLD_CATEGORIES: UTSArray<String> = _uA(
  "现代",
  "玄幻",
  "魔法",
  "科幻",
  "历史",
  "末日",
  "都市异能",
  "修仙武侠",
  "黑暗奇幻",
  "历史架空",
  "恐怖悬疑",
  "轻松日常",
  "赛博朋克",
  "异世界",
  "克苏鲁"
);

// 读取不到应用版本时使用的回退版本
private const val FALLBACK_VERSION_NAME = "1.0.6";

/**
 * Kept in step with FALLBACK_VERSION_NAME: 1.0.6 with its dots removed gives 106. Update both
 * together.
 */
private val FALLBACK_VERSION_CODE: Number = 106;

/**
 * Each page registration pairs an options factory with a constructor. The options are copied from
 * the page class's own static members, so changes to props, emits or styles belong in that class.
 */
private val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesIndexIndex.inheritAttrs,
    inject = GenPagesIndexIndex.inject,
    props = GenPagesIndexIndex.props,
    propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys,
    emits = GenPagesIndexIndex.emits,
    components = GenPagesIndexIndex.components,
    styles = GenPagesIndexIndex.styles,
    setup = fun(component: VueComponent): Any? {
      // A Kotlin as cast. If the framework hands over a component of another class, this throws
      // ClassCastException instead of running the wrong setup.
      return GenPagesIndexIndex.setup(component as GenPagesIndexIndex);
    }
  );
}
, fun(instance, renderer): GenPagesIndexIndex {
  // Called once per page instance, with the framework's instance and renderer.
  return GenPagesIndexIndex(instance, renderer);
}
);

private val GenPagesAuthLoginClass = CreateVueComponent(GenPagesAuthLogin::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesAuthLogin.inheritAttrs,
    inject = GenPagesAuthLogin.inject,
    props = GenPagesAuthLogin.props,
    propsNeedCastKeys = GenPagesAuthLogin.propsNeedCastKeys,
    emits = GenPagesAuthLogin.emits,
    components = GenPagesAuthLogin.components,
    styles = GenPagesAuthLogin.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesAuthLogin.setup(component as GenPagesAuthLogin);
    }
  );
}
, fun(instance, renderer): GenPagesAuthLogin {
  return GenPagesAuthLogin(instance, renderer);
}
);

private val GenPagesCharacterListClass = CreateVueComponent(GenPagesCharacterList::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesCharacterList.inheritAttrs,
    inject = GenPagesCharacterList.inject,
    props = GenPagesCharacterList.props,
    propsNeedCastKeys = GenPagesCharacterList.propsNeedCastKeys,
    emits = GenPagesCharacterList.emits,
    components = GenPagesCharacterList.components,
    styles = GenPagesCharacterList.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesCharacterList.setup(component as GenPagesCharacterList);
    }
  );
}
, fun(instance, renderer): GenPagesCharacterList {
  return GenPagesCharacterList(instance, renderer);
}
);

/**
 * Eleven root names, matched as exact strings. A label spelled differently anywhere else will not
 * match an entry here.
 */
private val ALLOWED_ROOTS: UTSArray<String> = _uA(
  "游戏时间",
  "基础信息",
  "玩家属性",
  "角色属性",
  "世界玩家属性",
  "世界属性",
  "状态效果",
  "背包",
  "地图",
  "NPC",
  "当前可选行动"
);

private val GenPagesCharacterCreateClass = CreateVueComponent(GenPagesCharacterCreate::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesCharacterCreate.inheritAttrs,
    inject = GenPagesCharacterCreate.inject,
    props = GenPagesCharacterCreate.props,
    propsNeedCastKeys = GenPagesCharacterCreate.propsNeedCastKeys,
    emits = GenPagesCharacterCreate.emits,
    components = GenPagesCharacterCreate.components,
    styles = GenPagesCharacterCreate.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesCharacterCreate.setup(component as GenPagesCharacterCreate);
    }
  );
}
, fun(instance, renderer): GenPagesCharacterCreate {
  return GenPagesCharacterCreate(instance, renderer);
}
);

private val GenPagesCharacterDetailClass = CreateVueComponent(GenPagesCharacterDetail::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesCharacterDetail.inheritAttrs,
    inject = GenPagesCharacterDetail.inject,
    props = GenPagesCharacterDetail.props,
    propsNeedCastKeys = GenPagesCharacterDetail.propsNeedCastKeys,
    emits = GenPagesCharacterDetail.emits,
    components = GenPagesCharacterDetail.components,
    styles = GenPagesCharacterDetail.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesCharacterDetail.setup(component as GenPagesCharacterDetail);
    }
  );
}
, fun(instance, renderer): GenPagesCharacterDetail {
  return GenPagesCharacterDetail(instance, renderer);
}
);

/**
 * Neither this prefix nor RAG_SETTINGS_PREFIX starts with the other, so keys built from the two
 * prefixes never fall under each other's prefix.
 */
private const val RAG_ENTRIES_PREFIX = "rag_v1_";

/**
 * Changing this prefix makes settings stored under the old prefix unreachable.
 */
private const val RAG_SETTINGS_PREFIX = "rag_cfg_";

/**
 * Fixed count of 50.
 */
private val BATCH_SIZE: Number = 50;

/**
 * A generic family name, so it always resolves to some system font.
 */
private const val STORY_FONT_FAMILY_SYSTEM = "sans-serif";

/**
 * This and the other wl_ names are custom family names. They render only if a font face is
 * registered under exactly the same name. Otherwise text falls back to a default font.
 */
private const val STORY_FONT_FAMILY_SONGTI = "wl_songti";

private const val STORY_FONT_FAMILY_KAITI = "wl_kaiti";

private const val STORY_FONT_FAMILY_YAHEI = "wl_yahei";

private val GenPagesGamePlayClass = CreateVueComponent(GenPagesGamePlay::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGamePlay.inheritAttrs,
    inject = GenPagesGamePlay.inject,
    props = GenPagesGamePlay.props,
    propsNeedCastKeys = GenPagesGamePlay.propsNeedCastKeys,
    emits = GenPagesGamePlay.emits,
    components = GenPagesGamePlay.components,
    styles = GenPagesGamePlay.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGamePlay.setup(component as GenPagesGamePlay);
    }
  );
}
, fun(instance, renderer): GenPagesGamePlay {
  return GenPagesGamePlay(instance, renderer);
}
);

private val GenPagesGamePanelEffectsClass = CreateVueComponent(GenPagesGamePanelEffects::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGamePanelEffects.inheritAttrs,
    inject = GenPagesGamePanelEffects.inject,
    props = GenPagesGamePanelEffects.props,
    propsNeedCastKeys = GenPagesGamePanelEffects.propsNeedCastKeys,
    emits = GenPagesGamePanelEffects.emits,
    components = GenPagesGamePanelEffects.components,
    styles = GenPagesGamePanelEffects.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGamePanelEffects.setup(component as GenPagesGamePanelEffects);
    }
  );
}
, fun(instance, renderer): GenPagesGamePanelEffects {
  return GenPagesGamePanelEffects(instance, renderer);
}
);

private val GenPagesGamePanelInventoryClass = CreateVueComponent(GenPagesGamePanelInventory::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGamePanelInventory.inheritAttrs,
    inject = GenPagesGamePanelInventory.inject,
    props = GenPagesGamePanelInventory.props,
    propsNeedCastKeys = GenPagesGamePanelInventory.propsNeedCastKeys,
    emits = GenPagesGamePanelInventory.emits,
    components = GenPagesGamePanelInventory.components,
    styles = GenPagesGamePanelInventory.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGamePanelInventory.setup(component as GenPagesGamePanelInventory);
    }
  );
}
, fun(instance, renderer): GenPagesGamePanelInventory {
  return GenPagesGamePanelInventory(instance, renderer);
}
);

private val GenPagesGamePanelMapClass = CreateVueComponent(GenPagesGamePanelMap::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGamePanelMap.inheritAttrs,
    inject = GenPagesGamePanelMap.inject,
    props = GenPagesGamePanelMap.props,
    propsNeedCastKeys = GenPagesGamePanelMap.propsNeedCastKeys,
    emits = GenPagesGamePanelMap.emits,
    components = GenPagesGamePanelMap.components,
    styles = GenPagesGamePanelMap.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGamePanelMap.setup(component as GenPagesGamePanelMap);
    }
  );
}
, fun(instance, renderer): GenPagesGamePanelMap {
  return GenPagesGamePanelMap(instance, renderer);
}
);

private val GenPagesGamePanelNpcClass = CreateVueComponent(GenPagesGamePanelNpc::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGamePanelNpc.inheritAttrs,
    inject = GenPagesGamePanelNpc.inject,
    props = GenPagesGamePanelNpc.props,
    propsNeedCastKeys = GenPagesGamePanelNpc.propsNeedCastKeys,
    emits = GenPagesGamePanelNpc.emits,
    components = GenPagesGamePanelNpc.components,
    styles = GenPagesGamePanelNpc.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGamePanelNpc.setup(component as GenPagesGamePanelNpc);
    }
  );
}
, fun(instance, renderer): GenPagesGamePanelNpc {
  return GenPagesGamePanelNpc(instance, renderer);
}
);

private val GenPagesGamePanelMemoryClass = CreateVueComponent(GenPagesGamePanelMemory::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGamePanelMemory.inheritAttrs,
    inject = GenPagesGamePanelMemory.inject,
    props = GenPagesGamePanelMemory.props,
    propsNeedCastKeys = GenPagesGamePanelMemory.propsNeedCastKeys,
    emits = GenPagesGamePanelMemory.emits,
    components = GenPagesGamePanelMemory.components,
    styles = GenPagesGamePanelMemory.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGamePanelMemory.setup(component as GenPagesGamePanelMemory);
    }
  );
}
, fun(instance, renderer): GenPagesGamePanelMemory {
  return GenPagesGamePanelMemory(instance, renderer);
}
);

private val GenPagesGamePanelRagClass = CreateVueComponent(GenPagesGamePanelRag::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGamePanelRag.inheritAttrs,
    inject = GenPagesGamePanelRag.inject,
    props = GenPagesGamePanelRag.props,
    propsNeedCastKeys = GenPagesGamePanelRag.propsNeedCastKeys,
    emits = GenPagesGamePanelRag.emits,
    components = GenPagesGamePanelRag.components,
    styles = GenPagesGamePanelRag.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGamePanelRag.setup(component as GenPagesGamePanelRag);
    }
  );
}
, fun(instance, renderer): GenPagesGamePanelRag {
  return GenPagesGamePanelRag(instance, renderer);
}
);

private val GenPagesGameHistoryClass = CreateVueComponent(GenPagesGameHistory::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGameHistory.inheritAttrs,
    inject = GenPagesGameHistory.inject,
    props = GenPagesGameHistory.props,
    propsNeedCastKeys = GenPagesGameHistory.propsNeedCastKeys,
    emits = GenPagesGameHistory.emits,
    components = GenPagesGameHistory.components,
    styles = GenPagesGameHistory.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGameHistory.setup(component as GenPagesGameHistory);
    }
  );
}
, fun(instance, renderer): GenPagesGameHistory {
  return GenPagesGameHistory(instance, renderer);
}
);

private val GenPagesGameSettingsClass = CreateVueComponent(GenPagesGameSettings::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesGameSettings.inheritAttrs,
    inject = GenPagesGameSettings.inject,
    props = GenPagesGameSettings.props,
    propsNeedCastKeys = GenPagesGameSettings.propsNeedCastKeys,
    emits = GenPagesGameSettings.emits,
    components = GenPagesGameSettings.components,
    styles = GenPagesGameSettings.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesGameSettings.setup(component as GenPagesGameSettings);
    }
  );
}
, fun(instance, renderer): GenPagesGameSettings {
  return GenPagesGameSettings(instance, renderer);
}
);

private val GenPagesSaveListClass = CreateVueComponent(GenPagesSaveList::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesSaveList.inheritAttrs,
    inject = GenPagesSaveList.inject,
    props = GenPagesSaveList.props,
    propsNeedCastKeys = GenPagesSaveList.propsNeedCastKeys,
    emits = GenPagesSaveList.emits,
    components = GenPagesSaveList.components,
    styles = GenPagesSaveList.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesSaveList.setup(component as GenPagesSaveList);
    }
  );
}
, fun(instance, renderer): GenPagesSaveList {
  return GenPagesSaveList(instance, renderer);
}
);

private val GenPagesWorkshopBrowseClass = CreateVueComponent(GenPagesWorkshopBrowse::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesWorkshopBrowse.inheritAttrs,
    inject = GenPagesWorkshopBrowse.inject,
    props = GenPagesWorkshopBrowse.props,
    propsNeedCastKeys = GenPagesWorkshopBrowse.propsNeedCastKeys,
    emits = GenPagesWorkshopBrowse.emits,
    components = GenPagesWorkshopBrowse.components,
    styles = GenPagesWorkshopBrowse.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesWorkshopBrowse.setup(component as GenPagesWorkshopBrowse);
    }
  );
}
, fun(instance, renderer): GenPagesWorkshopBrowse {
  return GenPagesWorkshopBrowse(instance, renderer);
}
);

private val GenPagesWorkshopDetailClass = CreateVueComponent(GenPagesWorkshopDetail::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesWorkshopDetail.inheritAttrs,
    inject = GenPagesWorkshopDetail.inject,
    props = GenPagesWorkshopDetail.props,
    propsNeedCastKeys = GenPagesWorkshopDetail.propsNeedCastKeys,
    emits = GenPagesWorkshopDetail.emits,
    components = GenPagesWorkshopDetail.components,
    styles = GenPagesWorkshopDetail.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesWorkshopDetail.setup(component as GenPagesWorkshopDetail);
    }
  );
}
, fun(instance, renderer): GenPagesWorkshopDetail {
  return GenPagesWorkshopDetail(instance, renderer);
}
);

private val GenPagesWorkshopStudioClass = CreateVueComponent(GenPagesWorkshopStudio::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesWorkshopStudio.inheritAttrs,
    inject = GenPagesWorkshopStudio.inject,
    props = GenPagesWorkshopStudio.props,
    propsNeedCastKeys = GenPagesWorkshopStudio.propsNeedCastKeys,
    emits = GenPagesWorkshopStudio.emits,
    components = GenPagesWorkshopStudio.components,
    styles = GenPagesWorkshopStudio.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesWorkshopStudio.setup(component as GenPagesWorkshopStudio);
    }
  );
}
, fun(instance, renderer): GenPagesWorkshopStudio {
  return GenPagesWorkshopStudio(instance, renderer);
}
);

private val GenPagesProfileIndexClass = CreateVueComponent(GenPagesProfileIndex::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfileIndex.inheritAttrs,
    inject = GenPagesProfileIndex.inject,
    props = GenPagesProfileIndex.props,
    propsNeedCastKeys = GenPagesProfileIndex.propsNeedCastKeys,
    emits = GenPagesProfileIndex.emits,
    components = GenPagesProfileIndex.components,
    styles = GenPagesProfileIndex.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfileIndex.setup(component as GenPagesProfileIndex);
    }
  );
}
, fun(instance, renderer): GenPagesProfileIndex {
  return GenPagesProfileIndex(instance, renderer);
}
);

private val GenPagesProfileSettingsClass = CreateVueComponent(GenPagesProfileSettings::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfileSettings.inheritAttrs,
    inject = GenPagesProfileSettings.inject,
    props = GenPagesProfileSettings.props,
    propsNeedCastKeys = GenPagesProfileSettings.propsNeedCastKeys,
    emits = GenPagesProfileSettings.emits,
    components = GenPagesProfileSettings.components,
    styles = GenPagesProfileSettings.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfileSettings.setup(component as GenPagesProfileSettings);
    }
  );
}
, fun(instance, renderer): GenPagesProfileSettings {
  return GenPagesProfileSettings(instance, renderer);
}
);

private val GenPagesProfileAccountSecurityClass = CreateVueComponent(GenPagesProfileAccountSecurity::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfileAccountSecurity.inheritAttrs,
    inject = GenPagesProfileAccountSecurity.inject,
    props = GenPagesProfileAccountSecurity.props,
    propsNeedCastKeys = GenPagesProfileAccountSecurity.propsNeedCastKeys,
    emits = GenPagesProfileAccountSecurity.emits,
    components = GenPagesProfileAccountSecurity.components,
    styles = GenPagesProfileAccountSecurity.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfileAccountSecurity.setup(component as GenPagesProfileAccountSecurity);
    }
  );
}
, fun(instance, renderer): GenPagesProfileAccountSecurity {
  return GenPagesProfileAccountSecurity(instance, renderer);
}
);

private val GenPagesProfileSubscriptionClass = CreateVueComponent(GenPagesProfileSubscription::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfileSubscription.inheritAttrs,
    inject = GenPagesProfileSubscription.inject,
    props = GenPagesProfileSubscription.props,
    propsNeedCastKeys = GenPagesProfileSubscription.propsNeedCastKeys,
    emits = GenPagesProfileSubscription.emits,
    components = GenPagesProfileSubscription.components,
    styles = GenPagesProfileSubscription.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfileSubscription.setup(component as GenPagesProfileSubscription);
    }
  );
}
, fun(instance, renderer): GenPagesProfileSubscription {
  return GenPagesProfileSubscription(instance, renderer);
}
);

private val GenPagesProfileFeedbackClass = CreateVueComponent(GenPagesProfileFeedback::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfileFeedback.inheritAttrs,
    inject = GenPagesProfileFeedback.inject,
    props = GenPagesProfileFeedback.props,
    propsNeedCastKeys = GenPagesProfileFeedback.propsNeedCastKeys,
    emits = GenPagesProfileFeedback.emits,
    components = GenPagesProfileFeedback.components,
    styles = GenPagesProfileFeedback.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfileFeedback.setup(component as GenPagesProfileFeedback);
    }
  );
}
, fun(instance, renderer): GenPagesProfileFeedback {
  return GenPagesProfileFeedback(instance, renderer);
}
);

private val GenPagesProfileUserAgreementClass = CreateVueComponent(GenPagesProfileUserAgreement::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfileUserAgreement.inheritAttrs,
    inject = GenPagesProfileUserAgreement.inject,
    props = GenPagesProfileUserAgreement.props,
    propsNeedCastKeys = GenPagesProfileUserAgreement.propsNeedCastKeys,
    emits = GenPagesProfileUserAgreement.emits,
    components = GenPagesProfileUserAgreement.components,
    styles = GenPagesProfileUserAgreement.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfileUserAgreement.setup(component as GenPagesProfileUserAgreement);
    }
  );
}
, fun(instance, renderer): GenPagesProfileUserAgreement {
  return GenPagesProfileUserAgreement(instance, renderer);
}
);

private val GenPagesProfilePrivacyPolicyClass = CreateVueComponent(GenPagesProfilePrivacyPolicy::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfilePrivacyPolicy.inheritAttrs,
    inject = GenPagesProfilePrivacyPolicy.inject,
    props = GenPagesProfilePrivacyPolicy.props,
    propsNeedCastKeys = GenPagesProfilePrivacyPolicy.propsNeedCastKeys,
    emits = GenPagesProfilePrivacyPolicy.emits,
    components = GenPagesProfilePrivacyPolicy.components,
    styles = GenPagesProfilePrivacyPolicy.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfilePrivacyPolicy.setup(component as GenPagesProfilePrivacyPolicy);
    }
  );
}
, fun(instance, renderer): GenPagesProfilePrivacyPolicy {
  return GenPagesProfilePrivacyPolicy(instance, renderer);
}
);

private val GenPagesProfileBalanceClass = CreateVueComponent(GenPagesProfileBalance::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfileBalance.inheritAttrs,
    inject = GenPagesProfileBalance.inject,
    props = GenPagesProfileBalance.props,
    propsNeedCastKeys = GenPagesProfileBalance.propsNeedCastKeys,
    emits = GenPagesProfileBalance.emits,
    components = GenPagesProfileBalance.components,
    styles = GenPagesProfileBalance.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfileBalance.setup(component as GenPagesProfileBalance);
    }
  );
}
, fun(instance, renderer): GenPagesProfileBalance {
  return GenPagesProfileBalance(instance, renderer);
}
);

private val GenPagesProfileModelsClass = CreateVueComponent(GenPagesProfileModels::class.java, fun(): VueComponentOptions {
  return VueComponentOptions(
    type = "page",
    name = "",
    inheritAttrs = GenPagesProfileModels.inheritAttrs,
    inject = GenPagesProfileModels.inject,
    props = GenPagesProfileModels.props,
    propsNeedCastKeys = GenPagesProfileModels.propsNeedCastKeys,
    emits = GenPagesProfileModels.emits,
    components = GenPagesProfileModels.components,
    styles = GenPagesProfileModels.styles,
    setup = fun(component: VueComponent): Any? {
      return GenPagesProfileModels.setup(component as GenPagesProfileModels);
    }
  );
}
, fun(instance, renderer): GenPagesProfileModels {
  return GenPagesProfileModels(instance, renderer);
}
);

/**
 * Four tabs. Each pagePath must equal a registered page path, and the first one equals the launch
 * page URL, so the app opens on the home tab. The colours are hex strings and borderStyle is
 * black.
 */
private val __uniTabBar: Map<String, Any?> = _uM(
  "color" to "#72867b",
  "selectedColor" to "#2f5d50",
  "backgroundColor" to "#f2f6f3",
  "borderStyle" to "black",
  "list" to _uA(
    _uM(
      "pagePath" to "pages/index/index",
      "text" to "首页",
      "iconPath" to "static/tabbar/home.png",
      "selectedIconPath" to "static/tabbar/home-active.png"
    ),
    _uM(
      "pagePath" to "pages/character/list",
      "text" to "角色",
      "iconPath" to "static/tabbar/character.png",
      "selectedIconPath" to "static/tabbar/character-active.png"
    ),
    _uM(
      "pagePath" to "pages/workshop/browse",
      "text" to "工坊",
      "iconPath" to "static/tabbar/workshop.png",
      "selectedIconPath" to "static/tabbar/workshop-active.png"
    ),
    _uM(
      "pagePath" to "pages/profile/index",
      "text" to "我的",
      "iconPath" to "static/tabbar/profile.png",
      "selectedIconPath" to "static/tabbar/profile-active.png"
    )
  )
)

/**
 * Custom navigationStyle hides the native navigation bar, so the page draws its own header.
 * navigationBarTitleText is still set for the platform to use.
 */
private val __uniLaunchPage: Map<String, Any?> = _uM(
  "url" to "pages/index/index",
  "style" to _uM(
    "navigationStyle" to "custom",
    "navigationBarTitleText" to "织界"
  )
)

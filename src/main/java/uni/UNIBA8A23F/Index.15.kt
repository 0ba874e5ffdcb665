/*
 * Starts the app. It wraps the root GenApp class and each page class into component descriptors,
 * registers a route for every page, fills the shared app config, and then mounts the root app. The
 * style hook and all the descriptors are top-level private values, so Kotlin builds them in file
 * order when this file's class is first loaded, before the body of main runs. main then registers
 * the routes, then the config, then creates and mounts the app, so routes and config are in place
 * before mount. Route paths, the entry path and the tab bar's pagePath entries are plain strings
 * that must be kept in step by hand. getApp hands the running app back to the rest of the program
 * typed as GenUniApp.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

// 注册应用级样式
private val runBlock1 = run {
    // Installs a function rather than a map, so each call reads GenApp.styles at that moment. The
    // same map is passed as styles in the root app options below, so app-wide styles have one
    // source. The assignment is a side effect of initializing runBlock1, which exists only to run
    // this block when the file's class loads.
    __uniConfig.getAppStyles = fun(): Map<String, Map<String, Map<String, Any>>> {
      return GenApp.styles;
    }
}

/**
 * Describes the root app component. CreateVueAppComponent takes the class, a factory for its
 * options and a factory that builds a GenApp from a runtime instance. The page descriptors below
 * read every option from their class. This one uses fresh empty maps and an empty array for
 * inject, props, propsNeedCastKeys, emits and components, and gives no setup function, so only the
 * styles come from GenApp.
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
  // The app factory gets only the runtime instance, while every page factory below also gets a
  // renderer, and both are passed straight to the constructor.
  return GenApp(instance);
}
);

/**
 * Each page descriptor follows this pattern. The options factory copies the page class's static
 * inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles, sets type to page
 * with an empty name, and forwards setup to the class's static setup. The second factory builds
 * the page from the runtime instance and renderer. A new page needs such a descriptor plus a
 * matching route in definePageRoutes.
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
      // The runtime passes setup a plain VueComponent. The downcast succeeds because the factory
      // just below builds a GenPagesIndexIndex for this descriptor. If the class in the first
      // argument and the class in this cast ever differ, setup throws ClassCastException when the
      // page is created.
      return GenPagesIndexIndex.setup(component as GenPagesIndexIndex);
    }
  );
}
, fun(instance, renderer): GenPagesIndexIndex {
  // Builds the home page object that setup later receives. This descriptor backs the entry page
  // and the first tab bar entry.
  return GenPagesIndexIndex(instance, renderer);
}
);

/**
 * Login page descriptor. Like every route except the home page, its route is registered with
 * isQuit false.
 */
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
      // Same cast rule as the home page: it holds only while the class named in the first argument
      // and the one built by the factory below are the same.
      return GenPagesAuthLogin.setup(component as GenPagesAuthLogin);
    }
  );
}
, fun(instance, renderer): GenPagesAuthLogin {
  return GenPagesAuthLogin(instance, renderer);
}
);

/**
 * Backs pages/character/list, which is also the second tab bar entry, so this page is reached from
 * the tab bar as well as by navigation.
 */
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
 * Character creation page. Its route is one of those that keep the native navigation bar rather
 * than a custom one.
 */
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

/**
 * Character detail page, which is also registered with the native navigation bar and a set bar
 * background colour.
 */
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
 * Game play page. The eight descriptors that follow, from the effects panel through game settings,
 * are separate page routes under pages/game, each built and set up on its own like this one.
 */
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

/**
 * Effects panel page. Like the other panel descriptors, it is a full page type with its own setup,
 * not a child component listed in another descriptor's options here.
 */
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

/**
 * Inventory panel page, wired the same way as the effects panel.
 */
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

/**
 * Map panel page, registered under pages/game/panel_map.
 */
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

/**
 * NPC panel page, registered under pages/game/panel_npc.
 */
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

/**
 * Memory panel page, registered under pages/game/panel_memory.
 */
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

/**
 * Rag panel page, registered under pages/game/panel_rag.
 */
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

/**
 * History page. Its route is the only one that sets both a custom navigation style and a bar
 * background colour.
 */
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

/**
 * Game settings page. It is a different class and route from profile settings further down,
 * despite the similar purpose in the name.
 */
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

/**
 * Save list page, the only route under pages/save.
 */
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

/**
 * Backs pages/workshop/browse, the third tab bar entry.
 */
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

/**
 * Workshop detail page, which keeps the native navigation bar.
 */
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

/**
 * Workshop studio page, which also keeps the native navigation bar.
 */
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

/**
 * Backs pages/profile/index, the fourth and last tab bar entry.
 */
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

/**
 * Profile settings page. This and the profile descriptors after it all get routes that keep the
 * native navigation bar.
 */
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

/**
 * Account security page under pages/profile.
 */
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

/**
 * Subscription page under pages/profile.
 */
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

/**
 * Feedback page under pages/profile.
 */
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

/**
 * User agreement page under pages/profile.
 */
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

/**
 * Privacy policy page under pages/profile.
 */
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

/**
 * Balance page under pages/profile.
 */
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

/**
 * Models page, the last descriptor. Its route is the only one whose bar background colour differs
 * from the global background colour.
 */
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

private val __uniLaunchPage: Map<String, Any?> = _uM(
  "url" to "pages/index/index",
  "style" to _uM(
    "navigationStyle" to "custom",
    "navigationBarTitleText" to "织界"
  )
)

/**
 * Builds a new app with createSSRApp from the root descriptor on each call and wraps it in a JSON
 * object under the key app. main reads that same key back and casts it to VueApp, so renaming the
 * key on only one side makes that cast fail.
 */
fun createApp(): UTSJSONObject {
    return _uO("app" to createSSRApp(GenAppClass));
}
/**
 * Entry point the native runtime calls with its app host. The order of the three steps below
 * matters, because mounting expects routes and config to exist already.
 */
fun main(app: UniNativeApp) {
    // Routes go first, so every path named by the entry path and the tab bar is already registered
    // when the app mounts.
    definePageRoutes();
    // Config comes next and ends by setting ready to true, so the mount on the following line runs
    // only after both setup steps are finished.
    defineAppConfig();
    (createApp()["app"] as VueApp).mount(app, GenUniApp());
}
/**
 * Appends one UniPageRoute per page to the shared __uniRoutes list, 27 in all. Each route pairs a
 * path string with the descriptor built above, a meta object and a style map. Nothing here guards
 * against a second call, so calling it again would append every route once more.
 */
fun definePageRoutes() {
    // The home route is the only one with isQuit true. Its path equals entryPagePath without the
    // leading slash, and it is also the first tab bar entry.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/index/index",
    component = GenPagesIndexIndexClass,
    meta = UniPageMeta(isQuit = true),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "织界"
        )
    )
    );
    // With navigationStyle set to custom, the page draws its own top area. navigationBarTitleText
    // is still supplied for the runtime.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/auth/login",
    component = GenPagesAuthLoginClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "登录"
        )
    )
    );
    // Tab bar route. Its path string must stay identical to the second pagePath in the tab bar
    // config.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/character/list",
    component = GenPagesCharacterListClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "我的角色"
        )
    )
    );
    // This route and character/detail set navigationBarBackgroundColor and omit navigationStyle,
    // so they keep the native bar, coloured like the global background.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/character/create",
    component = GenPagesCharacterCreateClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    // Shares the native-bar style of the route above, with its own title.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/character/detail",
    component = GenPagesCharacterDetailClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "角色详情",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    // Game play route, which uses a custom navigation style like the panel routes that follow it.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/play",
    component = GenPagesGamePlayClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "游戏"
        )
    )
    );
    // Each game panel route that follows pairs a pages/game/panel_ path with its own descriptor
    // and title, all with a custom navigation style.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/panel_effects",
    component = GenPagesGamePanelEffectsClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "状态效果"
        )
    )
    );
    // Inventory panel route. Its path must match what callers navigate to, because the route is
    // looked up by this string.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/panel_inventory",
    component = GenPagesGamePanelInventoryClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "背包物品"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/panel_map",
    component = GenPagesGamePanelMapClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "地图探索"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/panel_npc",
    component = GenPagesGamePanelNpcClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "NPC关系"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/panel_memory",
    component = GenPagesGamePanelMemoryClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "记忆管理"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/panel_rag",
    component = GenPagesGamePanelRagClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "记忆增强"
        )
    )
    );
    // The only route that combines a custom navigation style with an explicit bar background
    // colour.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/history",
    component = GenPagesGameHistoryClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "剧情回顾",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    // Game settings route, distinct from pages/profile/settings further down.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/game/settings",
    component = GenPagesGameSettingsClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "游戏设置"
        )
    )
    );
    // Save list route, using a custom navigation style.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/save/list",
    component = GenPagesSaveListClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "存档管理"
        )
    )
    );
    // Third tab bar target. If this path changes, the matching pagePath in getTabBarConfig must
    // change with it.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/workshop/browse",
    component = GenPagesWorkshopBrowseClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "创意工坊"
        )
    )
    );
    // Workshop detail and studio keep the native bar, with the same background colour as the
    // global style.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/workshop/detail",
    component = GenPagesWorkshopDetailClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "世界详情",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/workshop/studio",
    component = GenPagesWorkshopStudioClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "工坊创作",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    // Fourth tab bar target, with a custom navigation style, unlike the profile sub-pages
    // registered after it.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/index",
    component = GenPagesProfileIndexClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationStyle" to "custom",
        "navigationBarTitleText" to "我的"
        )
    )
    );
    // From here to the end, every profile sub-route keeps the native bar and sets an explicit bar
    // background colour.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/settings",
    component = GenPagesProfileSettingsClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "设置",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/account_security",
    component = GenPagesProfileAccountSecurityClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "账号与安全",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/subscription",
    component = GenPagesProfileSubscriptionClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "订阅管理",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/feedback",
    component = GenPagesProfileFeedbackClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "意见反馈",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/user_agreement",
    component = GenPagesProfileUserAgreementClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "用户协议",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/privacy_policy",
    component = GenPagesProfilePrivacyPolicyClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "隐私政策",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/balance",
    component = GenPagesProfileBalanceClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "我的余额",
        "navigationBarBackgroundColor" to "#f2f6f3"
        )
    )
    );
    // Last route. Its bar background colour differs from the one used by every other native-bar
    // route and by the global style.
    __uniRoutes.push(
    UniPageRoute(
            path = "pages/profile/models",
    component = GenPagesProfileModelsClass,
    meta = UniPageMeta(isQuit = false),
    style = _uM<String, Any>(
        "navigationBarTitleText" to "模型配置",
        "navigationBarBackgroundColor" to "#eef3f0"
        )
    )
    )
}
/**
 * Writes the shared __uniConfig. The entry path, global style and tab bar are set first, and the
 * ready flag is set last.
 */
fun defineAppConfig() {
    // Has a leading slash, while route paths and tab bar pagePaths have none. It must name the
    // registered home route.
    __uniConfig.entryPagePath = "/pages/index/index";
    // Default window and navigation bar style. The per-route style maps in definePageRoutes set
    // their own title and, for some routes, their own bar colour on top of these.
    __uniConfig.globalStyle = _uM<String, Any>(
        "navigationBarTextStyle" to "black",
        "navigationBarTitleText" to "织界",
        "navigationBarBackgroundColor" to "#f2f6f3",
        "backgroundColor" to "#f2f6f3"
    );
    // A provider that builds a new map on every call. Its four pagePath entries each match a route
    // pushed in definePageRoutes, and any change to a tab's path must be made both here and there.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any> { return _uM<String, Any>(
        "color" to "#72867b",
        "selectedColor" to "#2f5d50",
        "backgroundColor" to "#f2f6f3",
        "borderStyle" to "black",
        "list" to _uA<Map<String, Any>>(
            _uM<String, Any>(
                "pagePath" to "pages/index/index",
                "text" to "首页",
                "iconPath" to "static/tabbar/home.png",
                "selectedIconPath" to "static/tabbar/home-active.png"
            ),
            _uM<String, Any>(
                "pagePath" to "pages/character/list",
                "text" to "角色",
                "iconPath" to "static/tabbar/character.png",
                "selectedIconPath" to "static/tabbar/character-active.png"
            ),
            _uM<String, Any>(
                "pagePath" to "pages/workshop/browse",
                "text" to "工坊",
                "iconPath" to "static/tabbar/workshop.png",
                "selectedIconPath" to "static/tabbar/workshop-active.png"
            ),
            _uM<String, Any>(
                "pagePath" to "pages/profile/index",
                "text" to "我的",
                "iconPath" to "static/tabbar/profile.png",
                "selectedIconPath" to "static/tabbar/profile-active.png"
            )
        )
    ) }
    // Stores a single result of the provider, so tabBar holds one built map rather than the
    // function.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig();
    __uniConfig.conditionUrl = "";
    // An empty map, so no settings are given under this key.
    __uniConfig.uniIdRouter = Map();
    // Assigned after every other config field, so anything that checks ready sees the entry path,
    // styles and tab bar already set.
    __uniConfig.ready = true
}
/**
 * Returns the running app object typed as GenUniApp. The cast holds when the runtime's app is of
 * that type, as the object passed to mount in main is, and it throws if the runtime returns an
 * object of another type.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}

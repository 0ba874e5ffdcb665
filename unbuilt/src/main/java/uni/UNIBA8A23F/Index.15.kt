package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

val __uniTabBar: Map<String, Any> = Map<String, Any>()

val __uniLaunchPage: Map<String, Any> = Map<String, Any>()

/**
 * The "app" key is the one main reads back and casts to VueApp. Renaming it here without changing
 * main makes that lookup fail.
 */
fun createApp(): UTSJSONObject {
    return _uO("app" to createSSRApp(GenAppClass));
}
/**
 * Entry point. Routes and app config are filled in before the app is mounted, so mounting starts
 * with a complete route table and a config already marked ready.
 */
fun main(app: UniNativeApp) {
    definePageRoutes();
    // Runs after definePageRoutes because its tab bar and entry page refer to paths that are
    // registered there.
    defineAppConfig();
    (createApp()["app"] as VueApp).mount(app, GenUniApp());
}
/**
 * Registers every page, in the order listed. The paths carry no leading slash. The tab bar list in
 * defineAppConfig uses the same form, so each of its pagePath values matches one of these paths
 * exactly.
 */
fun definePageRoutes() {
    // This is the only route with isQuit = true, and it is the one entryPagePath names. Every
    // other page is pushed with isQuit = false.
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
    // Routes without "navigationStyle" set to "custom" keep the standard navigation bar. They set
    // navigationBarBackgroundColor themselves, while the "custom" routes do not.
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
fun defineAppConfig() {
    // This value has a leading slash, unlike the route paths. Apart from that slash it must match
    // the path of the first route pushed in definePageRoutes.
    __uniConfig.entryPagePath = "/pages/index/index";
    // These are app-wide defaults. The navigationBarTitleText here is the same title the entry
    // route sets for itself.
    __uniConfig.globalStyle = _uM<String, Any>(
        "navigationBarTextStyle" to "black",
        "navigationBarTitleText" to "织界",
        "navigationBarBackgroundColor" to "#f2f6f3",
        "backgroundColor" to "#f2f6f3"
    );
    // This builds a new map on each call. Its four pagePath values must each match a registered
    // route, or the tab would point at no page.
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
    // The tab bar is taken from a single call made here. If getTabBarConfig is reassigned later,
    // tabBar does not change unless it is assigned again.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig();
    __uniConfig.conditionUrl = "";
    __uniConfig.uniIdRouter = Map();
    // This is set last, after every other config field has been assigned, so a reader that waits
    // for ready never sees a half-filled config.
    __uniConfig.ready = true
}
/**
 * The cast holds because main mounts a GenUniApp. Any other instance returned by getUniApp would
 * make this throw ClassCastException.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}

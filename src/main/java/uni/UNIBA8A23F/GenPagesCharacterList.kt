/*
 * Shows the user's characters as a scrollable list of cards: an avatar letter, name, gender tag, a
 * race and age line, and four attribute bars. setup creates the refs and the theme-dependent
 * computed styles, and binds the helper functions. It registers lifecycle hooks that refresh the
 * theme and user state and, once the user is logged in, load characters on every show. It then
 * returns the render function. A delete goes from a confirmation modal to a remote delete, then to
 * local save removal, then to in-memory cleanup, and ends with a toast. Page styles are merged
 * once with the app-wide styles.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour and render tree live entirely in the companion's setup and helper
 * functions. The constructor only forwards the instance and renderer to Page.
 */
open class GenPagesCharacterList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesCharacterList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCharacterList
            val _cache = __ins.renderCache
            val genT = TFunction::invoke
            // Starts at 0 so the status bar renders with zero height until onLoad fills in the
            // real value.
            val statusBarHeight = ref<Number>(0)
            // True only while a first load runs with an empty cache. The render function uses it
            // to hide the empty state so it does not flash during that load.
            val isLoading = ref(false)
            // Bound to the scroll view's refresher-triggered attribute, so the pull-to-refresh
            // spinner shows exactly while onRefresh runs.
            val isRefreshing = ref(false)
            // Reads the shared gameState list on each evaluation and casts it, so removals made by
            // doDeleteCharacter and lists fetched by loadCharacters are what the template
            // iterates.
            val characters = computed(fun(): UTSArray<Any> {
                return gameState.characters as UTSArray<Any>
            }
            )
            // Single switch for every style below: any themeState.mode other than "dark",
            // including an empty value, selects the light colours.
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            val rootStyle = computed(fun(): String {
                return if (isDark.value) {
                    "background-color:#131a17;"
                } else {
                    "background-color:#f2f6f3;"
                }
            }
            )
            val statusBarStyle = computed(fun(): String {
                // Combines the measured height with the theme colour. For example, with a height
                // of 24 in light mode this yields "height:24px;background-color:#eef4f0;".
                return "height:" + statusBarHeight.value.toString(10) + "px;" + (if (isDark.value) {
                    "background-color:#13201b;"
                } else {
                    "background-color:#eef4f0;"
                }
)
            }
            )
            val navBarStyle = computed(fun(): String {
                return if (isDark.value) {
                    "background-color:#13201b;border-bottom-color:#26352f;"
                } else {
                    "background-color:#eef4f0;border-bottom-color:#d7e3db;"
                }
            }
            )
            val navTitleStyle = computed(fun(): String {
                return if (isDark.value) {
                    "color:#e7f0eb;"
                } else {
                    "color:#1f2b26;"
                }
            }
            )
            val emptyIcon = computed(fun(): String {
                return if (isDark.value) {
                    "/static/icons/user-light.svg"
                } else {
                    "/static/icons/user.svg"
                }
            }
            )
            // Avatar backgrounds are picked by list position modulo the array length. With six
            // entries, the card at index 7 uses entry 7 % 6 = 1.
            val avatarColors = _uA("#e2ede6", "#eef4f0", "#e4eaf7", "#eef4f0", "#e7ebf6", "#e7ecf8")
            // The arguments passed to each constructor below match the leading parameters of the
            // gen_*_fn companion of the same name. Those bound values (genT, textField, the refs
            // and doDeleteCharacter) are what each helper receives.
            val textField = TextFieldFunction::invoke
            val avatarText = AvatarTextFunction(textField)::invoke
            val attrValue = AttrValueFunction::invoke
            val raceAgeText = RaceAgeTextFunction(textField, genT)::invoke
            val refreshTheme = RefreshThemeFunction::invoke
            val onRefresh = OnRefreshFunction(isRefreshing, isLoading)::invoke
            val loadMore = LoadMoreFunction::invoke
            val goCreate = GoCreateFunction::invoke
            val onCharacterTap = OnCharacterTapFunction::invoke
            val doDeleteCharacter = DoDeleteCharacterFunction(genT)::invoke
            val onDeleteCharacter = OnDeleteCharacterFunction(genT, doDeleteCharacter)::invoke
            // First-open setup: measures the status bar once and prepares theme and user state.
            // Characters are not fetched here; onShow does that, so the fetch is not duplicated.
            onLoad(fun(_: OnLoadOptions) {
                statusBarHeight.value = getStatusBarHeight()
                refreshTheme()
                initUserState()
            }
            )
            // Runs on every return to the page. It re-applies the theme and user state so changes
            // made on other pages show up. It fetches characters only when userState reports a
            // login, so a logged-out user sees the current cache or the empty state.
            onShow(fun(){
                refreshTheme()
                initUserState()
                if (userState.isLogin) {
                    loadCharacters(isLoading)
                }
            }
            )
            onUnload(fun(){
            }
            )
            // Render function, re-run whenever the refs and computed values it unwraps change.
            return fun(): Any? {
                // The root key embeds themeState.version, so bumping the version gives the whole
                // tree a new key and forces it to be rebuilt with fresh styles.
                return _cE("view", _uM("class" to _nC(_uA(
                    "page character-list-page",
                    _uM("dark" to unref(isDark))
                )), "key" to "theme-" + unref(themeState).version.toString(10), "style" to _nS(unref(rootStyle))), _uA(
                    _cE("view", _uM("style" to _nS(unref(statusBarStyle)), "class" to "status-bar"), null, 4),
                    _cE("view", _uM("class" to "nav-bar", "style" to _nS(unref(navBarStyle))), _uA(
                        _cE("text", _uM("class" to "nav-title", "style" to _nS(unref(navTitleStyle))), _tD(genT("character.title")), 5),
                        _cE("view", _uM("class" to "nav-right"), _uA(
                            _cE("view", _uM("class" to "nav-btn", "onClick" to goCreate), _uA(
                                _cE("image", _uM("class" to "nav-btn-icon", "src" to "/static/icons/plus.svg", "mode" to "aspectFit"))
                            ))
                        ))
                    ), 4),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true", "onScrolltolower" to loadMore, "refresher-enabled" to "true", "refresher-triggered" to unref(isRefreshing), "onRefresherrefresh" to onRefresh), _uA(
                        if (unref(characters).length > 0) {
                            // Three-way choice: the card list when any characters exist, the empty
                            // state when the list is empty and no load is running, and only a
                            // placeholder comment while an empty-cache load is in progress.
                            _cE("view", _uM("key" to 0, "class" to "character-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(characters), fun(item, index, __index, _cached): Any {
                                    // Cards are keyed by index, not by character id, so after a
                                    // delete the cards below the removed one are reused for
                                    // different characters.
                                    return _cE("view", _uM("class" to "character-card", "key" to index, "onClick" to fun(){
                                        onCharacterTap(item)
                                    }
), _uA(
                                        _cE("view", _uM("class" to "char-avatar-area"), _uA(
                                            _cE("view", _uM("class" to "char-avatar", "style" to _nS(_uM("backgroundColor" to avatarColors[index % avatarColors.length]))), _uA(
                                                _cE("text", _uM("class" to "char-avatar-text"), _tD(avatarText(item)), 1)
                                            ), 4)
                                        )),
                                        _cE("view", _uM("class" to "char-info"), _uA(
                                            _cE("view", _uM("class" to "char-info-top"), _uA(
                                                _cE("text", _uM("class" to "char-name"), _tD(textField(item, "name")), 1),
                                                _cE("view", _uM("class" to "char-tag"), _uA(
                                                    _cE("text", _uM("class" to "char-tag-text"), _tD(textField(item, "gender")), 1)
                                                ))
                                            )),
                                            _cE("text", _uM("class" to "char-race"), _tD(raceAgeText(item)), 1),
                                            _cE("view", _uM("class" to "char-attrs"), _uA(
                                                _cE("view", _uM("class" to "attr-item"), _uA(
                                                    _cE("text", _uM("class" to "attr-label"), _tD(genT("character.attr_luck")), 1),
                                                    _cE("view", _uM("class" to "attr-bar"), _uA(
                                                        _cE("view", _uM("class" to "attr-bar-fill", "style" to _nS(_uM("width" to attrValue(item, "luck") + "%", "backgroundColor" to "#2f5d50"))), null, 4)
                                                    )),
                                                    _cE("text", _uM("class" to "attr-value"), _tD(attrValue(item, "luck")), 1)
                                                )),
                                                _cE("view", _uM("class" to "attr-item"), _uA(
                                                    _cE("text", _uM("class" to "attr-label"), _tD(genT("character.attr_charm")), 1),
                                                    _cE("view", _uM("class" to "attr-bar"), _uA(
                                                        _cE("view", _uM("class" to "attr-bar-fill", "style" to _nS(_uM("width" to attrValue(item, "charm") + "%", "backgroundColor" to "#72867b"))), null, 4)
                                                    )),
                                                    _cE("text", _uM("class" to "attr-value"), _tD(attrValue(item, "charm")), 1)
                                                )),
                                                _cE("view", _uM("class" to "attr-item"), _uA(
                                                    _cE("text", _uM("class" to "attr-label"), _tD(genT("character.attr_physique")), 1),
                                                    _cE("view", _uM("class" to "attr-bar"), _uA(
                                                        _cE("view", _uM("class" to "attr-bar-fill", "style" to _nS(_uM("width" to attrValue(item, "physique") + "%", "backgroundColor" to "#10b981"))), null, 4)
                                                    )),
                                                    _cE("text", _uM("class" to "attr-value"), _tD(attrValue(item, "physique")), 1)
                                                )),
                                                _cE("view", _uM("class" to "attr-item"), _uA(
                                                    _cE("text", _uM("class" to "attr-label"), _tD(genT("character.attr_intelligence")), 1),
                                                    _cE("view", _uM("class" to "attr-bar"), _uA(
                                                        _cE("view", _uM("class" to "attr-bar-fill", "style" to _nS(_uM("width" to attrValue(item, "intelligence") + "%", "backgroundColor" to "#3f6478"))), null, 4)
                                                    )),
                                                    _cE("text", _uM("class" to "attr-value"), _tD(attrValue(item, "intelligence")), 1)
                                                ))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "char-actions"), _uA(
                                            _cE("view", _uM("class" to "char-delete-btn", "onClick" to withModifiers(fun(){
                                                // Wrapped with the "stop" modifier so a tap on the
                                                // trash icon does not also reach the card's onClick
                                                // and open the detail page.
                                                onDeleteCharacter(item)
                                            }
, _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("image", _uM("class" to "char-delete-icon", "src" to "/static/icons/trash.svg", "mode" to "aspectFit"))
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "char-arrow"), _uA(
                                                _cE("image", _uM("class" to "char-arrow-icon", "src" to "/static/icons/chevron-right.svg", "mode" to "aspectFit"))
                                            ))
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        } else if (isTrue(!unref(isLoading))) {
                            // Both this button and the nav-bar plus button go through goCreate, so
                            // both paths share its login check.
                            _cE("view", _uM("key" to 1, "class" to "empty-state"), _uA(
                                _cE("image", _uM("class" to "empty-icon", "src" to unref(emptyIcon), "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "empty-title"), _tD(genT("character.empty_title")), 1),
                                _cE("text", _uM("class" to "empty-desc"), _tD(genT("character.empty_desc")), 1),
                                _cE("view", _uM("class" to "empty-btn", "onClick" to goCreate), _uA(
                                    _cE("text", _uM("class" to "empty-btn-text"), _tD(genT("character.empty_cta")), 1)
                                ))
                            ))
                        } else {
                            // Reached only when the list is empty and isLoading is true, so
                            // nothing but a placeholder is rendered during the first load.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4)
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ), 6)
            }
        }
        fun gen_t_fn(key: String): String {
            return t(key)
        }
        /**
         * Reads the named key from the raw character object and converts it with toText. The
         * template uses it for name, gender and race.
         */
        fun gen_textField_fn(item: Any?, key: String): String {
            return toText(readField(item, key))
        }
        /**
         * Takes the first character of the name for the avatar, for example "Aria" gives "A". An
         * empty name falls back to "?".
         */
        fun gen_avatarText_fn(textField: KFunction<String>, item: Any?): String {
            val textField = textField as (Any?, String) -> String
            val name = textField(item, "name")
            if (name != "") {
                return name.substring(0, 1)
            }
            return "?"
        }
        // Attribute value clamped to the 0..100 range of the bar
        fun gen_attrValue_fn(item: Any?, key: String): Number {
            // Attributes sit one level down, under base_attributes, and 0 is passed to toInt as
            // its fallback. For example, 42 stays 42, -5 becomes 0 and 130 becomes 100.
            val raw = readField(readField(item, "base_attributes"), key)
            val value = toInt(raw, 0)
            if (value < 0) {
                return 0
            }
            return if (value > 100) {
                100
            } else {
                value
            }
        }
        fun gen_raceAgeText_fn(textField: KFunction<String>, tFn: KFunction<String>, item: Any?): String {
            val textField = textField as (Any?, String) -> String
            val genT = tFn as (String) -> String
            // Builds a line like "Elf · 18" followed by the text genT returns for
            // character.age_suffix. The age comes from start_age, with 0 passed as toInt's
            // fallback.
            return textField(item, "race") + " · " + toInt(readField(item, "start_age"), 0).toString(10) + genT("character.age_suffix")
        }
        /**
         * Called from both onLoad and onShow, so tab-bar theme and locale are re-applied whenever
         * the page becomes visible.
         */
        fun gen_refreshTheme_fn() {
            applyThemeTabBar()
            applyTabBarLocale()
        }
        // The loading state is shown only while no characters are cached yet
        fun loadCharacters(isLoading: Ref<Boolean>, forceRefresh: Boolean = false): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
            // The cache check is taken before the fetch, and it decides two things: whether the
            // spinner state is raised, and the flag passed on.
            val hasCache = gameState.characters.length > 0
            if (!hasCache) {
                isLoading.value = true
            }
            try {
                // The flag passed is true whenever a refresh was asked for or a cached list
                // already exists. So only a first load from an empty cache passes false.
                await(fetchCharacters(forceRefresh || hasCache))
            }
             catch (e: Throwable) {
            }
            // Runs after the try/catch whether the fetch succeeded or threw, so isLoading never
            // stays true after a call.
            isLoading.value = false
        }
        )
        /**
         * Always passes forceRefresh = true. Because loadCharacters catches fetch errors itself,
         * the await completes and isRefreshing is reset even when the fetch fails.
         */
        fun gen_onRefresh_fn(isRefreshing: Ref<Boolean>, isLoading: Ref<Boolean>): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
            isRefreshing.value = true
            await(loadCharacters(isLoading, true))
            isRefreshing.value = false
        }
)
        fun gen_loadMore_fn() {}
        /**
         * Stops silently when checkLogin returns false; navigation happens only after it returns
         * true.
         */
        fun gen_goCreate_fn() {
            if (!checkLogin()) {
                return
            }
            navigateToSafe("/pages/character/create")
        }
        /**
         * Stores the tapped character with setCurrentCharacter before navigating. The id is
         * converted with toText and appended to the detail route's query string.
         */
        fun gen_onCharacterTap_fn(item: Any?) {
            val id = toText(readField(item, "id"))
            setCurrentCharacter(item)
            navigateToSafe("/pages/character/detail?id=" + id)
        }
        /**
         * Deletion in two stages: a remote delete plus local save removal, and then in-memory
         * cleanup with a toast. Each stage is wrapped separately, so a failure in the first stage
         * leaves the list and selection untouched.
         */
        fun gen_doDeleteCharacter_fn(tFn: KFunction<String>, char: Any?): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
            val genT = tFn as (String) -> String
            val id = toInt(readField(char, "id"), 0)
            // An id that is missing or not positive ends the call before any network or storage
            // work. For example, a character whose id gives 0 from toInt is never sent to
            // deleteCharacter.
            if (id <= 0) {
                return@w
            }
            // Holds the count returned by deleteLocalSavesByCharacter. It is assigned only when
            // the remote delete succeeds, and it is read by the toast below.
            var deletedLocalSaves: Number
            // The remote delete runs before local saves are removed. If deleteCharacter fails,
            // the method returns before touching in-memory state, and the local saves are kept.
            try {
                await(deleteCharacter(id))
                deletedLocalSaves = deleteLocalSavesByCharacter(id)
            }
             catch (e: Throwable) {
                return@w
            }
            // Clears every in-memory reference to the deleted id: the list entry, the current
            // character if its id matches, and the current save if its character_id matches.
            try {
                removeCharacterById(id)
                if (gameState.currentCharacter != null && numberEquals(toInt(readField(gameState.currentCharacter, "id"), 0), id)) {
                    setCurrentCharacter(null)
                }
                val currentSave = gameState.currentSave
                val characterId = readField(currentSave, "character_id")
                // The save's character_id is compared only when it is present, so a null current
                // save or one without that field is left as is.
                if (characterId != null && numberEquals(toInt(characterId, 0), id)) {
                    setCurrentSave(null)
                }
                // The toast mentions local saves only when some were removed. With 2 removed
                // saves, the title is the character.deleted_with_local text followed by "2".
                showToast(ShowToastOptions(title = if (deletedLocalSaves > 0) {
                    genT("character.deleted_with_local") + deletedLocalSaves.toString(10)
                } else {
                    genT("character.deleted")
                }
                , icon = "success"))
            }
             catch (e: Throwable) {
            }
        }
)
        /**
         * Asks for confirmation first. The modal content joins the prefix text, the character name
         * and the suffix text.
         */
        fun gen_onDeleteCharacter_fn(tFn: KFunction<String>, doDeleteCharacter: KFunction<UTSPromise<Unit>>, char: Any?) {
            val genT = tFn as (String) -> String
            val doDeleteCharacter = doDeleteCharacter as (Any?) -> UTSPromise<Unit>
            val name = toText(readField(char, "name"))
            showModal(ShowModalOptions(title = genT("character.delete_title"), content = genT("character.delete_confirm_prefix") + name + genT("character.delete_confirm_suffix"), confirmColor = "#b91c1c", success = fun(result: UniShowModalResult){
                // Deletion starts only when readBool finds confirm in the modal result. The
                // returned promise is not awaited, so the modal callback returns before the delete
                // finishes.
                if (readBool(result, "confirm")) {
                    doDeleteCharacter(char)
                }
            }
            ))
        }
        /**
         * Built once, on first access, by combining this page's styles0 with GenApp.styles through
         * _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so a new map is built on each read. In most entries the "" key holds the light
         * style and the ".page.character-list-page.dark " selector key holds the dark overrides.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".character-list-page.dark" to _uM("backgroundColor" to "#131a17")),
                    "status-bar" to _uM("" to _uM("backgroundColor" to "#eef4f0"), ".page.character-list-page.dark " to _uM("backgroundColor" to "#131a17", "borderBottomColor" to "#2e4139")),
                    "nav-bar" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "height" to "96rpx", "backgroundColor" to "#eef4f0", "borderBottomWidth" to "1rpx", "borderBottomColor" to "#d7e3db", "borderBottomStyle" to "solid"), ".page.character-list-page.dark " to _uM("backgroundColor" to "#131a17", "borderBottomColor" to "#2e4139")),
                    "nav-title" to _uM("" to _uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#1f2b26"), ".page.character-list-page.dark " to _uM("color" to "#e7f0eb")),
                    "nav-right" to _pS(_uM("flexDirection" to "row")),
                    "nav-btn" to _uM("" to _uM("width" to "72rpx", "height" to "72rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#e2ede6", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx"), ".page.character-list-page.dark " to _uM("backgroundColor" to "#dce8e2")),
                    "nav-btn-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "content" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".page.character-list-page.dark " to _uM("backgroundColor" to "#131a17")),
                    "character-list" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")),
                    "character-card" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#edf4ef", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginBottom" to "20rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopColor" to "#d7e3db", "borderRightColor" to "#d7e3db", "borderBottomColor" to "#d7e3db", "borderLeftColor" to "#d7e3db", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid"), ".page.character-list-page.dark " to _uM("backgroundColor" to "#1d2924", "borderTopColor" to "#2e4139", "borderRightColor" to "#2e4139", "borderBottomColor" to "#2e4139", "borderLeftColor" to "#2e4139")),
                    "char-avatar-area" to _pS(_uM("marginRight" to "24rpx")),
                    "char-avatar" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "char-avatar-text" to _uM("" to _uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#295237ff"), ".page.character-list-page.dark " to _uM("color" to "#153126")),
                    "char-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "char-info-top" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "8rpx")),
                    "char-name" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26", "marginRight" to "12rpx"), ".page.character-list-page.dark " to _uM("color" to "#e7f0eb")),
                    "char-tag" to _uM("" to _uM("backgroundColor" to "#e2ede6", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx"), ".page.character-list-page.dark " to _uM("backgroundColor" to "#2f4a3f")),
                    "char-tag-text" to _uM("" to _uM("fontSize" to "20rpx", "color" to "#2f5d50"), ".page.character-list-page.dark " to _uM("color" to "#d7e2f3")),
                    "char-race" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#6d7f75", "marginBottom" to "12rpx"), ".page.character-list-page.dark " to _uM("color" to "#7f9287")),
                    "char-attrs" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")),
                    "attr-item" to _pS(_uM("width" to "48%", "flexDirection" to "row", "alignItems" to "center", "marginRight" to "16rpx", "marginBottom" to "8rpx")),
                    "attr-label" to _uM("" to _uM("fontSize" to "20rpx", "color" to "#7f9287", "marginRight" to "8rpx", "width" to "48rpx"), ".page.character-list-page.dark " to _uM("color" to "#7f9287")),
                    "attr-bar" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "8rpx", "backgroundColor" to "#dde6f6", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "overflow" to "hidden"), ".page.character-list-page.dark " to _uM("backgroundColor" to "#2e4139")),
                    "attr-bar-fill" to _pS(_uM("height" to "8rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")),
                    "attr-value" to _uM("" to _uM("fontSize" to "20rpx", "color" to "#6d7f75", "marginLeft" to "8rpx", "width" to "48rpx", "textAlign" to "right"), ".page.character-list-page.dark " to _uM("color" to "#d7e2f3")),
                    "char-actions" to _pS(_uM("alignItems" to "center", "marginLeft" to "12rpx")),
                    "char-delete-btn" to _uM("" to _uM("width" to "52rpx", "height" to "52rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#e4ebf8", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "12rpx"), ".page.character-list-page.dark " to _uM("backgroundColor" to "#3a2828")),
                    "char-delete-icon" to _uM("" to _uM("width" to "28rpx", "height" to "28rpx", "opacity" to 0.5), ".page.character-list-page.dark " to _uM("opacity" to 0.7)),
                    "char-arrow" to _pS(_uM("marginLeft" to 0)),
                    "char-arrow-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx")),
                    "empty-state" to _pS(_uM("alignItems" to "center", "paddingTop" to "120rpx", "paddingRight" to "64rpx", "paddingBottom" to "120rpx", "paddingLeft" to "64rpx")),
                    "empty-icon" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "opacity" to 0.3, "marginBottom" to "32rpx")),
                    "empty-title" to _uM("" to _uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#2f3b34", "marginBottom" to "12rpx"), ".page.character-list-page.dark " to _uM("color" to "#e7f0eb")),
                    "empty-desc" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#7f9287", "textAlign" to "center", "marginBottom" to "40rpx"), ".page.character-list-page.dark " to _uM("color" to "#7f9287")),
                    "empty-btn" to _pS(_uM("backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "paddingTop" to "20rpx", "paddingRight" to "56rpx", "paddingBottom" to "20rpx", "paddingLeft" to "56rpx")),
                    "empty-btn-text" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "400", "color" to "#ffffff"))
                )
            }
        /**
         * Component options for the page: attribute inheritance is on, and inject, emits, props,
         * cast keys and local components are all empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

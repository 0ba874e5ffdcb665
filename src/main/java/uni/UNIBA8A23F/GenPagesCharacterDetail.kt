/*
 * Shows one character's details: it loads the character by the id in the page options and offers
 * starting a game, viewing its saves, or deleting it. The `character` and `charId` refs are the
 * state every closure shares. `onLoad` sets `charId` and first shows a cached copy, then
 * `loadCharacter` swaps in the fetched one. Computed values turn the loosely typed character
 * object into the hero text and the four attribute numbers. The action handlers read `charId` and
 * update the shared game state and local saves, while the companion holds the merged styles and
 * the empty component options.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All page behaviour lives in the companion's `setup` function, which builds the reactive state
 * and handlers and returns the render function.
 */
open class GenPagesCharacterDetail(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer){
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCharacterDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCharacterDetail
            val _cache = __ins.renderCache
            // Holds an untyped object that is read only through `readField`; it stays null until
            // the cache or the fetch fills it, and both lower sections of the page are hidden
            // while it is null.
            val character = ref<Any?>(null)
            // Zero means no usable id: `onLoad` writes it only for ids above 0. With zero,
            // `character` is never set, so the action buttons that read this value are never
            // rendered.
            val charId = ref<Number>(0)
            // Adds the `dark` class to the root view when `themeState.mode` equals "dark"; the
            // dark style entries in `styles0` depend on that class.
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // Chooses a string at call time: English when `isEnglishLocale()` is true, otherwise
            // Chinese. Every label is passed through this on each render.
            fun gen_lt_fn(zh: String, en: String): String {
                return if (isEnglishLocale()) {
                    en
                } else {
                    zh
                }
            }
            val lt = ::gen_lt_fn
            // Takes the first UTF-16 unit of the name, or "?" when the name text is empty. For
            // example, a name of "Lin" gives "L".
            val avatarText = computed(fun(): String {
                val name = toText(readField(character.value, "name"))
                return if (name == "") {
                    "?"
                } else {
                    name.substring(0, 1)
                }
            }
            )
            // While the name text is empty, for example before any data arrives, the hero shows a
            // localized loading placeholder instead.
            val heroName = computed(fun(): String {
                val name = toText(readField(character.value, "name"))
                return if (name == "") {
                    lt("加载中...", "Loading...")
                } else {
                    name
                }
            }
            )
            // Joins race, gender and start age with " · " and adds the age unit. With race
            // "Human", gender "Male", start_age 16 and an English locale, the result is "Human ·
            // Male · 16 yrs". A missing age falls back to 0 through `toInt`.
            val heroSub = computed(fun(): String {
                val currentCharacter = character.value
                return "${toText(readField(currentCharacter, "race"))} · ${toText(readField(currentCharacter, "gender"))} · ${toInt(readField(currentCharacter, "start_age"), 0).toString(10)}${lt("岁", " yrs")}"
            }
            )
            // This and the next three values each read one key of the nested `base_attributes`
            // object, using `toInt` with 0 as the fallback. They are shown only inside the section
            // rendered when `character` is non-null.
            val luck = computed(fun(): Number {
                return toInt(readField(readField(character.value, "base_attributes"), "luck"), 0)
            }
            )
            val charm = computed(fun(): Number {
                return toInt(readField(readField(character.value, "base_attributes"), "charm"), 0)
            }
            )
            val physique = computed(fun(): Number {
                return toInt(readField(readField(character.value, "base_attributes"), "physique"), 0)
            }
            )
            val intelligence = computed(fun(): Number {
                return toInt(readField(readField(character.value, "base_attributes"), "intelligence"), 0)
            }
            )
            // Called from both `onLoad` and `onShow`, so the theme is re-applied each time the
            // page loads or becomes visible.
            val refreshTheme = GenPagesCharacterDetailCompanionSetup1RefreshTheme1::invoke
            // Finds the character object in a response that may wrap it in "character" and/or "data".
            fun gen_pickCharacterPayload_fn(raw: Any): Any? {
                // The first candidate whose `id` converts to a number above 0 wins. The order is
                // `raw`, then `raw.character`, then `raw.data`, then `raw.data.character`.
                if (toInt(readField(raw, "id"), 0) > 0) {
                    return raw
                }
                val nested = readField(raw, "character")
                if (toInt(readField(nested, "id"), 0) > 0) {
                    return nested
                }
                val wrapped = readField(raw, "data")
                if (toInt(readField(wrapped, "id"), 0) > 0) {
                    return wrapped
                }
                val dataCharacter = readField(wrapped, "character")
                if (toInt(readField(dataCharacter, "id"), 0) > 0) {
                    return dataCharacter
                }
                // The same four checks are repeated on a JSON round-trip copy of `raw`. Any error
                // from stringify or parse is swallowed, and the function then returns null.
                try {
                    val text = JSON.stringify(raw)
                    if (text != "") {
                        val parsed = JSON.parse(text)
                        if (toInt(readField(parsed, "id"), 0) > 0) {
                            return parsed
                        }
                        val parsedCharacter = readField(parsed, "character")
                        if (toInt(readField(parsedCharacter, "id"), 0) > 0) {
                            return parsedCharacter
                        }
                        val parsedData = readField(parsed, "data")
                        if (toInt(readField(parsedData, "id"), 0) > 0) {
                            return parsedData
                        }
                        val parsedDataChar = readField(parsedData, "character")
                        if (toInt(readField(parsedDataChar, "id"), 0) > 0) {
                            return parsedDataChar
                        }
                    }
                }
                catch (e: Throwable) {}
                return null
            }
            val pickCharacterPayload = ::gen_pickCharacterPayload_fn
            // Scans `gameState.characters` in order and returns the first item whose `id` equals
            // `characterId` through `numberEquals`. It returns null when nothing matches or the
            // list is empty.
            fun gen_findCharacterFromStore_fn(characterId: Number): Any? {
                var index: Number = 0
                while (index < gameState.characters.length) {
                    val item = gameState.characters[index] as Any
                    if (numberEquals(toInt(readField(item, "id"), 0), characterId)) {
                        return item
                    }
                    index++
                }
                return null
            }
            val findCharacterFromStore = ::gen_findCharacterFromStore_fn
            // Replaces `character` with the fetched value when it is non-null. Otherwise it falls
            // back to `getCachedCharacterById`. Errors are swallowed, so on failure the page keeps
            // whatever `onLoad` already showed.
            fun gen_loadCharacter_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // `return@w` after the successful fetch skips the cache fallback, so a
                        // fresh remote value is never overwritten by the cached copy.
                        var next: Any? = await(fetchCharacterById(charId.value))
                        if (next != null) {
                            character.value = next
                            return@w
                        }
                        // This runs only when the fetch resolves to null; if the cache also
                        // returns null, `character` keeps its previous value.
                        next = getCachedCharacterById(charId.value, true)
                        if (next != null) {
                            character.value = next
                        }
                    }
                    catch (e: Throwable) {}
                }
                )
            }
            val loadCharacter = ::gen_loadCharacter_fn
            // Builds an action-sheet label from the save's name, or a localized placeholder when
            // the name is empty, plus a shortened update time.
            fun gen_saveLabel_fn(save: LocalSave): String {
                val name = if (save.name != "") {
                    save.name
                } else {
                    lt("未命名存档", "Unnamed Save")
                }
                var time = save.updated_at
                // Strings of 16 or more characters are cut to indexes 5 through 15 with "T"
                // replaced by a space. For a "YYYY-MM-DDTHH:MM..." stamp this leaves "MM-DD
                // HH:MM". Shorter strings are kept as they are, and an empty time leaves just the
                // name.
                if (time.length >= 16) {
                    time = time.substring(5, 16).replace("T", " ")
                }
                return if (time != "") {
                    "$name ($time)"
                } else {
                    name
                }
            }
            val saveLabel = ::gen_saveLabel_fn
            fun gen_openGameByLocalId_fn(localId: String) {
                // URL-encodes the id for the query string; the result is empty only when `localId`
                // itself is empty, and that case only shows a toast.
                val id = encodeURIComponent(localId)
                if (id == "") {
                    showToast(ShowToastOptions(title = lt("存档ID无效", "Invalid save id"), icon = "none"))
                    return
                }
                val target = "/pages/game/play?local_id=${id}"
                // Falls through `navigateTo`, `redirectTo` and `reLaunch` to the same URL. Each
                // one is tried only when the previous one reports failure, and a toast appears
                // only if all three fail.
                navigateTo(NavigateToOptions(url = target, fail = fun(_){
                    redirectTo(RedirectToOptions(url = target, fail = fun(_){
                        reLaunch(ReLaunchOptions(url = target, fail = fun(_){
                            showToast(ShowToastOptions(title = lt("进入游戏失败", "Failed to open game"), icon = "none"))
                        }
                        ))
                    }
                    ))
                }
                ))
            }
            val openGameByLocalId = ::gen_openGameByLocalId_fn
            // Branches on how many local saves this character has. With none, a modal offers the
            // save list. With exactly one, it is made current and opened. With more, the user
            // picks one from an action sheet.
            fun gen_onStartGame_fn() {
                val list = listLocalSaves(charId.value)
                if (numberEquals(list.length, 0)) {
                    showModal(ShowModalOptions(title = lt("暂无可用存档", "No available saves"), content = lt("请先进入存档管理创建或下载一个存档，再开始游戏。", "Create or download a save in Save Manager before starting the game."), confirmText = lt("去存档", "Go to Saves"), success = fun(res){
                        // `readBool` checks the modal result's `confirm` field; cancelling leaves
                        // the user on this page.
                        if (readBool(res, "confirm")) {
                            navigateToSafe("/pages/save/list?character_id=${charId.value.toString(10)}")
                        }
                    }
                    ))
                    return
                }
                if (numberEquals(list.length, 1)) {
                    val first = list[0]
                    // `setCurrentSave` runs before navigation, and the open is deferred by 80 ms.
                    // The local id is captured first so the timer opens that exact save.
                    setCurrentSave(first)
                    val localId = first.local_id
                    setTimeout(fun(){
                        openGameByLocalId(localId)
                    }
                    , 80)
                    return
                }
                // The labels are pushed in list order, so the index tapped in the sheet maps
                // straight back to `list`.
                val actions = UTSArray<String>()
                var index: Number = 0
                while (index < list.length) {
                    actions.push(saveLabel(list[index]))
                    index++
                }
                showActionSheet(ShowActionSheetOptions(itemList = actions, success = fun(tapRet){
                    val idx = readTapIndex(tapRet)
                    // The tap index is bounds-checked against `list` before use; an out-of-range
                    // value does nothing.
                    if (idx >= 0 && idx < list.length) {
                        val picked = list[idx]
                        setCurrentSave(picked)
                        val pickedId = picked.local_id
                        setTimeout(fun(){
                            openGameByLocalId(pickedId)
                        }
                        , 80)
                    }
                }
                , fail = fun(_){
                    if (numberEquals(list.length, 1)) {
                        val single = list[0]
                        setCurrentSave(single)
                        openGameByLocalId(single.local_id)
                        return
                    }
                    // When the action sheet reports failure, the user is sent to the save list for
                    // this character instead.
                    navigateToSafe("/pages/save/list?character_id=${charId.value.toString(10)}")
                }
                ))
            }
            val onStartGame = ::gen_onStartGame_fn
            fun gen_onViewSaves_fn() {
                // Passes the character id in base 10 as the `character_id` query parameter of the
                // save list page.
                navigateToSafe("/pages/save/list?character_id=${charId.value.toString(10)}")
            }
            val onViewSaves = ::gen_onViewSaves_fn
            // Order matters. The remote delete runs before local saves are removed. If either
            // step throws, the function returns at once with no navigation (the request itself
            // shows its error), so local saves are kept when the remote delete fails.
            fun gen_doDeleteCharacter_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var removedSaveCount: Number = 0
                    try {
                        await(deleteCharacter(charId.value))
                        // `removedSaveCount` is used only for the toast text; it stays 0 if no
                        // local saves belonged to this character.
                        removedSaveCount = deleteLocalSavesByCharacter(charId.value)
                    }
                    catch (e: Throwable) {
                        return@w
                    }
                    // Once both deletes succeed, shared state is cleaned up. The character is
                    // dropped from the store, and `currentCharacter` and `currentSave` are cleared
                    // only when they belong to this character.
                    try {
                        removeCharacterById(charId.value)
                        if (gameState.currentCharacter != null && numberEquals(toInt(readField(gameState.currentCharacter, "id"), 0), charId.value)) {
                            setCurrentCharacter(null)
                        }
                        val currentSave = gameState.currentSave
                        val saveCharacterId = toInt(readField(currentSave, "character_id"), 0)
                        // The check that the id is above 0 stops a save whose `character_id` is
                        // missing (read as 0) from matching.
                        if (saveCharacterId > 0 && numberEquals(saveCharacterId, charId.value)) {
                            setCurrentSave(null)
                        }
                        // With 3 removed saves and an English locale, the toast reads "Deleted,
                        // local saves -3". With 0 it reads "Character deleted".
                        showToast(ShowToastOptions(title = if (removedSaveCount > 0) {
                            lt("已删除，本地存档-", "Deleted, local saves -") + removedSaveCount.toString(10)
                        } else {
                            lt("角色已删除", "Character deleted")
                        }
                        , icon = "success"))
                        // After 300 ms the page goes back; if `navigateBack` fails, it switches to
                        // the character list tab instead.
                        setTimeout(fun(){
                            navigateBack(NavigateBackOptions(fail = fun(_){
                                switchTab(SwitchTabOptions(url = "/pages/character/list"))
                            }
                            ))
                        }
                        , 300)
                    }
                    catch (e: Throwable) {}
                }
                )
            }
            val doDeleteCharacter = ::gen_doDeleteCharacter_fn
            // Does nothing until a character is loaded. Otherwise it asks for confirmation with
            // the character's name in a red-confirm modal and starts the delete only on confirm;
            // the returned promise is not awaited.
            fun gen_onDeleteCharacter_fn() {
                if (character.value == null) {
                    return
                }
                val name = toText(readField(character.value, "name"))
                showModal(ShowModalOptions(title = lt("删除角色", "Delete Character"), content = "${lt("确定删除角色", "Delete character")}「${name}」${lt("吗？该角色云端存档会一起删除。", "? Cloud saves for this character will also be deleted.")}", confirmColor = "#b91c1c", success = fun(res){
                    if (!readBool(res, "confirm")) {
                        return
                    }
                    doDeleteCharacter()
                }
                ))
            }
            val onDeleteCharacter = ::gen_onDeleteCharacter_fn
            // `options.id` goes through `toInt` with fallback 0. A positive id is stored, a cached
            // copy is shown at once, and `loadCharacter` then refreshes it in the background. A
            // missing or non-positive id loads nothing, so the hero keeps its placeholders.
            onLoad(fun(options) {
                refreshTheme()
                val id = toInt(readField(options, "id"), 0)
                if (id > 0) {
                    charId.value = id
                    val cached = getCachedCharacterById(id, true)
                    if (cached != null) {
                        character.value = cached
                    }
                    loadCharacter()
                }
            }
            )
            onShow(fun(){
                refreshTheme()
            }
            )
            // Rebuilds the tree from the refs and computed values. The hero area is always drawn;
            // the attribute section and the action section appear only while `character` is
            // non-null.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("page character-detail-page", _uM("dark" to unref(isDark))))), _uA(
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "hero-area"), _uA(
                            _cE("view", _uM("class" to "hero-avatar", "style" to _nS(_uM("backgroundColor" to "#e2ede6"))), _uA(
                                _cE("text", _uM("class" to "hero-avatar-text"), _tD(unref(avatarText)), 1)
                            ), 4),
                            _cE("text", _uM("class" to "hero-name"), _tD(unref(heroName)), 1),
                            _cE("text", _uM("class" to "hero-sub"), _tD(unref(heroSub)), 1)
                        )),
                        if (unref(character) != null) {
                            // Keys 0 and 1 tell the two conditional sections apart when they
                            // appear or disappear.
                            _cE("view", _uM("key" to 0, "class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), _tD(lt("基础属性", "Base Attributes")), 1),
                                _cE("view", _uM("class" to "attr-grid"), _uA(
                                    _cE("view", _uM("class" to "attr-card"), _uA(
                                        _cE("text", _uM("class" to "attr-card-value", "style" to _nS(_uM("color" to "#2f5d50"))), _tD(unref(luck)), 5),
                                        _cE("text", _uM("class" to "attr-card-label"), _tD(lt("气运", "Luck")), 1)
                                    )),
                                    _cE("view", _uM("class" to "attr-card"), _uA(
                                        _cE("text", _uM("class" to "attr-card-value", "style" to _nS(_uM("color" to "#ec4899"))), _tD(unref(charm)), 5),
                                        _cE("text", _uM("class" to "attr-card-label"), _tD(lt("魅力", "Charm")), 1)
                                    )),
                                    _cE("view", _uM("class" to "attr-card"), _uA(
                                        _cE("text", _uM("class" to "attr-card-value", "style" to _nS(_uM("color" to "#10b981"))), _tD(unref(physique)), 5),
                                        _cE("text", _uM("class" to "attr-card-label"), _tD(lt("体魄", "Physique")), 1)
                                    )),
                                    _cE("view", _uM("class" to "attr-card"), _uA(
                                        _cE("text", _uM("class" to "attr-card-value", "style" to _nS(_uM("color" to "#3b82f6"))), _tD(unref(intelligence)), 5),
                                        _cE("text", _uM("class" to "attr-card-label"), _tD(lt("智力", "Intelligence")), 1)
                                    ))
                                ))
                            ))
                        } else {
                            // When `character` is null, a `v-if` comment node holds the section's
                            // place in the child list.
                            _cC("v-if", true)
                        },
                        if (unref(character) != null) {
                            _cE("view", _uM("key" to 1, "class" to "section"), _uA(
                                _cE("view", _uM("class" to "action-btn", "onClick" to onStartGame), _uA(
                                    _cE("image", _uM("class" to "action-btn-icon", "src" to "/static/icons/play.svg", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "action-btn-text"), _tD(lt("开始游戏", "Start Game")), 1)
                                )),
                                _cE("view", _uM("class" to "action-btn-outline", "onClick" to onViewSaves), _uA(
                                    _cE("image", _uM("class" to "action-btn-outline-icon", "src" to "/static/icons/bookmark.svg", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "action-btn-outline-text"), _tD(lt("查看存档", "View Saves")), 1)
                                )),
                                _cE("view", _uM("class" to "action-btn-danger", "onClick" to onDeleteCharacter), _uA(
                                    _cE("image", _uM("class" to "action-btn-outline-icon", "src" to "/static/icons/trash.svg", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "action-btn-danger-text"), _tD(lt("删除角色（含云端存档）", "Delete Character (with cloud saves)")), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("style" to _nS(_uM("height" to "60rpx"))), null, 4)
                    ))
                ), 2)
            }
        }
        /**
         * Delegates straight to `initTheme`; it sits in the companion, outside `setup`.
         */
        fun gen_refreshTheme_fn() {
            initTheme()
        }
        /**
         * Built lazily on first access by merging this page's `styles0` with `GenApp.styles`; it
         * is not rebuilt afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesCharacterDetail.styles0), _uA(GenApp.styles))
        }
        /**
         * Builds a fresh map on each access. Each class key maps to a base entry under "" and, for
         * several classes, to a ".page.character-detail-page.dark " entry that applies under the
         * root's `dark` class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _uM(".character-detail-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".character-detail-page.dark" to _uM("backgroundColor" to "#131a17")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "hero-area" to _uM("" to _uM("alignItems" to "center", "paddingTop" to "48rpx", "paddingRight" to "32rpx", "paddingBottom" to "48rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff"), ".page.character-detail-page.dark " to _uM("backgroundColor" to "#1d2924")), "hero-avatar" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "20rpx")), "hero-avatar-text" to _pS(_uM("fontSize" to "56rpx", "fontWeight" to "700", "color" to "#2f5d50")), "hero-name" to _uM("" to _uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#1f2b26", "marginBottom" to "8rpx"), ".page.character-detail-page.dark " to _uM("!color" to "#e7f0eb")), "hero-sub" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#6d7f75"), ".page.character-detail-page.dark " to _uM("color" to "#7f9287")), "section" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "section-title" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26", "marginBottom" to "20rpx"), ".page.character-detail-page.dark " to _uM("!color" to "#e7f0eb")), "attr-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "attr-card" to _uM("" to _uM("width" to "48%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "marginBottom" to "16rpx", "alignItems" to "center", "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.04)"), ".page.character-detail-page.dark " to _uM("backgroundColor" to "#1d2924")), "attr-card-value" to _uM("" to _uM("fontSize" to "40rpx", "fontWeight" to "700", "marginBottom" to "8rpx"), ".page.character-detail-page.dark " to _uM("!color" to "#e7f0eb")), "attr-card-label" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#6d7f75"), ".page.character-detail-page.dark " to _uM("color" to "#7f9287")), "action-btn" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "height" to "96rpx", "marginBottom" to "16rpx")), "action-btn-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "12rpx")), "action-btn-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#ffffff")), "action-btn-outline" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopColor" to "#2f8f73", "borderRightColor" to "#2f8f73", "borderBottomColor" to "#2f8f73", "borderLeftColor" to "#2f8f73", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "height" to "96rpx", "backgroundColor" to "#eaf3ee")), "action-btn-outline-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "12rpx", "opacity" to 0.80000000)), "action-btn-outline-text" to _uM("" to _uM("fontSize" to "30rpx", "color" to "#2f5d50", "fontWeight" to "700"), ".page.character-detail-page.dark " to _uM("color" to "#7f9287")), "action-btn-danger" to _uM("" to _uM("marginTop" to "16rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopColor" to "#fecaca", "borderRightColor" to "#fecaca", "borderBottomColor" to "#fecaca", "borderLeftColor" to "#fecaca", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "height" to "96rpx", "backgroundColor" to "#fef2f2"), ".page.character-detail-page.dark " to _uM("backgroundColor" to "#3a2323", "borderTopColor" to "#7f1d1d", "borderRightColor" to "#7f1d1d", "borderBottomColor" to "#7f1d1d", "borderLeftColor" to "#7f1d1d")), "action-btn-danger-text" to _uM("" to _uM("fontSize" to "30rpx", "color" to "#b91c1c"), ".page.character-detail-page.dark " to _uM("color" to "#fecaca")));
            }
        /**
         * The component declares no inject, emits or props, so no prop keys need casting.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Runs a page that lists one character's local saves beside the cloud saves that no local save is
 * bound to, and lets the user rename, load, upload, download or delete each one. The setup
 * function keeps the page state in refs and binds helpers and handlers to local names. It returns
 * a render function that reads those refs, so assigning a new value to a ref redraws the page.
 * Data enters through loadAll, which fills localSaves, cloudSaves and cloudQuota from
 * listLocalSaves, getSaves and getSaveQuota. Most actions that change a save finish by calling
 * loadAll, so the lists are rebuilt from the stores rather than patched by hand. onLoad sets
 * characterId from the page options before its first loadAll, and onShow reloads each time the
 * page is shown again.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose behavior is entirely in the companion object: the setup closure, the
 * handler functions it binds and the style tables.
 */
open class GenPagesSaveList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Creates the state for one page instance and returns its render function. Every ref
        // declared here is captured by the closures below, so an action and the render function
        // always see the same values.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSaveList) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup has to run inside an active component instance;
            // outside one, getCurrentInstance returns null and this line throws.
            val inst = getCurrentInstance()!!
            val vm = inst.proxy as GenPagesSaveList
            val renderered = inst.renderCache
            // Starts at 0 and is set from getStatusBarHeight in both onLoad and onShow.
            // statusBarStyle turns it into a pixel height.
            val statusBarHeight = ref<Number>(0)
            // Holds the records exactly as listLocalSaves returns them. loadAll replaces the whole
            // array, and patchLocalCloudBinding swaps in single entries.
            val localSaves = ref<UTSArray<Any>>(UTSArray())
            // Holds only records that went through normalizeCloudSave, so every entry has a
            // positive id, object-valued game_state and memory, and an array chat_history.
            val cloudSaves = ref<UTSArray<Any>>(UTSArray())
            // Set to true for the whole of loadAll and reset afterwards, even when a request
            // inside it throws.
            val isLoading = ref(false)
            // Bound to the scroll view's refresher-triggered attribute. It is true only while
            // onRefresh waits for loadAll.
            val isRefreshing = ref(false)
            // Comes from the character_id page option and stays 0 when that option is missing.
            // Values of 0 or less make loadAll query with 0, and onUploadCloud falls back to it
            // when a save has no character id of its own.
            val characterId = ref<Number>(0)
            // Drives the dark class on the root view, the inline background colors and the choice
            // of icon files in iconByTheme.
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            })
            val pageStyle = computed(fun(): String {
                if (isDark.value) {
                    return "background-color:#131a17;"
                }
                return "background-color:#f2f6f3;"
            })
            val statusBarStyle = computed(fun(): String {
                // With a height of 24 in light mode this yields
                // "height:24px;background-color:#eef4f0;". The number is printed in base 10, so
                // fractional heights keep their decimals.
                return "height:" + statusBarHeight.value.toString(10) + "px;" + (if (isDark.value) {
                    "background-color:#13201b;"
                } else {
                    "background-color:#eef4f0;"
                })
            })
            val navBarStyle = computed(fun(): String {
                if (isDark.value) {
                    return "background-color:#13201b;border-bottom-color:#26352f;"
                }
                return "background-color:#eef4f0;border-bottom-color:#d7e3db;"
            })
            // Holds the quota shown until the first loadAll finishes: 0 used out of 10. After that
            // it is replaced by the object normalizeQuota builds, which also carries a remaining
            // field.
            val cloudQuota = ref<Any>(object : UTSJSONObject() {
                var used: Number = 0
                var max: Number = 10
            })
            val quotaUsed = computed(fun(): Number {
                // A missing or non-numeric used field shows as 0.
                return toInt(readField(cloudQuota.value, "used"), 0)
            })
            val quotaMax = computed(fun(): Number {
                // The limit cannot show as zero or negative. A stored max of 0 or -3 falls back to
                // 10, so the card reads "used/10" instead of "used/0".
                val max = toInt(readField(cloudQuota.value, "max"), 10)
                if (max > 0) {
                    return max
                }
                return 10
            })
            // Field readers over a save record. Numeric fields default to 0 through toInt and text
            // fields to an empty string through toText, so callers treat 0 or empty text as
            // absent.
            val saveId = GenPagesSaveListSetupSaveId::invoke
            val saveCharacterId = GenPagesSaveListSaveCharacterId::invoke
            val saveLocalId = GenPagesSaveListSetupSaveLocalId::invoke
            val saveCloudId = GenPagesSaveListSetupSaveCloudId::invoke
            val saveName = GenPagesSaveListSetupSaveName::invoke
            val saveUpdatedAt = GenPagesSaveListSetupSaveUpdatedAt::invoke
            val saveMemory = GenPagesSaveListSetupSaveMemory::invoke as KFunction1<Any, Any>
            val saveChatHistory = GenPagesSaveListSaveChatHistory::invoke
            val saveGameState = GenPagesSaveListSetupSaveGameState::invoke as KFunction1<Any, Any>
            // Picks the English string when isEnglishLocale is true and otherwise returns the
            // first argument. Every visible label on the page is passed through it as a pair.
            fun gen_lt_fn(zh: String, en: String): String {
                if (isEnglishLocale()) {
                    return en
                }
                return zh
            }
            val lt = ::gen_lt_fn
            // Cloud saves that no local save is bound to yet
            val cloudOnlySaves = computed(fun(): UTSArray<Any> {
                // Collects the cloud ids of local saves that are bound to the cloud, then keeps
                // each cloud save whose id is not among them. For example, local cloud_ids 3, 0
                // and 7 against cloud ids 3, 5 and 7 leave only the save with id 5.
                val boundIds = UTSArray<Number>()
                run {
                    var i: Number = 0
                    while (i < localSaves.value.length) {
                        val item = localSaves.value[i]
                        val cloudId = saveCloudId(item)
                        // A cloud_id of 0 marks a local save with no cloud copy, so it must not be
                        // collected as a bound id.
                        if (cloudId > 0) {
                            boundIds.push(cloudId)
                        }
                        i++
                    }
                }
                val result = UTSArray<Any>()
                run {
                    var i: Number = 0
                    while (i < cloudSaves.value.length) {
                        val item = cloudSaves.value[i]
                        // The lookup is a linear indexOf per cloud save, so the cost grows with
                        // local count times cloud count. The page reads this only through the
                        // render function.
                        if (boundIds.indexOf(saveId(item)) < 0) {
                            result.push(item)
                        }
                        i++
                    }
                }
                return result
            })
            val pickCloudSavePayload = GenPagesSaveListPickCloudSavePayload::invoke
            // Reduces any server reply to one flat save record, or returns null. It first unwraps
            // the reply with pickCloudSavePayload, then rejects anything without a positive id.
            // Missing game_state and memory become empty objects, and a non-array chat_history
            // becomes an empty array. is_system is true only when the field reads as 1. For
            // example, {data:{id:4,is_system:1}} gives id 4, character_id 0, is_system true, empty
            // game_state and memory, an empty chat_history, and empty text for name and both
            // times.
            fun gen_normalizeCloudSave_fn(raw: Any?): Any? {
                val save = pickCloudSavePayload(raw)
                if (save == null) {
                    return null
                }
                val id = toInt(readField(save, "id"), 0)
                // This check repeats the positive-id test inside pickCloudSavePayload, so a null
                // from either step drops the entry.
                if (id <= 0) {
                    return null
                }
                var gameState = readField(save, "game_state")
                if (gameState == null) {
                    gameState = UTSJSONObject()
                }
                var memory = readField(save, "memory")
                if (memory == null) {
                    memory = UTSJSONObject()
                }
                val chatRaw = readField(save, "chat_history")
                // Only a real array passes through; null, an object or a string all become an
                // empty history.
                val chatHistory: UTSArray<Any> = if (UTSArray.isArray(chatRaw)) {
                    chatRaw as UTSArray<Any>
                } else {
                    UTSArray()
                }
                return _uO("id" to id, "character_id" to toInt(readField(save, "character_id"), 0), "name" to toText(readField(save, "name")), "is_system" to numberEquals(toInt(readField(save, "is_system"), 0), 1), "game_state" to gameState, "memory" to memory, "chat_history" to chatHistory, "created_at" to toText(readField(save, "created_at")), "updated_at" to toText(readField(save, "updated_at")))
            }
            val normalizeCloudSave = ::gen_normalizeCloudSave_fn
            // Accepts either a bare array or an object with an items array; any other shape yields
            // an empty list. Entries that fail normalizeCloudSave are dropped one by one instead
            // of failing the whole list. For example, {items:[{id:2},{id:0}]} gives one record
            // with id 2.
            fun gen_normalizeCloudSaveList_fn(raw: Any?): UTSArray<Any> {
                val list = UTSArray<Any>()
                if (UTSArray.isArray(raw)) {
                    val items = raw as UTSArray<Any>
                    var i: Number = 0
                    while (i < items.length) {
                        val item = normalizeCloudSave(items[i])
                        if (item != null) {
                            list.push(item)
                        }
                        i++
                    }
                } else {
                    val itemsRaw = readField(raw, "items")
                    if (UTSArray.isArray(itemsRaw)) {
                        val items = itemsRaw as UTSArray<Any>
                        var i: Number = 0
                        while (i < items.length) {
                            val item = normalizeCloudSave(items[i])
                            if (item != null) {
                                list.push(item)
                            }
                            i++
                        }
                    }
                }
                return list
            }
            val normalizeCloudSaveList = ::gen_normalizeCloudSaveList_fn
            // Unwraps an optional data envelope, then fills defaults: max 10, used 0, and
            // remaining equal to max minus used. For example, {data:{max:10,used:12}} gives used
            // 12, max 10 and remaining 0, because the computed -2 is clamped.
            fun gen_normalizeQuota_fn(raw: Any?): Any {
                var source = raw
                val data = readField(raw, "data")
                if (data != null) {
                    source = data
                }
                val max = toInt(readField(source, "max"), 10)
                val used = toInt(readField(source, "used"), 0)
                // remaining uses the raw max before the check that replaces a non-positive max
                // with 10. So max 0 with used 3 gives remaining 0 (clamped from -3) while max is
                // reported as 10.
                val remaining = toInt(readField(source, "remaining"), max - used)
                val safeRemaining: Number = if (remaining < 0) 0 else remaining
                return _uO("used" to (if (used < 0) 0 else used), "max" to (if (max <= 0) 10 else max), "remaining" to safeRemaining)
            }
            val normalizeQuota = ::gen_normalizeQuota_fn
            // Bound to this page's localSaves, so binding a cloud id writes through to the store
            // and also updates the list on screen.
            val patchLocalCloudBinding = GenPagesSaveListPatchLocalCloudBinding(localSaves, saveLocalId)::invoke
            // Bound to this page's cloudSaves, so uploads can insert or replace a single cloud
            // record without waiting for a full reload.
            val upsertCloudSaveState = GenPagesSaveListSetupUpsertCloudSaveState(normalizeCloudSave as KFunction<Any>, saveId, cloudSaves)::invoke
            val refreshTheme = GenPagesSaveListRefreshTheme::invoke
            // Dark mode uses the "-light" file for the same name. "arrow-left" becomes
            // /static/icons/arrow-left-light.svg in dark mode and /static/icons/arrow-left.svg
            // otherwise.
            fun gen_iconByTheme_fn(name: String): String {
                if (isDark.value) {
                    return "/static/icons/" + name + "-light.svg"
                }
                return "/static/icons/" + name + ".svg"
            }
            val iconByTheme = ::gen_iconByTheme_fn
            // Tries three exits in order. First it pops the page stack when there is more than one
            // page. Next it returns to the play page for the shared current save when that save
            // has a local_id. Last it relaunches to the index page. The order means a deep link
            // opened as the only page still leads somewhere.
            fun gen_goBack_fn() {
                val pages = getCurrentPages()
                if (UTSArray.isArray(pages) && pages.length > 1) {
                    uni_navigateBack(null)
                    return
                }
                // Reads the current save held in the shared gameState, which onLoadLocalSave and
                // onLoadCloudSave set before opening the play page.
                val localId = toText(readField(gameState.currentSave, "local_id"))
                if (localId != "") {
                    uni_redirectTo(RedirectToOptions(url = "/pages/game/play?local_id=" + encodeURIComponent(localId)))
                    return
                }
                uni_reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            }
            val goBack = ::gen_goBack_fn
            // Runs the three loads in a fixed order: local saves, which are read without waiting,
            // then the cloud list, then the quota. The catch has an empty body, so a throw skips
            // the remaining steps and leaves their refs at their old values. isLoading is reset
            // afterwards in every case.
            fun gen_loadAll_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    isLoading.value = true
                    try {
                        val cloudRaw: Any?
                        if (characterId.value > 0) {
                            val list = listLocalSaves(characterId.value)
                            val next = UTSArray<Any>()
                            var i: Number = 0
                            while (i < list.length) {
                                // The entries are copied into a new array so that localSaves gets
                                // a new array value, which re-renders the page and recomputes
                                // cloudOnlySaves.
                                next.push(list[i] as Any)
                                i++
                            }
                            // The local list is assigned before getSaves is awaited, so a failed
                            // network call still leaves fresh local data on screen.
                            localSaves.value = next
                            cloudRaw = await(getSaves(characterId.value))
                        } else {
                            val list = listLocalSaves(0)
                            val next = UTSArray<Any>()
                            var i: Number = 0
                            while (i < list.length) {
                                next.push(list[i] as Any)
                                i++
                            }
                            localSaves.value = next
                            cloudRaw = await(getSaves(0))
                        }
                        // Assigning here makes cloudOnlySaves re-filter against the localSaves set
                        // a moment earlier.
                        cloudSaves.value = normalizeCloudSaveList(cloudRaw)
                        val quotaRaw = await(getSaveQuota())
                        cloudQuota.value = normalizeQuota(quotaRaw)
                    } catch (e: Throwable) {}
                    isLoading.value = false
                })
            }
            val loadAll = ::gen_loadAll_fn
            // Wired to the scroll view's pull-down refresher. It keeps the spinner showing until
            // loadAll finishes.
            val onRefresh = GenPagesSaveListOnRefresh(isRefreshing, loadAll)::invoke
            val openGameByLocalId = GenPagesSaveListOpenGameByLocalId(lt)::invoke
            val onLoadLocalSave = GenPagesSaveListOnLoadLocalSave(saveLocalId, openGameByLocalId)::invoke
            // Trims the input and keeps at most its first 50 characters. Empty or blank input
            // returns the fallback. For example, "  Chapter 2 " becomes "Chapter 2", and "   "
            // returns the fallback.
            fun gen_normalizeSaveName_fn(raw: String?, fallback: String): String {
                val name = if (raw != null) raw.trim() else ""
                if (name != "") {
                    return name.substring(0 as Number, 50 as Number)
                }
                return fallback
            }
            val normalizeSaveName = ::gen_normalizeSaveName_fn
            // Applies a name typed into the rename modal. The local store is updated first, and
            // only after that succeeds is the cloud copy renamed when one is bound. A failed cloud
            // rename only shows a toast, so the local name stays changed. The page then reloads
            // and shows the success toast.
            fun gen_doRenameLocal_fn(save: Any, res: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val input = toText(readField(res, "content"))
                    val fallback = saveName(save, lt("\u672a\u547d\u540d\u5b58\u6863", "Unnamed Save"))
                    val nextName = normalizeSaveName(input, fallback)
                    // Skips any write when nothing changes. With a stored name "Save A", both "
                    // Save A " and empty input normalize to "Save A" and return here. With no
                    // stored name, empty input becomes "Unnamed Save", which differs from the
                    // empty stored name, so that name is written.
                    if (nextName == saveName(save, "")) {
                        return@w
                    }
                    val updated = updateLocalSave(saveLocalId(save), object : UTSJSONObject() {
                        var name = nextName
                    })
                    // updateLocalSave returns null on failure. In that case the toast is shown and
                    // the function stops before any cloud call or reload.
                    if (updated == null) {
                        uni_showToast(ShowToastOptions(title = lt("\u91cd\u547d\u540d\u5931\u8d25", "Rename failed"), icon = "none"))
                        return@w
                    }
                    // Only saves with a cloud binding also send the rename to the server.
                    if (saveCloudId(save) > 0) {
                        try {
                            await(updateSave(saveCloudId(save), object : UTSJSONObject() {
                                var name = nextName
                            }))
                        } catch (e: Throwable) {
                            uni_showToast(ShowToastOptions(title = lt("\u672c\u5730\u5df2\u6539\u540d\uff0c\u4e91\u7aef\u540c\u6b65\u5931\u8d25", "Local rename succeeded, cloud sync failed"), icon = "none"))
                        }
                    }
                    // Reloads before the success toast so the list already shows the new name when
                    // the toast appears.
                    await(loadAll())
                    uni_showToast(ShowToastOptions(title = lt("\u5b58\u6863\u540d\u5df2\u66f4\u65b0", "Save name updated"), icon = "success"))
                })
            }
            val doRenameLocal = ::gen_doRenameLocal_fn
            val onRenameLocal = GenPagesSaveListOnRenameLocal(lt, saveName, doRenameLocal)::invoke
            val onLoadCloudSave = GenPagesSaveListOnLoadCloudSave(saveCharacterId, saveName, lt, saveMemory, saveChatHistory, saveGameState, saveId, openGameByLocalId)::invoke
            // Same name rules as doRenameLocal, but only the server record is renamed. The catch
            // has an empty body, so a failed request shows no toast and does not reload.
            fun gen_doRenameCloud_fn(save: Any, res: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val input = toText(readField(res, "content"))
                    val fallback = saveName(save, lt("\u672a\u547d\u540d\u4e91\u7aef\u5b58\u6863", "Unnamed Cloud Save"))
                    val nextName = normalizeSaveName(input, fallback)
                    if (nextName == saveName(save, "")) {
                        return@w
                    }
                    try {
                        await(updateSave(saveId(save), object : UTSJSONObject() {
                            var name = nextName
                        }))
                        uni_showToast(ShowToastOptions(title = lt("\u4e91\u7aef\u5b58\u6863\u5df2\u91cd\u547d\u540d", "Cloud save renamed"), icon = "success"))
                        await(loadAll())
                    } catch (e: Throwable) {}
                })
            }
            val doRenameCloud = ::gen_doRenameCloud_fn
            val onRenameCloud = GenPagesSaveListOnRenameCloud(lt, saveName, doRenameCloud)::invoke
            val onUploadCloud = GenPagesSaveListOnUploadCloud(saveCloudId, normalizeCloudSave as KFunction<Any>, patchLocalCloudBinding, saveLocalId, saveId, saveUpdatedAt, upsertCloudSaveState, lt, saveCharacterId, characterId, saveName, saveMemory, saveChatHistory, saveGameState, normalizeCloudSaveList, loadAll)::invoke
            val onDeleteLocal = GenPagesSaveListOnDeleteLocal(lt, saveName, saveLocalId, loadAll)::invoke
            // A null or non-positive id shows a toast and sends no request. Otherwise it deletes
            // the cloud save, clears the local binding when a local id is given, shows a toast and
            // reloads. The catch has an empty body, so if deleteSave throws, the binding is left
            // as it was and no reload happens.
            fun gen_doDeleteCloud_fn(cloudId: Number?, localId: String?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val id: Number = cloudId ?: 0
                    if (id <= 0) {
                        uni_showToast(ShowToastOptions(title = lt("\u4e91\u7aef\u5b58\u6863ID\u65e0\u6548", "Invalid cloud save ID"), icon = "none"))
                        return@w
                    }
                    try {
                        await(deleteSave(id))
                        // Rows in the cloud-only list pass an empty local id, so no local record
                        // is touched for them.
                        if (localId != null && localId != "") {
                            clearCloudBinding(localId)
                        }
                        uni_showToast(ShowToastOptions(title = lt("\u4e91\u7aef\u5b58\u6863\u5df2\u5220\u9664", "Cloud save deleted"), icon = "success"))
                        await(loadAll())
                    } catch (e: Throwable) {}
                })
            }
            val doDeleteCloud = ::gen_doDeleteCloud_fn
            val onDeleteCloud = GenPagesSaveListOnDeleteCloud(lt, doDeleteCloud)::invoke
            // Keeps the first 16 characters and swaps the first "T" for a space. A timestamp
            // shaped like YYYY-MM-DDTHH:MM:SS becomes YYYY-MM-DD HH:MM, and an empty value stays
            // empty.
            fun gen_formatTime_fn(value: String): String {
                if (value == "") {
                    return ""
                }
                return value.substring(0 as Number, 16 as Number).replace("T", " ")
            }
            val formatTime = ::gen_formatTime_fn
            // Reads character_id once from the page options before loading, so the first load is
            // already filtered by character.
            onLoad(fun(options: OnLoadOptions) {
                statusBarHeight.value = getStatusBarHeight()
                refreshTheme()
                characterId.value = toInt(readField(options, "character_id"), 0)
                loadAll()
            })
            // Reloads each time the page is shown, so edits made on other pages appear when the
            // user comes back. On a page's first display this runs along with onLoad, so two loads
            // can overlap; whichever finishes last sets the lists.
            onShow(fun() {
                statusBarHeight.value = getStatusBarHeight()
                refreshTheme()
                loadAll()
            })
            // The render function reads the refs and computed values above, so it reruns whenever
            // any of them changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("page save-list-page", _uM("dark" to unref(isDark)))), "style" to _nS(unref(pageStyle))), _uA(
                    _cE("view", _uM("style" to _nS(unref(statusBarStyle)), "class" to "status-bar"), null, 4),
                    _cE("view", _uM("class" to "nav-bar", "style" to _nS(unref(navBarStyle))), _uA(
                        _cE("view", _uM("class" to "nav-left", "onClick" to goBack), _uA(
                            _cE("image", _uM("class" to "nav-back-icon", "src" to iconByTheme("arrow-left"), "mode" to "aspectFit"), null, 8, _uA("src"))
                        )),
                        _cE("text", _uM("class" to "nav-title"), _tD(lt("\u5b58\u6863\u7ba1\u7406", "Save Manager")), 1),
                        _cE("view", _uM("class" to "nav-right"))
                    ), 4),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to unref(isRefreshing), "onRefresherrefresh" to onRefresh), _uA(
                        _cE("view", _uM("class" to "quota-card"), _uA(
                            _cE("text", _uM("class" to "quota-title"), _tD(lt("\u4e91\u7aef\u5b58\u6863\u69fd\u4f4d", "Cloud Save Slots")), 1),
                            _cE("text", _uM("class" to "quota-value"), _tD(unref(quotaUsed)) + "/" + _tD(unref(quotaMax)), 1),
                            _cE("text", _uM("class" to "quota-desc"), _tD(lt("\u6bcf\u4e2a\u8d26\u53f7\u6700\u591a\u4fdd\u7559", "Each account can keep up to")) + " " + _tD(unref(quotaMax)) + " " + _tD(lt("\u4e2a\u4e91\u7aef\u5b58\u6863\uff0c\u8d85\u51fa\u9700\u5148\u5220\u9664\u65e7\u5b58\u6863", "cloud saves. Delete old saves before adding more.")), 1)
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), _tD(lt("\u672c\u5730\u5b58\u6863", "Local Saves")), 1),
                            if (unref(localSaves).length > 0) {
                                // Local saves are keyed by list position, so after a reload the
                                // rows are matched by index, not by save id.
                                _cE("view", _uM("key" to 0, "class" to "save-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(localSaves), fun(save, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "save-item", "key" to index), _uA(
                                            _cE("view", _uM("class" to "save-item-left"), _uA(
                                                _cE("view", _uM("class" to "save-icon-wrap"), _uA(
                                                    _cE("image", _uM("class" to "save-icon", "src" to "/static/icons/bookmark.svg", "mode" to "aspectFit"))
                                                )),
                                                _cE("view", _uM("class" to "save-info"), _uA(
                                                    _cE("view", _uM("class" to "save-name-row"), _uA(
                                                        _cE("text", _uM("class" to "save-name"), _tD(saveName(save, lt("\u672a\u547d\u540d\u5b58\u6863", "Unnamed Save"))), 1),
                                                        _cE("view", _uM("class" to _nC(_uA("save-badge", _uM("cloud" to (saveCloudId(save) > 0))))), _uA(
                                                            _cE("text", _uM("class" to "save-badge-text"), _tD(if (saveCloudId(save) > 0) {
                                                                // The badge text and its cloud class both come from
                                                                // whether the save has a positive cloud_id.
                                                                lt("\u672c\u5730+\u4e91\u7aef", "Local + Cloud")
                                                            } else {
                                                                lt("\u672c\u5730", "Local")
                                                            }), 1)
                                                        ), 2)
                                                    )),
                                                    _cE("text", _uM("class" to "save-time"), _tD(formatTime(saveUpdatedAt(save))), 1)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "save-actions"), _uA(
                                                _cE("view", _uM("class" to "save-action-btn rename", "onClick" to fun() {
                                                    // Opens the rename modal for this local save. The
                                                    // row's own record is passed, so the modal is
                                                    // prefilled with its current name.
                                                    onRenameLocal(save)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "save-action-upload-text"), _tD(lt("\u6539\u540d", "Rename")), 1)
                                                ), 8, _uA("onClick")),
                                                _cE("view", _uM("class" to "save-action-btn", "onClick" to fun() {
                                                    // Makes this save the current one and then opens the
                                                    // play page for its local_id.
                                                    onLoadLocalSave(save)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "save-action-text"), _tD(lt("\u52a0\u8f7d", "Load")), 1)
                                                ), 8, _uA("onClick")),
                                                _cE("view", _uM("class" to "save-action-btn upload", "onClick" to fun() {
                                                    // The same button creates a new cloud save or
                                                    // overwrites the bound one, depending on whether
                                                    // cloud_id is positive, and its label changes to
                                                    // match.
                                                    onUploadCloud(save)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "save-action-upload-text"), _tD(if (saveCloudId(save) > 0) {
                                                        lt("\u66f4\u65b0\u4e91\u7aef", "Update Cloud")
                                                    } else {
                                                        lt("\u4e0a\u4f20\u4e91\u7aef", "Upload Cloud")
                                                    }), 1)
                                                ), 8, _uA("onClick")),
                                                if (saveCloudId(save) > 0) {
                                                    // The cloud delete button appears only for saves
                                                    // with a cloud copy. It passes both ids so the local
                                                    // binding is cleared after the remote delete.
                                                    _cE("view", _uM("key" to 0, "class" to "save-action-btn cloud-delete", "onClick" to fun() {
                                                        onDeleteCloud(saveCloudId(save), saveLocalId(save))
                                                    }), _uA(
                                                        _cE("text", _uM("class" to "save-action-upload-text"), _tD(lt("\u5220\u4e91\u7aef", "Delete Cloud")), 1)
                                                    ), 8, _uA("onClick"))
                                                } else {
                                                    // Placeholder rendered when the local save has no
                                                    // cloud copy, so the row never offers a delete for a
                                                    // cloud save that does not exist.
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "save-action-btn delete", "onClick" to fun() {
                                                    // Deletes only the local record. Any bound cloud
                                                    // copy survives and shows up in the cloud-only list
                                                    // after the reload.
                                                    onDeleteLocal(save)
                                                }), _uA(
                                                    _cE("image", _uM("class" to "save-delete-icon", "src" to "/static/icons/trash.svg", "mode" to "aspectFit"))
                                                ), 8, _uA("onClick"))
                                            ))
                                        ))
                                    }), 128)
                                ))
                            } else {
                                // Shown when localSaves is empty, including before the first load
                                // finishes.
                                _cE("view", _uM("key" to 1, "class" to "empty-state small"), _uA(
                                    _cE("text", _uM("class" to "empty-desc"), _tD(lt("\u5f53\u524d\u89d2\u8272\u6682\u65e0\u672c\u5730\u5b58\u6863", "No local saves for current character")), 1)
                                ))
                            }
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), _tD(lt("\u4e91\u7aef\u4ec5\u6709\uff08\u672a\u4e0b\u8f7d\uff09", "Cloud Only (Not Downloaded)")), 1),
                            if (unref(cloudOnlySaves).length > 0) {
                                // Lists only cloud saves that no local save references, as
                                // filtered by cloudOnlySaves.
                                _cE("view", _uM("key" to 0, "class" to "save-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(cloudOnlySaves), fun(save, index, __index, _cached): Any {
                                        // Also keyed by position within the filtered list, which
                                        // shifts whenever a save becomes bound or unbound.
                                        return _cE("view", _uM("class" to "save-item", "key" to index), _uA(
                                            _cE("view", _uM("class" to "save-item-left"), _uA(
                                                _cE("view", _uM("class" to "save-icon-wrap cloud-only"), _uA(
                                                    _cE("image", _uM("class" to "save-icon", "src" to "/static/icons/bookmark.svg", "mode" to "aspectFit"))
                                                )),
                                                _cE("view", _uM("class" to "save-info"), _uA(
                                                    _cE("view", _uM("class" to "save-name-row"), _uA(
                                                        _cE("text", _uM("class" to "save-name"), _tD(saveName(save, lt("\u672a\u547d\u540d\u4e91\u7aef\u5b58\u6863", "Unnamed Cloud Save"))), 1),
                                                        _cE("view", _uM("class" to "save-badge cloud"), _uA(
                                                            _cE("text", _uM("class" to "save-badge-text"), _tD(lt("\u4e91\u7aef", "Cloud")), 1)
                                                        ))
                                                    )),
                                                    _cE("text", _uM("class" to "save-time"), _tD(formatTime(saveUpdatedAt(save))), 1)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "save-actions"), _uA(
                                                _cE("view", _uM("class" to "save-action-btn rename", "onClick" to fun() {
                                                    // Renames only the server record, because no local
                                                    // copy exists for these rows.
                                                    onRenameCloud(save)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "save-action-upload-text"), _tD(lt("\u6539\u540d", "Rename")), 1)
                                                ), 8, _uA("onClick")),
                                                _cE("view", _uM("class" to "save-action-btn", "onClick" to fun() {
                                                    // Creates a local copy from the cloud record and
                                                    // opens it in the play page.
                                                    onLoadCloudSave(save)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "save-action-text"), _tD(lt("\u4e0b\u8f7d\u5e76\u52a0\u8f7d", "Download & Load")), 1)
                                                ), 8, _uA("onClick")),
                                                _cE("view", _uM("class" to "save-action-btn cloud-delete", "onClick" to fun() {
                                                    // Passes an empty local id because no local record
                                                    // is bound to a cloud-only save.
                                                    onDeleteCloud(saveId(save), "")
                                                }), _uA(
                                                    _cE("text", _uM("class" to "save-action-upload-text"), _tD(lt("\u5220\u9664\u4e91\u7aef", "Delete Cloud")), 1)
                                                ), 8, _uA("onClick"))
                                            ))
                                        ))
                                    }), 128)
                                ))
                            } else {
                                // Shown when every cloud save is already bound to a local one, or
                                // when there are no cloud saves at all.
                                _cE("view", _uM("key" to 1, "class" to "empty-state small"), _uA(
                                    _cE("text", _uM("class" to "empty-desc"), _tD(lt("\u65e0\u989d\u5916\u4e91\u7aef\u5b58\u6863", "No extra cloud saves")), 1)
                                ))
                            }
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4)
                    ), 40, _uA("refresher-triggered"))
                ), 6)
            }
        }
        // Returns 0 for a missing or non-numeric id. The checks elsewhere use 0 to mean no valid
        // cloud record.
        fun `setup$lambda$35$gen_saveId_fn`(save: Any): Number {
            return toInt(readField(save, "id"), 0)
        }
        fun `setup$lambda$35$gen_saveCharacterId_fn`(save: Any): Number {
            return toInt(readField(save, "character_id"), 0)
        }
        // Returns empty text for a missing local_id. openGameByLocalId and onUploadCloud both
        // reject empty text.
        fun `setup$lambda$35$gen_saveLocalId_fn`(save: Any): String {
            return toText(readField(save, "local_id"))
        }
        // A positive value means the local save is bound to that cloud id, and 0 means it is not
        // bound. The badge, the upload label and the delete buttons all switch on this.
        fun `setup$lambda$35$gen_saveCloudId_fn`(save: Any): Number {
            return toInt(readField(save, "cloud_id"), 0)
        }
        // Trims the stored name and returns the fallback when the result is empty. For example, "
        // " with fallback "Unnamed Save" gives "Unnamed Save". Passing an empty fallback gives the
        // raw stored name for comparisons.
        fun `setup$lambda$35$gen_saveName_fn`(save: Any, fallback: String): String {
            val name = toText(readField(save, "name")).trim()
            if (name != "") {
                return name
            }
            return fallback
        }
        fun `setup$lambda$35$gen_saveUpdatedAt_fn`(save: Any): String {
            return toText(readField(save, "updated_at"))
        }
        // A missing memory becomes an empty object, so upload and create payloads always carry an
        // object here.
        fun `setup$lambda$35$gen_saveMemory_fn`(save: Any): Any {
            val memory = readField(save, "memory")
            if (memory != null) {
                return memory
            }
            return UTSJSONObject()
        }
        // Anything that is not an array becomes an empty array, matching the rule in
        // normalizeCloudSave.
        fun `setup$lambda$35$gen_saveChatHistory_fn`(save: Any): UTSArray<Any> {
            val history = readField(save, "chat_history")
            if (UTSArray.isArray(history)) {
                return history as UTSArray<Any>
            }
            return UTSArray()
        }
        // A missing game_state becomes an empty object, in the same way as memory.
        fun `setup$lambda$35$gen_saveGameState_fn`(save: Any): Any {
            val state = readField(save, "game_state")
            if (state != null) {
                return state
            }
            return UTSJSONObject()
        }
        // The server may return the save itself or wrap it in data / save / item
        fun `setup$lambda$35$gen_pickCloudSavePayload_fn`(raw: Any?): Any? {
            // Checks the candidates in a fixed order: raw, data, save, data.save, item, data.item.
            // It returns the first one with a positive id. For example, {data:{save:{id:9}}} is
            // not matched by raw, data or save, and returns data.save with id 9.
            if (raw == null) {
                return null
            }
            if (toInt(readField(raw, "id"), 0) > 0) {
                return raw
            }
            val data = readField(raw, "data")
            if (toInt(readField(data, "id"), 0) > 0) {
                return data
            }
            val save = readField(raw, "save")
            if (toInt(readField(save, "id"), 0) > 0) {
                return save
            }
            val dataSave = readField(data, "save")
            if (toInt(readField(dataSave, "id"), 0) > 0) {
                return dataSave
            }
            val item = readField(raw, "item")
            if (toInt(readField(item, "id"), 0) > 0) {
                return item
            }
            val dataItem = readField(data, "item")
            if (toInt(readField(dataItem, "id"), 0) > 0) {
                return dataItem
            }
            return null
        }
        // Writes the binding to the store first through bindCloudSave. A null result returns false
        // and leaves the page state untouched. On success it swaps every list entry with that
        // local id for the returned record. It also updates the shared current save when that save
        // is the same one, so the play page sees the new cloud_id. It returns true even if no row
        // on screen matched.
        fun `setup$lambda$35$gen_patchLocalCloudBinding_fn`(localSaves: Ref<UTSArray<Any>>, saveLocalId: KFunction<String>, localId: String, cloudId: Number, updatedAt: String): Boolean {
            val saveLocalId = saveLocalId as (Any) -> String
            val updated = bindCloudSave(localId, cloudId, updatedAt)
            if (updated == null) {
                return false
            }
            val next = UTSArray<Any>()
            var changed = false
            var i: Number = 0
            while (i < localSaves.value.length) {
                val item = localSaves.value[i]
                if (saveLocalId(item) == localId) {
                    next.push(updated)
                    changed = true
                } else {
                    next.push(item)
                }
                i++
            }
            // localSaves gets a new array only when an entry changed, so an unrelated local id
            // causes no re-render.
            if (changed) {
                localSaves.value = next
            }
            if (gameState.currentSave != null && saveLocalId(gameState.currentSave as Any) == localId) {
                setCurrentSave(updated)
            }
            return true
        }
        // Normalizes the reply and ignores it when no valid record results. Otherwise it replaces
        // the entry with the same id in place, or appends the record. For example, with ids 3 and
        // 5 in the list, an upsert of id 5 replaces index 1, while id 8 is appended to give 3, 5,
        // 8.
        fun `setup$lambda$35$gen_upsertCloudSaveState_fn`(normalizeCloudSave: KFunction<Any>, saveId: KFunction<Number>, cloudSaves: Ref<UTSArray<Any>>, raw: Any?) {
            val normalizeCloudSave = normalizeCloudSave as (Any?) -> Any?
            val saveId = saveId as (Any) -> Number
            val normalized = normalizeCloudSave(raw)
            if (normalized == null) {
                return
            }
            val id = saveId(normalized)
            var i: Number = 0
            while (i < cloudSaves.value.length) {
                if (numberEquals(saveId(cloudSaves.value[i]), id)) {
                    cloudSaves.value[i] = normalized
                    return
                }
                i++
            }
            cloudSaves.value.push(normalized)
        }
        // Calls initTheme, which both onLoad and onShow run so the page follows the current theme
        // before it renders.
        fun `setup$lambda$35$gen_refreshTheme_fn`() {
            initTheme()
        }
        // The refresher stays in its triggered state until loadAll finishes. loadAll's own catch
        // keeps the failures it catches from reaching this function.
        fun `setup$lambda$35$gen_onRefresh_fn`(isRefreshing: Ref<Boolean>, loadAll: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            val loadAll = loadAll as () -> UTSPromise<Unit>
            return wrapUTSPromise(suspend {
                isRefreshing.value = true
                await(loadAll())
                isRefreshing.value = false
            })
        }
        // Opens the play page for one local save. Empty text encodes to an empty string, so an
        // empty local id is turned away with a toast before any navigation is attempted.
        fun `setup$lambda$35$gen_openGameByLocalId_fn`(lt: KFunction<String>, localId: String) {
            val lt = lt as (String, String) -> String
            val encoded = encodeURIComponent(localId)
            if (encoded == "") {
                uni_showToast(ShowToastOptions(title = lt("\u5b58\u6863ID\u65e0\u6548", "Invalid save id"), icon = "none"))
                return
            }
            val url = "/pages/game/play?local_id=" + encoded
            // Fall back to redirect, then relaunch, when navigation fails
            uni_navigateTo(NavigateToOptions(url = url, fail = fun(_: NavigateToFail) {
                uni_redirectTo(RedirectToOptions(url = url, fail = fun(_: RedirectToFail) {
                    uni_reLaunch(ReLaunchOptions(url = url, fail = fun(_: ReLaunchFail) {
                        uni_showToast(ShowToastOptions(title = lt("\u8fdb\u5165\u6e38\u620f\u5931\u8d25", "Failed to open game"), icon = "none"))
                    }))
                }))
            }))
        }
        // The current save is set synchronously first. Navigation is deferred by 60 ms with
        // setTimeout, so the shared state is already in place when the play page opens.
        fun `setup$lambda$35$gen_onLoadLocalSave_fn`(saveLocalId: KFunction<String>, openGameByLocalId: KFunction<Unit>, save: Any?) {
            val saveLocalId = saveLocalId as (Any) -> String
            val openGameByLocalId = openGameByLocalId as (String) -> Unit
            setCurrentSave(save as Any)
            val localId = saveLocalId(save)
            setTimeout(fun() {
                openGameByLocalId(localId)
            }, 60)
        }
        // Opens an editable modal prefilled with the current name, or with the localized fallback
        // when the save has no name. The modal result, including the edited content, is passed to
        // doRenameLocal.
        fun `setup$lambda$35$gen_onRenameLocal_fn`(lt: KFunction<String>, saveName: KFunction<String>, doRenameLocal: KFunction<UTSPromise<Unit>>, save: Any) {
            val lt = lt as (String, String) -> String
            val saveName = saveName as (Any, String) -> String
            val doRenameLocal = doRenameLocal as (Any, Any) -> UTSPromise<Unit>
            val title = lt("\u91cd\u547d\u540d\u5b58\u6863", "Rename Save")
            val placeholder = lt("\u8f93\u5165\u5b58\u6863\u540d\u79f0", "Enter save name")
            val currentName = saveName(save, lt("\u672a\u547d\u540d\u5b58\u6863", "Unnamed Save"))
            uni_showModal(ShowModalOptions(title = title, content = currentName, editable = true, placeholderText = placeholder, success = fun(res: UniShowModalResult) {
                // A cancelled modal reads as a false confirm and changes nothing.
                if (!readBool(res, "confirm")) {
                    return
                }
                doRenameLocal(save, res)
            }))
        }
        // Creates a new local save from the cloud record's fields, passing the cloud id as the
        // last payload value. It makes that save current and opens it after the same 60 ms delay
        // as a local load. Each press calls createLocalSave again.
        fun `setup$lambda$35$gen_onLoadCloudSave_fn`(saveCharacterId: KFunction<Number>, saveName: KFunction<String>, lt: KFunction<String>, saveMemory: KFunction<Any>, saveChatHistory: KFunction<UTSArray<Any>>, saveGameState: KFunction<Any>, saveId: KFunction<Number>, openGameByLocalId: KFunction<Unit>, save: Any) {
            val saveCharacterId = saveCharacterId as (Any) -> Number
            val saveName = saveName as (Any, String) -> String
            val lt = lt as (String, String) -> String
            val saveMemory = saveMemory as (Any) -> Any
            val saveChatHistory = saveChatHistory as (Any) -> UTSArray<Any>
            val saveGameState = saveGameState as (Any) -> Any
            val saveId = saveId as (Any) -> Number
            val openGameByLocalId = openGameByLocalId as (String) -> Unit
            val created = createLocalSave(CreateLocalSavePayload(saveCharacterId(save), saveName(save, lt("\u4e91\u7aef\u5bfc\u5165\u5b58\u6863", "Imported Cloud Save")), saveMemory(save), saveChatHistory(save), saveGameState(save), saveId(save)))
            val localSave = created as Any
            setCurrentSave(localSave)
            val localId = toText(readField(localSave, "local_id"))
            // A created record with no local_id cannot be opened. It has still been set as the
            // current save before this check.
            if (localId == "") {
                uni_showToast(ShowToastOptions(title = lt("\u5b58\u6863\u521b\u5efa\u5931\u8d25", "Save creation failed"), icon = "none"))
                return
            }
            setTimeout(fun() {
                openGameByLocalId(localId)
            }, 60)
        }
        // Same flow as onRenameLocal, but with the cloud labels, and it ends in doRenameCloud.
        fun `setup$lambda$35$gen_onRenameCloud_fn`(lt: KFunction<String>, saveName: KFunction<String>, doRenameCloud: KFunction<UTSPromise<Unit>>, save: Any) {
            val lt = lt as (String, String) -> String
            val saveName = saveName as (Any, String) -> String
            val doRenameCloud = doRenameCloud as (Any, Any) -> UTSPromise<Unit>
            val title = lt("\u91cd\u547d\u540d\u4e91\u7aef\u5b58\u6863", "Rename Cloud Save")
            val placeholder = lt("\u8f93\u5165\u5b58\u6863\u540d\u79f0", "Enter save name")
            val currentName = saveName(save, lt("\u672a\u547d\u540d\u4e91\u7aef\u5b58\u6863", "Unnamed Cloud Save"))
            uni_showModal(ShowModalOptions(title = title, content = currentName, editable = true, placeholderText = placeholder, success = fun(res: UniShowModalResult) {
                if (!readBool(res, "confirm")) {
                    return
                }
                doRenameCloud(save, res)
            }))
        }
        // Has two paths. A bound save overwrites its cloud copy with the full name, memory, chat
        // history and game state. An unbound save creates a new cloud save and then binds it
        // locally. Errors show the exception message when there is one. The finally block reloads
        // the page after success, early return or failure alike.
        fun `setup$lambda$35$gen_onUploadCloud_fn`(saveCloudId: KFunction<Number>, normalizeCloudSave: KFunction<Any>, patchLocalCloudBinding: KFunction<Boolean>, saveLocalId: KFunction<String>, saveId: KFunction<Number>, saveUpdatedAt: KFunction<String>, upsertCloudSaveState: KFunction<Unit>, lt: KFunction<String>, saveCharacterId: KFunction<Number>, characterId: Ref<Number>, saveName: KFunction<String>, saveMemory: KFunction<Any>, saveChatHistory: KFunction<UTSArray<Any>>, saveGameState: KFunction<Any>, normalizeCloudSaveList: KFunction<UTSArray<Any>>, loadAll: KFunction<UTSPromise<Unit>>, save: Any): UTSPromise<Unit> {
            val saveCloudId = saveCloudId as (Any) -> Number
            val normalizeCloudSave = normalizeCloudSave as (Any?) -> Any?
            val patchLocalCloudBinding = patchLocalCloudBinding as (String, Number, String) -> Boolean
            val saveLocalId = saveLocalId as (Any) -> String
            val saveId = saveId as (Any) -> Number
            val saveUpdatedAt = saveUpdatedAt as (Any) -> String
            val upsertCloudSaveState = upsertCloudSaveState as (Any) -> Unit
            val lt = lt as (String, String) -> String
            val saveCharacterId = saveCharacterId as (Any) -> Number
            val saveName = saveName as (Any, String) -> String
            val saveMemory = saveMemory as (Any) -> Any
            val saveChatHistory = saveChatHistory as (Any) -> UTSArray<Any>
            val saveGameState = saveGameState as (Any) -> Any
            val normalizeCloudSaveList = normalizeCloudSaveList as (Any?) -> UTSArray<Any>
            val loadAll = loadAll as () -> UTSPromise<Unit>
            return wrapUTSPromise(suspend w@{
                try {
                    // The bound path uses the existing cloud id and never calls createSave, so it
                    // does not take a new cloud slot.
                    if (saveCloudId(save) > 0) {
                        val updatedRaw = await(updateSave(saveCloudId(save), object : UTSJSONObject() {
                            var name = saveName(save, lt("\u672a\u547d\u540d\u5b58\u6863", "Unnamed Save"))
                            var memory = saveMemory(save)
                            var chat_history = saveChatHistory(save)
                            var game_state = saveGameState(save)
                        }))
                        // The reply may be wrapped, and normalizeCloudSave unwraps it. When the
                        // reply cannot be read, the binding's updated_at is not refreshed, but the
                        // success toast still shows.
                        val updated = normalizeCloudSave(updatedRaw as Any)
                        if (updated != null) {
                            patchLocalCloudBinding(saveLocalId(save), saveId(updated), saveUpdatedAt(updated))
                            upsertCloudSaveState(updated)
                            console.log("[save.upload] update ok local=" + saveLocalId(save) + " cloud=" + saveId(updated).toString(10))
                        }
                        uni_showToast(ShowToastOptions(title = lt("\u4e91\u7aef\u5df2\u66f4\u65b0", "Cloud save updated"), icon = "success"))
                        return@w
                    }
                    val localId = saveLocalId(save)
                    val ownCharacterId = saveCharacterId(save)
                    // The save's own character id takes priority. For example, own 0 with page
                    // character 12 uploads under 12, while own 0 with page character 0 stops at
                    // the incomplete-info toast.
                    val targetCharacterId = if (ownCharacterId > 0) ownCharacterId else characterId.value
                    if (localId == "" || targetCharacterId <= 0) {
                        uni_showToast(ShowToastOptions(title = lt("\u672c\u5730\u5b58\u6863\u4fe1\u606f\u4e0d\u5b8c\u6574", "Local save info is incomplete"), icon = "none"))
                        return@w
                    }
                    val name = saveName(save, lt("\u672a\u547d\u540d\u5b58\u6863", "Unnamed Save"))
                    val memory = saveMemory(save)
                    val chatHistory = saveChatHistory(save)
                    val gameStateData = saveGameState(save)
                    val createdRaw = await(createSave(CreateSaveParams(targetCharacterId, name, chatHistory, memory, gameStateData)))
                    val created = normalizeCloudSave(createdRaw as Any)
                    var bound = false
                    if (created != null) {
                        // The binding first tries the id and timestamp taken from the createSave
                        // reply itself.
                        bound = patchLocalCloudBinding(localId, saveId(created), saveUpdatedAt(created))
                        upsertCloudSaveState(created)
                    }
                    if (!bound) {
                        // Find the new save in the refreshed list by character and name; with no match nothing is bound
                        val listRaw = await(getSaves(targetCharacterId))
                        val list = normalizeCloudSaveList(listRaw)
                        var matched: Any? = null
                        var i: Number = 0
                        while (i < list.length) {
                            val item = list[i]
                            if (numberEquals(saveCharacterId(item), targetCharacterId) && saveName(item, "") == name) {
                                matched = item
                                break
                            }
                            i++
                        }
                        if (matched != null) {
                            bound = patchLocalCloudBinding(localId, saveId(matched), saveUpdatedAt(matched))
                            upsertCloudSaveState(matched)
                        }
                    }
                    // At this point the cloud save exists but is not bound to the local one. Until
                    // that is resolved it appears in the cloud-only list.
                    if (!bound) {
                        uni_showToast(ShowToastOptions(title = lt("\u4e0a\u4f20\u6210\u529f\uff0c\u4f46\u672c\u5730\u7ed1\u5b9a\u5931\u8d25\uff0c\u8bf7\u4e0b\u62c9\u5237\u65b0", "Upload succeeded but local binding failed. Pull to refresh."), icon = "none"))
                        console.log("[save.upload] create bind failed local=" + localId + " char=" + targetCharacterId.toString(10))
                        return@w
                    }
                    uni_showToast(ShowToastOptions(title = lt("\u5df2\u4e0a\u4f20\u4e91\u7aef", "Uploaded to cloud"), icon = "success"))
                    console.log("[save.upload] create ok local=" + localId + " char=" + targetCharacterId.toString(10))
                } catch (e: Throwable) {
                    // The message is read as a field of the exception. An empty message shows no
                    // toast but is still logged.
                    val message = toText(readField(e, "message"))
                    if (message != "") {
                        uni_showToast(ShowToastOptions(title = message, icon = "none"))
                    }
                    console.log("[save.upload] exception=" + message)
                } finally {
                    // Because this is in finally, the reload also runs after the early returns
                    // inside the try block.
                    await(loadAll())
                }
            })
        }
        // After confirmation it deletes only the local record, shows a toast and starts a reload
        // without waiting for it. A bound cloud copy is kept and then appears in the cloud-only
        // list, because no local save references its id any more.
        fun `setup$lambda$35$gen_onDeleteLocal_fn`(lt: KFunction<String>, saveName: KFunction<String>, saveLocalId: KFunction<String>, loadAll: KFunction<UTSPromise<Unit>>, save: Any) {
            val lt = lt as (String, String) -> String
            val saveName = saveName as (Any, String) -> String
            val saveLocalId = saveLocalId as (Any) -> String
            val loadAll = loadAll as () -> UTSPromise<Unit>
            uni_showModal(ShowModalOptions(title = lt("\u5220\u9664\u672c\u5730\u5b58\u6863", "Delete Local Save"), content = lt("\u786e\u5b9a\u5220\u9664\u672c\u5730\u5b58\u6863", "Delete local save") + "\u300c" + saveName(save, lt("\u672a\u547d\u540d\u5b58\u6863", "Unnamed Save")) + "\u300d" + lt("\u5417\uff1f", "?"), success = fun(res: UniShowModalResult) {
                if (!readBool(res, "confirm")) {
                    return
                }
                deleteLocalSave(saveLocalId(save))
                uni_showToast(ShowToastOptions(title = lt("\u672c\u5730\u5b58\u6863\u5df2\u5220\u9664", "Local save deleted"), icon = "success"))
                loadAll()
            }))
        }
        // Asks for confirmation before calling doDeleteCloud with the ids unchanged. The id checks
        // happen in doDeleteCloud, after the modal.
        fun `setup$lambda$35$gen_onDeleteCloud_fn`(lt: KFunction<String>, doDeleteCloud: KFunction<UTSPromise<Unit>>, cloudId: Number?, localId: String?) {
            val lt = lt as (String, String) -> String
            val doDeleteCloud = doDeleteCloud as (Number?, String?) -> UTSPromise<Unit>
            uni_showModal(ShowModalOptions(title = lt("\u5220\u9664\u4e91\u7aef\u5b58\u6863", "Delete Cloud Save"), content = lt("\u786e\u5b9a\u5220\u9664\u8be5\u4e91\u7aef\u5b58\u6863\u5417\uff1f", "Are you sure to delete this cloud save?"), success = fun(res: UniShowModalResult) {
                if (!readBool(res, "confirm")) {
                    return
                }
                doDeleteCloud(cloudId, localId)
            }))
        }
        // Built once on first access by combining this page's table with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // A getter, so each read builds a new map. In this file it is read only inside the lazy
        // styles above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _uM(".save-list-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#f2f6f3"), ".save-list-page.dark" to _uM("backgroundColor" to "#131a17")),
                    "status-bar" to _uM("" to _uM("backgroundColor" to "#eef4f0"), ".page.save-list-page.dark " to _uM("backgroundColor" to "#1d2924", "borderBottomColor" to "#2e4139")),
                    "nav-bar" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "height" to "96rpx", "backgroundColor" to "#eef4f0", "borderBottomWidth" to "1rpx", "borderBottomColor" to "#d7e3db", "borderBottomStyle" to "solid"), ".page.save-list-page.dark " to _uM("backgroundColor" to "#1d2924", "borderBottomColor" to "#2e4139")),
                    "nav-left" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "nav-back-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "nav-title" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26"), ".page.save-list-page.dark " to _uM("color" to "#e7f0eb")),
                    "nav-right" to _pS(_uM("width" to "80rpx")),
                    "content" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".page.save-list-page.dark " to _uM("backgroundColor" to "#131a17")),
                    "quota-card" to _uM("" to _uM("marginTop" to "20rpx", "marginRight" to "32rpx", "marginBottom" to "8rpx", "marginLeft" to "32rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#edf4ef", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx"), ".page.save-list-page.dark " to _uM("backgroundColor" to "#1d2924")),
                    "quota-title" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#6d7f75"), ".page.save-list-page.dark " to _uM("color" to "#7f9287")),
                    "quota-value" to _uM("" to _uM("fontSize" to "40rpx", "color" to "#2f5d50", "fontWeight" to "700", "marginTop" to "6rpx", "marginRight" to 0, "marginBottom" to "6rpx", "marginLeft" to 0), ".page.save-list-page.dark " to _uM("color" to "#e7f0eb")),
                    "quota-desc" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#7f9287", "lineHeight" to 1.5), ".page.save-list-page.dark " to _uM("color" to "#7f9287")),
                    "section" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")),
                    "section-title" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26", "marginBottom" to "16rpx"), ".page.save-list-page.dark " to _uM("color" to "#e7f0eb")),
                    "save-item" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#edf4ef", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx", "marginBottom" to "14rpx", "boxShadow" to "0 2rpx 10rpx rgba(0, 0, 0, 0.03)"), ".page.save-list-page.dark " to _uM("backgroundColor" to "#1d2924")),
                    "save-item-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "save-icon-wrap" to _uM("" to _uM("width" to "68rpx", "height" to "68rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#dfe9e3", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "16rpx"), ".cloud-only" to _uM("backgroundColor" to "#e2e8f0")),
                    "save-icon" to _pS(_uM("width" to "30rpx", "height" to "30rpx")),
                    "save-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                    "save-name-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "4rpx", "minWidth" to 0)),
                    "save-name" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "27rpx", "fontWeight" to "400", "color" to "#1f2b26", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis"), ".page.save-list-page.dark " to _uM("color" to "#e7f0eb")),
                    "save-time" to _uM("" to _uM("fontSize" to "21rpx", "color" to "#7f9287"), ".page.save-list-page.dark " to _uM("color" to "#7f9287")),
                    "save-badge" to _uM("" to _uM("flexShrink" to 0, "paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#eceff1", "marginLeft" to "10rpx"), ".cloud" to _uM("backgroundColor" to "#e2ede6")),
                    "save-badge-text" to _uM("" to _uM("fontSize" to "20rpx", "color" to "#6d7f75"), ".page.save-list-page.dark " to _uM("color" to "#7f9287")),
                    "save-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginLeft" to "12rpx", "flexWrap" to "wrap", "justifyContent" to "flex-end")),
                    "save-action-btn" to _uM("" to _uM("paddingTop" to "10rpx", "paddingRight" to "18rpx", "paddingBottom" to "10rpx", "paddingLeft" to "18rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#23614f", "marginLeft" to "8rpx", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "8rpx"), ".rename" to _uM("backgroundColor" to "#3a6f63"), ".upload" to _uM("backgroundColor" to "#3a6f63"), ".cloud-delete" to _uM("backgroundColor" to "#506482"), ".delete" to _uM("backgroundColor" to "#fef2f2", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")),
                    "save-action-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#ffffff", "fontWeight" to "700")),
                    "save-action-upload-text" to _pS(_uM("fontSize" to "20rpx", "color" to "#ffffff", "fontWeight" to "700")),
                    "save-delete-icon" to _pS(_uM("width" to "26rpx", "height" to "26rpx")),
                    "empty-state" to _uM("" to _uM("alignItems" to "center", "paddingTop" to "120rpx", "paddingRight" to "64rpx", "paddingBottom" to "120rpx", "paddingLeft" to "64rpx"), ".small" to _uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "alignItems" to "flex-start")),
                    "empty-desc" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#7f9287"), ".page.save-list-page.dark " to _uM("color" to "#7f9287"))
                )
            }
        // Empty option maps: the page declares no props, emits, injections or child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

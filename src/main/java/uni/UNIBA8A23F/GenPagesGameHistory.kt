/*
 * setup builds a chain of small function objects, each handed the refs and other functions it
 * needs, and returns a render function that lists the story entries, each with a delete button,
 * plus an export button in the header. onLoad settles which save the page works on by putting its
 * local_id into the shared currentLocalId holder. resolveCurrentSave reads that holder on every
 * call, so loading, deleting and naming the export each look the save up again. onShow refills
 * historyList from that save, and the render reads only historyList. Export runs as a promise
 * chain: build the text from historyList, write it to a file, then pass the file's path to the
 * system share sheet.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.shareWithSystem
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions

/**
 * Story history of the current save: the story entries of its chat history, deleting one, and
 * exporting them to a text file that is then shared.
 */
open class GenPagesGameHistory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesGameHistory) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGameHistory
            val _cache = __ins.renderCache
            // Starts at 0 and gets the real height in onLoad; the render passes it to panelChrome.
            val statusBarHeight = ref<Number>(0)
            val isDarkMode = computed(fun(): Boolean {
                return themeState.mode == "dark"
            })
            val historyList = ref(UTSArray<HistoryEntry>())
            // A mutable holder rather than a plain String, so the value onLoad writes later is
            // seen by the function objects that captured the holder now; "" means no id is known.
            val currentLocalId = ObjectRef<String>()
            currentLocalId.element = ""
            val lt = LtFn
            val iconByTheme = IconByThemeFn(isDarkMode)
            val decodeQueryValue = DecodeQueryValueFn
            val goBack = GoBackFn
            val resolveCurrentSave = ResolveCurrentSaveFn(currentLocalId)
            val pickHistoryArray = PickHistoryArrayFn
            val normalizeHistoryText = NormalizeHistoryTextFn
            // Built in dependency order, since each object takes bound references to the ones
            // created above it.
            val loadHistory = LoadHistoryFn(resolveCurrentSave::invoke, historyList, pickHistoryArray::invoke, normalizeHistoryText::invoke)
            val historyContent = HistoryContentFn
            val onDeleteHistory = OnDeleteHistoryFn(historyList, lt::invoke, resolveCurrentSave::invoke, currentLocalId, loadHistory::invoke)
            val pad2 = Pad2Fn
            val sanitizeFileName = SanitizeFileNameFunction
            val buildExportFileName = BuildExportFileNameFn(resolveCurrentSave::invoke, sanitizeFileName::invoke, pad2::invoke)
            val buildExportFilePath = BuildExportFilePathFn(buildExportFileName::invoke)
            val buildExportText = BuildExportTextFn(lt::invoke, historyList)
            val exportHistoryToTxt = ExportHistoryToTxtFn(buildExportFilePath::invoke)
            val shareExportedFile = ShareExportedFileFunction
            val isShareCanceled = IsShareCanceledFn
            val onExportHistory = OnExportHistoryFn(historyList, lt::invoke, buildExportText::invoke, exportHistoryToTxt::invoke, shareExportedFile::invoke, isShareCanceled::invoke)
            onLoad(fun(query: OnLoadOptions) {
                statusBarHeight.value = getStatusBarHeight()
                currentLocalId.element = decodeQueryValue(toText(readField(query, "local_id")))
                // Without a query id, the history is the current save's.
                if (currentLocalId.element == "") {
                    currentLocalId.element = toText(readField(gameState.currentSave, "local_id"))
                }
            })
            // Also runs right after onLoad, so the list is built on open and again on return.
            onShow(fun() {
                initTheme()
                loadHistory()
            })
            return fun(): Any? {
                // The promise returned by onExportHistory is not awaited by the click handler.
                val exportButton = _cE("text", _uM("class" to "nav-right btn", "onClick" to onExportHistory), _tD(lt("导出", "Export")), 1)
                return _cE("view", _uM("class" to _nC(_uA("page", _uM("dark" to isDarkMode.value)))), _uA(
                    GenPagesGamePanelInventory.panelChrome(statusBarHeight.value, lt("剧情回顾", "Story History"), iconByTheme("arrow-left"), goBack, exportButton),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        if (historyList.value.length > 0) {
                            // The key is the entry's chatIndex, its position in chat_history,
                            // which differs between entries; the index passed to delete is the
                            // position in historyList instead.
                            _cE(Fragment, null, RenderHelpers.renderList(historyList.value) { item, index, _, _ ->
                                _cE("view", _uM("class" to "card-item", "key" to item.chatIndex), _uA(
                                    _cE("text", _uM("class" to "card-desc"), _tD(historyContent(item)), 1),
                                    _cE("text", _uM("class" to "btn", "onClick" to fun() { onDeleteHistory(index) }), _tD(lt("删除", "Delete")), 1)
                                ))
                            })
                        } else {
                            _cE("text", _uM("class" to "empty-text"), _tD(lt("暂无剧情记录", "No story yet")), 1)
                        }
                    ))
                ))
            }
        }
        // These helpers forward to the inventory panel page's versions, so both pages localize
        // text, pick themed icons and navigate back the same way.
        fun `setup$lambda$12$gen_lt_fn`(zhText: String, enText: String): String {
            return GenPagesGamePanelInventory.gen_lt_fn(zhText, enText)
        }
        fun `setup$lambda$12$gen_iconByTheme_fn`(isDarkMode: ComputedRef<Boolean>, iconName: String): String {
            return GenPagesGamePanelInventory.gen_iconByTheme_fn(isDarkMode, iconName)
        }
        fun `setup$lambda$12$gen_decodeQueryValue_fn`(value: String): String {
            return decodeQueryValue(value)
        }
        fun `setup$lambda$12$gen_goBack_fn`() {
            GenPagesGamePanelInventory.gen_goBack_fn()
        }
        // The stored save of the page's id, else the current save.
        fun `setup$lambda$12$gen_resolveCurrentSave_fn`(currentLocalId: ObjectRef<String>): Any? {
            return (if (currentLocalId.element != "") getLocalSave(currentLocalId.element) else null) ?: gameState.currentSave
        }
        // A bare array, or the chat_history of a save (a copy when read from a save object).
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$12$gen_pickHistoryArray_fn`(payload: Any?): UTSArray<Any?> {
            val list = if (UTSArray.isArray(payload)) payload else readField(payload, "chat_history")
            // Anything that is not an array, such as a save with no chat_history, gives an empty
            // list, and the page shows its empty text.
            return if (UTSArray.isArray(list)) list as UTSArray<Any?> else UTSArray<Any?>()
        }
        // Story text stored as a JSON reply object shows its "reply" text.
        fun `setup$lambda$12$gen_normalizeHistoryText_fn`(value: String): String {
            val reply = readField(value, "reply")
            // When reply is not a string, the raw value is kept; both paths are trimmed, so " hi "
            // becomes "hi".
            return (if (UTSAndroid.`typeof`(reply) == "string") reply as String else value).trim()
        }
        // The story entries are the non-blank assistant messages; chatIndex is the position in
        // chat_history, user messages included.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$12$gen_loadHistory_fn`(resolveCurrentSave: KFunction<Any?>, historyList: Ref<UTSArray<HistoryEntry>>, pickHistoryArray: KFunction<UTSArray<Any?>>, normalizeHistoryText: KFunction<String>) {
            val history = (pickHistoryArray as (Any?) -> UTSArray<Any?>)((resolveCurrentSave as () -> Any?)())
            val entries = UTSArray<HistoryEntry>()
            // The index is taken before filtering, so for a history of user, assistant, user,
            // assistant the entries get chatIndex 1 and 3.
            history.forEachIndexed { index, item ->
                if (isVectorizableHistoryEntry(item)) {
                    entries.push(HistoryEntry((normalizeHistoryText as (String) -> String)(toText(readField(item, "content"))), index))
                }
            }
            // Assigning a new array to the ref makes the render run again with the new entries.
            historyList.value = entries
        }
        fun `setup$lambda$12$gen_historyContent_fn`(item: HistoryEntry): String {
            return item.content
        }
        // Removes the message of entry index from the save's chat history after a confirm. Later
        // messages move up one place, so the RAG entries of the save are reconciled with it.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$12$gen_onDeleteHistory_fn`(historyList: Ref<UTSArray<HistoryEntry>>, lt: KFunction<String>, resolveCurrentSave: KFunction<Any?>, currentLocalId: ObjectRef<String>, loadHistory: KFunction<Unit>, index: Number) {
            val text = lt as (String, String) -> String
            // Ignores an index outside the list currently shown.
            if (index < 0 || index >= historyList.value.length) {
                return
            }
            // Read before the modal opens, so the message chosen is the one shown when the button
            // was tapped.
            val chatIndex = historyList.value[index].chatIndex
            uni_showModal(ShowModalOptions(title = text("确认删除", "Confirm Deletion"), content = text("删除后无法恢复，确定删除这段剧情吗？", "This cannot be undone. Delete this part of the story?"), success = fun(res) {
                if (!readBool(res, "confirm")) {
                    return
                }
                // The history is read again at confirm time, not taken from historyList.
                val history = `setup$lambda$12$gen_pickHistoryArray_fn`((resolveCurrentSave as () -> Any?)())
                // Stops without change when the history has become shorter than the stored
                // position.
                if (chatIndex >= history.length) {
                    return
                }
                // Removes one message in place; for chatIndex 3 in a history of 5, the old message
                // at 4 moves to 3.
                history.splice(chatIndex, 1)
                // A null result ends the handler with no save change, no reload and no toast.
                val saved = updateLocalSave(currentLocalId.element, _uO("chat_history" to history)) ?: return
                setCurrentSave(saved)
                // Run after the splice, so the RAG entries are matched against the shortened
                // history under the key built from the saved save's local_id and character_id.
                reconcileRagEntries(buildStoreKey(saved.local_id, saved.character_id), history)
                (loadHistory as () -> Unit)()
                uni_showToast(ShowToastOptions(title = text("已删除", "Deleted"), icon = "none"))
            }))
        }
        fun `setup$lambda$12$gen_pad2_fn`(value: Number): String {
            // 7 becomes "07"; values with two or more digits are unchanged.
            return value.toString(10).padStart(2, "0")
        }
        // Characters a file name cannot hold, and whitespace, become "_".
        fun `setup$lambda$12$gen_sanitizeFileName_fn`(fileName: String): String {
            // Trimming first keeps edge spaces from becoming underscores, and each run of such
            // characters becomes a single "_", so "My Save/1" gives "My_Save_1".
            return fileName.trim().replace(UTSRegExp("[\\\\/:*?\"<>|\\s]+", "g"), "_")
        }
        // "<save name>_<yyyyMMdd>_<HHmmss>.txt" in local time.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$12$gen_buildExportFileName_fn`(resolveCurrentSave: KFunction<Any?>, sanitizeFileName: KFunction<String>, pad2: KFunction<String>): String {
            val pad = pad2 as (Number) -> String
            val now = Date()
            val name = (sanitizeFileName as (String) -> String)(toText(readField((resolveCurrentSave as () -> Any?)(), "name")))
            // getMonth counts from 0, hence the +1; an empty sanitized name falls back to
            // "history".
            return (if (name != "") name else "history") + "_" + now.getFullYear().toString(10) + pad(now.getMonth() + 1) + pad(now.getDate()) + "_" + pad(now.getHours()) + pad(now.getMinutes()) + pad(now.getSeconds()) + ".txt"
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$12$gen_buildExportFilePath_fn`(buildExportFileName: KFunction<String>): String {
            // The file name is appended to env.USER_DATA_PATH as it stands; no separator is
            // inserted here.
            return env.USER_DATA_PATH + (buildExportFileName as () -> String)()
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$12$gen_buildExportText_fn`(lt: KFunction<String>, historyList: Ref<UTSArray<HistoryEntry>>): String {
            // Output is the localized heading, a blank line, then each entry numbered from 1 and
            // followed by a blank line, such as "1. text".
            var text = (lt as (String, String) -> String)("剧情回顾", "Story History") + "\n\n"
            historyList.value.forEachIndexed { index, item ->
                text += (index + 1).toString() + ". " + item.content + "\n\n"
            }
            return text
        }
        // Writes the text to a new file and resolves with its path.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$12$gen_exportHistoryToTxt_fn`(buildExportFilePath: KFunction<String>, content: String): UTSPromise<String> {
            return UTSPromise(fun(resolve, reject) {
                // The path, and so its time stamp, is built when the promise starts, right before
                // the write.
                val path = (buildExportFilePath as () -> String)()
                getFileSystemManager().writeFile(WriteFileOptions(filePath = path, data = content, encoding = "utf-8", success = fun(_) { resolve(path) }, fail = fun(err) { reject(err) }))
            })
        }
        // fileName is the full path of the exported file.
        fun `setup$lambda$12$gen_shareExportedFile_fn`(fileName: String): UTSPromise<Unit> {
            return UTSPromise(fun(resolve, reject) {
                // The single exported file is shared by its path as a file, not as text.
                shareWithSystem(ShareWithSystemOptions(type = "file", filePaths = _uA(fileName), success = fun(_) { resolve(Unit) }, fail = fun(err) { reject(err) }))
            })
        }
        // The share sheet reports a cancel with errCode 1310600.
        fun `setup$lambda$12$gen_isShareCanceled_fn`(error: Any): Boolean {
            // An error without errCode reads as 0, so it counts as a real failure, not a cancel.
            return numberEquals(toInt(readField(error, "errCode"), 0), 1310600)
        }
        // A cancelled share stays silent; any other share failure names where the file was saved.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$12$gen_onExportHistory_fn`(historyList: Ref<UTSArray<HistoryEntry>>, lt: KFunction<String>, buildExportText: KFunction<String>, exportHistoryToTxt: KFunction<UTSPromise<String>>, shareExportedFile: KFunction<UTSPromise<Unit>>, isShareCanceled: KFunction<Boolean>): UTSPromise<Unit> {
            val text = lt as (String, String) -> String
            return wrapUTSPromise(suspend w@{
                // Checks the list already on screen; the save is not read again here.
                if (numberEquals(historyList.value.length, 0)) {
                    uni_showToast(ShowToastOptions(title = text("暂无可导出的剧情", "No story to export"), icon = "none"))
                    return@w
                }
                // Any write failure ends the export with a toast, and sharing is never tried.
                val path = try {
                    await((exportHistoryToTxt as (String) -> UTSPromise<String>)((buildExportText as () -> String)()))
                } catch (e: Throwable) {
                    uni_showToast(ShowToastOptions(title = text("导出失败", "Export failed"), icon = "none"))
                    return@w
                }
                try {
                    await((shareExportedFile as (String) -> UTSPromise<Unit>)(path))
                } catch (e: Throwable) {
                    // Reached only after the file was written, so the toast can name its path.
                    if (!(isShareCanceled as (Any) -> Boolean)(e)) {
                        uni_showToast(ShowToastOptions(title = text("分享失败，文件已保存：", "Share failed; the file is saved at ") + path, icon = "none"))
                    }
                }
            })
        }
        // Built on first access by merging the inventory panel page's styles with the app styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesGamePanelInventory.styles0), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits or injections.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

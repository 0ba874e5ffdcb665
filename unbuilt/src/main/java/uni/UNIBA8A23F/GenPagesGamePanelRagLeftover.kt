/*
 * Builds a uni-app x page that shows the memory RAG switch, its topK, score threshold and timeout
 * settings, and a paged list of stored vectors for one save folder. The companion's setup returns
 * the render function, and the closures it defines share storeKey, the folder number, the
 * queryRequestId counter and the enabledFlag and syncing flags. onLoad reads storeKey and store
 * from the route, then onLoad and onShow both run the same chain through loadPage: base info,
 * settings, pinning the key, the entry list and, when enabled, a scheduled vector backfill.
 * Toggling loads the stored settings, changes enabled and saves them, then re-reads the settings
 * and reloads the list, and it schedules or cancels the backfill for the key. The render function
 * reads refs, sends clicks to these closures and writes typed text into the setting refs.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * Leftover of the GenPagesGamePanelRag merge, kept out of the build. It holds the parts of the
 * first-commit base version that the built class (GenPagesGamePanelRag.kt) does not use: its
 * helpers written against RagPageEntry, VectorStoreClient, RagSettingsStorage,
 * VectorIntegrityService, GameStorage, toStoreKey and normalizeText (declared nowhere), its
 * original query handling and its inline render, plus the repeated declarations of the pieces.
 */
/**
 * Page that shows and edits the memory RAG settings and the local vector list for one save.
 */
open class GenPagesGamePanelRag : Page {
    /**
     * The page declares no fields of its own, and its behaviour comes from the companion's setup
     * and styles.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Builds the per-page state and returns the render function. Every ref and local var below
        // belongs to one page instance.
        var setup: (__props: GenPagesGamePanelRag) -> Any? = fun(__props): Any? {
            // Returns fallback for null or for text parseFloat cannot read. "0.75x" yields 0.75,
            // while "abc" yields the fallback.
            fun gen_toBoundNumber_fn(value: Any?, fallback: Number): Number {
                if (value == null) {
                    return fallback
                }
                // The value goes through toString first, so a stored Number 0.6 becomes "0.6" and
                // parses back to 0.6, while a Boolean true becomes "true" and gets the fallback.
                val parsed = parseFloat(value.toString())
                if (isNaN(parsed)) {
                    return fallback
                }
                // No range is applied, so "-5" returns -5 and "1e9" returns 1000000000.
                return parsed
            }
            val toBoundNumber = ::gen_toBoundNumber_fn
            // Integer variant. parseInt truncates, so "4.9" gives 4 and "12abc" gives 12. Null or
            // non-numeric text gives the fallback.
            fun gen_toBoundInt_fn(value: Any?, fallback: Number): Number {
                if (value == null) {
                    return fallback
                }
                // As in the float variant, the value passes through toString, so a stored 4.5
                // comes back as 4 and a stored 4 stays 4.
                val parsed = parseInt(value.toString())
                if (isNaN(parsed)) {
                    return fallback
                }
                return parsed
            }
            val toBoundInt = ::gen_toBoundInt_fn
            fun gen_iconByTheme_fn(): String {
                // The render calls this on every pass, so the title icon follows isDark without a
                // reload.
                return if (isDark.value) {
                    "/static/ui/theme/dark/ic-rag.svg"
                } else {
                    "/static/ui/theme/light/ic-rag.svg"
                }
            }
            val iconByTheme = ::gen_iconByTheme_fn
            // A storeKey from the route or an earlier toggle wins. Otherwise the key comes from
            // the folder number, which stays 0 when the route gave none or an unparsable one.
            fun gen_currentStoreKey_fn(): String {
                if (storeKey != "") {
                    return storeKey
                }
                return toStoreKey("", currentStoreFolder)
            }
            val currentStoreKey = ::gen_currentStoreKey_fn
            fun gen_decodeQueryValue_fn(value: Any?): String {
                // Null becomes "", which onLoad treats as no value: an empty storeKey leaves the
                // key to the folder, and an empty store leaves the folder unchanged.
                if (value == null) {
                    return ""
                }
                val text = value.toString()
                try {
                    // Text that cannot be decoded, such as a malformed percent sequence, is
                    // returned as received, so a bad query value cannot abort onLoad.
                    return decodeURIComponent(text) ?: text
                }
                 catch (e: Throwable) {
                    return text
                }
            }
            val decodeQueryValue = ::gen_decodeQueryValue_fn
            // Fills the save name, dimension and stored count that the status section shows.
            fun gen_refreshBaseInfo_fn() {
                // Same key rule as currentStoreKey, written inline.
                val key = if (storeKey != "") {
                    storeKey
                } else {
                    toStoreKey("", currentStoreFolder)
                }
                // These reads sit outside any try, so a throw from GameStorage or
                // VectorStoreClient leaves loadPage before the settings and entries are loaded.
                saveName.value = normalizeText(GameStorage.getSaveName())
                dimension.value = VectorStoreClient.getDimension(key)
                storedCount.value = VectorStoreClient.getStoredCount(key)
            }
            val refreshBaseInfo = ::gen_refreshBaseInfo_fn
            fun gen_loadRagSettingsLocal_fn() {
                // The flag is raised before the id is taken and before the read, so it stays up
                // for the whole read, even when the read throws.
                settingsLoading.value = true
                // Each read takes a new id. handleEnabledSwitch also bumps the counter, which
                // marks any read begun before a toggle as stale.
                val requestId = queryRequestId + 1
                // Example: with the counter at 3 this call stores 4, and if a toggle moves the
                // counter to 5 before the check below, 4 differs from 5 and these results are
                // dropped.
                queryRequestId = requestId
                try {
                    // The key is derived again on each read, so a storeKey pinned since the last
                    // call is the one used.
                    val settings = RagSettingsStorage.loadSettings(currentStoreKey())
                    // The loaded values are applied only if no later read or toggle has changed
                    // queryRequestId since this call took its id.
                    if (!numberEquals(requestId, queryRequestId)) {
                        // Returning from inside the try still runs the finally, which leaves
                        // settingsLoading as it is because the ids differ.
                        return
                    }
                    // enabled is copied as stored, with no fallback, unlike the three numeric
                    // fields.
                    ragEnabled.value = settings.enabled
                    // The numbers go into the text refs that the inputs bind: topK 4 gives "4",
                    // scoreThreshold 0.6 gives "0.6", and a null timeoutMs gives "1500".
                    topK.value = toBoundInt(settings.topK, 4).toString(10)
                    threshold.value = toBoundNumber(settings.scoreThreshold, 0.6).toString(10)
                    timeoutMs.value = toBoundInt(settings.timeoutMs, 1500).toString(10)
                }
                catch (e: Throwable) {
                    // 读取失败时保留当前显示的设置
                }
                finally{
                    // Only the newest request clears the loading flag, so an older call finishing
                    // cannot unlock the switch while a newer read is pending.
                    if (numberEquals(requestId, queryRequestId)) {
                        settingsLoading.value = false
                    }
                }
            }
            val loadRagSettingsLocal = ::gen_loadRagSettingsLocal_fn
            // Reloads the entries for the current key, resets the pager and refreshes both counts.
            // applyEnabledState, onEnabledSwitch and loadPage all call it.
            fun gen_loadEntryList_fn() {
                // The key is read once, so the list and the stored count below describe the same
                // key.
                val key = currentStoreKey()
                try {
                    // If listing fails, the page shows the empty state rather than entries from a
                    // previous key.
                    entries.value = VectorStoreClient.listEntries(key)
                }
                catch (e: Throwable) {
                    entries.value = UTSArray<RagPageEntry>()
                }
                // vectorCount counts the listed entries, while storedCount is read from the store
                // itself. Both are shown and need not match.
                vectorCount.value = entries.value.length
                // Every reload returns to page 1, so currentPage never points past a list that has
                // shrunk.
                currentPage.value = 1
                // This read is outside the try, so a store error here propagates even after the
                // list has fallen back to empty.
                storedCount.value = VectorStoreClient.getStoredCount(key)
            }
            val loadEntryList = ::gen_loadEntryList_fn
            fun gen_roleLabel_fn(role: String): String {
                // Only the exact text "assistant" takes the first branch, and any other role,
                // including "" or "Assistant", takes the player branch.
                return if (role == "assistant") {
                    lt("助手", "Assistant")
                } else {
                    lt("玩家", "Player")
                }
            }
            val roleLabel = ::gen_roleLabel_fn
            fun gen_formatFloat_fn(value: Number): String {
                // Four decimals, so 0.123456 shows as "0.1235".
                return value.toFixed(4)
            }
            val formatFloat = ::gen_formatFloat_fn
            fun gen_formatVectorPreview_fn(vector: UTSArray<Number>?): String {
                // Null and empty both give "[]", so a row cannot tell a missing vector from an
                // empty one.
                if (vector == null || numberEquals(vector.length, 0)) {
                    return "[]"
                }
                // Shows at most the first 8 components. [0.1, 0.25, 1] becomes "[0.1000, 0.2500,
                // 1.0000]", and a 9th component or more adds ", ...".
                val preview = vector.slice(0, 8).map(fun(v: Number): String {
                    return formatFloat(v)
                }
                ).join(", ")
                // The suffix tests the full length, so a vector of exactly 8 components prints in
                // full with no suffix.
                val suffix = if (vector.length > 8) {
                    ", ..."
                } else {
                    ""
                }
                return "[" + preview + suffix + "]"
            }
            val formatVectorPreview = ::gen_formatVectorPreview_fn
            fun gen_formatVectorFull_fn(vector: UTSArray<Number>?): String {
                // The detail view prints every component, so a long vector produces a long string.
                if (vector == null || numberEquals(vector.length, 0)) {
                    return "[]"
                }
                val parts = vector.map(fun(v: Number): String {
                    return formatFloat(v)
                }
                )
                return "[" + parts.join(", ") + "]"
            }
            val formatVectorFull = ::gen_formatVectorFull_fn
            // A stored dimension takes precedence over the vector's length. An entry with neither
            // shows "0".
            fun gen_vectorDimensionText_fn(entry: RagPageEntry): String {
                // A stored dimension of 0 is not null, so the row shows "0" even when the vector
                // has components.
                val byEntry = entry.dimension
                if (byEntry != null) {
                    return byEntry.toString(10)
                }
                val vector = entry.vector
                if (vector != null) {
                    return vector.length.toString(10)
                }
                return "0"
            }
            val vectorDimensionText = ::gen_vectorDimensionText_fn
            fun gen_vectorDimText_fn(vector: UTSArray<Number>?): Number {
                // Returns a Number rather than text and ignores entry.dimension, unlike
                // vectorDimensionText.
                if (vector == null) {
                    return 0
                }
                return vector.length
            }
            val vectorDimText = ::gen_vectorDimText_fn
            fun gen_openSettings_fn() {
                // Only the flag changes, and the inputs keep the text last loaded or typed.
                settingsVisible.value = true
            }
            val openSettings = ::gen_openSettings_fn
            fun gen_closeSettings_fn() {
                // Closing does not reset topK, threshold or timeoutMs, so unsaved edits reappear
                // when the modal is reopened, until the next settings read overwrites them.
                settingsVisible.value = false
            }
            val closeSettings = ::gen_closeSettings_fn
            fun gen_resolveSwitchValue_fn(eventOrValue: Any?, fallback: Boolean): Boolean {
                // Accepts either a raw Boolean passed from code or a switch change event. Anything
                // else gets the caller's fallback.
                if (eventOrValue is Boolean) {
                    return eventOrValue
                }
                if (eventOrValue is UniSwitchChangeEvent) {
                    return eventOrValue.detail.value
                }
                // A null, a number or the text "true" all get the fallback.
                return fallback
            }
            val resolveSwitchValue = ::gen_resolveSwitchValue_fn
            fun gen_applyEnabledState_fn(next: Boolean) {
                // A second toggle while one is running returns without touching storage.
                if (enabledFlag) {
                    return
                }
                // The flag is raised before any storage call and lowered in the finally, so a
                // throw cannot leave toggles blocked. The render also reads it for the switch's
                // is-busy class.
                enabledFlag = true
                // The switch moves before the write, so it shows the new state at once, even when
                // the save later fails.
                ragEnabled.value = next
                val key = currentStoreKey()
                try {
                    // Load, change, save: only the enabled field changes, and the stored topK,
                    // threshold and timeout are kept.
                    val current = RagSettingsStorage.loadSettings(key)
                    current.enabled = next
                    RagSettingsStorage.setRagSettings(key, current)
                    // Re-reading after the save makes the displayed fields match storage,
                    // including fallbacks for missing or unreadable values.
                    loadRagSettingsLocal()
                    if (next) {
                        // Turning on schedules a backfill of missing vectors for this key. Turning
                        // off cancels any backfill still scheduled for it.
                        VectorIntegrityService.scheduleSync(key)
                        uni_showToast(ShowToastOptions(title = lt("记忆增强已开启", "Memory RAG enabled"), icon = "none"))
                    } else {
                        VectorIntegrityService.cancelScheduled(key)
                        uni_showToast(ShowToastOptions(title = lt("记忆增强已关闭", "Memory RAG disabled"), icon = "none"))
                    }
                }
                catch (e: Throwable) {
                    // 失败则回滚显示状态
                    ragEnabled.value = !next
                    // The failure toast follows the rollback, and the finally and the list reload
                    // below still run.
                    uni_showToast(ShowToastOptions(title = lt("操作失败", "Action failed"), icon = "none"))
                }
                finally{
                    // syncing is reset here as well, so the next loadPage may schedule a sync even
                    // if one was marked as running.
                    syncing.value = false
                    enabledFlag = false
                }
                // The key is pinned whether or not the save succeeded, so later calls reuse it
                // instead of deriving it again.
                storeKey = key
                // This runs outside the try, so entries and counts refresh on both the success and
                // the failure path.
                loadEntryList()
            }
            val applyEnabledState = ::gen_applyEnabledState_fn
            fun gen_onToggleEnabledButton_fn() {
                if (enabledFlag) {
                    return
                }
                // Flips the current state. Clicks during a running toggle are dropped here and
                // again inside applyEnabledState.
                applyEnabledState(!ragEnabled.value)
            }
            val onToggleEnabledButton = ::gen_onToggleEnabledButton_fn
            // Does the same load, change and save as applyEnabledState, but with no busy flag and
            // no try, so a storage error propagates to the caller and ragEnabled keeps the new
            // value.
            fun gen_onEnabledSwitch_fn(next: Boolean) {
                ragEnabled.value = next
                val key = currentStoreKey()
                val current = RagSettingsStorage.loadSettings(key)
                current.enabled = next
                RagSettingsStorage.setRagSettings(key, current)
                loadRagSettingsLocal()
                if (!next) {
                    // dimension is only set again by refreshBaseInfo. The list reload below
                    // recomputes vectorCount.
                    dimension.value = 0
                    vectorCount.value = 0
                }
                uni_showToast(ShowToastOptions(title = if (next) {
                    lt("记忆增强已开启", "Memory RAG enabled")
                } else {
                    lt("记忆增强已关闭", "Memory RAG disabled")
                }, icon = "none"))
                storeKey = key
                loadEntryList()
            }
            val onEnabledSwitch = ::gen_onEnabledSwitch_fn
            // 刷新存档信息、设置与向量列表；开启时补齐缺失的历史向量
            fun loadPage(silent: Boolean) {
                // Order matters. Settings are read before the sync check below uses ragEnabled.
                // storeKey is fixed before listing, so the list and the sync use the same key.
                refreshBaseInfo()
                loadRagSettingsLocal()
                // Only the first load pins the key, and later loads keep it even if
                // currentStoreFolder changes.
                if (storeKey == "") {
                    storeKey = currentStoreKey()
                }
                loadEntryList()
                // Sync only when enabled. The syncing flag keeps a second load from scheduling
                // while one is already in progress.
                if (!ragEnabled.value || syncing.value) {
                    return
                }
                // The flag is true only while scheduleSync runs, since the finally clears it as
                // soon as that call returns or throws.
                syncing.value = true
                try {
                    VectorIntegrityService.scheduleSync(storeKey)
                }
                catch (e: Throwable) {
                    // The silent call from onShow suppresses the failure toast, so only the onLoad
                    // call reports it.
                    if (!silent) {
                        uni_showToast(ShowToastOptions(title = lt("向量补齐失败", "Vector backfill failed"), icon = "none"))
                    }
                }
                finally{
                    syncing.value = false
                }
            }
            // loadPage runs here and again from onShow, so the page is loaded twice when it first
            // opens.
            onLoad(fun(option: UTSJSONObject){
                // A missing or empty storeKey gives "", which leaves currentStoreKey to derive the
                // key from the folder.
                storeKey = decodeQueryValue(option["storeKey"])
                val storeText = decodeQueryValue(option["store"])
                if (storeText != "") {
                    // A non-numeric store parameter leaves the folder at 0.
                    val parsedStore = parseInt(storeText)
                    if (!isNaN(parsedStore)) {
                        // Example: store=12 sets the folder to 12, and store=3abc sets it to 3,
                        // because parseInt stops at the first non-digit.
                        currentStoreFolder = parsedStore
                    }
                }
                loadPage(false)
            }
            )
            onShow(fun(){
                // The theme is re-initialised on every show, so returning from another page picks
                // up a changed mode.
                initTheme()
                loadPage(true)
            }
            )
            // The render function reads the refs on each call and lays out the header, the status
            // section with the switch and stats, the entry list or empty state with its pager, and
            // then the settings and detail modals, each shown only while its flag is true.
            return fun(): Any? {
                // The root takes the page-dark class only while isDark is true. pageStyle styles
                // the root as well as both modals and their inputs.
                return _cE("view", utsMapOf("class" to normalizeClass(_uA("page", utsMapOf("page-dark" to isDark.value))), "style" to normalizeStyle(pageStyle.value)), _uA(
                    _cE("view", utsMapOf("class" to "status-bar", "style" to normalizeStyle(heightStyle.value)), null, 4),
                    _cE("view", utsMapOf("class" to "page-header", "style" to normalizeStyle(borderStyle.value)), _uA(
                        _cE("view", utsMapOf("class" to "back", "hover-class" to "button-hover", "onClick" to goBack), _uA(
                            _cE("image", utsMapOf("class" to "icon", "src" to "/static/ui/icon-back.svg")),
                            _cE("text", utsMapOf("class" to "back-text"), toDisplayString(lt("返回", "Back")), 1)
                        )),
                        _cE("image", utsMapOf("class" to "title-icon", "src" to iconByTheme()), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", utsMapOf("class" to "title"), "RAG"),
                        _cE("view", utsMapOf("class" to "icon-button", "hover-class" to "button-hover", "onClick" to openSettings), _uA(
                            _cE("image", utsMapOf("class" to "icon", "src" to "/static/ui/game/settings.svg"))
                        ))
                    ), 4),
                    _cE("scroll-view", utsMapOf("scroll-y" to true, "class" to "content"), _uA(
                        _cE("view", utsMapOf("class" to "section"), _uA(
                            _cE("view", utsMapOf("class" to "section-header"), _uA(
                                _cE("text", utsMapOf("class" to "section-title"), toDisplayString(lt("RAG 状态", "RAG status")), 1),
                                _cE("view", utsMapOf("class" to "pill"), _uA(
                                    _cE("text", utsMapOf("class" to "pill-text"), toDisplayString(saveLabel.value), 1)
                                ))
                            )),
                            _cE("view", utsMapOf("class" to "rag-toggle"), _uA(
                                _cE("view", utsMapOf("class" to "rag-toggle-left"), _uA(
                                    _cE("text", utsMapOf("class" to "rag-toggle-title"), toDisplayString(lt("记忆增强", "Memory RAG")), 1),
                                    _cE("text", utsMapOf("class" to "rag-toggle-hint"), toDisplayString(enabledHint.value), 1)
                                )),
                                _cE("view", utsMapOf("class" to normalizeClass(_uA("rag-toggle-switch", utsMapOf("is-busy" to enabledFlag))), "style" to normalizeStyle(toggleStyle.value), "onClick" to onToggleEnabledButton), _uA(
                                    _cE("view", utsMapOf("class" to "rag-toggle-knob", "style" to normalizeStyle(knobStyle.value)), null, 4)
                                ), 14, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", utsMapOf("class" to "stats"), _uA(
                                _cE("view", utsMapOf("class" to "stat"), _uA(
                                    _cE("text", utsMapOf("class" to "stat-k"), toDisplayString(lt("向量数", "Vectors")), 1),
                                    _cE("text", utsMapOf("class" to "stat-v"), toDisplayString(vectorCountText.value), 1)
                                )),
                                _cE("view", utsMapOf("class" to "stat"), _uA(
                                    _cE("text", utsMapOf("class" to "stat-k"), toDisplayString(lt("维度", "Dimension")), 1),
                                    _cE("text", utsMapOf("class" to "stat-v"), toDisplayString(dimensionText.value), 1)
                                )),
                                _cE("view", utsMapOf("class" to "stat"), _uA(
                                    _cE("text", utsMapOf("class" to "stat-k"), toDisplayString(lt("缓存", "Cached")), 1),
                                    _cE("text", utsMapOf("class" to "stat-v"), toDisplayString(storedText.value), 1)
                                ))
                            )),
                            _cE("text", utsMapOf("class" to "hint"), toDisplayString(syncHint.value), 1)
                        )),
                        _cE("view", utsMapOf("class" to "section"), _uA(
                            _cE("view", utsMapOf("class" to "section-header"), _uA(
                                _cE("text", utsMapOf("class" to "section-title"), toDisplayString(lt("本地向量", "Local vectors")), 1)
                            )),
                            _cE("text", utsMapOf("class" to "hint"), toDisplayString(entryHint.value), 1),
                            if (numberEquals(entries.value.length, 0)) {
                                // The empty-state view and the list share one slot, and their
                                // distinct keys make a switch between them replace the node.
                                _cE("view", utsMapOf("key" to 0, "class" to "empty"), _uA(
                                    _cE("text", utsMapOf("class" to "empty-title"), toDisplayString(emptyTitle.value), 1),
                                    _cE("text", utsMapOf("class" to "empty-text"), toDisplayString(emptyHint.value), 1)
                                ))
                            } else {
                                _cE("view", utsMapOf("key" to 1, "class" to "entry-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(visibleEntries.value, fun(entry, index, __index, _cached): Any {
                                        // The entry id is the row key, so rows keep their identity
                                        // across page changes and reloads.
                                        return _cE("view", utsMapOf("key" to entry.id, "class" to "entry-item", "hover-class" to "button-hover", "onClick" to fun(){
                                            // This index is relative to the visible page, not to
                                            // the full list.
                                            openEntryDetailFromPage(index)
                                        }
                                        ), _uA(
                                            _cE("text", utsMapOf("class" to "entry-source"), toDisplayString(roleLabel(entry.role)), 1),
                                            _cE("text", utsMapOf("class" to "entry-meta"), toDisplayString(lt("维度 ", "Dim ") + vectorDimensionText(entry) + " · " + previewLabel.value + " " + formatVectorPreview(entry.vector)), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            },
                            if (entries.value.length > 0) {
                                // The pager is shown only when at least one entry exists.
                                _cE("view", utsMapOf("key" to 2, "class" to "pager"), _uA(
                                    _cE("view", utsMapOf("class" to "pager-info"), _uA(
                                        _cE("text", null, toDisplayString(lt("每页 " + pageSize.value.toString(10) + " 条 · 第 " + currentPage.value.toString(10) + " / " + pageCount.value.toString(10) + " 页", pageSize.value.toString(10) + " per page · Page " + currentPage.value.toString(10) + " / " + pageCount.value.toString(10))), 1)
                                    )),
                                    _cE("view", utsMapOf("class" to "pager-buttons"), _uA(
                                        _cE("view", utsMapOf("class" to "pager-btn", "hover-class" to "button-hover", "onClick" to prevPage), _uA(
                                            _cE("text", utsMapOf("class" to "pager-text"), toDisplayString(lt("上一页", "Prev")), 1)
                                        )),
                                        _cE("view", utsMapOf("class" to "pager-btn", "hover-class" to "button-hover", "onClick" to nextPage), _uA(
                                            _cE("text", utsMapOf("class" to "pager-text"), toDisplayString(lt("下一页", "Next")), 1)
                                        ))
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    if (settingsVisible.value) {
                        // The settings and detail modals have separate flags, so both can be open
                        // at once. This modal's Clear vectors and Save buttons go to
                        // onClearVectors and onSaveSettings.
                        _cE("view", utsMapOf("key" to 0, "class" to "modal", "style" to normalizeStyle(pageStyle.value)), _uA(
                            _cE("view", utsMapOf("class" to "modal-header"), _uA(
                                _cE("text", utsMapOf("class" to "modal-title"), "RAG " + toDisplayString(lt("设置", "Settings")), 1),
                                _cE("view", utsMapOf("class" to "modal-close", "hover-class" to "button-hover", "onClick" to closeSettings), _uA(
                                    _cE("image", utsMapOf("class" to "modal-close-icon", "src" to "/static/ui/game/close.svg"))
                                ))
                            )),
                            _cE("scroll-view", utsMapOf("scroll-y" to true, "class" to "modal-content"), _uA(
                                _cE("view", utsMapOf("class" to "field"), _uA(
                                    _cE("text", utsMapOf("class" to "field-label"), toDisplayString(lt("当前存档", "Current save")), 1),
                                    _cE("view", utsMapOf("class" to "readonly"), _uA(
                                        _cE("text", utsMapOf("class" to "readonly-text"), toDisplayString(saveLabel.value), 1)
                                    ))
                                )),
                                _cE("view", utsMapOf("class" to "field"), _uA(
                                    _cE("text", utsMapOf("class" to "field-label"), "topK"),
                                    _cE("input", utsMapOf("class" to "input", "style" to normalizeStyle(pageStyle.value), "type" to "number", "modelValue" to topK.value, "onInput" to fun(e: UniInputEvent){
                                        // Raw input text is stored and checked only in
                                        // onSaveSettings, so invalid text can sit here until it is
                                        // saved.
                                        topK.value = e.detail.value
                                    }
                                    ), null, 44, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", utsMapOf("class" to "field"), _uA(
                                    _cE("text", utsMapOf("class" to "field-label"), "scoreThreshold"),
                                    _cE("input", utsMapOf("class" to "input", "style" to normalizeStyle(pageStyle.value), "type" to "digit", "modelValue" to threshold.value, "onInput" to fun(e: UniInputEvent){
                                        // Unlike the number inputs for topK and timeoutMs, this
                                        // field uses the digit type, which also offers a decimal
                                        // point.
                                        threshold.value = e.detail.value
                                    }
                                    ), null, 44, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", utsMapOf("class" to "field"), _uA(
                                    _cE("text", utsMapOf("class" to "field-label"), "timeoutMs"),
                                    _cE("input", utsMapOf("class" to "input", "style" to normalizeStyle(pageStyle.value), "type" to "number", "modelValue" to timeoutMs.value, "onInput" to fun(e: UniInputEvent){
                                        timeoutMs.value = e.detail.value
                                    }
                                    ), null, 44, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            )),
                            _cE("view", utsMapOf("class" to "modal-actions"), _uA(
                                _cE("view", utsMapOf("class" to "modal-btn ghost", "hover-class" to "button-hover", "onClick" to closeSettings), _uA(
                                    _cE("text", utsMapOf("class" to "modal-btn-text"), toDisplayString(lt("取消", "Cancel")), 1)
                                )),
                                _cE("view", utsMapOf("class" to "modal-btn danger", "hover-class" to "button-hover", "onClick" to onClearVectors), _uA(
                                    _cE("text", utsMapOf("class" to "modal-btn-text"), toDisplayString(lt("清空向量", "Clear vectors")), 1)
                                )),
                                _cE("view", utsMapOf("class" to "modal-btn primary", "hover-class" to "button-hover", "onClick" to onSaveSettings), _uA(
                                    _cE("text", utsMapOf("class" to "modal-btn-text"), toDisplayString(lt("保存设置", "Save")), 1)
                                ))
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (detailVisible.value) {
                        // The vector text sits in a disabled textarea, so it can be read but not
                        // edited.
                        _cE("view", utsMapOf("key" to 1, "class" to "modal", "style" to normalizeStyle(pageStyle.value)), _uA(
                            _cE("view", utsMapOf("class" to "modal-header"), _uA(
                                _cE("text", utsMapOf("class" to "modal-title"), toDisplayString(lt("向量详情", "Vector details")), 1),
                                _cE("view", utsMapOf("class" to "modal-close", "hover-class" to "button-hover", "onClick" to closeEntryDetail), _uA(
                                    _cE("image", utsMapOf("class" to "modal-close-icon", "src" to "/static/ui/game/close.svg"))
                                ))
                            )),
                            _cE("scroll-view", utsMapOf("scroll-y" to true, "class" to "modal-content"), _uA(
                                _cE("view", utsMapOf("class" to "entry-detail-summary"), _uA(
                                    _cE("text", utsMapOf("class" to "entry-detail-time"), toDisplayString(detailTitle.value), 1),
                                    _cE("text", utsMapOf("class" to "entry-detail-meta"), toDisplayString(detailSource.value), 1),
                                    _cE("text", utsMapOf("class" to "entry-detail-meta"), toDisplayString(detailDimension.value), 1)
                                )),
                                _cE("view", utsMapOf("class" to "entry-detail-block"), _uA(
                                    _cE("textarea", utsMapOf("class" to "input detail-input", "disabled" to true, "style" to normalizeStyle(pageStyle.value), "value" to detailVector.value), null, 12, _uA(
                                        "value"
                                    ))
                                ))
                            )),
                            _cE("view", utsMapOf("class" to "modal-actions"), _uA(
                                _cE("view", utsMapOf("class" to "modal-btn ghost", "hover-class" to "button-hover", "onClick" to closeEntryDetail), _uA(
                                    _cE("text", utsMapOf("class" to "modal-btn-text"), toDisplayString(lt("关闭", "Close")), 1)
                                ))
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 6)
            }
        }
        // No props, emits, injections or child components are declared, so the page takes its
        // input only from the route in onLoad.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // From the split pieces: the class note of .6, the note of .3 on members declared in other
        // pieces, and the repeated setup and styles declarations of .5.
        /**
         * Page whose shown part is static metadata and styles, held in the companion so they are shared by
         * every instance, not built per page.
         */
        // Members used here but declared in other parts of the class:
        //   setupLambda32SyncMissingVectors(syncingVectors: Ref<Boolean>,
        //       currentLocalId: KRef.ObjectRef<String>, currentStoreKey: () -> String,
        //       loadEntryList: () -> Unit, lt: (String, String) -> String,
        //       first: Boolean, second: Boolean): UTSPromise<Unit>
        public var setup: (__props: GenPagesGamePanelRag) -> Any

        public val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The map is taken from stylesDelegate on every read rather than stored in this
                // property.
                return stylesDelegate.value
            }
    }
}

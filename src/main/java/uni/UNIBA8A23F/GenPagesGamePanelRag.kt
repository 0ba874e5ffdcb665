/*
 * Builds the memory RAG page for one game save. It shows whether retrieval is on, the counts of
 * stored vectors, history items and pending items, a paged list of stored vector entries, and
 * popups for the retrieval settings and for one entry's full vector. Setup creates reactive refs
 * plus two plain holders for the save id and character id, and hands them to helper functions, so
 * all state is shared through those objects. On load and on show, loadPage refreshes the save
 * info, reads the settings, reconciles stored entries against chat history and reloads the list.
 * Toggling goes through applyEnabledState, which is guarded by switchApplying.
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
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref as InternalRef
import kotlin.jvm.internal.Ref as KRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose behavior sits entirely in the companion: setup builds the state and
 * returns the render function, and styles merges this page's rules with the app's rules.
 */
open class GenPagesGamePanelRag : Page {
    /**
     * Hands the component instance and the renderer name straight to Page; the instance adds no
     * state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * Static members shared by every instance of this page: setup, the helper functions it wires
     * together, the two render functions, and the style and option tables.
     */
    companion object {
        // Runs once per page instance. The returned function runs again on every render and reads
        // the refs created here, so any state the template shows has to be created inside this
        // body and passed along.
        var setup: (__props: GenPagesGamePanelRag) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGamePanelRag
            val _cache = __ins.renderCache
            // Read once during setup, and nothing in this file writes it again, so the status bar
            // spacer keeps its first measured height.
            val statusBarHeight = ref<Number>(getStatusBarHeight())
            // Only the exact mode string "dark" counts; any other value of themeState.mode gives
            // the light colors used by the computed styles below.
            val isDarkMode = computed<Boolean>(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            val pageStyle = computed<String>(fun(): String {
                return if (isDarkMode.value) {
                    "background-color:#101614;"
                } else {
                    "background-color:#eef4f0;"
                }
            }
            )
            // Joins the height and the background color into one inline style. Example: a status
            // bar height of 24 in light mode gives "height:24px;background-color:#eef4f0;".
            val heightStyle = computed<String>(fun(): String {
                return "height:" + statusBarHeight.value.toString(10) + "px;" + (if (isDarkMode.value) {
                    "background-color:#101614;"
                } else {
                    "background-color:#eef4f0;"
                })
            }
            )
            val borderStyle = computed<String>(fun(): String {
                return if (isDarkMode.value) {
                    "background-color:#101614;border-bottom-color:#22312a;"
                } else {
                    "background-color:#eef4f0;border-bottom-color:#d7e3db;"
                }
            }
            )
            // Starts false and is overwritten by loadRagSettingsLocal from the stored settings.
            // The switch, the summary texts and the empty-state texts all read it, and loadPage
            // checks it before generating vectors.
            val enabled = ref(false)
            // These three refs hold the raw strings bound to the settings inputs. They are parsed
            // and clamped only on save or on a settings reload, which writes them back in
            // canonical form, so "0.734" typed in shows as "0.73" after saving.
            val topKInput = ref("4")
            val thresholdInput = ref("0.6")
            val maxContextCharsInput = ref("1500")
            // vectorCount is the number of stored entries, historyCount the number of vectorizable
            // history items, and pendingCount the items that still have no vector. All three feed
            // the summary metrics and are refreshed by refreshBaseInfo and loadEntryList.
            val vectorCount = ref<Number>(0)
            val historyCount = ref<Number>(0)
            val pendingCount = ref<Number>(0)
            val saveName = ref("")
            // Holds the stored entries newest first, because loadEntryList reverses them. Every
            // paging and detail index refers to positions in this reversed order.
            val entryList = ref<UTSArray<RagEntry>>(UTSArray<RagEntry>())
            val settingsVisible = ref(false)
            val detailVisible = ref(false)
            val detailTitleText = ref("")
            val detailText = ref("")
            val detailVectorText = ref("")
            val detailVectorMeta = ref("")
            // True only while syncMissingVectors is generating vectors. A second sync started
            // during that time returns 0 at once, without toasts.
            val syncingVectors = ref(false)
            // Passed to loadRagSettingsLocal as its loading flag. It is false while a read writes
            // into the refs and true afterward, and handleEnabledSwitch ignores switch events
            // while it is false.
            val ragSettingsLoaded = ref(false)
            // Each settings read sets it 400 ms ahead; switch events before then are echoes of the
            // read and are ignored.
            val switchEventReadyAt = KRef.ObjectRef<Number>()
            // Zero puts the echo window in the past, so switch events are accepted as soon as the
            // first settings read has finished.
            switchEventReadyAt.element = 0
            // Re-entry guard for a toggle in progress. It is set for the whole of
            // applyEnabledState and cleared when it ends.
            val switchApplying = KRef.BooleanRef()
            // 分页（每页 10 条）
            val currentPage = ref<Number>(1)
            val pageSize = ref<Number>(10)
            // Never less than 1, so the pager reads "1 / 1" even with no entries. Example: 23
            // entries with a page size of 10 give ceil(2.3) = 3 pages.
            val totalPages = computed<Number>(fun(): Number {
                if (numberEquals(entryList.value.length, 0)) {
                    return 1
                }
                return Math.ceil(entryList.value.length / pageSize.value)
            }
            )
            // Takes one page out of the newest-first list. Example: page 3 of 23 entries gives
            // start 20 and end 30, and slice stops at the end of the list, so 3 entries are
            // returned.
            val visibleEntries = computed<UTSArray<RagEntry>>(fun(): UTSArray<RagEntry> {
                val start = (currentPage.value - 1) * pageSize.value
                val end = start + pageSize.value
                return entryList.value.slice(start, end)
            }
            )
            // Empty until the route supplies one. The store key is built from it and the
            // character id, which refreshBaseInfo reads from the save.
            val currentLocalId = KRef.ObjectRef<String>()
            currentLocalId.element = ""
            // Filled from the route in onLoad and then replaced by refreshBaseInfo from the save.
            // It stays 0 when neither the route nor a save supplies a value.
            val currentCharacterId = KRef.ObjectRef<Number>()
            currentCharacterId.element = 0
            val lt = LtFunction
            val toBoundNumber = ToBoundNumber
            val toBoundInt = ToBoundInt
            // Uses the save's name. When the save has no name, or refreshBaseInfo found no save
            // and blanked it, a generic label is shown instead.
            val summaryTitle = computed<String>(fun(): String {
                if (saveName.value != "") {
                    return saveName.value
                }
                return lt("当前存档", "Current Save")
            }
            )
            // These three texts only turn the numeric counts into decimal strings for the summary
            // grid, so each metric updates whenever its count ref changes.
            val entryCountText = computed<String>(fun(): String {
                return "" + vectorCount.value.toString(10)
            }
            )
            val historyCountText = computed<String>(fun(): String {
                return "" + historyCount.value.toString(10)
            }
            )
            val pendingCountText = computed<String>(fun(): String {
                return "" + pendingCount.value.toString(10)
            }
            )
            // Only the enabled flag chooses the text. The enabled text describes the automatic
            // fill that onShow and applyEnabledState perform.
            val summaryDesc = computed<String>(fun(): String {
                if (enabled.value) {
                    return lt("已开启。进入页面或发送行动时，系统都会自动检查并补齐缺失的历史向量，再参与检索与增强。", "Enabled. Missing history vectors are checked and filled automatically when this page opens or before sending, then used for retrieval.")
                }
                return lt("未开启。当前不会做向量检索，发送行动时也不会附带相关文本。", "Disabled. No vector retrieval is performed and no related text is attached on send.")
            }
            )
            // The same tip appears under the summary card and again as the hint inside the
            // settings popup.
            val summaryTip = computed<String>(fun(): String {
                return lt("开启后无需手动同步。进入页面、重新开启功能或再次发送行动时，缺失的历史向量都会自动补齐。", "No manual sync is needed. Missing history vectors are filled automatically on page open, when re-enabling, or before the next send.")
            }
            )
            val sectionSub = computed<String>(fun(): String {
                return lt("这里展示当前存档本地向量库中的文本和向量详情。点击条目查看完整向量。", "This section shows source text and vector details stored locally for the current save. Tap an item to inspect the full vector.")
            }
            )
            // The empty-state title and description both follow enabled. They tell the user either
            // that vectors will appear on their own or that the feature is off.
            val emptyTitle = computed<String>(fun(): String {
                if (enabled.value) {
                    return lt("还没有本地向量", "No local vectors yet")
                }
                return lt("记忆增强未开启", "Memory RAG is off")
            }
            )
            val emptyDesc = computed<String>(fun(): String {
                if (enabled.value) {
                    return lt("当前还没有可展示的本地向量；如果历史里有缺口，系统会在这里或下次发送前自动补齐。", "No local vectors are shown yet. If history still has gaps, they will be filled automatically here or before the next send.")
                }
                return lt("打开开关后，系统会自动维护当前存档的向量库，并在需要时补齐历史记录。", "Turn it on and the system will maintain this save vector store automatically, including backfilling history when needed.")
            }
            )
            // A fixed label shown on every entry card next to the dimension count. The preview
            // shown below it holds at most eight values.
            val entryExtraText = computed<String>(fun(): String {
                return lt("前 8 维预览", "First 8 dims")
            }
            )
            // When enabled, the same green is used in both themes; only the off state has a dark
            // variant.
            val switchStyle = computed<String>(fun(): String {
                if (enabled.value) {
                    return "background-color:#34c08f;border-color:#34c08f;"
                }
                if (isDarkMode.value) {
                    return "background-color:#24332c;border-color:#31453b;"
                }
                return "background-color:#d9e8e0;border-color:#c5d9cf;"
            }
            )
            // The inline left offset and shadow match the .on rules in styles0. The render never
            // adds the on class to the switch, so these inline values are what move the knob
            // between 4rpx and 48rpx.
            val knobStyle = computed<String>(fun(): String {
                return "left:" + (if (enabled.value) {
                    "48rpx"
                } else {
                    "4rpx"
                }) + ";box-shadow:" + (if (enabled.value) {
                    "0 8rpx 18rpx rgba(15, 35, 28, 0.2)"
                } else {
                    "0 6rpx 16rpx rgba(15, 35, 28, 0.18)"
                }) + ";border-color:" + (if (isDarkMode.value) {
                    "#d8e8df"
                } else {
                    "#eef4f0"
                }) + ";"
            }
            )
            // Each helper below receives the refs and holders it reads or writes, so later calls
            // see current values. currentStoreKey builds the key again on every call from the two
            // id holders.
            val iconByTheme = SetupIconByThemeFn(isDarkMode)
            val currentStoreKey = SetupCurrentStoreKeyFn(currentLocalId, currentCharacterId)
            val decodeQueryValue = SetupDecodeQueryValueFn
            val refreshBaseInfo = RefreshBaseInfoFunction(currentLocalId, saveName, currentCharacterId, historyCount, pendingCount)
            // Settings are read with the key built at call time, so this must run after
            // refreshBaseInfo has set the character id.
            val loadRagSettingsLocal = SetupLoadRagSettingsLocalFn(ragSettingsLoaded, switchEventReadyAt, currentStoreKey::invoke, enabled, topKInput, toBoundInt::invoke, thresholdInput, toBoundNumber::invoke, maxContextCharsInput)
            // loadEntryList also receives the pending count and both id holders, so every reload
            // of the list refreshes the pending metric as well.
            val loadEntryList = SetupLoadEntryListFn(currentStoreKey::invoke, entryList, vectorCount, currentPage, currentLocalId, pendingCount, currentCharacterId)
            val roleLabel = RoleLabelFunction(lt::invoke)
            val formatFloat = SetupFormatFloatFn
            val formatVectorPreview = SetupFormatVectorPreviewFn(formatFloat::invoke)
            val formatVectorFull = SetupFormatVectorFullFn(formatFloat::invoke)
            val vectorDimensionText = VectorDimensionText
            val vectorDimText = VectorDimText
            val openSettings = OpenSettingsFunction(settingsVisible)
            val closeSettings = SetupCloseSettingsFn(settingsVisible)
            val resolveSwitchValue = ResolveSwitchValueFunction
            // applyEnabledState receives loadRagSettingsLocal so it can read the store again after
            // saving, which also restarts the echo window for switch events.
            val applyEnabledState = SetupApplyEnabledStateFn(switchApplying, enabled, currentStoreKey::invoke, loadRagSettingsLocal::invoke, lt::invoke, syncingVectors, currentLocalId, loadEntryList::invoke)
            val onToggleEnabledButton = OnToggleEnabledButtonFunction(switchApplying, applyEnabledState::invoke, enabled)
            // onEnabledSwitch also saves the flag and fills vectors. It estimates the gap as
            // historyCount minus vectorCount, and it touches neither switchApplying nor
            // syncingVectors.
            val onEnabledSwitch = OnEnabledSwitchFunction(enabled, currentStoreKey::invoke, loadRagSettingsLocal::invoke, historyCount, vectorCount, lt::invoke, currentLocalId, loadEntryList::invoke)
            // handleEnabledSwitch puts the loaded, echo-window and in-progress checks in front of
            // applyEnabledState.
            val handleEnabledSwitch = SetupHandleEnabledSwitchFn(resolveSwitchValue::invoke, enabled, ragSettingsLoaded, switchApplying, switchEventReadyAt, applyEnabledState::invoke)
            val onSaveSettings = OnSaveSettingsFunction(enabled, toBoundInt::invoke, topKInput, toBoundNumber::invoke, thresholdInput, maxContextCharsInput, currentStoreKey::invoke, loadRagSettingsLocal::invoke, settingsVisible, lt::invoke)
            val onClearVectors = OnClearVectorsFunction(lt::invoke, currentStoreKey::invoke, loadEntryList::invoke, detailVisible, settingsVisible)
            val openEntryDetail = OpenEntryDetailFunction(entryList, detailTitleText, roleLabel::invoke, detailText, detailVectorText, formatVectorFull::invoke, detailVectorMeta, vectorDimensionText::invoke, detailVisible)
            // Receives the current page and page size so a tap on a visible card can be turned
            // back into an index in the full list.
            val openEntryDetailFromPage = OpenEntryDetailFromPageFunction(currentPage, pageSize, openEntryDetail::invoke)
            val closeEntryDetail = SetupCloseEntryDetailFn(detailVisible)
            val prevPage = PrevPageFunction(currentPage)
            val nextPage = NextPageFunction(currentPage, totalPages)
            val goToPage = SetupGoToPageFn(totalPages, currentPage)
            val goBack = SetupGoBackFn
            // loadPage runs here and again from onShow, so the page is loaded twice when it first
            // opens. Only the onShow call fills missing vectors.
            onLoad(fun(option: UTSJSONObject){
                // Query values may arrive percent-encoded. A missing local_id leaves the id empty,
                // and the store key and every save read are built from that empty id.
                currentLocalId.element = decodeQueryValue(toText(option["local_id"]))
                val characterText = decodeQueryValue(toText(option["character_id"]))
                if (characterText != "") {
                    // A non-numeric character_id leaves the id at 0.
                    val parsedCharacter = parseInt(characterText)
                    if (!isNaN(parsedCharacter)) {
                        currentCharacterId.element = parsedCharacter
                    }
                }
                loadPage(refreshBaseInfo, loadRagSettingsLocal, currentLocalId, currentStoreKey, loadEntryList, enabled, syncingVectors, lt, false)
            }
            )
            onShow(fun(){
                // initTheme runs before the reload on every show, including a return from another
                // page. The loadPage promise is not awaited, so the first render may show the
                // values from before the reload.
                initTheme()
                loadPage(refreshBaseInfo, loadRagSettingsLocal, currentLocalId, currentStoreKey, loadEntryList, enabled, syncingVectors, lt, true)
            }
            )
            // The render function receives refs and computed values rather than plain values and
            // unwraps them itself, so each render reads the current state.
            return fun(): Any? {
                return `setup$lambda$32$lambda$31`(isDarkMode, pageStyle, heightStyle, borderStyle, goBack::invoke, iconByTheme::invoke, lt::invoke, openSettings::invoke, summaryTitle, summaryDesc, switchApplying, switchStyle, onToggleEnabledButton::invoke, knobStyle, entryCountText, historyCountText, pendingCountText, summaryTip, sectionSub, entryList, emptyTitle, emptyDesc, visibleEntries, pageSize, currentPage, totalPages, prevPage::invoke, nextPage::invoke, settingsVisible, closeSettings::invoke, topKInput, thresholdInput, maxContextCharsInput, onClearVectors::invoke, onSaveSettings::invoke, detailVisible, closeEntryDetail::invoke, detailTitleText, detailText, detailVectorMeta, detailVectorText, roleLabel::invoke, vectorDimText::invoke, entryExtraText, formatVectorPreview::invoke, openEntryDetailFromPage::invoke)
            }
        }
        // Helpers for the game panel's RAG settings: value bounding, store keys, pending-vector counts,
        // entry loading, vector syncing and the page load routine.
        fun `setup$lambda$32$gen_toBoundNumber_fn`(value: Any?, fallback: Number, min: Number, max: Number): Number {
            // The value may be a number, a numeric string or anything else. Non-numbers go through
            // toText and parseFloat, and blank or unparsable text keeps the fallback.
            var parsed: Number = fallback
            if (UTSAndroid.`typeof`(value) == "number") {
                parsed = value as Number
            } else {
                val text = toText(value).trim()
                if (text != "") {
                    val n = parseFloat(text)
                    // NaN never equals itself
                    if (n.numberEquals(n)) {
                        parsed = n
                    }
                }
            }
            // Clamps to the range min to max after parsing, so the fallback passes through the
            // same clamp as parsed input.
            var safeValue: Number = if ((parsed >= min)) {
                parsed
            } else {
                min
            }
            safeValue = if ((safeValue <= max)) {
                safeValue
            } else {
                max
            }
            // Rounds to two decimals after clamping. Example: "0.734" gives 73.4, then 73, then
            // 0.73. "2" clamps to 1 and "abc" keeps a fallback of 0.6.
            return Math.round(safeValue * 100) / 100
        }
        // Parses the same way as toBoundNumber but floors each parsed value. The fallback is not
        // floored, though it is still clamped.
        fun `setup$lambda$32$gen_toBoundInt_fn`(value: Any?, fallback: Number, min: Number, max: Number): Number {
            var parsed: Number = fallback
            if (UTSAndroid.`typeof`(value) == "number") {
                parsed = Math.floor(value as Number)
            } else {
                val text = toText(value).trim()
                if (text != "") {
                    val n = parseFloat(text)
                    // NaN never equals itself
                    if (n.numberEquals(n)) {
                        parsed = Math.floor(n)
                    }
                }
            }
            // Examples with a range of 1 to 20: "4.7" floors to 4, "0" rises to the minimum of 1,
            // and "25" drops to 20.
            var safeValue: Number = if ((parsed >= min)) {
                parsed
            } else {
                min
            }
            if ((safeValue > max)) {
                safeValue = max
            }
            return safeValue
        }
        // Dark mode picks the "-light" icon file, so "settings" becomes
        // /static/icons/settings-light.svg, while light mode uses /static/icons/settings.svg.
        fun genIconByTheme(darkMode: ComputedRef<Boolean>, name: String): String {
            if (darkMode.value) {
                return "/static/icons/" + name + "-light.svg"
            }
            return "/static/icons/" + name + ".svg"
        }
        // Reads both holders on every call, so the key changes as soon as refreshBaseInfo replaces
        // the character id.
        fun genCurrentStoreKey(currentLocalId: ObjectRef<String>, currentCharacterId: ObjectRef<Number>): String {
            return buildStoreKey(currentLocalId.element, currentCharacterId.element)
        }
        // An empty value returns an empty string without attempting to decode it.
        fun genDecodeQueryValue(value: String): String {
            if (value == "") {
                return ""
            }
            // decodeURIComponent throws on a malformed percent sequence, and the raw value is
            // returned then, so a bad query value cannot stop the page from loading. Example:
            // "a%20b" decodes to "a b", while "50%" is kept as "50%".
            val decoded: String? = try {
                decodeURIComponent(value)
            }
            catch (err: Throwable) {
                return value
            }
            if (decoded == null) {
                return value
            }
            return decoded
        }
        // preloadSave lets refreshBaseInfo pass in the save it has already read. loadEntryList
        // passes nothing, so the save is read again.
        private fun refreshPendingCount(currentLocalId: ObjectRef<String>, pendingVectorCount: Ref<Number>, currentCharacterId: ObjectRef<Number>, preloadSave: Any? = null) {
            val save: Any? = preloadSave ?: getLocalSave(currentLocalId.element)
            if (save == null) {
                pendingVectorCount.value = 0
                return
            }
            // Builds the key the same way as currentStoreKey, so the pending count refers to the
            // same store whose entries loadEntryList shows.
            val storeKey = buildStoreKey(currentLocalId.element, currentCharacterId.element)
            val historyValue = readField(save, "chat_history")
            // A chat_history that is missing or is not an array counts as zero pending items.
            pendingVectorCount.value = if (UTSArray.isArray(historyValue)) {
                countPendingHistoryVectors(storeKey, historyValue as UTSArray<Any?>)
            } else {
                0
            }
        }
        // Sets the character id from the save, or to 0 when no save is found, so a route
        // character_id does not survive this call. loadPage runs it first because every store key
        // built afterward uses this id.
        fun `setup$lambda$32$gen_refreshBaseInfo_fn`(currentLocalId: ObjectRef<String>, currentSaveName: Ref<String>, currentCharacterId: ObjectRef<Number>, vectorizableCount: Ref<Number>, pendingVectorCount: Ref<Number>) {
            val save = getLocalSave(currentLocalId.element)
            if (save != null) {
                currentSaveName.value = save.name
                currentCharacterId.element = save.character_id
                vectorizableCount.value = countVectorizableHistoryItems(save.chat_history)
                refreshPendingCount(currentLocalId, pendingVectorCount, currentCharacterId, save)
            } else {
                currentSaveName.value = ""
                currentCharacterId.element = 0
                vectorizableCount.value = 0
                pendingVectorCount.value = 0
            }
        }
        // The loading flag is cleared and the echo deadline pushed forward before any ref is
        // written. Changes to enabled made by this read therefore arrive while handleEnabledSwitch
        // is refusing events.
        fun genLoadRagSettingsLocal(isLoading: Ref<Boolean>, loadingSafeUntil: ObjectRef<Number>, currentStoreKey: KFunction<String>, enabled: Ref<Boolean>, topK: Ref<String>, boundInt: KFunction<Number>, threshold: Ref<String>, boundFixedTwo: KFunction<Number>, maxContextChars: Ref<String>) {
            val currentStoreKey = currentStoreKey as () -> String
            val boundInt = boundInt as (value: Any, fallback: Number, min: Number, max: Number) -> Number
            val boundFixedTwo = boundFixedTwo as (value: Any, fallback: Number, min: Number, max: Number) -> Number
            isLoading.value = false
            // Example: a read at time t makes handleEnabledSwitch ignore switch events until t +
            // 400 ms.
            loadingSafeUntil.element = Date.now() + 400
            val key = currentStoreKey()
            console.log("加载RAG设置，storeKey:", key)
            val settings = getRagSettings(key)
            console.log("从存储加载的RAG设置:", JSON.stringify(settings))
            // Stored values are clamped for display only; the store keeps its values until the
            // next save. Example: a stored topK of 50 is shown as "20" and a stored threshold of 0
            // as "0.05".
            enabled.value = settings.enabled
            topK.value = "" + boundInt(settings.topK, 4, 1, 20).toString(10)
            threshold.value = "" + boundFixedTwo(settings.threshold, 0.6, 0.05, 1).toString(10)
            maxContextChars.value = "" + boundInt(settings.maxContextChars, 1500, 200, 10000).toString(10)
            // Set to true only after all four refs hold the stored values. If the read throws
            // first, the flag stays false and switch events stay refused.
            isLoading.value = true
            console.log("设置加载完成，enabled:", enabled.value)
        }
        // Reads the entries from storage on every call, so callers run it after any change to the
        // stored entries, such as reconciling, generating or clearing.
        fun genLoadEntryList(currentStoreKey: KFunction<String>, entryList: Ref<UTSArray<RagEntry>>, indexCountDisplay: Ref<Number>, currentPage: Ref<Number>, currentLocalId: ObjectRef<String>, pendingVectorCount: Ref<Number>, currentCharacterId: ObjectRef<Number>) {
            val currentStoreKey = currentStoreKey as () -> String
            val key = currentStoreKey()
            val entries = loadRagEntries(key)
            // Newest entries first
            val reversed = UTSArray<RagEntry>()
            // Walks backward from the last index and copies into a new array, so the array
            // returned by loadRagEntries keeps its order.
            var index = entries.length - 1
            while (index >= 0) {
                reversed.push(entries[index])
                index--
            }
            // vectorCount becomes the number of stored entries, not the number of history items.
            entryList.value = reversed
            indexCountDisplay.value = entries.length
            // Paging restarts at page 1 after every reload, including after a sync, a clear or a
            // page show.
            currentPage.value = 1
            // The pending count is refreshed with a fresh read of the save, because the stored
            // entries may just have changed.
            refreshPendingCount(currentLocalId, pendingVectorCount, currentCharacterId)
        }
        // Resolves to the number of vectors generated, or 0 when skipped, already complete or
        // failed. The two flags only control the progress, result and ready toasts; the failure
        // toast is always shown.
        private fun syncMissingVectors(syncingVectors: Ref<Boolean>, currentLocalId: ObjectRef<String>, currentStoreKey: () -> String, loadEntryList: () -> Unit, lt: (cn: String, en: String) -> String, showRunningToast: Boolean = false, showReadyToast: Boolean = false): UTSPromise<Number> {
            return wrapUTSPromise {
                // A sync already in progress turns this call into a no-op that returns 0, so
                // overlapping triggers from onShow and the toggle do not generate the same vectors
                // twice.
                if (syncingVectors.value) {
                    return@wrapUTSPromise 0
                }
                // Without a save there is no history to vectorize, so nothing is reconciled or
                // reloaded.
                val save = getLocalSave(currentLocalId.element)
                if (save == null) {
                    return@wrapUTSPromise 0
                }
                val storeKey = currentStoreKey()
                // Reconciles the stored entries with the current history before counting, then
                // reloads the list, so the page shows the reconciled store even when nothing needs
                // generating.
                reconcileRagEntries(storeKey, save.chat_history)
                loadEntryList()
                val pending = countPendingHistoryVectors(storeKey, save.chat_history)
                if (pending <= 0) {
                    if (showReadyToast) {
                        showToast(ShowToastOptions(title = lt("RAG已开启，所有历史向量已就绪", "RAG enabled, all history vectors ready"), icon = "success", duration = 2000))
                    }
                    return@wrapUTSPromise 0
                }
                // Set only once there is real work to do. The finally block clears it whether the
                // generation succeeds or fails.
                syncingVectors.value = true
                try {
                    if (showRunningToast) {
                        showToast(ShowToastOptions(title = lt("正在补齐 " + pending.toString(10) + " 条历史向量...", "Generating vectors for " + pending.toString(10) + " history items..."), icon = "none", duration = 2000))
                    }
                    // Progress is only logged. The list and the counts update after the await,
                    // when loadEntryList runs again.
                    val generated = await(ensureHistoryVectorized(storeKey, save.chat_history, { done: Number, total: Number ->
                        console.log("RAG sync " + done.toString(10) + "/" + total.toString(10))
                    }))
                    loadEntryList()
                    // Example: with 3 pending and 3 generated and showRunningToast on, the toast
                    // reads "Generated 3 history vectors". With 0 generated and showReadyToast on,
                    // the ready toast is shown instead.
                    if (generated > 0 && showRunningToast) {
                        showToast(ShowToastOptions(title = lt("已补齐 " + generated.toString(10) + " 条历史向量", "Generated " + generated.toString(10) + " history vectors"), icon = "success", duration = 2500))
                    } else if (showReadyToast) {
                        showToast(ShowToastOptions(title = lt("RAG已开启，所有历史向量已就绪", "RAG enabled, all history vectors ready"), icon = "success", duration = 2000))
                    }
                    return@wrapUTSPromise generated
                }
                catch (err: Throwable) {
                    // Any failure while generating shows the network toast whatever the flags say,
                    // and the promise still resolves with 0.
                    console.error("补齐历史向量失败:", err)
                    showToast(ShowToastOptions(title = lt("补齐向量失败，请检查网络", "Failed to generate vectors, check network"), icon = "none", duration = 3000))
                    return@wrapUTSPromise 0
                }
                finally {
                    syncingVectors.value = false
                }
            }
        }
        // Order matters: refreshBaseInfo sets the character id the store key depends on, settings
        // are read with that key, and then entries are reconciled and listed. Vectors are
        // generated only when autoSync is set and the loaded enabled flag is true.
        private fun loadPage(refreshBaseInfo: () -> Unit, loadRagSettingsLocal: () -> Unit, currentLocalId: ObjectRef<String>, currentStoreKey: () -> String, loadEntryList: () -> Unit, enabled: Ref<Boolean>, syncingVectors: Ref<Boolean>, lt: (cn: String, en: String) -> String, autoSync: Boolean = false): UTSPromise<Unit> {
            return wrapUTSPromise {
                refreshBaseInfo()
                loadRagSettingsLocal()
                // The save is read again after refreshBaseInfo. Without a save, reconciling is
                // skipped but the entry list is still loaded.
                val save = getLocalSave(currentLocalId.element)
                if (save != null) {
                    reconcileRagEntries(currentStoreKey(), save.chat_history)
                }
                loadEntryList()
                if (autoSync && enabled.value) {
                    // Both toast flags are off here, so an automatic fill on page show stays
                    // silent unless it fails.
                    await(syncMissingVectors(syncingVectors, currentLocalId, currentStoreKey, loadEntryList, lt, false, false))
                }
            }
        }
        // Helpers for the game panel's RAG settings: labels, vector formatting, text truncation,
        // and the handlers for toggling RAG on and off.
        fun `setup$lambda$32$gen_roleLabel_fn`(lt: KFunction<String>, role: String): String {
            val lt = lt as (String, String) -> String
            if (role == "assistant") {
                return lt("回复", "Reply")
            } else {
                return lt("行动", "Action")
            }
        }

        // Rounds through a factor of 100000. Example: 0.1234567 gives 12345.67, which rounds to
        // 12346, so the text is 0.12346.
        fun genFormatFloat(value: Number): String {
            // Simple float formatting to 5 decimal places
            val factor = 100000
            return "" + (Math.round(value * factor) / factor).toString(10)
        }

        // Shows at most 8 values. Example: a 3-value vector gives "[a, b, c]", and a 12-value
        // vector gives its first 8 values followed by ", ...]".
        fun genFormatVectorPreview(formatFloatFn: KFunction<String>, vectorArr: UTSArray<Number>): String {
            val formatFloatFn = formatFloatFn as (Number) -> String
            val maxItems = 8
            val limit = if (vectorArr.length < maxItems) {
                vectorArr.length
            } else {
                maxItems
            }
            var text = "["
            var i = 0
            while(i < limit){
                if (i > 0) {
                    text += ", "
                }
                text += formatFloatFn(vectorArr[i])
                i++
            }
            if (vectorArr.length > limit) {
                text += ", ..."
            }
            text += "]"
            return text
        }

        // After the comma before each index that is a multiple of 8, a line break is added, so
        // each line holds 8 values. Example: index 8 starts the second line and index 16 the
        // third.
        fun genFormatVectorFull(formatFloatFn: KFunction<String>, vectorArr: UTSArray<Number>): String {
            val formatFloatFn = formatFloatFn as (Number) -> String
            var text = "["
            var i = 0
            while(i < vectorArr.length){
                if (i > 0) {
                    text += ", "
                    if (i % 8 == 0) {
                        text += "\n"
                    }
                }
                text += formatFloatFn(vectorArr[i])
                i++
            }
            text += "]"
            return text
        }

        // Example: a 1536-value vector gives "1536 dims" in an English locale, and "1536 维"
        // otherwise.
        fun `setup$lambda$32$gen_vectorDimensionText_fn`(vectorArr: UTSArray<Number>): String {
            if (isEnglishLocale()) {
                return vectorArr.length.toString(10) + " dims"
            } else {
                return vectorArr.length.toString(10) + " 维"
            }
        }

        // Gives the same output as vectorDimensionText. The entry cards receive this one and the
        // detail popup receives the other.
        fun `setup$lambda$32$gen_vectorDimText_fn`(vectorArr: UTSArray<Number>): String {
            if (isEnglishLocale()) {
                return vectorArr.length.toString(10) + " dims"
            } else {
                return vectorArr.length.toString(10) + " 维"
            }
        }

        // Text exactly maxLength long is kept whole. Longer text is cut to maxLength characters
        // plus "...", so with the 80 passed by the entry cards a card shows at most 83 characters.
        private fun truncateText(text: String, maxLength: Number = 100): String {
            if (text.length <= maxLength) {
                return text
            }
            return text.substring(0, maxLength) + "..."
        }

        fun `setup$lambda$32$gen_openSettings_fn`(showSettings_: Ref<Boolean>) {
            showSettings_.value = true
        }

        fun genCloseSettings(showSettings_: Ref<Boolean>) {
            showSettings_.value = false
        }

        // Accepts either a switch event that carries detail.value or an object that carries value
        // directly.
        fun `setup$lambda$32$gen_resolveSwitchValue_fn`(event: Any?): Boolean {
            val detail = readField(event, "detail")
            if (detail != null) {
                return readBool(detail, "value")
            }
            return readBool(event, "value")
        }

        // Sets enabled before saving so the switch moves at once, then loadRagSettingsLocal reads
        // back the saved value. switchApplying is cleared on both return paths, so
        // onToggleEnabledButton ignores clicks until the save and any sync have finished.
        fun genApplyEnabledState(switchApplying: KRef.BooleanRef,
            enabled_: Ref<Boolean>,
            currentStoreKey: KFunction<String>,
            loadRagSettingsLocal: KFunction<Unit>,
            lt: KFunction<String>,
            syncingVectors: Ref<Boolean>,
            currentLocalId: KRef.ObjectRef<String>,
            loadEntryList: KFunction<Unit>,
            newValue: Boolean): UTSPromise<Unit> {
            val currentStoreKey = currentStoreKey as () -> String
            val loadRagSettingsLocal = loadRagSettingsLocal as () -> Unit
            val lt = lt as (String, String) -> String
            val loadEntryList = loadEntryList as () -> Unit
            return wrapUTSPromise(suspend suspend@{
                // Must be set first, so clicks that arrive during the awaits below are ignored.
                switchApplying.element = true
                enabled_.value = newValue
                // The key comes from the same id holders as everywhere else, so the saved flag
                // belongs to the save and character this page currently shows.
                val storeKey = currentStoreKey()
                console.log((("[RAG] applyEnabledState storeKey=" + storeKey) + " newValue=") + newValue)
                val settings = getRagSettings(storeKey)
                settings.enabled = newValue
                saveRagSettings(storeKey, settings)
                console.log("[RAG] saved settings=" + JSON.stringify(settings))
                // Reading back after the write also restarts the echo window, so switch events
                // caused by the reload are ignored.
                loadRagSettingsLocal()
                // Turning the feature off shows a toast and skips all vector work.
                if (!newValue) {
                    uni_showToast(ShowToastOptions(title = lt("RAG已关闭", "RAG disabled"), icon = "none", duration = 2000))
                    switchApplying.element = false
                    return@suspend
                }
                // Enabling asks for both the progress and the ready toasts. If a sync is already
                // running, syncMissingVectors returns 0 with no toast at all.
                await(syncMissingVectors(syncingVectors, currentLocalId, currentStoreKey, loadEntryList, lt, true, true))
                switchApplying.element = false
            })
        }

        // The returned promise is not awaited here. switchApplying, set inside applyEnabledState,
        // is what blocks further clicks until the work ends.
        fun `setup$lambda$32$gen_onToggleEnabledButton_fn`(switchApplying: KRef.BooleanRef, applyEnabledState: KFunction<UTSPromise<Unit>>, enabled_: Ref<Boolean>) {
            val applyEnabledState = applyEnabledState as (Boolean) -> UTSPromise<Unit>
            if (switchApplying.element) {
                console.log("[RAG] ignore toggle click while applying")
                return
            }
            applyEnabledState(!(enabled_!!.value))
        }

        // Example: with 12 history items and 9 vectors the gap is 3, and a toast announcing 3
        // items appears before the save is read. A gap of 0 or less shows the ready toast and
        // stops.
        fun `setup$lambda$32$gen_onEnabledSwitch_fn`(enabled_: Ref<Boolean>,
            currentStoreKey: KFunction<String>,
            loadRagSettingsLocal: KFunction<Unit>,
            historyCount_: Ref<Number>,
            vectorCount_: Ref<Number>,
            lt: KFunction<String>,
            currentLocalId: KRef.ObjectRef<String>,
            loadEntryList: KFunction<Unit>,
            e: Any?): UTSPromise<Unit> {
            val currentStoreKey = currentStoreKey as () -> String
            val loadRagSettingsLocal = loadRagSettingsLocal as () -> Unit
            val lt = lt as (String, String) -> String
            val loadEntryList = loadEntryList as () -> Unit
            return wrapUTSPromise(suspend suspend@{
                // Unlike resolveSwitchValue, this reads the new value from detail.value only.
                val value = readBool(readField(e, "detail"), "value")
                console.log("onEnabledSwitch 被调用，新值:", value, "事件详情:", e)
                enabled_.value = value
                val storeKey = currentStoreKey()
                console.log("当前storeKey:", storeKey)
                val settings = getRagSettings(storeKey)
                console.log("保存前的设置:", JSON.stringify(settings))
                settings.enabled = value
                console.log("保存后的设置:", JSON.stringify(settings))
                saveRagSettings(storeKey, settings)
                console.log("设置已保存到存储")
                loadRagSettingsLocal()
                if (!value) {
                    uni_showToast(ShowToastOptions(title = lt("RAG已关闭", "RAG disabled"), icon = "none", duration = 2000))
                    return@suspend
                }
                val unvectorizedCount = historyCount_.value - vectorCount_.value
                console.log("开启RAG，未同步数量:", unvectorizedCount, "历史总数:", historyCount_.value, "向量数:", vectorCount_.value)
                if (unvectorizedCount <= 0) {
                    uni_showToast(ShowToastOptions(title = lt("RAG已开启，所有历史向量已就绪", "RAG enabled, all history vectors ready"), icon = "success", duration = 2000))
                    return@suspend
                }
                uni_showToast(ShowToastOptions(title = lt("正在补齐 " + unvectorizedCount.toString(10) + " 条历史向量...", "Generating vectors for " + unvectorizedCount.toString(10) + " history items..."), icon = "none", duration = 2000))
                val save = getLocalSave(currentLocalId.element)
                // When the save is missing or its history is empty, the call ends here after the
                // progress toast has already appeared.
                if (save == null || save!!.chat_history.length <= 0) {
                    return@suspend
                }
                try {
                    // Unlike syncMissingVectors, this path neither reconciles entries first nor
                    // sets syncingVectors while it runs.
                    val processed = await(ensureHistoryVectorized(storeKey, save!!.chat_history, fun(current: Number, total: Number){
                        console.log("向量化进度: " + current.toString(10) + "/" + total.toString(10))
                    }))
                    loadEntryList()
                    if (processed > 0) {
                        uni_showToast(ShowToastOptions(title = lt("已补齐 " + processed.toString(10) + " 条历史向量", "Generated " + processed.toString(10) + " history vectors"), icon = "success", duration = 3000))
                    }
                } catch (ex: Throwable) {
                    console.error("补齐历史向量失败:", ex)
                    uni_showToast(ShowToastOptions(title = lt("补齐向量失败，请检查网络", "Failed to generate vectors, check network"), icon = "none", duration = 3000))
                }
            })
        }
        // Chooses by isEnglishLocale on every call, so texts follow the current locale each time
        // the page renders.
        fun `setup$lambda$32$gen_lt_fn`(zh: String, en: String): String {
            if (isEnglishLocale()) {
                return en
            }
            return zh
        }
        // Example: when enabled is already true and the event carries true, the call returns at
        // once. A different value passes on to the guards below and, if they allow it, to
        // applyEnabledState.
        fun genHandleEnabledSwitch(resolveSwitchValue: KFunction<Boolean>, enabled: Ref<Boolean>, ragSettingsLoaded: Ref<Boolean>, switchApplying: KRef.BooleanRef, switchEventReadyAt: KRef.ObjectRef<Number>, applyEnabledState: KFunction<UTSPromise<Unit>>, value: Any): UTSPromise<Unit> {
            val resolveSwitchValue = resolveSwitchValue as (Any) -> Boolean
            val applyEnabledState = applyEnabledState as (Boolean) -> UTSPromise<Unit>
            return wrapUTSPromise(suspend suspend@{
                val next = resolveSwitchValue(value)
                if (enabled.value == next) {
                    return@suspend
                }
                // Toggles are refused while a settings read is pending, inside its echo window, or
                // while another toggle is running.
                if (!ragSettingsLoaded.value || Date.now() < switchEventReadyAt.element || switchApplying.element) {
                    return@suspend
                }
                // Awaiting keeps this promise pending until the save and any sync have finished.
                await(applyEnabledState(next))
            })
        }
        // Saves the current enabled flag together with the parsed inputs, then reads the settings
        // back so the inputs show their canonical values.
        fun `setup$lambda$32$gen_onSaveSettings_fn`(enabled: Ref<Boolean>, toBoundInt: KFunction<Number>, topKInput: Ref<String>, toBoundNumber: KFunction<Number>, thresholdInput: Ref<String>, maxContextCharsInput: Ref<String>, currentStoreKey: KFunction<String>, loadRagSettingsLocal: KFunction<Unit>, settingsVisible: Ref<Boolean>, lt: KFunction<String>) {
            val toBoundInt = toBoundInt as (Any, Number, Number, Number) -> Number
            val toBoundNumber = toBoundNumber as (Any, Number, Number, Number) -> Number
            val currentStoreKey = currentStoreKey as () -> String
            val loadRagSettingsLocal = loadRagSettingsLocal as () -> Unit
            val lt = lt as (String, String) -> String
            // Blank or non-numeric inputs fall back to 4, 0.6 and 1500, and each value is clamped
            // to the range loadRagSettingsLocal uses. topK and maxContextChars are floored, so
            // "4.7" is saved as 4.
            val nextSettings = RagSettings(enabled = enabled.value, topK = toBoundInt(topKInput.value, 4, 1, 20), threshold = toBoundNumber(thresholdInput.value, 0.6, 0.05, 1), maxContextChars = toBoundInt(maxContextCharsInput.value, 1500, 200, 10000))
            val key = currentStoreKey()
            // If saving throws, the popup stays open with the user's raw inputs unchanged and a
            // failure toast appears.
            try {
                saveRagSettings(key, nextSettings)
                loadRagSettingsLocal()
                settingsVisible.value = false
                uni_showToast(ShowToastOptions(title = lt("设置已保存", "Settings saved"), icon = "success"))
            }
            catch (e: Throwable) {
                uni_showToast(ShowToastOptions(title = lt("保存失败", "Save failed"), icon = "none"))
            }
        }
        // Nothing is cleared until the user confirms the modal.
        fun `setup$lambda$32$gen_onClearVectors_fn`(lt: KFunction<String>, currentStoreKey: KFunction<String>, loadEntryList: KFunction<Unit>, detailVisible: Ref<Boolean>, settingsVisible: Ref<Boolean>) {
            val lt = lt as (String, String) -> String
            val currentStoreKey = currentStoreKey as () -> String
            val loadEntryList = loadEntryList as () -> Unit
            uni_showModal(ShowModalOptions(title = lt("确认清空", "Confirm clear"), content = lt("将清空当前存档的向量与缓存，无法撤销。是否继续？", "This will delete all vectors and cache for the current save and cannot be undone. Continue?"), confirmText = lt("清空", "Clear"), cancelText = lt("取消", "Cancel"), success = fun(res){
                // Cancelling leaves both popups as they were.
                if (!res.confirm) {
                    return
                }
                try {
                    // Clears the entries under the current store key, then reloads, which resets
                    // the entry count, the pending count and the page number.
                    clearRagEntries(currentStoreKey())
                    loadEntryList()
                    uni_showToast(ShowToastOptions(title = lt("已清空", "Cleared"), icon = "success"))
                }
                 catch (e: Throwable) {
                    uni_showToast(ShowToastOptions(title = lt("失败", "Failed"), icon = "none"))
                }
                // Both popups close after a confirmed clear, whether it succeeded or failed.
                detailVisible.value = false
                settingsVisible.value = false
            }
            ))
        }
        // index refers to entryList, the full newest-first list, not to the visible page. Indexes
        // outside the list are ignored and no popup opens.
        fun `setup$lambda$32$gen_openEntryDetail_fn`(entryList: Ref<UTSArray<RagEntry>>, detailTitleText: Ref<String>, roleLabel: KFunction<String>, detailText: Ref<String>, detailVectorText: Ref<String>, formatVectorFull: KFunction<String>, detailVectorMeta: Ref<String>, vectorDimensionText: KFunction<String>, detailVisible: Ref<Boolean>, index: Number) {
            val roleLabel = roleLabel as (String) -> String
            val formatVectorFull = formatVectorFull as (UTSArray<Number>) -> String
            val vectorDimensionText = vectorDimensionText as (UTSArray<Number>) -> String
            if (index < 0 || index >= entryList.value.length) {
                return
            }
            // Every detail ref is filled before the popup opens, so it never shows text left over
            // from the previous entry.
            val entry = entryList.value[index]
            detailTitleText.value = roleLabel(entry.role)
            detailText.value = entry.text
            detailVectorText.value = formatVectorFull(entry.vector)
            detailVectorMeta.value = vectorDimensionText(entry.vector)
            detailVisible.value = true
        }
        // Turns a position on the current page into a list index. Example: page 2 with a page size
        // of 10 and a tap on index 3 opens entry 13.
        fun `setup$lambda$32$gen_openEntryDetailFromPage_fn`(currentPage: Ref<Number>, pageSize: Ref<Number>, openEntryDetail: KFunction<Unit>, index: Number) {
            (openEntryDetail as (Number) -> Unit)((currentPage.value - 1) * pageSize.value + index)
        }
        fun genCloseEntryDetail(detailVisible: Ref<Boolean>) {
            detailVisible.value = false
        }
        // At page 1 or below, the page is held at 1.
        fun `setup$lambda$32$gen_prevPage_fn`(currentPage: Ref<Number>) {
            if (currentPage.value <= 1) {
                currentPage.value = 1
                return
            }
            currentPage.value = currentPage.value - 1
        }
        fun `setup$lambda$32$gen_nextPage_fn`(currentPage: Ref<Number>, totalPages: ComputedRef<Number>) {
            // Clamps to the last page. With an empty list, totalPages is 1.
            if (currentPage.value >= totalPages.value) {
                currentPage.value = totalPages.value
                return
            }
            currentPage.value = currentPage.value + 1
        }
        // Example: with 3 pages, a request for page 5 goes to 3 and a request for page 0 goes to
        // 1.
        fun genGoToPage(totalPages: ComputedRef<Number>, currentPage: Ref<Number>, page: Number) {
            var target = page
            // Any requested page is clamped into the range 1 to totalPages.
            if (target < 1) {
                target = 1
            }
            if (target > totalPages.value) {
                target = totalPages.value
            }
            currentPage.value = target
        }
        // Pops this page off the navigation stack, passing null instead of an options object.
        fun genGoBack() {
            uni_navigateBack(null)
        }
    // Renders the memory RAG page: nav bar, summary card, vector entry list with
    // pagination, and the settings and detail popups.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun `setup$lambda$32$lambda$31`(
      darkMode: ComputedRef<Boolean>,
      pageStyle: ComputedRef<String>,
      statusBarStyle: ComputedRef<String>,
      navBarStyle: ComputedRef<String>,
      onBack: KFunction<Unit>,
      iconFn: KFunction<String>,
      textFn: KFunction<String>,
      onSettings: KFunction<Unit>,
      summaryTitle: ComputedRef<String>,
      summaryDesc: ComputedRef<String>,
      switchBusy: InternalRef.BooleanRef,
      switchStyle: ComputedRef<String>,
      onToggleSwitch: KFunction<Unit>,
      knobStyle: ComputedRef<String>,
      entryCountText: ComputedRef<String>,
      historyCountText: ComputedRef<String>,
      pendingCountText: ComputedRef<String>,
      summaryTip: ComputedRef<String>,
      sectionSub: ComputedRef<String>,
      entries: Ref<UTSArray<RagEntry>>,
      emptyTitle: ComputedRef<String>,
      emptyDesc: ComputedRef<String>,
      visibleEntries: ComputedRef<UTSArray<RagEntry>>,
      pageSize: Ref<Number>,
      currentPage: Ref<Number>,
      pageCount: ComputedRef<Number>,
      onPrevPage: KFunction<Unit>,
      onNextPage: KFunction<Unit>,
      showSettings: Ref<Boolean>,
      onCloseSettings: KFunction<Unit>,
      topKInput: Ref<String>,
      thresholdInput: Ref<String>,
      maxCharsInput: Ref<String>,
      onClearCache: KFunction<Unit>,
      onSaveSettings: KFunction<Unit>,
      showDetail: Ref<Boolean>,
      onCloseDetail: KFunction<Unit>,
      detailTitle: Ref<String>,
      detailText: Ref<String>,
      detailVectorSub: Ref<String>,
      detailVector: Ref<String>,
      entryLabel: KFunction<String>,
      entryPreview: KFunction<String>,
      entryExtraText: ComputedRef<String>,
      entryScore: KFunction<String>,
      onEntryTap: KFunction<Unit>
    ): Any {
      // The casts restore the call shapes of the icon and text helpers, which arrive as KFunction.
      val iconOf = iconFn as (String) -> String
      val textOf = textFn as (String, String) -> String
      // The root gets the dark class in dark mode, and the nested ".page.game-panel-rag-page.dark"
      // rules in styles0 match against it.
      return _cE("view", _uM("class" to _nC(_uA<Any>("page game-panel-rag-page", _uM("dark" to unref(darkMode)))), "style" to _nS(unref(pageStyle))), _uA(
        _cE("view", _uM("style" to _nS(unref(statusBarStyle)), "class" to "status-bar"), null, 4 /* STYLE */),
        _cE("view", _uM("class" to "nav-bar", "style" to _nS(unref(navBarStyle))), _uA(
          _cE("view", _uM("class" to "nav-left", "onClick" to onBack), _uA(
            _cE("image", _uM("class" to "nav-back-icon", "src" to iconOf("arrow-left"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
              "src"
            ))
          )),
          _cE("text", _uM("class" to "nav-title"), _tD(textOf("记忆增强", "Memory RAG")), 1 /* TEXT */),
          _cE("view", _uM("class" to "nav-right", "onClick" to onSettings), _uA(
            _cE("image", _uM("class" to "nav-right-icon", "src" to iconOf("settings"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
              "src"
            ))
          ))
        ), 4 /* STYLE */),
        _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
          _cE("view", _uM("class" to "panel-wrap"), _uA(
            _cE("view", _uM("class" to "summary-card"), _uA(
              _cE("view", _uM("class" to "summary-main"), _uA(
                _cE("view", _uM("class" to "summary-copy"), _uA(
                  _cE("text", _uM("class" to "summary-title"), _tD(unref(summaryTitle)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "summary-desc"), _tD(unref(summaryDesc)), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to _nC(_uA(
                  "summary-switch",
                  _uM("busy" to unref(switchBusy.element))
                )), "style" to _nS(unref(switchStyle)), "onClick" to onToggleSwitch), _uA(
                  _cE("view", _uM("class" to "summary-switch-knob", "style" to _nS(unref(knobStyle))), null, 4 /* STYLE */)
                ), 6 /* CLASS, STYLE */)
              )),
              _cE("view", _uM("class" to "summary-grid"), _uA(
                _cE("view", _uM("class" to "summary-metric"), _uA(
                  _cE("text", _uM("class" to "summary-metric-num"), _tD(unref(entryCountText)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "summary-metric-label"), _tD(textOf("向量条目", "Vector Entries")), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "summary-metric"), _uA(
                  _cE("text", _uM("class" to "summary-metric-num"), _tD(unref(historyCountText)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "summary-metric-label"), _tD(textOf("历史条目", "History Items")), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "summary-metric"), _uA(
                  _cE("text", _uM("class" to "summary-metric-num"), _tD(unref(pendingCountText)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "summary-metric-label"), _tD(textOf("待补齐", "Pending")), 1 /* TEXT */)
                ))
              )),
              _cE("text", _uM("class" to "summary-tip"), _tD(unref(summaryTip)), 1 /* TEXT */),
              _cC("v-if", true)
            )),
            _cE("view", _uM("class" to "section-card"), _uA(
              _cE("view", _uM("class" to "section-head"), _uA(
                _cE("text", _uM("class" to "section-title"), _tD(textOf("向量条目", "Vector Entries")), 1 /* TEXT */),
                _cE("text", _uM("class" to "section-sub"), _tD(unref(sectionSub)), 1 /* TEXT */)
              )),
              if (numberEquals(unref(entries).length, 0)) {
                // The empty card appears only when no entries are stored; the list below then
                // renders nothing.
                _cE("view", _uM("key" to 0, "class" to "empty-card"), _uA(
                  _cE("image", _uM("class" to "empty-icon", "src" to iconOf("sparkles"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                    "src"
                  )),
                  _cE("text", _uM("class" to "empty-title"), _tD(unref(emptyTitle)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "empty-desc"), _tD(unref(emptyDesc)), 1 /* TEXT */)
                ))
              } else {
                // When there are entries, a comment node stands in this slot, so the children
                // after it keep their positions.
                _cC("v-if", true)
              },
              _cE(Fragment, null, RenderHelpers.renderList(unref(visibleEntries), fun(entry, index, __index, _cached): Any {
                // The helpers arrive in this order: role label, dimension text, the fixed "First 8
                // dims" label, value preview and tap handler. index is the position within the
                // visible page.
                return `setup$lambda$32$lambda$31$lambda$25`(entryLabel as KFunction1<String, String>, entryPreview as KFunction1<UTSArray<Number>, String>, entryExtraText, entryScore as KFunction1<UTSArray<Number>, String>, onEntryTap as KFunction1<Number, Unit>, entry, index, __index, _cached)
              }), 128 /* KEYED_FRAGMENT */)
            )),
            if (unref(entries).length > unref(pageSize)) {
              // The pager appears only when there are more entries than fit on one page, for
              // example 11 or more with a page size of 10.
              _cE("view", _uM("key" to 0, "class" to "pagination-container"), _uA(
                _cE("view", _uM("class" to "pagination-info"), _uA(
                  _cE("text", _uM("class" to "pagination-text"), _tD(textOf("第", "Page")) + " " + _tD(
                    unref(currentPage)
                  ) + " / " + _tD(unref(pageCount)) + " " + _tD(textOf("页", "")), 1 /* TEXT */),
                  _cE("text", _uM("class" to "pagination-count"), "(" + _tD(unref(entries).length) + " " + _tD(textOf("条记录", "items")) + ")", 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "pagination-buttons"), _uA(
                  _cE("view", _uM("class" to _nC(_uA(
                    "pagination-btn",
                    _uM("disabled" to (unref(currentPage) <= 1))
                  )), "onClick" to onPrevPage), _uA(
                    _cE("text", _uM("class" to "pagination-btn-text"), _tD(textOf("上一页", "Prev")), 1 /* TEXT */)
                  ), 2 /* CLASS */),
                  _cE("view", _uM("class" to _nC(_uA(
                    "pagination-btn",
                    _uM("disabled" to (unref(currentPage) >= unref(pageCount)))
                  )), "onClick" to onNextPage), _uA(
                    _cE("text", _uM("class" to "pagination-btn-text"), _tD(textOf("下一页", "Next")), 1 /* TEXT */)
                  ), 2 /* CLASS */)
                ))
              ))
            } else {
              _cC("v-if", true)
            }
          )),
          _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4 /* STYLE */)
        )),
        if (isTrue(unref(showSettings))) {
          // A tap on the mask closes the settings popup. The card's handler carries the stop
          // modifier, so taps inside the card do not reach the mask.
          _cE("view", _uM("key" to 0, "class" to "popup-mask", "onClick" to onCloseSettings), _uA(
            _cE("view", _uM("class" to "popup-card popup-settings", "onClick" to withModifiers(fun() {}, _uA<String>(
              "stop"
            ))), _uA(
              _cE("view", _uM("class" to "popup-head"), _uA(
                _cE("text", _uM("class" to "popup-title"), _tD(textOf("检索设置", "Retrieval Settings")), 1 /* TEXT */),
                _cE("view", _uM("class" to "popup-close", "onClick" to onCloseSettings), _uA(
                  _cE("image", _uM("class" to "popup-close-icon", "src" to iconOf("close"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                    "src"
                  ))
                ))
              )),
              _cE("text", _uM("class" to "popup-desc"), _tD(textOf("这里只保留检索相关参数。每条剧情就是一条向量记录，不再做额外分段。", "Only retrieval parameters live here. Each story entry is treated as one vector record, without extra chunking.")), 1 /* TEXT */),
              _cE("view", _uM("class" to "field-card"), _uA(
                _cE("view", _uM("class" to "field-copy"), _uA(
                  _cE("text", _uM("class" to "field-title"), "Top-K"),
                  _cE("text", _uM("class" to "field-desc"), _tD(textOf("每次匹配最多取回多少条历史文本。", "Maximum number of matched history items returned each time.")), 1 /* TEXT */)
                )),
                _cE("input", _uM("class" to "form-input", "type" to "number", "modelValue" to unref(topKInput), "onInput" to fun(event: UniInputEvent) {
                  // Writes the raw text on every keystroke; nothing is validated until Save.
                  trySetRefValue(topKInput, event.detail.value)
                }, "placeholder" to "4"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                  "modelValue"
                ))
              )),
              _cE("view", _uM("class" to "field-card"), _uA(
                _cE("view", _uM("class" to "field-copy"), _uA(
                  _cE("text", _uM("class" to "field-title"), _tD(textOf("相似度阈值", "Similarity Threshold")), 1 /* TEXT */),
                  _cE("text", _uM("class" to "field-desc"), _tD(textOf("只有超过阈值的文本才会参与记忆增强。", "Only texts above the threshold participate in memory enhancement.")), 1 /* TEXT */)
                )),
                _cE("input", _uM("class" to "form-input", "type" to "digit", "modelValue" to unref(thresholdInput), "onInput" to fun(event: UniInputEvent) {
                  // Uses the same raw-string binding. The value is parsed only by toBoundNumber
                  // when saved.
                  trySetRefValue(thresholdInput, event.detail.value)
                }, "placeholder" to "0.6"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                  "modelValue"
                ))
              )),
              _cE("view", _uM("class" to "field-card"), _uA(
                _cE("view", _uM("class" to "field-copy"), _uA(
                  _cE("text", _uM("class" to "field-title"), _tD(textOf("最大上下文字数", "Max Context Chars")), 1 /* TEXT */),
                  _cE("text", _uM("class" to "field-desc"), _tD(textOf("限制送去后端提示词的匹配文本总长度。", "Limits the total matched text length sent into the backend prompt.")), 1 /* TEXT */)
                )),
                _cE("input", _uM("class" to "form-input", "type" to "number", "modelValue" to unref(maxCharsInput), "onInput" to fun(event: UniInputEvent) {
                  // Saved through toBoundInt, so a decimal typed here is floored and then clamped
                  // between 200 and 10000.
                  trySetRefValue(maxCharsInput, event.detail.value)
                }, "placeholder" to "1500"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                  "modelValue"
                ))
              )),
              _cE("text", _uM("class" to "popup-hint"), _tD(unref(summaryTip)), 1 /* TEXT */),
              _cE("view", _uM("class" to "popup-actions"), _uA(
                _cE("view", _uM("class" to "ghost-btn", "onClick" to onClearCache), _uA(
                  _cE("text", _uM("class" to "ghost-btn-text"), _tD(textOf("清空向量库", "Clear Vector Cache")), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "primary-btn", "onClick" to onSaveSettings), _uA(
                  _cE("text", _uM("class" to "primary-btn-text"), _tD(textOf("保存", "Save")), 1 /* TEXT */)
                ))
              ))
            ), 8 /* PROPS */, _uA(
              "onClick"
            ))
          ))
        } else {
          // When the settings popup is hidden, a comment node keeps its slot, so the detail popup
          // keeps its position.
          _cC("v-if", true)
        },
        if (isTrue(unref(showDetail))) {
          // Key 1 keeps this popup apart from the settings popup, which has key 0, since both are
          // siblings under the root.
          _cE("view", _uM("key" to 1, "class" to "popup-mask", "onClick" to onCloseDetail), _uA(
            _cE("view", _uM("class" to "popup-card popup-detail", "onClick" to withModifiers(fun() {}, _uA<String>(
              "stop"
            ))), _uA(
              _cE("view", _uM("class" to "popup-head"), _uA(
                _cE("text", _uM("class" to "popup-title"), _tD(unref(detailTitle)), 1 /* TEXT */),
                _cE("view", _uM("class" to "popup-close", "onClick" to onCloseDetail), _uA(
                  _cE("image", _uM("class" to "popup-close-icon", "src" to iconOf("close"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                    "src"
                  ))
                ))
              )),
              _cE("view", _uM("class" to "detail-block"), _uA(
                _cE("text", _uM("class" to "detail-label"), _tD(textOf("原文本", "Source Text")), 1 /* TEXT */),
                _cE("scroll-view", _uM("class" to "detail-scroll detail-text-scroll", "scroll-y" to "true"), _uA(
                  _cE("text", _uM("class" to "detail-text"), _tD(unref(detailText)), 1 /* TEXT */)
                ))
              )),
              _cE("view", _uM("class" to "detail-block"), _uA(
                _cE("text", _uM("class" to "detail-label"), _tD(textOf("向量详情", "Vector Detail")), 1 /* TEXT */),
                _cE("text", _uM("class" to "detail-sub"), _tD(unref(detailVectorSub)), 1 /* TEXT */),
                _cE("scroll-view", _uM("class" to "detail-scroll detail-vector-scroll", "scroll-y" to "true", "scroll-x" to "true"), _uA(
                  _cE("text", _uM("class" to "detail-vector"), _tD(unref(detailVector)), 1 /* TEXT */)
                ))
              ))
            ), 8 /* PROPS */, _uA(
              "onClick"
            ))
          ))
        } else {
          // A placeholder takes the detail popup's slot while it is hidden.
          _cC("v-if", true)
        }
      ), 6 /* CLASS, STYLE */)
    }

        // Renders one entry card of the RAG entry list; a click selects the entry at its index.
        private fun `setup$lambda$32$lambda$31$lambda$25`(roleLabel: KFunction1<String, String>, vectorPreview: KFunction1<UTSArray<Number>, String>, cStr: ComputedRef<String>, vectorValuesPreview: KFunction1<UTSArray<Number>, String>, selectEntry: KFunction1<Number, Unit>, entry: RagEntry, index: Number, keyIndex: Number, cached: Any?): Any {
            // The tap passes the index within the visible page, and openEntryDetailFromPage adds
            // the page offset.
            return _cE("view", _uM("key" to entry.id, "class" to "entry-card", "onClick" to fun(){
                selectEntry(index)
            }
            ), _uA(
                _cE("view", _uM("class" to "entry-head"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "entry-badge",
                        _uM("assistant" to (entry.role == "assistant"))
                    ))), _uA(
                        _cE("text", _uM("class" to "entry-badge-text"), _tD(roleLabel(entry.role)), 1)
                    ), 2),
                    _cE("text", _uM("class" to "entry-index"), "#" + _tD(entry.histIndex), 1)
                )),
                _cE("text", _uM("class" to "entry-text"), _tD(truncateText(entry.text, 80)), 1),
                _cE("view", _uM("class" to "entry-meta"), _uA(
                    _cE("text", _uM("class" to "entry-meta-text"), _tD(vectorPreview(entry.vector)), 1),
                    _cE("text", _uM("class" to "entry-meta-text"), _tD(unref(cStr)), 1)
                )),
                _cE("text", _uM("class" to "entry-vector-preview"), _tD(vectorValuesPreview(entry.vector)), 1)
            ), 8, _uA(
                "onClick"
            ))
        }
        // Built once on first access, by merging this page's rules with the app-wide rules.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
		// The page declares no props, emits, injections or child components; its inputs come only
		// from the route query in onLoad.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()

		// Class name -> selector context ("" for the plain rule) -> style declarations
		val styles0: Map<String, Map<String, Map<String, Any>>> get() {
			// Rules listed under "" apply directly. Every other key applies them under that
			// selector, such as the dark page root or the on, busy and disabled states.
			return _uM(
				"page" to _uM(".game-panel-rag-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#eef4f0"), ".game-panel-rag-page.dark" to _uM("backgroundColor" to "#101614")),
				"status-bar" to _pS(_uM("width" to "750rpx")),
				"nav-bar" to _pS(_uM("height" to "96rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid")),
				"nav-left" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "alignItems" to "center", "justifyContent" to "center")),
				"nav-right" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "alignItems" to "center", "justifyContent" to "center")),
				"nav-back-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
				"nav-right-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
				"popup-close-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
				"nav-title" to _uM("" to _uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#20372f"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
				"panel-wrap" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx")),
				"summary-card" to _uM("" to _uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dbe7df", "borderRightColor" to "#dbe7df", "borderBottomColor" to "#dbe7df", "borderLeftColor" to "#dbe7df", "marginBottom" to "20rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#141c19", "borderTopColor" to "#26352d", "borderRightColor" to "#26352d", "borderBottomColor" to "#26352d", "borderLeftColor" to "#26352d")),
				"summary-main" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
				"summary-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "24rpx")),
				"summary-switch" to _uM("" to _uM("width" to "104rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#d9e8e0", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#c5d9cf", "borderRightColor" to "#c5d9cf", "borderBottomColor" to "#c5d9cf", "borderLeftColor" to "#c5d9cf", "position" to "relative", "overflow" to "hidden"), ".on" to _uM("backgroundColor" to "#34c08f", "borderTopColor" to "#34c08f", "borderRightColor" to "#34c08f", "borderBottomColor" to "#34c08f", "borderLeftColor" to "#34c08f"), ".busy" to _uM("opacity" to 0.7), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#24332c", "borderTopColor" to "#31453b", "borderRightColor" to "#31453b", "borderBottomColor" to "#31453b", "borderLeftColor" to "#31453b"), ".page.game-panel-rag-page.dark .on" to _uM("backgroundColor" to "#2f8f73", "borderTopColor" to "#46aa8c", "borderRightColor" to "#46aa8c", "borderBottomColor" to "#46aa8c", "borderLeftColor" to "#46aa8c")),
				"summary-switch-knob" to _uM("" to _uM("width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eef4f0", "borderRightColor" to "#eef4f0", "borderBottomColor" to "#eef4f0", "borderLeftColor" to "#eef4f0", "position" to "absolute", "left" to "4rpx", "top" to "3rpx", "boxShadow" to "0 6rpx 16rpx rgba(15, 35, 28, 0.18)"), ".summary-switch.on " to _uM("left" to "48rpx", "boxShadow" to "0 8rpx 18rpx rgba(15, 35, 28, 0.2)"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#f4fbf7", "borderTopColor" to "#d8e8df", "borderRightColor" to "#d8e8df", "borderBottomColor" to "#d8e8df", "borderLeftColor" to "#d8e8df")),
				"summary-title" to _uM("" to _uM("fontSize" to "34rpx", "fontWeight" to "700", "color" to "#20372f"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"summary-desc" to _uM("" to _uM("marginTop" to "10rpx", "fontSize" to "23rpx", "lineHeight" to "35rpx", "color" to "#6d8278"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"summary-grid" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "24rpx")),
				"summary-metric" to _uM("" to _uM("width" to "31%", "paddingTop" to "20rpx", "paddingRight" to "18rpx", "paddingBottom" to "20rpx", "paddingLeft" to "18rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "backgroundColor" to "#f5f8f6"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"summary-metric-num" to _uM("" to _uM("fontSize" to "34rpx", "fontWeight" to "700", "color" to "#1f493c"), ".page.game-panel-rag-page.dark " to _uM("color" to "#dfece5")),
				"summary-metric-label" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "21rpx", "color" to "#7a9186"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"summary-tip" to _uM("" to _uM("marginTop" to "18rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#2f8f73"), ".page.game-panel-rag-page.dark " to _uM("color" to "#6fd0aa")),
				"summary-actions" to _pS(_uM("marginTop" to "20rpx")),
				"summary-toggle-btn" to _uM("" to _uM("paddingTop" to "18rpx", "paddingRight" to "22rpx", "paddingBottom" to "18rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#e9f3ee", "alignItems" to "center", "justifyContent" to "center"), ".active" to _uM("backgroundColor" to "#2f8f73"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#20312b"), ".page.game-panel-rag-page.dark .active" to _uM("backgroundColor" to "#2f8f73")),
				"summary-toggle-btn-text" to _uM("" to _uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#2c6654"), ".summary-toggle-btn.active " to _uM("color" to "#ffffff"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8ec5af"), ".page.game-panel-rag-page.dark .summary-toggle-btn.active " to _uM("color" to "#ffffff")),
				"section-card" to _uM("" to _uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dbe7df", "borderRightColor" to "#dbe7df", "borderBottomColor" to "#dbe7df", "borderLeftColor" to "#dbe7df", "marginBottom" to "20rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#141c19", "borderTopColor" to "#26352d", "borderRightColor" to "#26352d", "borderBottomColor" to "#26352d", "borderLeftColor" to "#26352d")),
				"section-head" to _pS(_uM("marginBottom" to "18rpx")),
				"section-title" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"section-sub" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#73887d"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"empty-card" to _uM("" to _uM("alignItems" to "center", "paddingTop" to "42rpx", "paddingRight" to "26rpx", "paddingBottom" to "42rpx", "paddingLeft" to "26rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f6f9f7"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"empty-icon" to _pS(_uM("width" to "52rpx", "height" to "52rpx", "opacity" to 0.7)),
				"empty-title" to _uM("" to _uM("marginTop" to "18rpx", "fontSize" to "28rpx", "fontWeight" to "700", "color" to "#233a31"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"empty-desc" to _uM("" to _uM("marginTop" to "10rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "textAlign" to "center", "color" to "#758a80"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"entry-card" to _uM("" to _uM("paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f7faf8", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e2ebe5", "borderRightColor" to "#e2ebe5", "borderBottomColor" to "#e2ebe5", "borderLeftColor" to "#e2ebe5", "marginBottom" to "14rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"entry-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
				"entry-badge" to _uM("" to _uM("paddingTop" to "8rpx", "paddingRight" to "14rpx", "paddingBottom" to "8rpx", "paddingLeft" to "14rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#e7f4ee"), ".assistant" to _uM("backgroundColor" to "#eceafe")),
				"entry-badge-text" to _uM("" to _uM("fontSize" to "20rpx", "fontWeight" to "700", "color" to "#2b7c63"), ".entry-badge.assistant " to _uM("color" to "#5e56be")),
				"entry-index" to _uM("" to _uM("fontSize" to "21rpx", "color" to "#799085"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"entry-text" to _uM("" to _uM("marginTop" to "16rpx", "fontSize" to "25rpx", "lineHeight" to "38rpx", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"entry-meta" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "16rpx")),
				"entry-meta-text" to _uM("" to _uM("fontSize" to "21rpx", "color" to "#779084"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"entry-vector-preview" to _uM("" to _uM("marginTop" to "10rpx", "paddingTop" to "16rpx", "paddingRight" to "18rpx", "paddingBottom" to "16rpx", "paddingLeft" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#eff5f1", "fontSize" to "20rpx", "lineHeight" to "30rpx", "color" to "#486156"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#111815", "color" to "#90a69b")),
				"popup-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(10,16,13,0.42)", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "zIndex" to 60)),
				"popup-card" to _uM("" to _uM("width" to "100%", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#ffffff", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#141c19", "borderTopColor" to "#26352d", "borderRightColor" to "#26352d", "borderBottomColor" to "#26352d", "borderLeftColor" to "#26352d")),
				"popup-settings" to _pS(_uM("maxHeight" to "980rpx")),
				"popup-detail" to _pS(_uM("maxHeight" to "1080rpx")),
				"popup-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
				"popup-title" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"popup-close" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "alignItems" to "center", "justifyContent" to "center")),
				"popup-desc" to _uM("" to _uM("marginTop" to "14rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#71877c"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"popup-hint" to _uM("" to _uM("marginTop" to "14rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#2f8f73"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"field-card" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f7faf8", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e1ebe4", "borderRightColor" to "#e1ebe4", "borderBottomColor" to "#e1ebe4", "borderLeftColor" to "#e1ebe4", "marginTop" to "16rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"field-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "24rpx")),
				"field-title" to _uM("" to _uM("fontSize" to "26rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"field-desc" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#71877c"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"form-input" to _uM("" to _uM("width" to "214rpx", "minHeight" to "82rpx", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7e4dc", "borderRightColor" to "#d7e4dc", "borderBottomColor" to "#d7e4dc", "borderLeftColor" to "#d7e4dc", "fontSize" to "26rpx", "color" to "#20372f", "textAlign" to "right"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#101815", "borderTopColor" to "#2a3a32", "borderRightColor" to "#2a3a32", "borderBottomColor" to "#2a3a32", "borderLeftColor" to "#2a3a32", "color" to "#e4efe9")),
				"popup-actions" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "22rpx")),
				"ghost-btn" to _uM("" to _uM("width" to "48%", "height" to "84rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#fff1ef", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f0d5d0", "borderRightColor" to "#f0d5d0", "borderBottomColor" to "#f0d5d0", "borderLeftColor" to "#f0d5d0"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#2a1d1b", "borderTopColor" to "#5c342f", "borderRightColor" to "#5c342f", "borderBottomColor" to "#5c342f", "borderLeftColor" to "#5c342f")),
				"primary-btn" to _pS(_uM("width" to "48%", "height" to "84rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#2f8f73")),
				"ghost-btn-text" to _uM("" to _uM("fontSize" to "25rpx", "fontWeight" to "700", "color" to "#b54d45"), ".page.game-panel-rag-page.dark " to _uM("color" to "#f0a198")),
				"primary-btn-text" to _pS(_uM("fontSize" to "25rpx", "fontWeight" to "700", "color" to "#f5fffb")),
				"detail-block" to _pS(_uM("marginTop" to "18rpx")),
				"detail-label" to _uM("" to _uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"detail-sub" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "21rpx", "color" to "#74897f"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"detail-scroll" to _uM("" to _uM("marginTop" to "12rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f9f7", "paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"detail-text-scroll" to _pS(_uM("height" to "220rpx", "display" to "flex", "flexDirection" to "column")),
				"detail-vector-scroll" to _pS(_uM("height" to "360rpx", "display" to "flex", "flexDirection" to "column")),
				"detail-text" to _uM("" to _uM("fontSize" to "23rpx", "lineHeight" to "35rpx", "color" to "#223a31", "whiteSpace" to "pre-wrap", "wordBreak" to "break-word", "flexShrink" to 0), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"detail-vector" to _uM("" to _uM("fontSize" to "20rpx", "lineHeight" to "30rpx", "color" to "#486156", "whiteSpace" to "pre-wrap", "wordBreak" to "break-all", "flexShrink" to 0), ".page.game-panel-rag-page.dark " to _uM("color" to "#8ea69a")),
				"pagination-container" to _uM("" to _uM("marginTop" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f7faf8", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e2ebe5", "borderRightColor" to "#e2ebe5", "borderBottomColor" to "#e2ebe5", "borderLeftColor" to "#e2ebe5"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"pagination-info" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "18rpx")),
				"pagination-text" to _uM("" to _uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"pagination-count" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#73887d"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"pagination-buttons" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")),
				"pagination-btn" to _uM("" to _uM("width" to "48%", "height" to "72rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#2f8f73", "alignItems" to "center", "justifyContent" to "center"), ".disabled" to _uM("backgroundColor" to "#d7e3db", "opacity" to 0.6), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#2f8f73"), ".page.game-panel-rag-page.dark .disabled" to _uM("backgroundColor" to "#2a3931")),
				"pagination-btn-text" to _uM("" to _uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#f5fffb"), ".pagination-btn.disabled " to _uM("color" to "#8da398"), ".page.game-panel-rag-page.dark " to _uM("color" to "#f5fffb"), ".page.game-panel-rag-page.dark .pagination-btn.disabled " to _uM("color" to "#6d8278"))
			)
		}
    }
}

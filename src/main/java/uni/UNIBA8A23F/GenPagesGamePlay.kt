/*
 * Runs the story screen of one local save. onLoad loads the save and its rollback stack into the
 * page's refs and boxes, and onShow reloads settings and, when idle, the save and RAG state. A
 * send runs onSendMessage, doSend and doSendPrepare. doSendPrepare snapshots the round and appends
 * the player's message; then either streamDispatch drives a socket or chatLocal answers once. Both
 * paths end in handleAiResult, which applies the reply's commands, saves and updates memory.
 * Failures and stops call rollbackOnFailure, and activeSendSeq with stopRequested makes callbacks
 * of an abandoned send do nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Story play screen: the story of one save, the action input with the offered options, the
 * streamed reply, the command log of each entry, rollback, RAG and the two drawers that lead to
 * the panels.
 */
@Suppress("UNCHECKED_CAST")
open class GenPagesGamePlay : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        var setup: (__props: GenPagesGamePlay) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // Read once at setup and again in onLoad.
            val statusBarHeight = ref<Number>(getStatusBarHeight())
            val isDarkMode = computed<Boolean>(fun(): Boolean {
                return themeState.mode == "dark"
            })
            // The storage keys the settings page writes, and the memory limits of the memory panel
            // (short 1..100 default 5, mid 1..500 default 25, npc 1..200 default 10).
            val streamingKey = "game_use_streaming"
            val storyFontSizeKey = "game_story_font_size"
            val storyFontFamilyKey = "game_story_font_family"
            val ROLLBACK_STACK_KEY_PREFIX = "game_rollback_stack_"
            val DEFAULT_SHORT_LIMIT: Number = 5
            val MAX_SHORT_LIMIT: Number = 100
            val DEFAULT_MID_LIMIT: Number = 25
            val MAX_MID_LIMIT: Number = 500
            val DEFAULT_NPC_LIMIT: Number = 10
            val MAX_NPC_LIMIT: Number = 200
            // isTyping and activeRequestKind change together through setRequestKind: "chat" while
            // a reply is pending, "summary" while memory is updated, and empty when idle.
            val isTyping = ref(false)
            val activeRequestKind = ref("")
            val inputText = ref("")
            val thinkingText = ref("")
            val showThinking = ref(false)
            val streamingContent = ref("")
            val useStreaming = ref(true)
            // gameStateRef, memoryRef, chatHistoryRef, optionsRef and panelRef hold the loaded
            // save. loadSave, restoreFromSnapshot and handleAiResult replace them, and saveToLocal
            // writes them back.
            val gameStateRef = ref<Any>(UTSJSONObject())
            val memoryRef = ref<Any>(UTSJSONObject())
            val chatHistoryRef = ref<UTSArray<Any>>(UTSArray())
            val optionsRef = ref<UTSArray<String>>(UTSArray())
            val panelRef = ref<PanelData>(createEmptyPanelData())
            // Item uses queued by the player. They go out with the next message and are then
            // cleared.
            val itemHints = ref<UTSArray<ItemHint>>(UTSArray())
            // True when the player opened the log popup by tapping an entry, false when
            // handleAiResult opened it after a round. The title adds "this round" only in the
            // second case.
            val logPopupManualOpened = ref(false)
            // Index into storyEntries; -1 means no popup.
            val logPopupIndex = ref<Number>(-1)
            val logScrollTopPx = ref<Number>(0)
            val logScrollHeightPx = ref<Number>(0)
            val logViewportHeightPx = ref<Number>(0)
            // Bound to the story scroll view. scrollToBottom and restoreScrollPosition are the
            // only writers.
            val scrollTop = ref<Number>(0)
            val ragEnabled = ref(false)
            val ragInitializing = ref(false)
            val ragInitProgress = ref("")
            // A ref copy of rollbackStack's length for the Undo button. The stack itself lives in
            // a plain box.
            val rollbackStackSize = ref<Number>(0)
            // 32 until refreshStoryTextPrefs reads the stored choice on show.
            val storyFontSize = ref<Number>(32)
            val storyFontFamily = ref("")
            val showLeftDrawer = ref(false)
            val showRightDrawer = ref(false)
            val selectedItem = ref(InventoryItem("", "", "", ""))
            val selectedItemOpen = ref(false)
            // A placeholder until an NPC row is tapped. The popup only renders while
            // selectedNpcOpen is true.
            val selectedNpc = ref(NpcItem("", "", "", "", 0, "", "", "", "", "", "", UTSArray(), UTSArray(), UTSArray()))
            val selectedNpcOpen = ref(false)
            // Plain boxes shared by the handlers below; writing them triggers no re-render.
            val localId = KRef.ObjectRef<String>().also { it.element = "" }
            val characterId = KRef.ObjectRef<Number>().also { it.element = 0 }
            val rollbackStack = KRef.ObjectRef<UTSArray<RollbackSnapshot>>().also { it.element = UTSArray() }
            val savedOptions = KRef.ObjectRef<UTSArray<String>>().also { it.element = UTSArray() }
            // Hold what onSendMessage clears: the typed text, thinking text and its visibility,
            // and the item hints. rollbackOnFailure puts them back, and clearPendingRestore
            // empties them once a round succeeds.
            val pendingInputRestore = KRef.ObjectRef<String>()
            val pendingThinkingRestore = KRef.ObjectRef<String>()
            val pendingShowThinkingRestore = KRef.BooleanRef()
            val pendingItemHintsRestore = KRef.ObjectRef<UTSArray<ItemHint>>()
            // Set by a stop. Every later callback and await of that send checks it and gives up.
            val stopRequested = KRef.BooleanRef()
            // Raised by each send and each stop. A callback whose seq no longer equals this value
            // belongs to an abandoned send and is ignored.
            val activeSendSeq = KRef.ObjectRef<Number>().also { it.element = 0 }
            // True while a chat socket is open, so closeChatSocketIfNeeded disconnects at most
            // once.
            val chatSocketOpened = KRef.BooleanRef()
            // The socket's content chunks joined as they arrive. The reply is read out of this
            // partial JSON.
            val rawStreamBuffer = KRef.ObjectRef<String>().also { it.element = "" }
            val streamNarrativeStarted = KRef.BooleanRef()
            // Set when the player scrolls up during a reply. While set, scrollToBottom does
            // nothing and the finished round restores the player's position.
            val userScrolled = KRef.BooleanRef()
            val lastScrollTop = KRef.ObjectRef<Number>().also { it.element = 0 }
            // Time of the last accepted drawer toggle, for the 300 ms debounce.
            val lastDrawerToggleAt = KRef.ObjectRef<Number>().also { it.element = 0 }
            // The reply's embedding sent by the socket before "done". It is stored with the
            // history entry only if the round was accepted.
            val pendingReplyVector = KRef.ObjectRef<UTSArray<Number>>().also { it.element = UTSArray() }
            val pendingReplyHistIndex = KRef.ObjectRef<Number>().also { it.element = -1 }
            val isChatRequestActive = computed<Boolean>(fun(): Boolean {
                return activeRequestKind.value == "chat"
            })
            val isSummaryRequestActive = computed<Boolean>(fun(): Boolean {
                return activeRequestKind.value == "summary"
            })
            // Each assistant reply of the chat history is one story entry.
            val storyEntries = computed<UTSArray<StoryEntry>>(fun(): UTSArray<StoryEntry> {
                val out = UTSArray<StoryEntry>()
                // Entries are counted over assistant messages only, so an entry's index is its
                // position among replies, not in the chat history.
                for (item in chatHistoryRef.value) {
                    if (readString(item, "role") != "assistant") {
                        continue
                    }
                    val content = readString(item, "content")
                    val logs = readField(item, "commands_log")
                    // wordCount is the reply's content.length, so punctuation counts too.
                    // commands_log is kept only when it is an array, each line through toText.
                    out.push(StoryEntry(content, content.length, if (UTSArray.isArray(logs)) (logs as UTSArray<Any?>).map { toText(it) } else UTSArray()))
                }
                return out
            })
            val lt = GamePlayLtFn
            val iconByTheme = IconByThemeRef(isDarkMode)
            val clampAffinity = ClampAffinityRef
            val mixChannel = MixChannelFn
            val mixColor = MixColorFn(mixChannel::invoke)
            val affinityColor = AffinityColorRef(clampAffinity::invoke, mixColor::invoke)
            val isLifespanName = IsLifespanNameRef
            val barPercent = BarPercentRef
            val situationTitle = SituationTitle
            val situationContent = SituationContent
            val situationRelatedText = SituationRelatedText(lt::invoke)
            val autoChunkParagraph = AutoChunkParagraphRef
            val splitParagraphs = SplitParagraphs(autoChunkParagraph::invoke)
            val formatEntryMeta = FormatEntryMetaRef
            val collapseWhitespace = CollapseWhitespaceRef
            val replaceAllText = GenPagesGamePlayCompanionSetup1ReplaceAllText1
            val localizeActionTextForDisplay = LocalizeActionTextForDisplayFn(replaceAllText::invoke)
            val splitPathTokens = SplitPathTokens
            val displayPathToken = DisplayPathTokenFn()
            // displayPathToken returns String? but is handed over as KFunction<String>.
            // localizePathForDisplay casts it back to a nullable function and keeps the token when
            // the result is null.
            val localizePathForDisplay = LocalizePathForDisplayFn(splitPathTokens::invoke, displayPathToken::invoke as KFunction<String>)
            val readStreamingEnabled = GenPagesGamePlayCompanionSetup1ReadStreamingEnabled1(streamingKey)
            val readStoryFontSize = GenPagesGamePlayCompanionSetup1ReadStoryFontSize1(storyFontSizeKey)
            val readStoryFontFamily = GenPagesGamePlayCompanionSetup1ReadStoryFontFamily1(storyFontFamilyKey)
            val refreshStoryTextPrefs = GenPagesGamePlayCompanionSetup1RefreshStoryTextPrefs1(storyFontSize, readStoryFontSize::invoke, storyFontFamily, readStoryFontFamily::invoke)
            val decodeQueryValue = GenPagesGamePlayCompanionSetup1DecodeQueryValue1()
            val toBoundInt = GenPagesGamePlayToBoundInt
            val normalizeGameStateAliases = NormalizeGameStateAliasesFn
            // The six limits are passed in so ensureMemoryShape can clamp the stored config values
            // to 1..max with these defaults.
            val ensureMemoryShape = EnsureMemoryShapeFn(toBoundInt::invoke, DEFAULT_SHORT_LIMIT, MAX_SHORT_LIMIT, DEFAULT_MID_LIMIT, MAX_MID_LIMIT, DEFAULT_NPC_LIMIT, MAX_NPC_LIMIT)
            val ensureMemoryShapeRef = ensureMemoryShape::invoke as KFunction<UTSJSONObject>
            // Gets the id boxes themselves, not their values, because loadSave writes the resolved
            // save's ids back into them.
            val loadSave = GamePlayLoadSaveFn(localId, gameStateRef, normalizeGameStateAliases::invoke, memoryRef, ensureMemoryShapeRef, chatHistoryRef, characterId, optionsRef, panelRef)
            // localId is passed retyped as a nullable box. genSaveToLocal reads it with an
            // empty-string fallback.
            val saveToLocal = SaveToLocal(gameStateRef, optionsRef, retype<KRef.ObjectRef<String?>>(localId), memoryRef, chatHistoryRef, normalizeGameStateAliases::invoke)
            val resolveActiveLocalId = GenPagesGamePlayCompanionSetup1ResolveActiveLocalId1(localId)
            val resolveNpcList = GenPagesGamePlayCompanionSetup1ResolveNpcList1
            val getPreferredChatProviderId = PreferredChatProviderIdRef
            val getRagStoreKey = RagStoreKeyRef(localId, characterId)
            val setRequestKind = SetRequestKind(activeRequestKind, isTyping)
            val setTyping = SetTyping(setRequestKind::invoke, activeRequestKind, isTyping)
            val scrollToBottom = ScrollToBottom(userScrolled, scrollTop)
            val restoreScrollPosition = RestoreScrollPosition(scrollTop, lastScrollTop)
            val onNarrativeScroll = OnNarrativeScrollFn(lastScrollTop, isChatRequestActive, userScrolled)
            val rollbackStackKey = RollbackStackKey(ROLLBACK_STACK_KEY_PREFIX, localId)
            val syncRollbackStackSize = GenPagesGamePlaySyncRollbackStackSize(rollbackStackSize, rollbackStack)
            val saveRollbackStack = SaveRollbackStack(localId, rollbackStackKey::invoke, rollbackStack)
            val loadRollbackStack = LoadRollbackStackRef(rollbackStack, syncRollbackStackSize::invoke, localId, rollbackStackKey::invoke)
            val restoreFromSnapshot = GenPagesGamePlayCompanionSetup1RestoreFromSnapshot1(gameStateRef, normalizeGameStateAliases::invoke, memoryRef, ensureMemoryShapeRef, chatHistoryRef, localId, characterId, optionsRef, saveToLocal::invoke, panelRef)
            val cloneItemHints = CloneItemHintsRef
            val clearPendingRestore = ClearPendingRestoreRef(pendingInputRestore, pendingThinkingRestore, pendingShowThinkingRestore, pendingItemHintsRestore)
            // rollbackOnFailure receives every pending box and every reply field, so it can undo a
            // round from any stage of a send.
            val rollbackOnFailure = RollbackOnFailure(rollbackStack, syncRollbackStackSize::invoke, saveRollbackStack::invoke, restoreFromSnapshot::invoke, chatHistoryRef, optionsRef, savedOptions, inputText, retype<KRef.ObjectRef<String?>>(pendingInputRestore), itemHints, cloneItemHints::invoke, retype<KRef.ObjectRef<UTSArray<ItemHint>?>>(pendingItemHintsRestore), thinkingText, retype<KRef.ObjectRef<String?>>(pendingThinkingRestore), showThinking, pendingShowThinkingRestore, streamingContent, rawStreamBuffer, streamNarrativeStarted, clearPendingRestore::invoke)
            val onRollback = RollbackAction(isTyping, lt::invoke, rollbackStack, syncRollbackStackSize::invoke, saveRollbackStack::invoke, restoreFromSnapshot::invoke)
            val openLogPopup = GenPagesGamePlayCompanionSetup1OpenLogPopup1(storyEntries, isTyping, logPopupManualOpened, logPopupIndex)
            val closeLogPopup = CloseLogPopupRef(logPopupManualOpened, logPopupIndex)
            val onLogPopupScroll = OnLogPopupScrollFn(logScrollTopPx, logScrollHeightPx, logViewportHeightPx)
            val parseLogDisplayItem = GenPagesGamePlayCompanionSetup1ParseLogDisplayItem1(lt::invoke)
            val buildCommandLog = BuildCommandLogRef(splitPathTokens::invoke, displayPathToken::invoke as KFunction<String>, lt::invoke)
            val parseOptions = GenPagesGamePlayCompanionSetup1ParseOptions1
            val buildShortSummaryForMemory = BuildShortSummaryForMemoryRef
            val summarizeBatch = GenPagesGamePlaySummarizeBatch(characterId, memoryRef)
            val updateMemoryAfterDialogue = GenPagesGamePlayUpdateMemoryAfterDialogue(ensureMemoryShapeRef, memoryRef, toBoundInt::invoke, DEFAULT_SHORT_LIMIT, MAX_SHORT_LIMIT, DEFAULT_MID_LIMIT, MAX_MID_LIMIT, DEFAULT_NPC_LIMIT, MAX_NPC_LIMIT, buildShortSummaryForMemory::invoke, summarizeBatch::invoke, resolveNpcList::invoke)
            val handleAiResult = HandleAiResultRef(normalizeGameStateAliases::invoke, parseOptions::invoke, optionsRef, chatHistoryRef, logPopupManualOpened, logPopupIndex, gameStateRef, memoryRef, saveToLocal::invoke, clearPendingRestore::invoke, setRequestKind::invoke, updateMemoryAfterDialogue::invoke, buildCommandLog::invoke, panelRef)
            val appendThinking = AppendThinkingRef(thinkingText)
            val closeChatSocketIfNeeded = CloseChatSocketIfNeededRef(chatSocketOpened)
            val isWhitespaceChar = IsWhitespaceCharRef
            val isHexChar = IsHexCharRef
            val findReplyValueStart = FindReplyValueStartFn(isWhitespaceChar::invoke)
            val parsePartialJsonString = GenPagesGamePlayCompanionSetup1ParsePartialJsonString1(isHexChar::invoke)
            val extractPartialReply = ExtractPartialReplyFn(findReplyValueStart::invoke, parsePartialJsonString::invoke)
            val extractPartialReplyRef = extractPartialReply::invoke as KFunction<String>
            val parseStreamDoneData = GenPagesGamePlayCompanionSetup1ParseStreamDoneData1(extractPartialReplyRef)
            val finalizeStreamResult = FinalizeStreamResultFn(handleAiResult::invoke, setRequestKind::invoke, userScrolled, scrollToBottom::invoke, restoreScrollPosition::invoke, rollbackOnFailure::invoke, lt::invoke)
            val buildRawTopRagScores = BuildRawTopRagScoresRef
            val buildRagSectionPreview = BuildRagSectionPreviewRef
            val logRagSearchTrace = LogRagSearchTraceFn(buildRagSectionPreview::invoke)
            // streamDispatch gets every ref a socket event can touch, because each event re-enters
            // the same function with only the event name and data changed.
            val streamDispatch = GenPagesGamePlayStreamDispatch(characterId, memoryRef, chatHistoryRef, getPreferredChatProviderId::invoke, pendingReplyVector, pendingReplyHistIndex, ragEnabled, getRagStoreKey::invoke, ragInitProgress, lt::invoke, activeSendSeq, stopRequested, buildRawTopRagScores::invoke, logRagSearchTrace::invoke, closeChatSocketIfNeeded::invoke, chatSocketOpened, appendThinking::invoke, scrollToBottom::invoke, rawStreamBuffer, streamNarrativeStarted, userScrolled, streamingContent, extractPartialReplyRef, parseStreamDoneData::invoke, finalizeStreamResult::invoke as KFunction<UTSPromise<Unit>>, rollbackOnFailure::invoke, setRequestKind::invoke)
            val doSendPrepare = DoSendPrepareFn(isTyping, logPopupManualOpened, retype<Ref<Number?>>(logPopupIndex), retype<Ref<Any?>>(gameStateRef), retype<KRef.ObjectRef<Number?>>(characterId), lt::invoke, retype<Ref<Any?>>(memoryRef), retype<Ref<UTSArray<Any?>>>(chatHistoryRef), optionsRef, rollbackStack, syncRollbackStackSize::invoke, saveRollbackStack::invoke, savedOptions, setRequestKind::invoke, inputText, thinkingText, showThinking, streamingContent, rawStreamBuffer, streamNarrativeStarted, userScrolled, scrollToBottom::invoke)
            // doSend needs both the streaming entry point and everything for the one-shot
            // chatLocal path, and chooses between them by useStreaming.
            val doSend = DoSendFn(doSendPrepare::invoke, retype<Ref<Any?>>(gameStateRef), stopRequested, retype<KRef.ObjectRef<Number?>>(activeSendSeq), useStreaming, streamDispatch::invoke, retype<KRef.ObjectRef<Number?>>(characterId), retype<Ref<Any?>>(memoryRef), retype<Ref<UTSArray<Any?>>>(chatHistoryRef), ragEnabled, getRagStoreKey::invoke, retype<Ref<String?>>(ragInitProgress), lt::invoke, buildRawTopRagScores::invoke, logRagSearchTrace::invoke, getPreferredChatProviderId::invoke, handleAiResult::invoke, rollbackOnFailure::invoke, setRequestKind::invoke, userScrolled, scrollToBottom::invoke, restoreScrollPosition::invoke)
            val onSendMessage = SendMessageAction(inputText, pendingInputRestore, pendingThinkingRestore, thinkingText, pendingShowThinkingRestore, showThinking, pendingItemHintsRestore, cloneItemHints::invoke, itemHints, clearPendingRestore::invoke, lt::invoke, doSend::invoke as KFunction<UTSPromise<Unit>>)
            val requestStopGenerating = GenPagesGamePlayCompanionSetup1RequestStopGenerating1(isTyping, isSummaryRequestActive, lt::invoke, stopRequested, activeSendSeq, closeChatSocketIfNeeded::invoke, streamingContent, rawStreamBuffer, streamNarrativeStarted, rollbackOnFailure::invoke, setRequestKind::invoke, userScrolled, scrollToBottom::invoke)
            val onSendButtonTap = SendButtonTapAction(isTyping, requestStopGenerating::invoke, onSendMessage::invoke)
            val onSelectOption = SelectOptionAction(inputText)
            val onInventoryUseItem = OnInventoryUseItemFn(itemHints)
            val dismissHint = DismissHintFn(itemHints, localId, lt::invoke)
            val warmUpRag = GenPagesGamePlayWarmUpRag(ragInitializing, chatHistoryRef, ragInitProgress, lt::invoke)
            val loadRagState = LoadRagStateRef(getRagStoreKey::invoke, ragEnabled, warmUpRag::invoke)
            val toggleRag = GenPagesGamePlayToggleRag(getRagStoreKey::invoke, ragEnabled, warmUpRag::invoke)
            val clearRag = ClearRagRef(getRagStoreKey::invoke, lt::invoke)
            val canToggleDrawer = CanToggleDrawerRef(lastDrawerToggleAt)
            val onToggleLeftDrawer = ToggleLeftDrawerAction(canToggleDrawer::invoke, showRightDrawer, showLeftDrawer)
            val onToggleRightDrawer = ToggleRightDrawerAction(canToggleDrawer::invoke, showLeftDrawer, showRightDrawer)
            val onItemTap = OnItemTapFn(selectedItem, selectedItemOpen)
            val onNpcTap = OnNpcTapFn(selectedNpc, selectedNpcOpen)
            val onOpenHistory = OnOpenHistoryFn(showLeftDrawer, localId)
            val onOpenInventory = OpenInventoryAction(showLeftDrawer, localId)
            val onOpenMap = OpenMapAction(showLeftDrawer, localId)
            val onOpenMemory = OpenMemoryAction(showLeftDrawer, localId)
            val onOpenNpcList = OpenNpcListAction(showLeftDrawer, localId)
            val onOpenRagPanel = OpenRagPanelAction(showLeftDrawer, resolveActiveLocalId::invoke, lt::invoke)
            val onOpenSaveList = OpenSaveListAction(showLeftDrawer, characterId)
            val onOpenSettings = OpenSettingsAction(showLeftDrawer)
            val onOpenModelConfig = OpenModelConfigAction(showLeftDrawer)
            // The effects panel has no handler of its own; it opens like the other panels.
            val onOpenEffects = fun() {
                openWithLocalId(showLeftDrawer, "/pages/game/panel_effects", localId)
            }
            val goBack = GoBackRef(isTyping, lt::invoke, setRequestKind::invoke)
            // The ids are read first. loadSave may change localId, for example when the page was
            // opened by character id alone, and only then can loadRollbackStack build the stack's
            // storage key from it.
            onLoad(fun(options: OnLoadOptions) {
                // A query value that does not decode becomes an empty local id.
                localId.element = decodeQueryValue(toText(readField(options, "local_id"))) ?: ""
                // A missing or non-numeric character_id becomes 0. doSendPrepare then refuses to
                // send.
                characterId.element = toNumber(decodeQueryValue(toText(readField(options, "character_id"))), 0)
                loadSave()
                loadRollbackStack()
                statusBarHeight.value = getStatusBarHeight()
                scrollToBottom()
            })
            // Panels and settings may have changed the save, RAG or text settings while hidden, so
            // they are read again unless a request is running.
            onShow(fun() {
                initTheme()
                refreshStoryTextPrefs()
                // Read on every show, so a changed streaming setting applies to the next send.
                useStreaming.value = readStreamingEnabled()
                if (!isTyping.value) {
                    loadSave()
                    loadRagState()
                }
            })
            // Leaving the page closes an open socket. setTyping(false) clears both isTyping and
            // the request kind.
            onUnload(fun() {
                closeChatSocketIfNeeded()
                setTyping(false)
            })
            return fun(): Any? {
                val panel = panelRef.value
                val entries = storyEntries.value
                // A stale index, for example after a rollback shortened the story, shows no popup
                // instead of failing.
                val popupEntry = if (logPopupIndex.value >= 0 && logPopupIndex.value < entries.length) entries[logPopupIndex.value] else null
                return _cE("view", _uM("class" to _nC(_uA("page play-page", _uM("dark" to isDarkMode.value)))), _uA(
                    _cE("view", _uM("style" to _nS("height:" + statusBarHeight.value.toString(10) + "px;"))),
                    _cE("view", _uM("class" to "nav-bar"), _uA(
                        _cE("image", _uM("class" to "nav-icon", "src" to iconByTheme("arrow-left"), "onClick" to goBack)),
                        _cE("text", _uM("class" to "nav-btn", "onClick" to onToggleLeftDrawer), _tD(lt("菜单", "Menu"))),
                        _cE("text", _uM("class" to "nav-title"), _tD(panel.gameTimeText + " · " + panel.locationText)),
                        _cE("text", _uM("class" to "nav-btn", "onClick" to onToggleRightDrawer), _tD(lt("状态", "Status")))
                    )),
                    _cE("scroll-view", _uM("class" to "story", "scroll-y" to true, "scroll-top" to scrollTop.value, "onScroll" to onNarrativeScroll, "style" to _nS("font-size:" + storyFontSize.value.toString(10) + "rpx;font-family:" + storyFontFamily.value + ";")), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(entries, fun(entry, index, _, _): Any? {
                            // Each reply is split into paragraphs. Its meta line reads like "#3 ·
                            // 240 字 · Changes 2" and opens the log popup, which only opens for
                            // entries that have changes.
                            return _cE("view", _uM("class" to "entry", "key" to index), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(splitParagraphs(entry.content), fun(p, pi, _, _): Any? {
                                    return _cE("text", _uM("class" to "para", "key" to pi), _tD(p))
                                })),
                                _cE("text", _uM("class" to "entry-meta", "onClick" to fun() { openLogPopup(index) }), _tD(formatEntryMeta(index, entry.wordCount) + (if (entry.commandsLog.length > 0) " · " + lt("变更", "Changes") + " " + entry.commandsLog.length.toString(10) else "")))
                            ))
                        })),
                        if (showThinking.value && thinkingText.value != "") _cE("text", _uM("class" to "thinking"), _tD(lt("思考：", "Thinking: ") + collapseWhitespace(thinkingText.value))) else _cC("v-if", true),
                        if (streamingContent.value != "") _cE("text", _uM("class" to "para streaming"), _tD(streamingContent.value)) else _cC("v-if", true),
                        if (isChatRequestActive.value && streamingContent.value == "") _cE("text", _uM("class" to "hint"), _tD(lt("生成中…", "Generating…"))) else _cC("v-if", true)
                    )),
                    if (ragInitProgress.value != "") _cE("text", _uM("class" to "hint"), _tD(ragInitProgress.value)) else _cC("v-if", true),
                    _cE("view", _uM("class" to "options"), RenderHelpers.renderList(optionsRef.value, fun(option, index, _, _): Any? {
                        // Tapping an option only fills the input. The player still has to press
                        // Send.
                        return _cE("text", _uM("class" to "option", "key" to index, "onClick" to fun() { onSelectOption(option) }), _tD(option))
                    })),
                    _cE("view", _uM("class" to "hints"), RenderHelpers.renderList(itemHints.value, fun(hint, index, _, _): Any? {
                        // Tapping a hint removes it from the queue before it is sent.
                        return _cE("text", _uM("class" to "option", "key" to index, "onClick" to fun() { dismissHint(index) }), _tD(lt("使用物品：", "Use item: ") + hint.item_name + " x" + hint.qty.toString(10) + " ✕"))
                    })),
                    _cE("view", _uM("class" to "input-row"), _uA(
                        _cE("input", _uM("class" to "input", "value" to inputText.value, "placeholder" to lt("输入你的行动", "Type your action"), "onInput" to fun(e: UniInputEvent) { inputText.value = e.detail.value })),
                        _cE("text", _uM("class" to "btn", "onClick" to onSendButtonTap), _tD(if (isTyping.value) lt("停止", "Stop") else lt("发送", "Send"))),
                        _cE("text", _uM("class" to "btn", "onClick" to onRollback), _tD(lt("回滚", "Undo") + " (" + rollbackStackSize.value.toString(10) + ")"))
                    )),
                    if (popupEntry != null) _cE("view", _uM("class" to "popup"), _uA(
                        _cE("text", _uM("class" to "popup-title"), _tD(lt("状态变更", "State changes") + (if (logPopupManualOpened.value) "" else " · " + lt("本轮", "this round")))),
                        _cE("scroll-view", _uM("class" to "popup-list", "scroll-y" to true, "onScroll" to onLogPopupScroll), RenderHelpers.renderList(popupEntry.commandsLog, fun(line, index, _, _): Any? {
                            val row = parseLogDisplayItem(line)
                            // Each line is parsed into status, action and the rest. The action and
                            // the rest are localized separately before display.
                            return _cE("text", _uM("class" to _nC(_uA("log-row", row.statusClass)), "key" to index), _tD(row.statusText + " " + localizeActionTextForDisplay(row.action) + " " + localizePathForDisplay(row.path)))
                        })),
                        _cE("text", _uM("class" to "btn", "onClick" to closeLogPopup), _tD(lt("关闭", "Close")))
                    )) else _cC("v-if", true),
                    if (showLeftDrawer.value) _cE("view", _uM("class" to "drawer"), _uA(
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenHistory), _tD(lt("历史记录", "History"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenInventory), _tD(lt("物品栏", "Inventory"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenMap), _tD(lt("地图", "Map"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenNpcList), _tD(lt("人物", "NPCs"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenEffects), _tD(lt("状态效果", "Effects"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenMemory), _tD(lt("记忆", "Memory"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenRagPanel), _tD(lt("记忆增强", "Memory RAG"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to toggleRag), _tD(lt("RAG：", "RAG: ") + (if (ragEnabled.value) lt("开", "on") else lt("关", "off")) + (if (ragInitializing.value) " …" else ""))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to clearRag), _tD(lt("清空向量", "Clear vectors"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenSaveList), _tD(lt("存档", "Saves"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenSettings), _tD(lt("游戏设置", "Game settings"))),
                        _cE("text", _uM("class" to "drawer-item", "onClick" to onOpenModelConfig), _tD(lt("模型配置", "Models")))
                    )) else _cC("v-if", true),
                    if (showRightDrawer.value) _cE("scroll-view", _uM("class" to "drawer", "scroll-y" to true), _uA(
                        _cE("text", _uM("class" to "drawer-title"), _tD(panel.gameTimeText + " · " + panel.locationText + " " + panel.locationCoordinate)),
                        _cE(Fragment, null, RenderHelpers.renderList(panel.baseAttributeList, fun(a, i, _, _): Any? {
                            return _cE("text", _uM("class" to "row", "key" to i), _tD(a.name + "：" + a.value))
                        })),
                        _cE(Fragment, null, RenderHelpers.renderList(_uA(*panel.coreInfoList.toTypedArray(), *panel.worldAttributeList.toTypedArray()), fun(a, i, _, _): Any? {
                            // A bar-type attribute shows a percentage, except the lifespan row,
                            // which shows only its value.
                            val bar = a.attrType == "bar" && !isLifespanName(a.name)
                            // barPercent(30, 120) gives "25%"; a max of 0 gives "0%".
                            return _cE("text", _uM("class" to "row", "key" to i), _tD(a.name + "：" + a.value + (if (bar) " (" + barPercent(a.current, a.max) + ")" else "")))
                        })),
                        _cE(Fragment, null, RenderHelpers.renderList(panel.statusEffectList, fun(e, i, _, _): Any? {
                            return _cE("text", _uM("class" to "row", "key" to i), _tD(e.name + " " + e.desc + " " + e.endTime))
                        })),
                        _cE(Fragment, null, RenderHelpers.renderList(panel.currentSituationList, fun(s, i, _, _): Any? {
                            return _cE("text", _uM("class" to "row", "key" to i), _tD(situationTitle(s) + "：" + situationContent(s) + " " + situationRelatedText(s)))
                        })),
                        _cE(Fragment, null, RenderHelpers.renderList(panel.npcList, fun(n, i, _, _): Any? {
                            // The colour comes from affinity on the -100..100 scale: grey at 0,
                            // red when hostile, green when friendly.
                            return _cE("text", _uM("class" to "row", "key" to i, "style" to _nS("color:" + affinityColor(n.affinity) + ";"), "onClick" to fun() { onNpcTap(n) }), _tD(n.name + " " + n.relation + " " + lt("好感", "Affinity") + " " + clampAffinity(n.affinity).toString(10)))
                        })),
                        _cE(Fragment, null, RenderHelpers.renderList(panel.itemList, fun(item, i, _, _): Any? {
                            return _cE("text", _uM("class" to "row", "key" to i, "onClick" to fun() { onItemTap(item) }), _tD(item.name + " x" + item.count))
                        }))
                    )) else _cC("v-if", true),
                    if (selectedItemOpen.value) _cE("view", _uM("class" to "popup"), _uA(
                        _cE("text", _uM("class" to "popup-title"), _tD(selectedItem.value.name + " x" + selectedItem.value.count)),
                        _cE("text", _uM("class" to "row"), _tD(selectedItem.value.type + " " + selectedItem.value.desc)),
                        _cE("text", _uM("class" to "btn", "onClick" to fun() {
                            // Using an item queues a hint, or raises its quantity, and then closes
                            // the popup.
                            onInventoryUseItem(selectedItem.value)
                            selectedItemOpen.value = false
                        }), _tD(lt("使用", "Use"))),
                        _cE("text", _uM("class" to "btn", "onClick" to fun() { selectedItemOpen.value = false }), _tD(lt("关闭", "Close")))
                    )) else _cC("v-if", true),
                    if (selectedNpcOpen.value) _cE("view", _uM("class" to "popup"), _uA(
                        _cE("text", _uM("class" to "popup-title"), _tD(selectedNpc.value.name + " " + selectedNpc.value.role)),
                        _cE("text", _uM("class" to "row"), _tD(selectedNpc.value.gender + " " + selectedNpc.value.age + " " + selectedNpc.value.location)),
                        _cE("text", _uM("class" to "row"), _tD(selectedNpc.value.personality + " " + selectedNpc.value.appearance)),
                        _cE("text", _uM("class" to "row"), _tD((selectedNpc.value.memorySummary + selectedNpc.value.memories).joinToString("；"))),
                        _cE("text", _uM("class" to "btn", "onClick" to fun() { selectedNpcOpen.value = false }), _tD(lt("关闭", "Close")))
                    )) else _cC("v-if", true)
                ))
            }
        }

        fun `setup$lambda$104$gen_lt_fn`(primaryText: String, secondaryText: String): String {
            // The first argument is shown unless the locale is English.
            return if (isEnglishLocale()) secondaryText else primaryText
        }
        fun `setup$lambda$104$gen_iconByTheme_fn`(isDarkMode: ComputedRef<Boolean>, iconName: String): String {
            return GenPagesGamePanelRag.genIconByTheme(isDarkMode, iconName)
        }
        // Affinity runs from -100 (hostile, red) through 0 (grey) to 100 (friendly, green).
        fun `setup$lambda$104$gen_clampAffinity_fn`(value: Any): Number {
            // Example: 150 becomes 100 and -130 becomes -100. A value toNumber cannot read becomes
            // 0.
            return Math.max(-100, Math.min(100, toNumber(value, 0)))
        }
        fun `setup$lambda$104$gen_mixChannel_fn`(base: Number, accent: Number, weight: Number): Number {
            // One channel, moved from base towards accent by weight and rounded.
            return Math.round(base + (accent - base) * weight)
        }
        fun `setup$lambda$104$gen_mixColor_fn`(mixChannel: KFunction<Number>, base: UTSArray<Number>, accent: UTSArray<Number>, weight: Number): String {
            val mix = mixChannel as (Number, Number, Number) -> Number
            return "rgb(" + mix(base[0], accent[0], weight).toString(10) + "," + mix(base[1], accent[1], weight).toString(10) + "," + mix(base[2], accent[2], weight).toString(10) + ")"
        }
        // The weight is |v| / 100, and the colour goes from grey towards green for v >= 0 or
        // towards red below 0.
        fun `setup$lambda$104$gen_affinityColor_fn`(clampAffinity: KFunction<Number>, mixColor: KFunction<String>, value: Any): String {
            val v = (clampAffinity as (Any) -> Number)(value)
            val accent: UTSArray<Number> = if (v >= 0) _uA(47, 158, 96) else _uA(214, 69, 65)
            // At v = 60, weight 0.6 towards (47,158,96) gives 128 - 81 × 0.6 = 79.4 → 79, 128 + 30
            // × 0.6 = 146 and 128 - 32 × 0.6 = 108.8 → 109, that is rgb(79,146,109). At 0 the
            // colour is grey rgb(128,128,128).
            return (mixColor as (UTSArray<Number>, UTSArray<Number>, Number) -> String)(_uA(128, 128, 128), accent, (if (v >= 0) v else 0 - v) / 100)
        }
        fun `setup$lambda$104$gen_isLifespanName_fn`(name: String): Boolean {
            // Also matches 寿命上限, so neither lifespan row is drawn as a bar.
            return name == fixedAttrDisplayName("寿命") || name == "寿命" || name == "寿命上限"
        }
        fun `setup$lambda$104$gen_barPercent_fn`(value: Any, max: Any): String {
            // A max of 0 or less gives 0 rather than a division by zero. Example: value 30, max
            // 120 gives 25.
            val m = toNumber(max, 0)
            return ClampPercentRef(if (m > 0) toNumber(value, 0) / m * 100 else 0)
        }
        fun `setup$lambda$104$gen_clampPercent_fn`(value: Any): String {
            // Example: 104.6 gives "100%", -5 gives "0%" and 42.4 gives "42%".
            return Math.round(Math.max(0, Math.min(100, toNumber(value, 0)))).toString(10) + "%"
        }
        fun genSituationTitle(item: SituationItem): String {
            return item.title
        }
        fun genSituationContent(item: SituationItem): String {
            return item.content
        }
        fun genSituationRelatedText(lt: KFunction<String>, item: SituationItem): String {
            // With no related names the caller's row ends without a "Related:" part.
            if (item.related.length == 0) {
                return ""
            }
            return (lt as (String, String) -> String)("相关：", "Related: ") + item.related.join("、")
        }
        // A paragraph longer than 120 characters is cut after the sentence end that passes 80.
        fun `setup$lambda$104$gen_autoChunkParagraph_fn`(content: String): UTSArray<String> {
            val out = UTSArray<String>()
            var current = ""
            // A cut needs three things at once: a paragraph over 120 characters, at least 80
            // characters gathered, and a sentence end. For example, in a 200-character paragraph
            // with 。 at positions 50, 95 and 150, the cut comes only at 95. The pieces are 95 and
            // 105 characters long, because 150 is only 55 past the cut.
            for (ch in content) {
                current += ch
                if (current.length >= 80 && "。！？!?".indexOf(ch) >= 0 && content.length > 120) {
                    out.push(current)
                    current = ""
                }
            }
            // A trailing piece that is only whitespace is dropped.
            if (current.trim() != "") {
                out.push(current)
            }
            return out
        }
        fun genSplitParagraphs(autoChunkParagraph: KFunction<UTSArray<String>>, text: String): UTSArray<String> {
            val out = UTSArray<String>()
            // Each non-blank line is trimmed and may become several paragraphs. Blank lines
            // produce nothing.
            for (line in text.split("\n")) {
                if (line.trim() != "") {
                    out.push(*(autoChunkParagraph as (String) -> UTSArray<String>)(line.trim()).toTypedArray())
                }
            }
            return out
        }
        // The second number is the entry's word count, the only number a story entry carries.
        fun `setup$lambda$104$gen_formatEntryMeta_fn`(index: Number, role: Number): String {
            // formatEntryMeta(0, 240) gives "#1 · 240 字", or "#1 · 240 chars" in English.
            return "#" + (index + 1).toString(10) + " · " + role.toString(10) + (if (isEnglishLocale()) " chars" else " 字")
        }
        fun `setup$lambda$104$gen_collapseWhitespace_fn`(s: String): String {
            // Runs of spaces, tabs and newlines become a single space, so the thinking text and
            // memory summaries stay on one line.
            return s.replace(Regex("\\s+"), " ").trim()
        }
        fun `setup$lambda$104$gen_replaceAllText_fn`(text: String, oldValue: String, newValue: String): String {
            // Kotlin's replace swaps every occurrence. An empty search string returns the text
            // unchanged, since replacing "" would insert newValue between all characters.
            return if (oldValue == "") text else text.replace(oldValue, newValue)
        }
        fun `setup$lambda$104$gen_localizeActionTextForDisplay_fn`(replaceAllText: KFunction<String>, actionText: String): String {
            if (!isEnglishLocale()) {
                return actionText
            }
            var text = actionText
            // Only the five action words of the command log are translated. The rest of the text
            // stays as written.
            for (pair in _uA(_uA("设置", "Set"), _uA("增减", "Change"), _uA("添加", "Add"), _uA("移除", "Remove"), _uA("删除", "Delete"))) {
                text = (replaceAllText as (String, String, String) -> String)(text, pair[0], pair[1])
            }
            return text
        }
        fun genSplitPathTokens(path: String): UTSArray<String> {
            return splitPathTokens(path)
        }
        // English names of the game state roots; null keeps the token as it is.
        fun `setup$lambda$104$gen_displayPathToken_fn`(value: String): String? {
            // In the Chinese locale every token is kept as it is.
            if (!isEnglishLocale()) {
                return null
            }
            val names = _uO("游戏时间" to "Game time", "基础信息" to "Basic info", "玩家属性" to "Player attributes", "角色属性" to "Character attributes", "世界玩家属性" to "World player attributes", "世界属性" to "World attributes", "状态效果" to "Status effects", "背包" to "Inventory", "地图" to "Map", "当前可选行动" to "Options")
            // A token that is not one of these roots gives null, and the caller keeps it
            // unchanged.
            return names[value] as String?
        }
        fun `setup$lambda$104$gen_localizePathForDisplay_fn`(splitPathTokens: KFunction<UTSArray<String>>, displayPathToken: KFunction<String>, location: String): String {
            val display = displayPathToken as (String) -> String?
            return (splitPathTokens as (String) -> UTSArray<String>)(location).map { display(it) ?: it }.join(".")
        }
        // The settings page stores "true"/"false"; anything else counts as on.
        fun `setup$lambda$104$gen_readStreamingEnabled_fn`(streamingKey: String): Boolean {
            val raw = getStorageSync(streamingKey)
            // Only a stored false or "false" turns streaming off, so a missing key leaves it on.
            return !(raw == false || raw == "false")
        }
        // The settings page offers 28, 32 and 36 rpx; anything else gives 32.
        fun `setup$lambda$104$gen_readStoryFontSize_fn`(storyFontSizeKey: String): Number {
            val size = toNumber(getStorageSync(storyFontSizeKey), 32)
            // Example: 30 gives 32, while 28 and 36 are kept.
            return if (numberEquals(size, 28) || numberEquals(size, 36)) size else 32
        }
        fun `setup$lambda$104$gen_readStoryFontFamily_fn`(storyFontFamilyKey: String): String {
            // A missing stored value is read as an empty string before it is normalized.
            return resolveStoryFontFamily(normalizeStoryFontKey(getStorageSync(storyFontFamilyKey) ?: ""))
        }
        fun `setup$lambda$104$gen_refreshStoryTextPrefs_fn`(storyFontSize: Ref<Number>, readStoryFontSize: KFunction<Number>, storyFontFamily: Ref<String>, readStoryFontFamily: KFunction<String>) {
            storyFontSize.value = (readStoryFontSize as () -> Number)()
            storyFontFamily.value = (readStoryFontFamily as () -> String)()
        }
        fun `setup$lambda$104$gen_decodeQueryValue_fn`(value: String): String? {
            return decodeQueryValue(value)
        }
        fun `setup$lambda$104$gen_toBoundInt_fn`(raw: Any, fallback: Number, min: Number, max: Number): Number {
            return GenPagesGamePanelRag.`setup$lambda$32$gen_toBoundInt_fn`(raw, fallback, min, max)
        }
        // English root names are moved to the Chinese roots the panels and commands use.
        fun `setup$lambda$104$gen_normalizeGameStateAliases_fn`(gameState: Any?): UTSJSONObject {
            val state = asObject(gameState) ?: UTSJSONObject()
            for (pair in _uA(_uA("game_time", "游戏时间"), _uA("status_effects", "状态效果"), _uA("inventory", "背包"), _uA("map", "地图"), _uA("npcs", "NPC"))) {
                // The English key is moved only when the Chinese key is missing. If both exist,
                // the Chinese one wins and the English one is left in place.
                if (state[pair[1]] == null && state[pair[0]] != null) {
                    // The value is moved, and the English key is then set to null so the same data
                    // is not held twice.
                    state[pair[1]] = state[pair[0]]
                    state[pair[0]] = null
                }
            }
            return state
        }
        fun `setup$lambda$104$gen_ensureMemoryShape_fn`(toBoundInt: KFunction<Number?>, DEFAULT_SHORT_LIMIT: Number, MAX_SHORT_LIMIT: Number, DEFAULT_MID_LIMIT: Number, MAX_MID_LIMIT: Number, DEFAULT_NPC_LIMIT: Number, MAX_NPC_LIMIT: Number, value: Any?): UTSJSONObject? {
            val bound = toBoundInt as (Any, Number, Number, Number) -> Number
            val memory = asObject(value) ?: UTSJSONObject()
            // Each of the three memory tiers becomes an empty array when it is missing or not an
            // array.
            for (key in _uA("short_term", "mid_term", "long_term")) {
                if (!UTSArray.isArray(memory[key])) {
                    memory[key] = UTSArray<Any>()
                }
            }
            val config = asObject(memory["config"]) ?: UTSJSONObject()
            // Each limit goes to toBoundInt with its default and the range 1..max. A missing value
            // is passed as an empty string.
            config["short_limit"] = bound(config["short_limit"] ?: "", DEFAULT_SHORT_LIMIT, 1, MAX_SHORT_LIMIT)
            config["mid_limit"] = bound(config["mid_limit"] ?: "", DEFAULT_MID_LIMIT, 1, MAX_MID_LIMIT)
            config["npc_limit"] = bound(config["npc_limit"] ?: "", DEFAULT_NPC_LIMIT, 1, MAX_NPC_LIMIT)
            memory["config"] = config
            return memory
        }
        // Opened by character id alone, the play page continues that character's newest local
        // save, or starts one.
        fun `setup$lambda$104$gen_loadSave_fn`(localId: KRef.ObjectRef<String>, gameStateRef: Ref<Any>, normalizeGameStateAliases: KFunction<UTSJSONObject>, memoryRef: Ref<Any>, ensureMemoryShape: KFunction<UTSJSONObject>, chatHistoryRef: Ref<UTSArray<Any>>, characterId: KRef.ObjectRef<Number>, optionsRef: Ref<UTSArray<String>>, panelRef: Ref<PanelData>) {
            // An explicit local id is looked up directly. If it is not found, save stays null and
            // the page reports it, even when a character id is known.
            var save = if (localId.element != "") getLocalSave(localId.element) else null
            if (save == null && localId.element == "" && characterId.element > 0) {
                val saves = listLocalSaves(characterId.element)
                // With no saves for the character, a new save is created and loaded at once.
                save = if (saves.length > 0) saves[0] else createLocalSave(CreateLocalSavePayload(characterId.element, ""))
            }
            // Nothing found: the refs keep what they held before and only a toast appears.
            if (save == null) {
                uni_showToast(ShowToastOptions(title = `setup$lambda$104$gen_lt_fn`("存档不存在", "Save not found"), icon = "none"))
                return
            }
            // The resolved ids are written back, so saveToLocal, the rollback key and the RAG
            // store key all use this save.
            localId.element = save.local_id
            characterId.element = save.character_id
            setCurrentSave(save)
            // The normalized state is used for the ref, the options and the panel, so all three
            // read the Chinese root names.
            val state = (normalizeGameStateAliases as (Any?) -> UTSJSONObject)(save.game_state)
            gameStateRef.value = state
            memoryRef.value = (ensureMemoryShape as (Any?) -> UTSJSONObject)(save.memory)
            chatHistoryRef.value = save.chat_history as UTSArray<Any>
            optionsRef.value = `setup$lambda$104$gen_parseOptions_fn`(state["当前可选行动"] ?: UTSArray<Any>())
            panelRef.value = buildPanelDataFromState(state)
        }
        // The offered options are kept in the game state under 当前可选行动.
        fun genSaveToLocal(gameStateRef: Ref<Any>, optionsRef: Ref<UTSArray<String>>, localId: KRef.ObjectRef<String?>, memoryRef: Ref<Any>, chatHistoryRef: Ref<UTSArray<Any>>, normalizeGameStateAliases: KFunction<UTSJSONObject>) {
            // Without a local id nothing is written.
            val id = localId.element ?: ""
            if (id == "") {
                return
            }
            val state = (normalizeGameStateAliases as (Any?) -> UTSJSONObject)(gameStateRef.value)
            // The current options are written into the state before saving, so loadSave can
            // restore them.
            state["当前可选行动"] = optionsRef.value
            val saved = updateLocalSave(id, _uO("game_state" to state, "memory" to memoryRef.value, "chat_history" to chatHistoryRef.value))
            // When updateLocalSave returns null, the current save stays as it was.
            if (saved != null) {
                setCurrentSave(saved)
            }
        }
        fun `setup$lambda$104$gen_resolveActiveLocalId_fn`(localId: KRef.ObjectRef<String>): String {
            // When the page has no id yet, the current save's local_id is used, as the RAG panel
            // needs a concrete save.
            return if (localId.element != "") localId.element else toText(readField(getGameState().currentSave, "local_id"))
        }
        // The NPC list of the game state: a bare array or an object holding it under 列表.
        fun `setup$lambda$104$gen_resolveNpcList_fn`(value: Any?): UTSArray<Any> {
            val list = if (UTSArray.isArray(value)) value else readField(value, "列表")
            return if (UTSArray.isArray(list)) list as UTSArray<Any> else UTSArray()
        }
        // Read as the models page stores it; 0 means no preference.
        fun `setup$lambda$104$gen_getPreferredChatProviderId_fn`(): Number {
            // Any stored value that is not a positive integer counts as no preference.
            val id = toInt(getStorageSync("preferred_provider_chat"), 0)
            return if (id > 0) id else 0
        }
        fun `setup$lambda$104$gen_getRagStoreKey_fn`(localId: KRef.ObjectRef<String>, characterId: KRef.ObjectRef<Number>): String {
            // The RAG store key combines the local id and the character id, so each save keeps its
            // own vectors.
            return buildStoreKey(localId.element, characterId.element)
        }
        fun `setup$lambda$104$gen_onSendButtonTap_fn`(isTyping: Ref<Boolean>, requestStopGenerating: KFunction<Unit>, onSendMessage: KFunction<Unit>) {
            // The same button stops while a request runs and sends otherwise.
            if (isTyping.value) {
                (requestStopGenerating as () -> Unit)()
            } else {
                (onSendMessage as () -> Unit)()
            }
        }
        // The typed action and the queued item uses go out as one message. What the send clears is
        // kept in the pending boxes so a failed round can put it back.
        fun `setup$lambda$104$gen_onSendMessage_fn`(inputText: Ref<String>, pendingInputRestore: KRef.ObjectRef<String>, pendingThinkingRestore: KRef.ObjectRef<String>, thinkingText: Ref<String>, pendingShowThinkingRestore: KRef.BooleanRef, showThinking: Ref<Boolean>, pendingItemHintsRestore: KRef.ObjectRef<UTSArray<ItemHint>>, cloneItemHints: KFunction<UTSArray<ItemHint>>, itemHints: Ref<UTSArray<ItemHint>>, clearPendingRestore: KFunction<Unit>, lt: KFunction<String>, doSend: KFunction<UTSPromise<Unit>>) {
            val lt = lt as (String, String) -> String
            // In English, the input "  look around " with a queued 火把 hint of quantity 2 gives
            // "look around\nUse item: 火把 x2". An empty input with a hint sends only the hint line,
            // because empty parts are filtered out.
            val parts = _uA(inputText.value.trim())
            for (hint in itemHints.value) {
                parts.push(lt("使用物品：", "Use item: ") + hint.item_name + " x" + hint.qty.toString(10))
            }
            val value = parts.filter { it != "" }.joinToString("\n")
            if (value == "") {
                uni_showToast(ShowToastOptions(title = lt("请输入行动内容", "Please type an action"), icon = "none"))
                return
            }
            (clearPendingRestore as () -> Unit)()
            pendingInputRestore.element = inputText.value
            pendingThinkingRestore.element = thinkingText.value
            pendingShowThinkingRestore.element = showThinking.value
            // A copy is stored. onInventoryUseItem raises qty on the hint objects themselves, and
            // the copy keeps the restore independent of them.
            pendingItemHintsRestore.element = (cloneItemHints as (UTSArray<ItemHint>) -> UTSArray<ItemHint>)(itemHints.value)
            itemHints.value = UTSArray()
            (doSend as (String) -> UTSPromise<Unit>?)(value)
        }
        fun `setup$lambda$104$gen_doSend_fn`(doSendPrepare: KFunction<Boolean?>, gameStateRef: Ref<Any?>, stopRequested: KRef.BooleanRef, activeSendSeq: KRef.ObjectRef<Number?>, useStreaming: Ref<Boolean>, streamDispatch: KFunction<UTSPromise<Unit>?>, characterId: KRef.ObjectRef<Number?>, memoryRef: Ref<Any?>, chatHistoryRef: Ref<UTSArray<Any?>>, ragEnabled: Ref<Boolean>, getRagStoreKey: KFunction<String?>, ragInitProgress: Ref<String?>, lt: KFunction<String?>, buildRawTopRagScores: KFunction<UTSArray<RagSearchResult>?>, logRagSearchTrace: KFunction<Unit>, getPreferredChatProviderId: KFunction<Number?>, handleAiResult: KFunction<UTSPromise<Unit>?>, rollbackOnFailure: KFunction<Unit>, setRequestKind: KFunction<Unit>, userScrolled: KRef.BooleanRef, scrollToBottom: KFunction<Unit>, restoreScrollPosition: KFunction<Unit>, value: String): UTSPromise<Unit>? {
            // Both null (busy) and false (invalid save) stop the send here.
            if ((doSendPrepare as (String) -> Boolean?)(value) != true) {
                return null
            }
            // Example: seq 4 becomes 5. A stop or a newer send raising it to 6 makes this send's
            // results and errors do nothing.
            val seq = (activeSendSeq.element ?: 0) + 1
            activeSendSeq.element = seq
            stopRequested.element = false
            if (useStreaming.value) {
                // The game state goes with the "send" event, and the socket path passes it on from
                // there.
                return (streamDispatch as (String, Any, Number) -> UTSPromise<Unit>?)("send", _uO("message" to value, "game_state" to gameStateRef.value), seq)
            }
            val lt = lt as (String, String) -> String
            return wrapUTSPromise(suspend {
                try {
                    // RAG context is fetched only when enabled. Its progress text shows in
                    // ragInitProgress while the search runs.
                    val ragContext = if (ragEnabled.value) await(ragContextFor((getRagStoreKey as () -> String)(), value, chatHistoryRef.value, ragInitProgress as Ref<String>, lt, buildRawTopRagScores, logRagSearchTrace)) else null
                    val providerId = (getPreferredChatProviderId as () -> Number)()
                    // A provider id of 0 is sent as null, which means no preferred provider.
                    val result = await(chatLocal(ChatLocalParams(characterId.element ?: 0, value, gameStateRef.value ?: UTSJSONObject(), memoryRef.value ?: UTSJSONObject(), recentHistory(chatHistoryRef.value), if (providerId > 0) providerId else null, ragContext)))
                    // The result is dropped when the player stopped or a newer send started while
                    // chatLocal ran.
                    if (!stopRequested.element && numberEquals(seq, activeSendSeq.element)) {
                        // The scroll flag is the inverse of userScrolled, so the view only jumps
                        // down when the player had not scrolled away.
                        await((handleAiResult as (Any, Any) -> UTSPromise<Unit>)(result, !userScrolled.element))
                        if (userScrolled.element) (restoreScrollPosition as () -> Unit)() else (scrollToBottom as () -> Unit)()
                    }
                } catch (e: Throwable) {
                    // A failure of an abandoned send is ignored: the stop or the newer send
                    // already rolled back or owns the screen.
                    if (!stopRequested.element && numberEquals(seq, activeSendSeq.element)) {
                        (rollbackOnFailure as () -> Unit)()
                        (setRequestKind as (String) -> Unit)("")
                        uni_showToast(ShowToastOptions(title = lt("生成失败，本轮已回滚", "Generation failed, the round was rolled back"), icon = "none"))
                    }
                }
            })
        }
        // Closes the log popup, keeps a snapshot for rollback (at most 10), adds the player's
        // action to the story and clears the reply fields. Null means a request is running.
        fun `setup$lambda$104$gen_doSendPrepare_fn`(isTyping: Ref<Boolean>, logPopupManualOpened: Ref<Boolean>, logPopupIndex: Ref<Number?>, gameStateRef: Ref<Any?>, characterId: KRef.ObjectRef<Number?>, lt: KFunction<String?>, memoryRef: Ref<Any?>, chatHistoryRef: Ref<UTSArray<Any?>>, optionsRef: Ref<UTSArray<String>>, rollbackStack: KRef.ObjectRef<UTSArray<RollbackSnapshot>>, syncRollbackStackSize: KFunction<Unit>, saveRollbackStack: KFunction<Unit>, savedOptions: KRef.ObjectRef<UTSArray<String>>, setRequestKind: KFunction<Unit>, inputText: Ref<String>, thinkingText: Ref<String>, showThinking: Ref<Boolean>, streamingContent: Ref<String>, rawStreamBuffer: KRef.ObjectRef<String>, streamNarrativeStarted: KRef.BooleanRef, userScrolled: KRef.BooleanRef, scrollToBottom: KFunction<Unit>, value: String): Boolean? {
            // Null means busy and is dropped quietly. False means the save is unusable and shows a
            // toast.
            if (isTyping.value) {
                return null
            }
            if ((characterId.element ?: 0) <= 0) {
                uni_showToast(ShowToastOptions(title = (lt as (String, String) -> String?)("存档无效，请重新进入", "Invalid save, please reopen it") ?: "", icon = "none"))
                return false
            }
            logPopupManualOpened.value = false
            logPopupIndex.value = -1
            // Keeps at most the last 9 snapshots, so after the push there are at most 10. A stack
            // of 10 drops its oldest.
            val stack = rollbackStack.element.slice(-9)
            // Stored as JSON text, so later changes to the refs cannot reach the snapshot. The
            // options are copied as well.
            stack.push(RollbackSnapshot(JSON.stringify(gameStateRef.value), JSON.stringify(memoryRef.value), JSON.stringify(chatHistoryRef.value), optionsRef.value.slice()))
            rollbackStack.element = stack
            (syncRollbackStackSize as () -> Unit)()
            (saveRollbackStack as () -> Unit)()
            // A separate copy of the options, restored by rollbackOnFailure when there is no
            // snapshot to pop.
            savedOptions.element = optionsRef.value.slice()
            // The old options disappear while the reply is pending, so none can be tapped
            // mid-round.
            optionsRef.value = UTSArray()
            // The player's message goes into the history before the request. recentHistory later
            // leaves this last item out of the sent history.
            chatHistoryRef.value.push(_uO("role" to "user", "content" to value))
            (setRequestKind as (String) -> Unit)("chat")
            inputText.value = ""
            thinkingText.value = ""
            // The thinking line is shown while the reply streams; it only renders once thinking
            // text arrives.
            showThinking.value = true
            streamingContent.value = ""
            rawStreamBuffer.element = ""
            streamNarrativeStarted.element = false
            // A new round follows the reply again, even if the player scrolled up during the last
            // one.
            userScrolled.element = false
            (scrollToBottom as () -> Unit)()
            return true
        }
        // The reply's commands are applied to the game state and logged on its story entry; the
        // round is saved, then memory is brought up to date and saved again.
        fun `setup$lambda$104$gen_handleAiResult_fn`(normalizeGameStateAliases: KFunction<UTSJSONObject>, parseOptions: KFunction<UTSArray<String>>, optionsRef: Ref<UTSArray<String>>, chatHistoryRef: Ref<UTSArray<Any>>, logPopupManualOpened: Ref<Boolean>, logPopupIndex: Ref<Number>, gameStateRef: Ref<Any>, memoryRef: Ref<Any>, saveToLocal: KFunction<Unit>, clearPendingRestore: KFunction<Unit>, setRequestKind: KFunction<Unit>, updateMemoryAfterDialogue: KFunction<UTSPromise<Unit>>, buildCommandLog: KFunction<String>, panelRef: Ref<PanelData>, content: Any, needScrollToBottom: Any): UTSPromise<Unit> {
            val saveToLocal = saveToLocal as () -> Unit
            val setRequestKind = setRequestKind as (String) -> Unit
            val parseOptions = parseOptions as (Any) -> UTSArray<String>
            return wrapUTSPromise(suspend {
                // An empty reply throws. Both callers catch this and roll the round back, so
                // nothing below runs.
                val reply = readString(content, "reply").trim()
                if (reply == "") {
                    throw UTSError("empty reply")
                }
                // Commands are applied to the normalized state, so they meet the Chinese root
                // names.
                val state = (normalizeGameStateAliases as (Any?) -> UTSJSONObject)(gameStateRef.value)
                // The start time is passed to buildCommandLog with every result.
                val startTs = Date.now()
                val logs = UTSArray<String>()
                for (result in applyCommandsToStateDetailed(state, extractCommands(content)).results) {
                    // Hidden results change the state but get no log line.
                    if (!result.hidden) {
                        // A line reads like "✓ 设置 游戏时间 = 3", with ✗ for a command that was not
                        // applied.
                        logs.push((if (result.applied) "✓ " else "✗ ") + (buildCommandLog as (GameCommand, Any) -> String)(result.command, startTs))
                    }
                }
                val situation = readField(content, "current_situation")
                if (UTSArray.isArray(situation)) {
                    // current_situation replaces 当前局势 only when it is an array. Otherwise the
                    // previous situation stays.
                    state["当前局势"] = situation
                }
                gameStateRef.value = state
                val options = parseOptions(content)
                // The reply's own options win. Without them, the options stored in the updated
                // state are used.
                optionsRef.value = if (options.length > 0) options else parseOptions(state["当前可选行动"] ?: UTSArray<Any>())
                val history = chatHistoryRef.value
                // Read before the reply is pushed, so this is the player's message that
                // doSendPrepare appended.
                val userText = if (history.length > 0) readString(history[history.length - 1], "content") else ""
                history.push(ChatMessage(reply, logs))
                panelRef.value = buildPanelDataFromState(state)
                if (logs.length > 0) {
                    logPopupManualOpened.value = false
                    // The popup opens on the new entry. With 3 assistant messages after the push,
                    // the index is 2, matching storyEntries.
                    logPopupIndex.value = history.count { readString(it, "role") == "assistant" } - 1
                }
                (clearPendingRestore as () -> Unit)()
                // Saved before the memory update, so the round is kept even if that update fails.
                saveToLocal()
                // From here the request kind is "summary", during which the stop button refuses to
                // act.
                setRequestKind("summary")
                try {
                    await((updateMemoryAfterDialogue as (String, String, Any) -> UTSPromise<Unit>)(getCurrentLocale(), userText, _uO("reply" to reply, "short_summary" to readString(content, "short_summary"), "npcs" to resolveNpcRaw(state))))
                    // A second save stores the updated memory.
                    saveToLocal()
                } catch (e: Throwable) {
                    // A failed memory update is only logged. The round itself stays applied.
                    console.error("memory update failed", e)
                } finally {
                    // Clears the request kind whatever happened, which ends isTyping.
                    setRequestKind("")
                }
            })
        }
        fun `setup$lambda$104$gen_parseOptions_fn`(value: Any): UTSArray<String> {
            // Accepts a bare list or an object with an options field.
            val list = if (UTSArray.isArray(value)) value else readField(value, "options")
            return toStringArray(list)
        }
        fun `setup$lambda$104$gen_buildCommandLog_fn`(splitPathTokens: KFunction<UTSArray<String>>, displayPathToken: KFunction<String>, lt: KFunction<String>, cmd: GameCommand, startTs: Any): String {
            val lt = lt as (String, String) -> String
            val op = when (cmd.op) {
                "set" -> lt("设置", "Set")
                "change" -> lt("增减", "Change")
                "push" -> lt("添加", "Add")
                "pull" -> lt("移除", "Remove")
                "delete" -> lt("删除", "Delete")
                else -> cmd.op
            }
            val path = `setup$lambda$104$gen_localizePathForDisplay_fn`(splitPathTokens, displayPathToken, cmd.path)
            // String values are shown as they are and anything else as JSON. For a change of
            // 玩家属性.体力 by -5, the Chinese line is "增减 <path> = -5".
            val value = if (UTSAndroid.`typeof`(cmd.value) == "string") cmd.value as String else JSON.stringify(cmd.value)
            return op + " " + path + " = " + value
        }
        fun genSetRequestKind(activeRequestKind: Ref<String>, isTyping: Ref<Boolean>, kind: String) {
            activeRequestKind.value = kind
            // isTyping is derived from the kind, so the two cannot disagree.
            isTyping.value = kind != ""
        }
        fun genSetTyping(setRequestKind: KFunction<Unit>, activeRequestKind: Ref<String>, isTyping: Ref<Boolean>, typing: Boolean) {
            (setRequestKind as (String) -> Unit)(if (!typing) "" else if (activeRequestKind.value != "") activeRequestKind.value else "chat")
            isTyping.value = typing
        }
        // A memory update cannot be stopped; a reply being generated is dropped and its round
        // rolled back.
        fun `setup$lambda$104$gen_requestStopGenerating_fn`(isTyping: Ref<Boolean>, isSummaryRequestActive: ComputedRef<Boolean>, lt: KFunction<String>, stopRequested: KRef.BooleanRef, activeSendSeq: KRef.ObjectRef<Number>, closeChatSocketIfNeeded: KFunction<Unit>, streamingContent: Ref<String>, rawStreamBuffer: KRef.ObjectRef<String>, streamNarrativeStarted: KRef.BooleanRef, rollbackOnFailure: KFunction<Unit>, setRequestKind: KFunction<Unit>, userScrolled: KRef.BooleanRef, scrollToBottom: KFunction<Unit>) {
            // Nothing to stop when idle.
            if (!isTyping.value) {
                return
            }
            if (isSummaryRequestActive.value) {
                uni_showToast(ShowToastOptions(title = (lt as (String, String) -> String)("正在整理记忆，请稍候", "Updating memory, please wait"), icon = "none"))
                return
            }
            stopRequested.element = true
            // Raising the sequence makes every pending callback and await of the old send see a
            // mismatch and do nothing.
            activeSendSeq.element = activeSendSeq.element + 1
            (closeChatSocketIfNeeded as () -> Unit)()
            streamingContent.value = ""
            rawStreamBuffer.element = ""
            streamNarrativeStarted.element = false
            (rollbackOnFailure as () -> Unit)()
            (setRequestKind as (String) -> Unit)("")
            // After a stop the view follows the bottom again.
            userScrolled.element = false
            (scrollToBottom as () -> Unit)()
        }
        // Socket events of one send, told apart by seq: "send" opens the chat socket, whose
        // callbacks come back here as thinking, content, usage, embedding, done and error.
        fun `setup$lambda$104$gen_streamDispatch_fn`(characterId: KRef.ObjectRef<Number>, memoryRef: Ref<Any>, chatHistoryRef: Ref<UTSArray<Any>>, getPreferredChatProviderId: KFunction<Number>, pendingReplyVector: KRef.ObjectRef<UTSArray<Number>>, pendingReplyHistIndex: KRef.ObjectRef<Number>, ragEnabled: Ref<Boolean>, getRagStoreKey: KFunction<String>, ragInitProgress: Ref<String>, lt: KFunction<String>, activeSendSeq: KRef.ObjectRef<Number>, stopRequested: KRef.BooleanRef, buildRawTopRagScores: KFunction<UTSArray<RagSearchResult>>, logRagSearchTrace: KFunction<Unit>, closeChatSocketIfNeeded: KFunction<Unit>, chatSocketOpened: KRef.BooleanRef, appendThinking: KFunction<Unit>, scrollToBottom: KFunction<Unit>, rawStreamBuffer: KRef.ObjectRef<String>, streamNarrativeStarted: KRef.BooleanRef, userScrolled: KRef.BooleanRef, streamingContent: Ref<String>, extractPartialReply: KFunction<String>, parseStreamDoneData: KFunction<Any>, finalizeStreamResult: KFunction<UTSPromise<Unit>>, rollbackOnFailure: KFunction<Unit>, setRequestKind: KFunction<Unit>, eventName: String, data: Any, seq: Number): UTSPromise<Unit> {
            val text = lt as (String, String) -> String
            val storeKey = getRagStoreKey as () -> String
            val parseDone = parseStreamDoneData as (Any) -> Any
            return wrapUTSPromise(suspend w@{
                // Every event of an abandoned or stopped send ends here.
                if (!numberEquals(seq, activeSendSeq.element) || stopRequested.element) {
                    return@w
                }
                // Re-enters this function with the same seq, so all socket callbacks are checked
                // against the send that opened them.
                val dispatch = fun(next: String, value: Any) {
                    `setup$lambda$104$gen_streamDispatch_fn`(characterId, memoryRef, chatHistoryRef, getPreferredChatProviderId, pendingReplyVector, pendingReplyHistIndex, ragEnabled, getRagStoreKey, ragInitProgress, lt, activeSendSeq, stopRequested, buildRawTopRagScores, logRagSearchTrace, closeChatSocketIfNeeded, chatSocketOpened, appendThinking, scrollToBottom, rawStreamBuffer, streamNarrativeStarted, userScrolled, streamingContent, extractPartialReply, parseStreamDoneData, finalizeStreamResult, rollbackOnFailure, setRequestKind, next, value, seq)
                }
                when (eventName) {
                    "send" -> {
                        val message = readString(data, "message")
                        val ragContext = try {
                            // A RAG failure fails the whole round, which is rolled back before any
                            // socket opens.
                            if (ragEnabled.value) await(ragContextFor(storeKey(), message, chatHistoryRef.value as UTSArray<Any?>, ragInitProgress, text, buildRawTopRagScores, logRagSearchTrace)) else null
                        } catch (e: Throwable) {
                            if (numberEquals(seq, activeSendSeq.element) && !stopRequested.element) {
                                (rollbackOnFailure as () -> Unit)()
                                (setRequestKind as (String) -> Unit)("")
                                uni_showToast(ShowToastOptions(title = text("生成失败，本轮已回滚", "Generation failed, the round was rolled back"), icon = "none"))
                            }
                            return@w
                        }
                        // Checked again after the RAG await, since the player may have stopped
                        // meanwhile.
                        if (!numberEquals(seq, activeSendSeq.element) || stopRequested.element) {
                            return@w
                        }
                        val providerId = (getPreferredChatProviderId as () -> Number)()
                        // Resets the reply vector and index, so a vector from an earlier round is
                        // never stored with this one.
                        pendingReplyVector.element = UTSArray()
                        pendingReplyHistIndex.element = -1
                        // Marked open before connecting, so a stop during the connect still
                        // disconnects.
                        chatSocketOpened.element = true
                        connectChat(WsChatParams(characterId.element, message, readField(data, "game_state") ?: UTSJSONObject(), memoryRef.value, recentHistory(chatHistoryRef.value as UTSArray<Any?>), if (providerId > 0) providerId else null, ragContext), WsCallbacks(onThinking = { dispatch("thinking", it) }, onContent = { dispatch("content", it) }, onUsage = { dispatch("usage", it) }, onEmbedding = { dispatch("embedding", it) }, onDone = { dispatch("done", it) }, onError = { dispatch("error", it) }))
                    }
                    "thinking" -> (appendThinking as (String) -> Unit)(toText(data))
                    "content" -> {
                        // Content chunks are appended raw. The reply is read again from the whole
                        // buffer each time.
                        rawStreamBuffer.element = rawStreamBuffer.element + toText(data)
                        val partial = (extractPartialReply as (String) -> String?)(rawStreamBuffer.element)
                        // Until the reply's value has started, the streaming text keeps its
                        // previous value.
                        if (partial != null && partial != "") {
                            streamNarrativeStarted.element = true
                            streamingContent.value = partial
                        }
                        (scrollToBottom as () -> Unit)()
                    }
                    "usage" -> uni_showToast(ShowToastOptions(title = text("本轮用量：输入 ", "Tokens this round: in ") + readString(data, "input_tokens") + text("，输出 ", ", out ") + readString(data, "output_tokens"), icon = "none"))
                    "embedding" -> pendingReplyVector.element = data as UTSArray<Number>
                    "done" -> {
                        // The server ended the stream, so there is no socket left to close.
                        chatSocketOpened.element = false
                        var result = parseDone(data)
                        if (readString(result, "reply") == "") {
                            // When the done frame has no reply, the streamed buffer is parsed
                            // instead.
                            result = parseDone(rawStreamBuffer.element)
                        }
                        // finalizeStreamResult catches its own failures, so the cleanup below runs
                        // after success and failure alike.
                        await((finalizeStreamResult as (Any, Any) -> UTSPromise<Unit>)(result, !userScrolled.element))
                        streamingContent.value = ""
                        rawStreamBuffer.element = ""
                        // The reply's vector is stored with the entry only when the round went in.
                        val history = chatHistoryRef.value
                        val reply = readString(result, "reply").trim()
                        if (ragEnabled.value && pendingReplyVector.element.length > 0 && history.length > 0 && readString(history[history.length - 1], "content") == reply) {
                            // The index is the reply's position in the chat history, not in
                            // storyEntries.
                            pendingReplyHistIndex.element = history.length - 1
                            storeNewRound(storeKey(), pendingReplyHistIndex.element, reply, pendingReplyVector.element)
                        }
                    }
                    "error" -> {
                        // Cleared before closeChatSocketIfNeeded, so that call does not disconnect
                        // a second time.
                        chatSocketOpened.element = false
                        (closeChatSocketIfNeeded as () -> Unit)()
                        streamingContent.value = ""
                        (rollbackOnFailure as () -> Unit)()
                        (setRequestKind as (String) -> Unit)("")
                        // The toast includes the error data as text.
                        uni_showToast(ShowToastOptions(title = text("生成失败：", "Generation failed: ") + toText(data), icon = "none"))
                    }
                }
            })
        }
        // The chat history sent with a message: the 20 items before the message itself.
        private fun recentHistory(history: UTSArray<Any?>): UTSArray<Any> {
            // With 25 history items this takes items 4 to 23: twenty of them, without the last.
            // With one item it is empty.
            return history.slice(Math.max(0, history.length - 21), Math.max(0, history.length - 1)) as UTSArray<Any>
        }
        // Fills missing history vectors, embeds the message and picks the stored texts closest to
        // it within the save's RAG settings.
        private fun ragContextFor(storeKey: String, message: String, chatHistory: UTSArray<Any?>, ragInitProgress: Ref<String>, lt: (String, String) -> String, buildRawTopRagScores: KFunction<UTSArray<RagSearchResult>?>, logRagSearchTrace: KFunction<Unit>): UTSPromise<UTSArray<String>> {
            return wrapUTSPromise(suspend {
                // The top-K, threshold and context size come from this save's RAG settings.
                val settings = getRagSettings(storeKey)
                ragInitProgress.value = lt("正在检索相关记忆…", "Searching related memory…")
                try {
                    await(ensureHistoryVectorized(storeKey, chatHistory))
                    val vector = extractEmbeddingAt(readField(await(embedText(EmbedTextParams(message))), "embeddings"), 0)
                    // The raw closest entries are fetched first, and the threshold filter follows.
                    val top = (buildRawTopRagScores as (String, UTSArray<Number>, Number) -> UTSArray<RagSearchResult>)(message, vector, settings.topK)
                    val used = UTSArray<RagSearchResult>()
                    for (result in top) {
                        // A score equal to the threshold is kept.
                        if (result.score >= settings.threshold) {
                            used.push(result)
                        }
                    }
                    (logRagSearchTrace as (String, String, UTSArray<Number>, Number, Number, Number, Number, UTSArray<RagSearchResult>, UTSArray<RagSearchResult>, UTSArray<String>) -> Unit)("local", storeKey, UTSArray(), settings.topK, 0, settings.threshold, 0, used, UTSArray(), used.map { buildEntryId(it.histIndex, it.role) })
                    buildRagContext(storeKey, vector, settings.topK, settings.threshold, settings.maxContextChars)
                } finally {
                    // The progress text clears even when the search fails.
                    ragInitProgress.value = ""
                }
            })
        }
        fun `setup$lambda$104$gen_appendThinking_fn`(thinkingText: Ref<String>, text: String) {
            thinkingText.value = thinkingText.value + text
        }
        fun `setup$lambda$104$gen_closeChatSocketIfNeeded_fn`(chatSocketOpened: KRef.BooleanRef) {
            // The flag is cleared before disconnecting, so a second call does nothing.
            if (chatSocketOpened.element) {
                chatSocketOpened.element = false
                disconnectChat()
            }
        }
        fun `setup$lambda$104$gen_isWhitespaceChar_fn`(char: String): Boolean {
            return char == " " || char == "\n" || char == "\r" || char == "\t"
        }
        fun `setup$lambda$104$gen_isHexChar_fn`(char: String): Boolean {
            // Only one hex digit per call; longer strings are rejected.
            return char.length == 1 && "0123456789abcdefABCDEF".indexOf(char) >= 0
        }
        // Position just after the opening quote of the "reply" value, or null while it has not
        // arrived yet.
        fun `setup$lambda$104$gen_findReplyValueStart_fn`(isWhitespaceChar: KFunction<Boolean?>, value: String): Number? {
            val isWs = isWhitespaceChar as (String) -> Boolean
            // Only the first "reply" key is looked at.
            val key = value.indexOf("\"reply\"")
            if (key < 0) {
                return null
            }
            // 7 is the length of the quoted key "reply".
            var i = key + 7
            var colon = false
            // Only whitespace, one colon, then the opening quote may follow. For {"reply": "Hel
            // this returns the position after the quote; for {"reply": 5 it returns null.
            while (i < value.length) {
                val c = value.substring(i, i + 1)
                if (c == ":" && !colon) {
                    colon = true
                } else if (c == "\"" && colon) {
                    return i + 1
                } else if (!isWs(c)) {
                    return null
                }
                i++
            }
            return null
        }
        // Decodes a JSON string from position up to its closing quote or the end of what has
        // arrived; an escape cut off at the end is left out.
        fun `setup$lambda$104$gen_parsePartialJsonString_fn`(isHexChar: KFunction<Boolean>, text: String, position: Number): String {
            val isHex = isHexChar as (String) -> Boolean
            val out = StringBuilder()
            var i = position.toInt()
            while (i < text.length) {
                val c = text[i]
                // An unescaped quote ends the value.
                if (c == '"') {
                    break
                }
                if (c != '\\') {
                    out.append(c)
                    i++
                    continue
                }
                // A backslash at the very end of what has arrived stops decoding until more text
                // comes.
                if (i + 1 >= text.length) {
                    break
                }
                val e = text[i + 1]
                if (e == 'u') {
                    val hex = if (i + 6 <= text.length) text.substring(i + 2, i + 6) else ""
                    if (hex.length < 4 || !hex.all { isHex(it.toString()) }) {
                        break
                    }
                    // The four hex digits become one character code.
                    out.append(hex.toInt(16).toChar())
                    i += 6
                    continue
                }
                // \n, \t, \r and \b are translated, and any other escaped character is kept as
                // itself. For example, He said \"hi decodes to He said "hi.
                out.append(when (e) { 'n' -> '\n'; 't' -> '\t'; 'r' -> '\r'; 'b' -> '\b'; else -> e })
                i += 2
            }
            return out.toString()
        }
        fun `setup$lambda$104$gen_extractPartialReply_fn`(findReplyValueStart: KFunction<Number?>, parsePartialJsonString: KFunction<String?>, value: String): String? {
            // Null until the reply's opening quote has arrived.
            val start = (findReplyValueStart as (String) -> Number?)(value) ?: return null
            return (parsePartialJsonString as (String, Number) -> String?)(value, start)
        }
        // A done frame carrying the reply is the result; otherwise the streamed text is read as
        // the result's JSON, or its reply as far as it arrived.
        fun `setup$lambda$104$gen_parseStreamDoneData_fn`(extractPartialReply: KFunction<String>, value: Any): Any {
            if (UTSAndroid.`typeof`(value) != "string") {
                // A done frame that is already an object is returned unchanged.
                return value
            }
            val parsed = asObject(value)
            if (parsed != null) {
                return parsed
            }
            // When the text is not JSON, the partial reply is used, or else the whole text as the
            // reply.
            return _uO("reply" to ((extractPartialReply as (String) -> String?)(value as String) ?: value))
        }
        // Any failure in handleAiResult, including an empty reply, rolls the round back and
        // reports that the reply could not be read.
        fun `setup$lambda$104$gen_finalizeStreamResult_fn`(handleAiResult: KFunction<UTSPromise<Unit>?>, setRequestKind: KFunction<Unit>, userScrolled: KRef.BooleanRef, scrollToBottom: KFunction<Unit>, restoreScrollPosition: KFunction<Unit>, rollbackOnFailure: KFunction<Unit>, lt: KFunction<String?>, first: Any, second: Any): UTSPromise<Unit>? {
            return wrapUTSPromise(suspend {
                try {
                    await((handleAiResult as (Any, Any) -> UTSPromise<Unit>)(first, second))
                    if (userScrolled.element) (restoreScrollPosition as () -> Unit)() else (scrollToBottom as () -> Unit)()
                } catch (e: Throwable) {
                    (rollbackOnFailure as () -> Unit)()
                    (setRequestKind as (String) -> Unit)("")
                    uni_showToast(ShowToastOptions(title = (lt as (String, String) -> String)("回复无法读取，本轮已回滚", "The reply could not be read, the round was rolled back"), icon = "none"))
                }
            })
        }
        // Missing history vectors are filled; ragInitProgress shows how far.
        fun `setup$lambda$104$gen_warmUpRag_fn`(ragInitializing: Ref<Boolean>, chatHistoryRef: Ref<UTSArray<Any>>, ragInitProgress: Ref<String>, lt: KFunction<String>, storeKey: String): UTSPromise<Unit> {
            val lt = lt as (String, String) -> String
            return wrapUTSPromise(suspend w@{
                // A warm-up already running makes later calls return at once.
                if (ragInitializing.value) {
                    return@w
                }
                ragInitializing.value = true
                try {
                    val history = chatHistoryRef.value as UTSArray<Any?>
                    reconcileRagEntries(storeKey, history)
                    await(ensureHistoryVectorized(storeKey, history, { done: Number, total: Number ->
                        ragInitProgress.value = lt("正在补齐历史向量 ", "Filling history vectors ") + done.toString(10) + "/" + total.toString(10)
                    }))
                    ragInitProgress.value = ""
                } catch (e: Throwable) {
                    // The failure message stays visible, because the finally block does not clear
                    // it.
                    ragInitProgress.value = lt("补齐向量失败，请检查网络", "Failed to generate vectors, check network")
                } finally {
                    ragInitializing.value = false
                }
            })
        }
        fun `setup$lambda$104$gen_loadRagState_fn`(getRagStoreKey: KFunction<String>, ragEnabled: Ref<Boolean>, warmUpRag: KFunction<UTSPromise<Unit>>) {
            val key = (getRagStoreKey as () -> String)()
            // ragEnabled follows the stored setting. When enabled, missing vectors are filled in
            // the background.
            ragEnabled.value = getRagSettings(key).enabled
            if (ragEnabled.value) {
                (warmUpRag as (String) -> UTSPromise<Unit>)(key)
            }
        }
        fun `setup$lambda$104$gen_toggleRag_fn`(getRagStoreKey: KFunction<String>, ragEnabled: Ref<Boolean>, warmUpRag: KFunction<UTSPromise<Unit>>) {
            val key = (getRagStoreKey as () -> String)()
            val settings = getRagSettings(key)
            // The stored setting is set to the opposite of what is shown. The reload then updates
            // ragEnabled and warms up when it was turned on.
            settings.enabled = !ragEnabled.value
            saveRagSettings(key, settings)
            `setup$lambda$104$gen_loadRagState_fn`(getRagStoreKey, ragEnabled, warmUpRag)
        }
        fun `setup$lambda$104$gen_clearRag_fn`(getRagStoreKey: KFunction<String>, lt: KFunction<String>) {
            val lt = lt as (String, String) -> String
            uni_showModal(ShowModalOptions(title = lt("确认清空", "Confirm clear"), content = lt("将清空当前存档的向量，无法撤销。是否继续？", "This deletes all vectors of the current save and cannot be undone. Continue?"), success = fun(res) {
                if (res.confirm) {
                    clearRagEntries((getRagStoreKey as () -> String)())
                    uni_showToast(ShowToastOptions(title = lt("已清空", "Cleared"), icon = "success"))
                }
            }))
        }
        // The raw closest entries of the current save, before the score threshold.
        fun `setup$lambda$104$gen_buildRawTopRagScores_fn`(query: String, rawQueryVec: UTSArray<Number>, topK: Number): UTSArray<RagSearchResult> {
            val save = getGameState().currentSave
            // Uses the current save set by loadSave and saveToLocal, not the page's id boxes.
            return searchSimilar(buildStoreKey(readString(save, "local_id"), toNumber(readField(save, "character_id"), 0)), rawQueryVec, topK, -1)
        }
        fun `setup$lambda$104$gen_buildRagSectionPreview_fn`(topLabels: UTSArray<String>): String {
            // At most the first three labels are shown.
            return topLabels.slice(0, 3).join(", ")
        }
        fun `setup$lambda$104$gen_logRagSearchTrace_fn`(buildRagSectionPreview: KFunction<String>, retrievalBaseUrl: String, kbId: String, docIds: UTSArray<Number>, topK: Number, rewriteQueries: Number, minScore: Number, profileInjectedCount: Number, saveInjectedResults: UTSArray<RagSearchResult>, worldInjectedResults: UTSArray<RagSearchResult>, injectedSaveChunkIds: UTSArray<String>) {
            // Each label is "histIndex:score".
            val preview = (buildRagSectionPreview as (UTSArray<String>) -> String)(saveInjectedResults.map { it.histIndex.toString(10) + ":" + it.score.toString(10) })
            console.log("[RAG] " + retrievalBaseUrl + " " + kbId + " docs=" + docIds.length.toString(10) + " topK=" + topK.toString(10) + " rewrites=" + rewriteQueries.toString(10) + " min=" + minScore.toString(10) + " profile=" + profileInjectedCount.toString(10) + " save=" + saveInjectedResults.length.toString(10) + " world=" + worldInjectedResults.length.toString(10) + " ids=" + injectedSaveChunkIds.join(",") + " top=" + preview)
        }
        // The text after assistantStartId (all of it when absent), on one line, at most 80
        // characters.
        fun `setup$lambda$104$gen_buildShortSummaryForMemory_fn`(contentText: String, assistantStartId: String): String {
            // Example: with the text "A: hi B: there" and start id "B:", the summary is "there".
            // An id that is not found uses the whole text.
            val start = if (assistantStartId != "") contentText.indexOf(assistantStartId) else -1
            val text = `setup$lambda$104$gen_collapseWhitespace_fn`(if (start >= 0) contentText.substring(start + assistantStartId.length) else contentText)
            return if (text.length > 80) text.substring(0, 80) + "…" else text
        }
        fun `setup$lambda$104$gen_summarizeBatch_fn`(characterId: KRef.ObjectRef<Number>, memoryRef: Ref<Any>, characterName: String, texts: UTSArray<String>, mode: String, memory: Any, roleLabel: String): UTSPromise<String> {
            return wrapUTSPromise(suspend {
                // Each text is prefixed with the role label, for example "剧情：…".
                val items = texts.map { if (roleLabel != "") roleLabel + "：" + it else it }
                val result = await(summarizeMemory(MemorySummarizeParams(characterId.element, mode, items, if (mode == "npc") characterName else null, asObject(memory) ?: memoryRef.value)))
                val summary = readString(result, "summary").trim()
                // An empty summary falls back to the prefixed texts joined with ；.
                if (summary != "") summary else items.join("；")
            })
        }
        // Short-term memory takes each reply; what passes its limit is summarised into mid-term,
        // what passes that into long-term, and NPC memories past their limit into the NPC's
        // memory summary.
        fun `setup$lambda$104$gen_updateMemoryAfterDialogue_fn`(ensureMemoryShape: KFunction<UTSJSONObject>, memoryRef: Ref<Any>, toBoundInt: KFunction<Number>, defaultShortLimit: Number, maxShortLimit: Number, defaultMidLimit: Number, maxMidLimit: Number, defaultNpcLimit: Number, maxNpcLimit: Number, buildShortSummaryForMemory: KFunction<String>, summarizeBatch: KFunction<UTSPromise<String>>, resolveNpcList: KFunction<UTSArray<Any>>, lang: String, _userText: String, replyData: Any): UTSPromise<Unit> {
            val bound = toBoundInt as (Any, Number, Number, Number) -> Number
            val summarize = summarizeBatch as (String, UTSArray<String>, String, Any, String) -> UTSPromise<String>
            return wrapUTSPromise(suspend {
                val memory = (ensureMemoryShape as (Any?) -> UTSJSONObject)(memoryRef.value)
                val config = memory["config"]
                val roleLabel = if (lang.startsWith("en")) "Story" else "剧情"
                val characterName = readString(getGameState().currentCharacter, "name")
                val reply = readString(replyData, "reply")
                val summary = readString(replyData, "short_summary")
                val shortTerm = memory["short_term"] as UTSArray<Any>
                // The reply's own short_summary is preferred. Without it, the reply is cut to an
                // 80-character summary.
                shortTerm.push(MemoryDialogueEntry(reply, if (summary != "") summary else (buildShortSummaryForMemory as (String, String) -> String)(reply, "")))
                val shortLimit = bound(readField(config, "short_limit") ?: "", defaultShortLimit, 1, maxShortLimit)
                if (shortTerm.length > shortLimit) {
                    // With a short limit of 5 and 7 entries after the push, the 2 oldest are moved
                    // out and become one mid-term summary.
                    val moved = shortTerm.splice(0, shortTerm.length - shortLimit)
                    (memory["mid_term"] as UTSArray<Any>).push(await(summarize(characterName, moved.map { readString(it, "summary").ifEmpty { readString(it, "content") } }, "mid", memory, roleLabel)))
                }
                val midTerm = memory["mid_term"] as UTSArray<Any>
                val midLimit = bound(readField(config, "mid_limit") ?: "", defaultMidLimit, 1, maxMidLimit)
                if (midTerm.length > midLimit) {
                    // The oldest mid-term entries over the limit are moved out and summarized into
                    // one long-term entry.
                    val moved = midTerm.splice(0, midTerm.length - midLimit)
                    (memory["long_term"] as UTSArray<Any>).push(await(summarize(characterName, moved.map { toText(it) }, "long", memory, roleLabel)))
                }
                val npcLimit = bound(readField(config, "npc_limit") ?: "", defaultNpcLimit, 1, maxNpcLimit)
                for (npc in (resolveNpcList as (Any?) -> UTSArray<Any>)(readField(replyData, "npcs"))) {
                    val npcMemories = readField(npc, "记忆")
                    // With an NPC limit of 10 and 13 memories, the 3 oldest are summarized and the
                    // summary is appended to that NPC's 记忆总结.
                    if (UTSArray.isArray(npcMemories) && (npcMemories as UTSArray<Any?>).length > npcLimit) {
                        val moved = npcMemories.splice(0, npcMemories.length - npcLimit)
                        val npcSummary = readField(npc, "记忆总结")
                        val list = if (UTSArray.isArray(npcSummary)) npcSummary as UTSArray<Any?> else UTSArray<Any?>()
                        // The NPC's name comes from 名字, or from name when that is empty.
                        list.push(await(summarize(readString(npc, "名字").ifEmpty { readString(npc, "name") }, moved.map { toText(it) }, "npc", memory, roleLabel)))
                        (npc as UTSJSONObject)["记忆总结"] = list
                    }
                }
                // The updated memory goes back into the ref. The caller saves it afterwards.
                memoryRef.value = memory
            })
        }
        fun genRollbackStackKey(ROLLBACK_STACK_KEY_PREFIX: String, localId: KRef.ObjectRef<String>): String {
            // One storage key per save, so each save keeps its own undo history.
            return ROLLBACK_STACK_KEY_PREFIX + localId.element
        }
        fun `setup$lambda$104$gen_loadRollbackStack_fn`(rollbackStack: KRef.ObjectRef<UTSArray<RollbackSnapshot>>, syncRollbackStackSize: KFunction<Unit>, localId: KRef.ObjectRef<String>, rollbackStackKey: KFunction<String>) {
            val stack = UTSArray<RollbackSnapshot>()
            // Without a local id the stack starts empty.
            val raw = if (localId.element != "") getStorageSync((rollbackStackKey as () -> String)()) else null
            val list = if (UTSAndroid.`typeof`(raw) == "string" && raw != "") JSON.parse(raw as String) else null
            if (UTSArray.isArray(list)) {
                for (item in list as UTSArray<Any?>) {
                    // Each stored snapshot is read field by field, and missing fields become
                    // empty.
                    stack.push(RollbackSnapshot(readString(item, "stateJson"), readString(item, "memoryJson"), readString(item, "chatHistoryJson"), `setup$lambda$104$gen_parseOptions_fn`(readField(item, "options") ?: UTSArray<Any>())))
                }
            }
            rollbackStack.element = stack
            (syncRollbackStackSize as () -> Unit)()
        }
        fun genSaveRollbackStack(localId: KRef.ObjectRef<String>, rollbackStackKey: KFunction<String>, rollbackStack: KRef.ObjectRef<UTSArray<RollbackSnapshot>>) {
            // Without a local id the stack is kept in memory only.
            if (localId.element != "") {
                setStorageSync((rollbackStackKey as () -> String)(), JSON.stringify(rollbackStack.element))
            }
        }
        fun `setup$lambda$104$gen_syncRollbackStackSize_fn`(rollbackStackSize: Ref<Number>, rollbackStack: KRef.ObjectRef<UTSArray<RollbackSnapshot>>) {
            rollbackStackSize.value = rollbackStack.element.length
        }
        fun `setup$lambda$104$gen_restoreFromSnapshot_fn`(gameStateRef: Ref<Any>, normalizeGameStateAliases: KFunction<UTSJSONObject>, memoryRef: Ref<Any>, ensureMemoryShape: KFunction<UTSJSONObject>, chatHistoryRef: Ref<UTSArray<Any>>, localId: KRef.ObjectRef<String>, characterId: KRef.ObjectRef<Number>, optionsRef: Ref<UTSArray<String>>, saveToLocal: KFunction<Unit>, panelRef: Ref<PanelData>, snapshot: RollbackSnapshot) {
            // The state goes through the same alias normalization as a loaded save.
            val state = (normalizeGameStateAliases as (Any?) -> UTSJSONObject)(JSON.parse(snapshot.stateJson))
            gameStateRef.value = state
            memoryRef.value = (ensureMemoryShape as (Any?) -> UTSJSONObject)(JSON.parse(snapshot.memoryJson))
            val history = JSON.parse(snapshot.chatHistoryJson)
            // A history that does not parse to an array becomes empty.
            chatHistoryRef.value = if (UTSArray.isArray(history)) history as UTSArray<Any> else UTSArray()
            optionsRef.value = snapshot.options.slice()
            panelRef.value = buildPanelDataFromState(state)
            (saveToLocal as () -> Unit)()
        }
        fun `setup$lambda$104$gen_onRollback_fn`(isTyping: Ref<Boolean>, lt: KFunction<String>, rollbackStack: KRef.ObjectRef<UTSArray<RollbackSnapshot>>, syncRollbackStackSize: KFunction<Unit>, saveRollbackStack: KFunction<Unit>, restoreFromSnapshot: KFunction<Unit>) {
            val lt = lt as (String, String) -> String
            // Rollback is refused while a request runs, because that request holds its own
            // snapshot.
            if (isTyping.value) {
                uni_showToast(ShowToastOptions(title = lt("生成中，无法回滚", "Cannot undo while generating"), icon = "none"))
                return
            }
            if (!popSnapshot(rollbackStack, syncRollbackStackSize, saveRollbackStack, restoreFromSnapshot)) {
                uni_showToast(ShowToastOptions(title = lt("没有可回滚的记录", "Nothing to undo"), icon = "none"))
                return
            }
            uni_showToast(ShowToastOptions(title = lt("已回滚一轮", "Undid one round"), icon = "none"))
        }
        private fun popSnapshot(rollbackStack: KRef.ObjectRef<UTSArray<RollbackSnapshot>>, syncRollbackStackSize: KFunction<Unit>, saveRollbackStack: KFunction<Unit>, restoreFromSnapshot: KFunction<Unit>): Boolean {
            // Works on a copy and stores it back. The last snapshot is removed and the restore
            // happens after the stack is persisted.
            val stack = rollbackStack.element.slice()
            if (stack.length == 0) {
                return false
            }
            val snapshot = stack.splice(stack.length - 1, 1)[0]
            rollbackStack.element = stack
            (syncRollbackStackSize as () -> Unit)()
            (saveRollbackStack as () -> Unit)()
            (restoreFromSnapshot as (RollbackSnapshot) -> Unit)(snapshot)
            return true
        }
        // A failed or stopped round is undone: the snapshot taken when it was sent comes back,
        // and so do the typed text, the item hints and the thinking text.
        fun genRollbackOnFailure(rollbackStack: KRef.ObjectRef<UTSArray<RollbackSnapshot>>, syncRollbackStackSize: KFunction<Unit>, saveRollbackStack: KFunction<Unit>, restoreFromSnapshot: KFunction<Unit>, chatHistoryRef: Ref<UTSArray<Any>>, optionsRef: Ref<UTSArray<String>>, savedOptions: KRef.ObjectRef<UTSArray<String>>, inputText: Ref<String>, pendingInputRestore: KRef.ObjectRef<String?>, itemHints: Ref<UTSArray<ItemHint>>, cloneItemHints: KFunction<UTSArray<ItemHint>>, pendingItemHintsRestore: KRef.ObjectRef<UTSArray<ItemHint>?>, thinkingText: Ref<String>, pendingThinkingRestore: KRef.ObjectRef<String?>, showThinking: Ref<Boolean>, pendingShowThinkingRestore: KRef.BooleanRef, streamingContent: Ref<String>, rawStreamBuffer: KRef.ObjectRef<String>, streamNarrativeStarted: KRef.BooleanRef, clearPendingRestore: KFunction<Unit>) {
            // With no snapshot left, only the player's unanswered message is removed and the
            // options saved at send time come back.
            if (!popSnapshot(rollbackStack, syncRollbackStackSize, saveRollbackStack, restoreFromSnapshot)) {
                val history = chatHistoryRef.value
                if (history.length > 0 && readString(history[history.length - 1], "role") == "user") {
                    history.splice(history.length - 1, 1)
                }
                optionsRef.value = savedOptions.element.slice()
            }
            // A null pending input keeps whatever is in the input now.
            inputText.value = pendingInputRestore.element ?: inputText.value
            val hints = pendingItemHintsRestore.element
            if (hints != null) {
                itemHints.value = (cloneItemHints as (UTSArray<ItemHint>) -> UTSArray<ItemHint>)(hints)
            }
            thinkingText.value = pendingThinkingRestore.element ?: ""
            // Once the pending boxes are cleared, this restores false.
            showThinking.value = pendingShowThinkingRestore.element
            streamingContent.value = ""
            rawStreamBuffer.element = ""
            streamNarrativeStarted.element = false
            (clearPendingRestore as () -> Unit)()
        }
        fun `setup$lambda$104$gen_clearPendingRestore_fn`(pendingInputRestore: KRef.ObjectRef<String>, pendingThinkingRestore: KRef.ObjectRef<String>, pendingShowThinkingRestore: KRef.BooleanRef, pendingItemHintsRestore: KRef.ObjectRef<UTSArray<ItemHint>>) {
            (retype<KRef.ObjectRef<String?>>(pendingInputRestore)).element = null
            (retype<KRef.ObjectRef<String?>>(pendingThinkingRestore)).element = null
            pendingShowThinkingRestore.element = false
            (retype<KRef.ObjectRef<UTSArray<ItemHint>?>>(pendingItemHintsRestore)).element = null
        }
        fun `setup$lambda$104$gen_cloneItemHints_fn`(hints: UTSArray<ItemHint>): UTSArray<ItemHint> {
            // New ItemHint objects, so changes to the originals do not reach the copy.
            return hints.map { ItemHint(it.action, it.item_name, it.qty, it.desc) }
        }
        fun `setup$lambda$104$gen_onSelectOption_fn`(inputText: Ref<String>, option: String) {
            inputText.value = option
        }
        // Using an item queues a hint that goes out with the next action; using it again raises
        // the quantity.
        fun `setup$lambda$104$gen_onInventoryUseItem_fn`(itemHints: Ref<UTSArray<ItemHint>>, item: Any) {
            val name = readString(item, "name")
            if (name == "") {
                return
            }
            // The array is copied, but the hint objects inside are shared, so the qty increase
            // changes the existing object.
            val hints = itemHints.value.slice()
            val found = hints.find { it.item_name == name }
            if (found != null) {
                found.qty = found.qty + 1
            } else {
                // A new hint starts at quantity 1 with the item's description.
                hints.push(ItemHint("use", name, 1, readString(item, "desc")))
            }
            itemHints.value = hints
        }
        fun `setup$lambda$104$gen_dismissHint_fn`(itemHints: Ref<UTSArray<ItemHint>>, localId: KRef.ObjectRef<String>, lt: KFunction<String?>, number: Number) {
            // An out-of-range index does nothing.
            if (number < 0 || number >= itemHints.value.length) {
                return
            }
            val hints = itemHints.value.slice()
            hints.splice(number, 1)
            itemHints.value = hints
        }
        fun `setup$lambda$104$gen_openLogPopup_fn`(storyEntries: ComputedRef<UTSArray<StoryEntry>>, isTyping: Ref<Boolean>, logPopupManualOpened: Ref<Boolean>, logPopupIndex: Ref<Number>, index: Number) {
            // The popup will not open while a request runs, or for an entry without changes.
            if (isTyping.value || index < 0 || index >= storyEntries.value.length || storyEntries.value[index].commandsLog.length == 0) {
                return
            }
            logPopupManualOpened.value = true
            logPopupIndex.value = index
        }
        fun `setup$lambda$104$gen_closeLogPopup_fn`(logPopupManualOpened: Ref<Boolean>, logPopupIndex: Ref<Number>) {
            logPopupManualOpened.value = false
            logPopupIndex.value = -1
        }
        fun `setup$lambda$104$gen_onLogPopupScroll_fn`(logScrollTopPx: Ref<Number>, logScrollHeightPx: Ref<Number>, logViewportHeightPx: Ref<Number>, event: Any) {
            val detail = readField(event, "detail")
            // A field missing from the event keeps its previous value.
            logScrollTopPx.value = toNumber(readField(detail, "scrollTop"), logScrollTopPx.value)
            logScrollHeightPx.value = toNumber(readField(detail, "scrollHeight"), logScrollHeightPx.value)
            logViewportHeightPx.value = toNumber(readField(detail, "height"), logViewportHeightPx.value)
        }
        // A log line is "✓ action path = value" (applied) or "✗ …" (not applied).
        fun `setup$lambda$104$gen_parseLogDisplayItem_fn`(lt: KFunction<String>, text: String): LogDisplayItem {
            val lt = lt as (String, String) -> String
            val applied = text.startsWith("✓")
            val failed = text.startsWith("✗")
            val body = if (applied || failed) text.substring(1).trim() else text
            val space = body.indexOf(" ")
            // "✓ 设置 游戏时间 = 3" gives status OK, class log-ok, action 设置 and the rest "游戏时间 = 3". A
            // line without a mark gets an empty status and class.
            return LogDisplayItem(if (applied) lt("成功", "OK") else if (failed) lt("未生效", "Skipped") else "", if (applied) "log-ok" else if (failed) "log-fail" else "", if (space >= 0) body.substring(0, space) else body, if (space >= 0) body.substring(space + 1) else "")
        }
        fun `setup$lambda$104$gen_onNarrativeScroll_fn`(lastScrollTop: KRef.ObjectRef<Number>, isChatRequestActive: ComputedRef<Boolean>, userScrolled: KRef.BooleanRef, e: Any) {
            // A missing scrollTop counts as 0.
            val top = toNumber(readField(readField(e, "detail"), "scrollTop"), 0)
            // Scrolling up while a reply streams in stops following it.
            if (isChatRequestActive.value && top < lastScrollTop.element) {
                userScrolled.element = true
            }
            // Recorded on every scroll, so restoreScrollPosition can return to it.
            lastScrollTop.element = top
        }
        fun genScrollToBottom(userScrolled: KRef.BooleanRef, scrollTop: Ref<Number>) {
            if (!userScrolled.element) {
                // A changed value makes the scroll view scroll again.
                scrollTop.value = if (numberEquals(scrollTop.value, 999999)) 1000000 else 999999
            }
        }
        fun genRestoreScrollPosition(scrollTop: Ref<Number>, lastScrollTop: KRef.ObjectRef<Number>) {
            // Sets the view back to the last position the player scrolled to.
            scrollTop.value = lastScrollTop.element
        }
        fun `setup$lambda$104$gen_canToggleDrawer_fn`(lastDrawerToggleAt: KRef.ObjectRef<Number>): Boolean {
            val now = Date.now()
            // With toggles at 1000 ms and 1200 ms, the second is ignored. One at 1400 ms is
            // accepted, since the ignored tap did not update the time.
            if (now - lastDrawerToggleAt.element < 300) {
                return false
            }
            lastDrawerToggleAt.element = now
            return true
        }
        fun `setup$lambda$104$gen_onToggleLeftDrawer_fn`(canToggleDrawer: KFunction<Boolean>, showRightDrawer: Ref<Boolean>, showLeftDrawer: Ref<Boolean>) {
            if ((canToggleDrawer as () -> Boolean)()) {
                // Opening one drawer closes the other.
                showRightDrawer.value = false
                showLeftDrawer.value = !showLeftDrawer.value
            }
        }
        fun `setup$lambda$104$gen_onToggleRightDrawer_fn`(canToggleDrawer: KFunction<Boolean>, showLeftDrawer: Ref<Boolean>, showRightDrawer: Ref<Boolean>) {
            if ((canToggleDrawer as () -> Boolean)()) {
                showLeftDrawer.value = false
                showRightDrawer.value = !showRightDrawer.value
            }
        }
        fun `setup$lambda$104$gen_onItemTap_fn`(selectedItem: Ref<InventoryItem>, selectedItemOpen: Ref<Boolean>, item: InventoryItem) {
            selectedItem.value = item
            selectedItemOpen.value = true
        }
        fun `setup$lambda$104$gen_onNpcTap_fn`(selectedNpc: Ref<NpcItem>, selectedNpcOpen: Ref<Boolean>, npc: NpcItem) {
            selectedNpc.value = npc
            selectedNpcOpen.value = true
        }
        private fun openWithLocalId(showLeftDrawer: Ref<Boolean>, path: String, localId: KRef.ObjectRef<String>) {
            showLeftDrawer.value = false
            // The local id is URL-encoded into the panel's query.
            navigateToSafe(path + "?local_id=" + encodeURIComponent(localId.element))
        }
        fun `setup$lambda$104$gen_onOpenHistory_fn`(showLeftDrawer: Ref<Boolean>, localId: KRef.ObjectRef<String>) {
            openWithLocalId(showLeftDrawer, "/pages/game/history", localId)
        }
        fun `setup$lambda$104$gen_onOpenInventory_fn`(showLeftDrawer: Ref<Boolean>, localId: KRef.ObjectRef<String>) {
            openWithLocalId(showLeftDrawer, "/pages/game/panel_inventory", localId)
        }
        fun `setup$lambda$104$gen_onOpenMap_fn`(showLeftDrawer: Ref<Boolean>, localId: KRef.ObjectRef<String>) {
            openWithLocalId(showLeftDrawer, "/pages/game/panel_map", localId)
        }
        fun `setup$lambda$104$gen_onOpenMemory_fn`(showLeftDrawer: Ref<Boolean>, localId: KRef.ObjectRef<String>) {
            openWithLocalId(showLeftDrawer, "/pages/game/panel_memory", localId)
        }
        fun `setup$lambda$104$gen_onOpenNpcList_fn`(showLeftDrawer: Ref<Boolean>, localId: KRef.ObjectRef<String>) {
            openWithLocalId(showLeftDrawer, "/pages/game/panel_npc", localId)
        }
        fun `setup$lambda$104$gen_onOpenRagPanel_fn`(showLeftDrawer: Ref<Boolean>, resolveActiveLocalId: KFunction<String>, lt: KFunction<String>) {
            val id = (resolveActiveLocalId as () -> String)()
            // The RAG panel needs a stored save, and gets its character id from that save.
            val save = getLocalSave(id)
            if (save == null) {
                uni_showToast(ShowToastOptions(title = (lt as (String, String) -> String)("请先载入存档", "Load a save first"), icon = "none"))
                return
            }
            showLeftDrawer.value = false
            navigateToSafe("/pages/game/panel_rag?local_id=" + encodeURIComponent(id) + "&character_id=" + save.character_id.toString(10))
        }
        fun `setup$lambda$104$gen_onOpenSaveList_fn`(showLeftDrawer: Ref<Boolean>, characterId: KRef.ObjectRef<Number>) {
            showLeftDrawer.value = false
            // The save list is filtered by the current character.
            navigateToSafe("/pages/save/list?character_id=" + characterId.element.toString(10))
        }
        fun `setup$lambda$104$gen_onOpenSettings_fn`(showLeftDrawer: Ref<Boolean>) {
            showLeftDrawer.value = false
            navigateToSafe("/pages/game/settings")
        }
        fun `setup$lambda$104$gen_onOpenModelConfig_fn`(showLeftDrawer: Ref<Boolean>) {
            showLeftDrawer.value = false
            navigateToSafe("/pages/profile/models")
        }
        // Views one of the page's values under the nullability another wrapper declares for it.
        private fun <T> retype(value: Any): T {
            // Only changes the static type; the value is the same object.
            return value as T
        }
        // Leaving while a reply is generated asks first and drops the request. The page goes back,
        // or to the home page when it is the only one.
        fun `setup$lambda$104$gen_goBack_fn`(isTyping: Ref<Boolean>, lt: KFunction<String>, setRequestKind: KFunction<Unit>) {
            val lt = lt as (String, String) -> String
            val leave = fun() {
                // With no page below this one, the app relaunches at the home page.
                if (getCurrentPages().length > 1) {
                    uni_navigateBack(null)
                } else {
                    uni_reLaunch(ReLaunchOptions(url = "/pages/index/index"))
                }
            }
            // When idle the page leaves without asking.
            if (!isTyping.value) {
                leave()
                return
            }
            uni_showModal(ShowModalOptions(title = lt("正在生成", "Generating"), content = lt("离开将放弃本轮回复，确定离开吗？", "Leaving drops this reply. Leave anyway?"), success = fun(res) {
                if (res.confirm) {
                    // After confirming, the socket is disconnected and the request kind cleared
                    // before leaving.
                    disconnectChat()
                    (setRequestKind as (String) -> Unit)("")
                    leave()
                }
            }))
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Lazy, so the merge of this page's styles with the app styles runs once.
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A getter, so every access builds a new map. Only the lazy styles above are
                // cached.
                return _uM("play-page" to _pS(_uM("flexGrow" to 1, "flexDirection" to "column", "backgroundColor" to "#f2f6f3")), "nav-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "96rpx", "paddingLeft" to "16rpx", "paddingRight" to "16rpx")), "nav-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "nav-title" to _pS(_uM("flexGrow" to 1, "textAlign" to "center", "fontSize" to "28rpx")), "nav-btn" to _pS(_uM("fontSize" to "26rpx", "paddingLeft" to "12rpx", "paddingRight" to "12rpx")), "story" to _pS(_uM("flexGrow" to 1, "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "entry" to _pS(_uM("marginBottom" to "24rpx")), "para" to _pS(_uM("lineHeight" to 1.6, "marginBottom" to "12rpx")), "entry-meta" to _pS(_uM("fontSize" to "22rpx", "color" to "#7f9287")), "thinking" to _pS(_uM("fontSize" to "22rpx", "color" to "#7f9287")), "hint" to _pS(_uM("fontSize" to "22rpx", "color" to "#7f9287", "paddingLeft" to "24rpx")), "options" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingLeft" to "16rpx")), "hints" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingLeft" to "16rpx")), "option" to _pS(_uM("fontSize" to "24rpx", "margin" to "8rpx", "padding" to "8rpx 16rpx", "borderRadius" to "16rpx", "backgroundColor" to "#e3ede7")), "input-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "padding" to "16rpx")), "input" to _pS(_uM("flexGrow" to 1, "height" to "72rpx", "backgroundColor" to "#ffffff", "paddingLeft" to "16rpx")), "btn" to _pS(_uM("fontSize" to "26rpx", "padding" to "12rpx 20rpx", "color" to "#2f5d50")), "popup" to _pS(_uM("position" to "absolute", "left" to "40rpx", "right" to "40rpx", "top" to "200rpx", "padding" to "24rpx", "backgroundColor" to "#ffffff", "borderRadius" to "16rpx")), "popup-title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "700")), "popup-list" to _pS(_uM("maxHeight" to "600rpx")), "log-row" to _pS(_uM("fontSize" to "24rpx")), "log-ok" to _pS(_uM("color" to "#2f9e60")), "log-fail" to _pS(_uM("color" to "#d64541")), "drawer" to _pS(_uM("position" to "absolute", "top" to "96rpx", "bottom" to 0, "width" to "70%", "padding" to "24rpx", "backgroundColor" to "#eef4f0")), "drawer-title" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to "700")), "drawer-item" to _pS(_uM("fontSize" to "28rpx", "paddingTop" to "16rpx", "paddingBottom" to "16rpx")), "row" to _pS(_uM("fontSize" to "24rpx", "paddingTop" to "6rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

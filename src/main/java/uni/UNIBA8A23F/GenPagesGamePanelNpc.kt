/*
 * Builds the NPC panel for one save. On load and on every show it reads the panel data again, and
 * a computed list turns that data's npcList into NpcItem rows, coercing every field. The render
 * function shows one of three things: that list, each row with an affinity bar whose width and
 * colour come from the clamp and colour-mixing helpers; one NPC's detail card, when the detail tab
 * is chosen and the selected index is still in range; or an empty notice. Tapping a card stores
 * its index and switches the tab. Deleting asks first, splices the entry out of the stored game
 * state, resets the selection and reloads.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * NPC panel of the current save: the NPCs with affinity bars in colours from red to green, one
 * NPC in detail, and deleting an NPC from the save.
 */
open class GenPagesGamePanelNpc : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesGamePanelNpc) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGamePanelNpc
            val _cache = __ins.renderCache
            // Stays 0 until onLoad reads the real status bar height.
            val statusBarHeight = ref<Number>(0)
            val isDarkMode = computed(fun(): Boolean {
                return themeState.mode == "dark"
            })
            // Starts as createEmptyPanelData() and is replaced as a whole by loadPanelData, which
            // makes npcList compute again.
            val panelData = ref<Any?>(createEmptyPanelData())
            // Tabs: "list" or "detail". -1 means no NPC is selected.
            val activeTab = ref("list")
            // selectedIndex is only read together with activeTab. The detail card needs both the
            // "detail" tab and an index inside the current list.
            val selectedIndex = ref<Number>(-1)
            // A plain box, not a ref, so writing it causes no re-render. onLoad sets it once from
            // the query, and the delete handler reads it to pick which save to edit.
            val currentLocalId = ObjectRef<String>()
            currentLocalId.element = ""
            val lt = GenPagesGamePanelNpcCompanionSetup1Lt1
            val refreshTheme = GenPagesGamePanelNpcCompanionSetup1RefreshTheme1
            val iconByTheme = GenPagesGamePanelNpcCompanionSetup1IconByTheme1(isDarkMode)
            val goBack = GenPagesGamePanelNpcCompanionSetup1GoBack1
            val loadPanelData = GenPagesGamePanelNpcCompanionSetup1LoadPanelData1(panelData)
            val toSafeAffinity = GenPagesGamePanelNpcCompanionSetup1ToSafeAffinity1
            val toSafeStringList = GenPagesGamePanelNpcCompanionSetup1ToSafeStringList1
            val toSafeWorldAttrList = GenPagesGamePanelNpcCompanionSetup1ToSafeWorldAttrList1
            // clampAffinity runs its input through toSafeAffinity first, so it accepts raw values
            // of any type.
            val clampAffinity = GenPagesGamePanelNpcCompanionSetup1ClampAffinity1(toSafeAffinity::invoke)
            val mixChannel = GenPagesGamePanelNpcCompanionSetup1MixChannel1
            val mixColor = GenPagesGamePanelNpcCompanionSetup1MixColor1(mixChannel::invoke)
            // Composes clamp and mix: the clamped affinity picks how far between the two end
            // colours the bar colour lies.
            val affinityColor = GenPagesGamePanelNpcCompanionSetup1AffinityColor1(clampAffinity::invoke, mixColor::invoke)
            val isLifespanName = GenPagesGamePanelNpcCompanionSetup1IsLifespanName1
            // Rebuilt from the panel data (plain JSON after readField), each field checked so a
            // malformed entry still renders.
            val npcList = computed(fun(): UTSArray<NpcItem> {
                // readField is used rather than a typed field, so panel data of any shape can be
                // read.
                val list = readField(panelData.value, "npcList")
                val result = UTSArray<NpcItem>()
                // A missing or non-array npcList gives an empty result, and the render falls
                // through to the empty notice.
                if (UTSArray.isArray(list)) {
                    for (raw in list as UTSArray<Any?>) {
                        // Every string field of NpcItem is built the same way: one key of this raw
                        // entry passed through toText.
                        val text = fun(key: String): String { return toText(readField(raw, key)) }
                        // Affinity goes through toSafeAffinity, so text that is not a number
                        // becomes 0. The memory lists drop empty strings, and every worldAttrs
                        // entry is kept.
                        result.push(NpcItem(text("name"), text("relation"), text("role"), text("location"), toSafeAffinity(readField(raw, "affinity")), text("age"), text("gender"), text("appearance"), text("personality"), text("appearanceState"), text("innerThoughts"), toSafeStringList(readField(raw, "memories")), toSafeStringList(readField(raw, "memorySummary")), toSafeWorldAttrList(readField(raw, "worldAttrs"))))
                    }
                }
                // The result has the same length and order as the raw list; no entry is skipped.
                // The delete handler depends on that to use the same index on the stored list.
                return result
            })
            val onNpcTap = GenPagesGamePanelNpcCompanionSetup1OnNpcTap1(selectedIndex, activeTab)
            // Gets the computed list to range-check the index and to name the NPC in the prompt.
            // It also gets the refs it resets after a successful delete.
            val onDeleteNpc = GenPagesGamePanelNpcCompanionSetup1OnDeleteNpc1(npcList, lt::invoke, currentLocalId, selectedIndex, activeTab, panelData)
            // The local id must be resolved from the query before loadPanelData runs, because
            // deletion later edits the save under that id.
            onLoad(fun(query: OnLoadOptions) {
                statusBarHeight.value = getStatusBarHeight()
                refreshTheme()
                currentLocalId.element = GenPagesGamePanelInventory.resolvePanelLocalId(query)
                loadPanelData()
            })
            // Runs on every return to this page, so the list is rebuilt from buildPanelData rather
            // than kept from the first load.
            onShow(fun() {
                refreshTheme()
                loadPanelData()
            })
            return fun(): Any? {
                val list = npcList.value
                val index = selectedIndex.value
                // An index left over from before a reload or a delete falls back to the list view
                // instead of reading past the end. For example, with 3 NPCs and index 3,
                // showDetail is false.
                val showDetail = activeTab.value == "detail" && index >= 0 && index < list.length
                return _cE("view", _uM("class" to _nC(_uA("page", _uM("dark" to isDarkMode.value)))), _uA(
                    GenPagesGamePanelInventory.panelChrome(statusBarHeight.value, lt("NPC关系", "NPCs"), iconByTheme("arrow-left"), goBack),
                    _cE("view", _uM("class" to "tab-bar"), _uA(
                        _cE("text", _uM("class" to _nC(_uA("tab-item", _uM("active" to !showDetail))), "onClick" to fun() { activeTab.value = "list" }), _tD(lt("列表", "List")), 1),
                        _cE("text", _uM("class" to _nC(_uA("tab-item", _uM("active" to showDetail))), "onClick" to fun() { if (index >= 0) { activeTab.value = "detail" } }), _tD(lt("详情", "Detail")), 1)
                    )),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        if (showDetail) {
                            // Safe to index: showDetail already proved 0 <= index < list.length.
                            val npc = list[index]
                            // An empty value renders the placeholder node instead of a label with
                            // nothing after it, so the card only shows fields that have text.
                            val line = fun(zh: String, en: String, value: String): Any {
                                return if (value != "") _cE("text", _uM("class" to "card-desc"), _tD(lt(zh, en) + value), 1) else _cC("v-if", true)
                            }
                            _cE("view", _uM("class" to "card-item"), _uA(
                                _cE("text", _uM("class" to "card-title"), _tD(npc.name + " · " + lt("好感度 ", "Affinity ") + npc.affinity.toString(10)), 1),
                                line("关系：", "Relation: ", npc.relation),
                                line("身份：", "Role: ", npc.role),
                                line("位置：", "Location: ", npc.location),
                                line("年龄：", "Age: ", npc.age),
                                line("性别：", "Gender: ", npc.gender),
                                line("外貌：", "Appearance: ", npc.appearance),
                                line("性格：", "Personality: ", npc.personality),
                                line("当前外貌：", "Looks now: ", npc.appearanceState),
                                line("内心想法：", "Thoughts: ", npc.innerThoughts),
                                _cE(Fragment, null, RenderHelpers.renderList(npc.worldAttrs) { attr, _, _, _ ->
                                    // A bar shows current/max, except the lifespan row, which reads as an age.
                                    val percent = if (attr.attrType == "bar" && !isLifespanName(attr.name) && attr.max > 0) Math.round(Math.min(100, Math.max(0, attr.current / attr.max * 100))) else -1
                                    // With current 30 and max 120, percent is round(25) = 25 and
                                    // the fill is 25% wide. A current above max is held at 100.
                                    // When percent is -1 (not a bar, the lifespan row, or max 0),
                                    // the bar is left out and only the text shows.
                                    _cE("view", _uM("class" to "row"), _uA(
                                        _cE("text", _uM("class" to "card-desc"), _tD(attr.name + " " + attr.value), 1),
                                        if (percent >= 0) _cE("view", _uM("class" to "bar"), _uA(_cE("view", _uM("class" to "bar-fill", "style" to _nS("width:" + percent.toString(10) + "%;")), null, 4))) else _cC("v-if", true)
                                    ))
                                }),
                                line("记忆：", "Memories: ", npc.memories.join("；")),
                                line("记忆总结：", "Memory summary: ", npc.memorySummary.join("；")),
                                _cE("text", _uM("class" to "btn", "onClick" to fun() { onDeleteNpc(index) }), _tD(lt("删除此NPC", "Delete this NPC")), 1)
                            ))
                        } else if (list.length > 0) {
                            // Rows are keyed by their index, and the tap passes that same index.
                            // The detail view and the delete therefore address the NPC by
                            // position.
                            _cE(Fragment, null, RenderHelpers.renderList(list) { npc, i, _, _ ->
                                _cE("view", _uM("class" to "card-item", "key" to i, "onClick" to fun() { onNpcTap(i) }), _uA(
                                    _cE("text", _uM("class" to "card-title"), _tD(npc.name + (if (npc.relation != "") " · " + npc.relation else "") + (if (npc.role != "") " · " + npc.role else "")), 1),
                                    _cE("text", _uM("class" to "card-desc"), _tD(npc.location), 1),
                                    _cE("view", _uM("class" to "row"), _uA(
                                        _cE("view", _uM("class" to "bar"), _uA(_cE("view", _uM("class" to "bar-fill", "style" to _nS("width:" + clampAffinity(npc.affinity).toString(10) + "%;background-color:" + affinityColor(npc.affinity) + ";")), null, 4))),
                                        _cE("text", _uM("class" to "card-desc"), _tD(lt("好感度 ", "Affinity ") + npc.affinity.toString(10)), 1)
                                    ))
                                ))
                            })
                        } else {
                            // Shown only when the list is empty and no valid detail is selected.
                            _cE("text", _uM("class" to "empty-text"), _tD(lt("暂无NPC", "No NPCs yet")), 1)
                        }
                    ))
                ))
            }
        }
        fun `setup$lambda$22$gen_lt_fn`(zh: String, en: String): String {
            return GenPagesGamePanelInventory.gen_lt_fn(zh, en)
        }
        // refreshTheme only re-runs initTheme. isDarkMode is computed from themeState.mode, so it
        // picks up the change.
        fun `setup$lambda$22$gen_refreshTheme_fn`() {
            initTheme()
        }
        fun `setup$lambda$22$gen_iconByTheme_fn`(isDarkMode: ComputedRef<Boolean>, path: String): String {
            return GenPagesGamePanelInventory.gen_iconByTheme_fn(isDarkMode, path)
        }
        fun `setup$lambda$22$gen_goBack_fn`() {
            GenPagesGamePanelInventory.gen_goBack_fn()
        }
        // Replaces the whole value rather than editing it, so every computed that reads panelData
        // is recomputed.
        fun `setup$lambda$22$gen_loadPanelData_fn`(panelData: Ref<Any?>) {
            panelData.value = buildPanelData()
        }
        // Sets both refs in the same call. The render shows the detail only while the index stays
        // inside npcList.
        fun `setup$lambda$22$gen_onNpcTap_fn`(selectedIndex: Ref<Number>, activeTab: Ref<String>, index: Number) {
            selectedIndex.value = index
            activeTab.value = "detail"
        }
        // payload is the index in npcList, which is also the index in the save's NPC list
        // (normalizeNpcList drops no entry).
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$22$gen_onDeleteNpc_fn`(npcList: ComputedRef<UTSArray<NpcItem>>, lt: KFunction<String>, currentLocalId: ObjectRef<String>, selectedIndex: Ref<Number>, activeTab: Ref<String>, panelData: Ref<Any?>, payload: Number) {
            // The function arrives as a KFunction and is cast to its real signature before use.
            val text = lt as (String, String) -> String
            // An out-of-range index returns before any modal opens.
            if (payload < 0 || payload >= npcList.value.length) {
                return
            }
            // The name is read now, while the index is known to be valid. The actual removal waits
            // for the modal's success callback.
            uni_showModal(ShowModalOptions(title = text("确认删除", "Confirm Deletion"), content = text("删除后无法恢复，确定删除 ", "This cannot be undone. Delete ") + npcList.value[payload].name + "?", success = fun(res) {
                // Cancel, or a missing confirm field, leaves the save and the view untouched.
                if (!readBool(res, "confirm")) {
                    return
                }
                val deleted = editLocalGameState(currentLocalId.element, fun(state): Boolean {
                    val raw = resolveNpcRaw(state)
                    // The NPC list is stored either as a bare array or inside an object under 列表.
                    // Both shapes are accepted here.
                    val list = if (UTSArray.isArray(raw)) raw else readField(raw, "列表")
                    // Checked again against the stored list, which may differ from what is shown.
                    // A missing list or an index past its end returns false, and nothing is reset.
                    if (!UTSArray.isArray(list) || payload >= (list as UTSArray<Any?>).length) {
                        return false
                    }
                    // Removes exactly one entry at the tapped position. The later entries each
                    // move up by one.
                    list.splice(payload, 1)
                    return true
                })
                // Only a true result resets the view. Otherwise the page keeps its tab and
                // selection.
                if (deleted) {
                    // The selection is cleared rather than kept. After deleting index 2 of 4,
                    // index 2 would point at what used to be the fourth NPC.
                    selectedIndex.value = -1
                    activeTab.value = "list"
                    // Reloads from the edited save, so the list loses the deleted row at once.
                    `setup$lambda$22$gen_loadPanelData_fn`(panelData)
                    uni_showToast(ShowToastOptions(title = text("已删除", "Deleted"), icon = "none"))
                }
            }))
        }
        // Numbers and numeric text are kept; anything else, NaN included, is 0.
        fun `setup$lambda$22$gen_toSafeAffinity_fn`(raw: Any?): Number {
            // toNumber falls back to 0 for values it cannot read. NaN is caught separately on the
            // next step.
            val value = toNumber(raw, 0)
            return if (isNaN(value)) 0 else value
        }
        // Affinity is shown on a 0..100 scale.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$22$gen_clampAffinity_fn`(toSafeAffinity: KFunction<Number>, value: Any?): Number {
            // Example: 150 becomes 100, -20 becomes 0, and "abc" becomes 0 through toSafeAffinity.
            return Math.min(100, Math.max(0, (toSafeAffinity as (Any?) -> Number)(value)))
        }
        fun `setup$lambda$22$gen_mixChannel_fn`(channelA: Number, channelB: Number, t: Number): Number {
            // One colour channel, moved from channelA towards channelB by the fraction t and
            // rounded to a whole number.
            return Math.round(channelA + (channelB - channelA) * t)
        }
        // Mixes two RGB colours, t = 0 giving colorA and t = 1 colorB, as "rgb(r,g,b)".
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$22$gen_mixColor_fn`(mixChannel: KFunction<Number>, colorA: UTSArray<Number>, colorB: UTSArray<Number>, t: Number): String {
            val mix = mixChannel as (Number, Number, Number) -> Number
            // Only indexes 0, 1 and 2 of each colour are read, as red, green and blue.
            return "rgb(" + mix(colorA[0], colorB[0], t).toString(10) + "," + mix(colorA[1], colorB[1], t).toString(10) + "," + mix(colorA[2], colorB[2], t).toString(10) + ")"
        }
        // Red at affinity 0, green at 100.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$22$gen_affinityColor_fn`(clampAffinity: KFunction<Number>, mixColor: KFunction<String>, value: Any?): String {
            // Dividing the clamped value by 100 keeps t within 0..1.
            val t = (clampAffinity as (Any?) -> Number)(value) / 100
            // At affinity 40, t = 0.4 gives red 217 - 165 × 0.4 = 151, green 83 + 109 × 0.4 =
            // 126.6 → 127, and blue 79 + 64 × 0.4 = 104.6 → 105, that is rgb(151,127,105).
            return (mixColor as (UTSArray<Number>, UTSArray<Number>, Number) -> String)(_uA<Number>(217, 83, 79), _uA<Number>(52, 192, 143), t)
        }
        // The lifespan row normalizeNpcList adds, in either language.
        fun `setup$lambda$22$gen_isLifespanName_fn`(name: String): Boolean {
            // Compares with both the stored Chinese name and its display name, so the check works
            // in either locale.
            return name == "寿命" || name == fixedAttrDisplayName("寿命")
        }
        // A non-array input gives an empty list. Items whose text is empty are dropped, so no
        // empty memory line is rendered.
        fun `setup$lambda$22$gen_toSafeStringList_fn`(raw: Any?): UTSArray<String> {
            val result = UTSArray<String>()
            if (UTSArray.isArray(raw)) {
                for (item in raw as UTSArray<Any?>) {
                    if (toText(item) != "") {
                        result.push(toText(item))
                    }
                }
            }
            return result
        }
        // Every array element becomes a WorldAttrItem, with no filtering. Missing numbers become
        // 0, and a max of 0 later suppresses the bar.
        fun `setup$lambda$22$gen_toSafeWorldAttrList_fn`(raw: Any?): UTSArray<WorldAttrItem> {
            val result = UTSArray<WorldAttrItem>()
            if (UTSArray.isArray(raw)) {
                for (item in raw as UTSArray<Any?>) {
                    result.push(WorldAttrItem(toText(readField(item, "name")), toText(readField(item, "value")), toNumber(readField(item, "current"), 0), toNumber(readField(item, "max"), 0), toText(readField(item, "attrType"))))
                }
            }
            return result
        }
        // Lazy, so the merge runs once on first use. This page's styles0 follows the inventory
        // panel's styles0 in the list, with the app styles passed separately.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesGamePanelInventory.styles0, styles0), _uA(GenApp.styles))
        }
        // A getter, so every access builds a new map. Only the lazy styles above are cached.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "bar" to _pS(_uM("flexGrow" to 1, "height" to "12rpx", "marginRight" to "12rpx", "backgroundColor" to "#d7e3db", "borderRadius" to "6rpx")),
                    "bar-fill" to _pS(_uM("height" to "12rpx", "backgroundColor" to "#2f5d50", "borderRadius" to "6rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

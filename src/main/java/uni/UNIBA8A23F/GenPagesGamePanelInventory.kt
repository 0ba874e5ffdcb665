/*
 * Shows the bag of one save split into tabs, and lets the player pick an entry, choose a quantity,
 * and use, discard, equip or unequip it. setup keeps the page state in refs and derives two
 * computed values from panelData: the full item list and the active tab's rows. It then returns
 * the render function. Every action edits the raw save through editLocalGameState and then
 * rebuilds panelData with buildPanelData, so the list always comes back from the save and is never
 * patched in place. onLoad must resolve the save's local id before the first load, because both
 * the edits and the reload go to that save.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Inventory panel of the current save: items by tab, the selected item with a quantity, and use,
 * discard and equip/unequip written back to the save.
 */
open class GenPagesGamePanelInventory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Each handler is built as a function object over the refs it
        // needs, and the returned lambda renders again whenever a ref or computed value it reads
        // changes.
        var setup: (__props: GenPagesGamePanelInventory) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGamePanelInventory
            val _cache = __ins.renderCache
            // Set in onLoad; it sizes the status-bar spacer drawn by panelChrome.
            val statusBarHeight = ref<Number>(0)
            val isDarkMode = computed(fun(): Boolean {
                return themeState.mode == "dark"
            })
            // Raw result of buildPanelData, read only through readField, so a missing or non-array
            // itemList just yields an empty list.
            val panelData = ref<Any>(createEmptyPanelData())
            // Tabs: "all", "item" or "equip". -1 means no item is selected.
            val activeTab = ref("all")
            val selectedIndex = ref<Number>(-1)
            val selectedQty = ref<Number>(1)
            // A holder rather than a plain String, so the handlers built below capture the holder
            // and see the id that onLoad sets later.
            val currentLocalId = ObjectRef<String>()
            currentLocalId.element = ""
            val lt = Lt
            val refreshTheme = GenPagesGamePanelInventoryCompanionSetup1RefreshTheme1
            val iconByTheme = IconByTheme(isDarkMode)
            val goBack = GoBack
            val loadPanelData = LoadPanelData(panelData)
            val normalizeInventoryItem = NormalizeInventoryItem
            val isEquipmentType = IsEquipmentType
            // Every item of the save, in the order of its bag, so an index here is an index there.
            val inventoryItems = computed(fun(): UTSArray<InventoryItem> {
                val list = readField(panelData.value, "itemList")
                val items = UTSArray<InventoryItem>()
                if (UTSArray.isArray(list)) {
                    for (raw in list as UTSArray<Any>) {
                        items.push(normalizeInventoryItem(raw))
                    }
                }
                return items
            })
            // The rows of the active tab, each keeping its index in inventoryItems.
            val tabEntries = computed(fun(): UTSArray<InventoryEntry> {
                val entries = UTSArray<InventoryEntry>()
                inventoryItems.value.forEachIndexed { index, item ->
                    if (activeTab.value == "all" || (activeTab.value == "equip") == isEquipmentType(item.type)) {
                        entries.push(InventoryEntry(item, index))
                    }
                }
                return entries
            })
            val selectedItem = computed(fun(): InventoryItem {
                val items = inventoryItems.value
                // Out of range, including the -1 of no selection, gives a blank item whose count
                // "0" makes selectedMaxQty 1.
                if (selectedIndex.value >= 0 && selectedIndex.value < items.length) {
                    return items[selectedIndex.value]
                }
                return InventoryItem("", "0", "", "")
            })
            // A count that is not a number allows one at a time.
            val selectedMaxQty = computed(fun(): Number {
                // A count of "3" gives 3; a count of "0" gives max(1, 0) = 1.
                return Math.max(1, toInt(selectedItem.value.count, 1))
            })
            val switchTab = SwitchTabFunction(activeTab, selectedIndex, selectedQty)
            val onItemTap = OnItemTap(selectedIndex, selectedQty)
            val increaseSelectedQty = IncreaseSelectedQty(selectedQty, selectedMaxQty)
            val decreaseSelectedQty = DecreaseSelectedQty(selectedQty)
            val doRemoveItemFromSave = DoRemoveItemFromSave(currentLocalId, selectedIndex, selectedQty)
            // The list is rebuilt from the save after each removal.
            val emitItemAction = EmitItemAction(inventoryItems, lt, fun(id: Number, quantity: Number) {
                doRemoveItemFromSave(id, quantity)
                loadPanelData()
            })
            val onUseItem = OnUseItem(selectedIndex, isEquipmentType, selectedItem, selectedQty, selectedMaxQty, emitItemAction)
            val onDiscardItem = OnDiscardItem(selectedIndex, inventoryItems, isEquipmentType, selectedItem, selectedQty, selectedMaxQty, lt, emitItemAction)
            val onToggleEquip = OnToggleEquip(selectedIndex, currentLocalId, selectedQty, panelData, lt)
            // Order matters: the id is resolved and its save made current before loadPanelData
            // builds the data, so the list and later edits refer to the same save.
            onLoad(fun(query: OnLoadOptions) {
                statusBarHeight.value = getStatusBarHeight()
                refreshTheme()
                currentLocalId.element = resolvePanelLocalId(query)
                loadPanelData()
            })
            // Runs each time the page becomes visible, so theme or save changes made on other
            // pages show here.
            onShow(fun() {
                refreshTheme()
                loadPanelData()
            })
            return fun(): Any? {
                val item = selectedItem.value
                // Pairs of tab key and label; the key is what activeTab holds and what tabEntries
                // compares.
                val tabs = _uA("all" to lt("全部", "All"), "item" to lt("物品", "Items"), "equip" to lt("装备", "Equipment"))
                return _cE("view", _uM("class" to _nC(_uA("page", _uM("dark" to isDarkMode.value)))), _uA(
                    panelChrome(statusBarHeight.value, lt("背包物品", "Inventory"), iconByTheme("arrow-left"), goBack),
                    _cE("view", _uM("class" to "tab-bar"), tabs.map { tab ->
                        _cE("text", _uM("class" to _nC(_uA("tab-item", _uM("active" to (activeTab.value == tab.first)))), "onClick" to fun() { switchTab(tab.first) }), _tD(tab.second), 1)
                    }),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        if (tabEntries.value.length > 0) {
                            // Each row is keyed and tapped by sourceIndex, its place in the full
                            // list, so on the "item" tab the first row may select index 2.
                            _cE(Fragment, null, RenderHelpers.renderList(tabEntries.value) { entry, _, _, _ ->
                                _cE("view", _uM("class" to "card-item", "key" to entry.sourceIndex, "onClick" to fun() { onItemTap(entry.sourceIndex) }), _uA(
                                    _cE("text", _uM("class" to "card-title"), _tD(entry.item.name + " ×" + entry.item.count + (if (entry.item.equipped) lt("（已装备）", " (equipped)") else "")), 1),
                                    _cE("text", _uM("class" to "card-desc"), _tD(entry.item.type), 1)
                                ))
                            })
                        } else {
                            _cE("text", _uM("class" to "empty-text"), _tD(lt("背包空空如也", "The bag is empty")), 1)
                        },
                        if (selectedIndex.value >= 0) {
                            _cE("view", _uM("class" to "card-item"), _uA(
                                _cE("text", _uM("class" to "card-title"), _tD(item.name + " · " + item.type), 1),
                                _cE("text", _uM("class" to "card-desc"), _tD(item.desc), 1),
                                if (isEquipmentType(item.type)) {
                                    _cE("text", _uM("class" to "btn", "onClick" to onToggleEquip), _tD(if (item.equipped) lt("卸下", "Unequip") else lt("装备", "Equip")), 1)
                                } else {
                                    _cE("view", _uM("class" to "row"), _uA(
                                        _cE("text", _uM("class" to "btn", "onClick" to decreaseSelectedQty), "-"),
                                        _cE("text", _uM("class" to "qty"), _tD(selectedQty.value.toString(10) + " / " + selectedMaxQty.value.toString(10)), 1),
                                        _cE("text", _uM("class" to "btn", "onClick" to increaseSelectedQty), "+"),
                                        _cE("text", _uM("class" to "btn", "onClick" to onUseItem), _tD(lt("使用", "Use")), 1)
                                    ))
                                },
                                _cE("text", _uM("class" to "btn", "onClick" to onDiscardItem), _tD(lt("丢弃", "Discard")), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        fun gen_lt_fn(message: String, fallback: String): String {
            // message is the Chinese text, fallback the English one.
            return if (isEnglishLocale()) fallback else message
        }
        fun gen_refreshTheme_fn() {
            initTheme()
        }
        fun gen_iconByTheme_fn(isDarkMode: ComputedRef<Boolean>, icon: String): String {
            // Dark mode uses the "-light" file, so "arrow-left" becomes /static/icons/arrow-left-light.svg.
            return "/static/icons/" + icon + (if (isDarkMode.value) "-light.svg" else ".svg")
        }
        // Back to the previous page; without one, to the play page of the current save, else home.
        fun gen_goBack_fn() {
            val pages = getCurrentPages()
            // navigateBack needs a page below this one in the stack, so with one page or none the
            // fallbacks are used.
            if (UTSArray.isArray(pages) && pages.length > 1) {
                uni_navigateBack(null)
                return
            }
            val localId = toText(readField(gameState.currentSave, "local_id"))
            if (localId != "") {
                // redirectTo replaces this page; the id is URL-encoded so that any character
                // survives in the query string.
                uni_redirectTo(RedirectToOptions(url = "/pages/game/play?local_id=" + encodeURIComponent(localId)))
                return
            }
            uni_reLaunch(ReLaunchOptions(url = "/pages/index/index"))
        }
        fun gen_loadPanelData_fn(panelData: Ref<Any>) {
            panelData.value = buildPanelData()
        }
        // Reads one row of the panel data's itemList (plain JSON after readField) back into an item.
        fun gen_normalizeInventoryItem_fn(raw: Any): InventoryItem {
            return InventoryItem(toText(readField(raw, "name")), toText(readField(raw, "count")), toText(readField(raw, "type")), toText(readField(raw, "desc")), readBool(raw, "equipped"))
        }
        // normalizeItems shows the equipment type as "装备", or "Equipment" in English.
        fun gen_isEquipmentType_fn(type: String): Boolean {
            return type == "装备" || type == "Equipment"
        }
        // The selected index may not be among the new tab's rows, so the selection and quantity
        // are cleared.
        fun `setup$lambda$27$gen_switchTab_fn`(activeTab: Ref<String>, selectedIndex: Ref<Number>, selectedQty: Ref<Number>, tab: String) {
            activeTab.value = tab
            selectedIndex.value = -1
            selectedQty.value = 1
        }
        // A new selection starts again at quantity 1, whatever was chosen before.
        fun gen_onItemTap_fn(selectedIndex: Ref<Number>, selectedQty: Ref<Number>, index: Number) {
            selectedIndex.value = index
            selectedQty.value = 1
        }
        fun gen_increaseSelectedQty_fn(selectedQty: Ref<Number>, selectedMaxQty: ComputedRef<Number>) {
            // Keeps the quantity at most selectedMaxQty: with a count of 3, taps go 1, 2, 3 and
            // then stop.
            if (selectedQty.value < selectedMaxQty.value) {
                selectedQty.value = selectedQty.value + 1
            }
        }
        fun gen_decreaseSelectedQty_fn(selectedQty: Ref<Number>) {
            // Keeps the quantity at least 1.
            if (selectedQty.value > 1) {
                selectedQty.value = selectedQty.value - 1
            }
        }
        // Equipment is equipped, not used.
        fun gen_onUseItem_fn(selectedIndex: Ref<Number>, isEquipmentType: (type: String) -> Boolean, selectedItem: ComputedRef<InventoryItem>, selectedQty: Ref<Number>, selectedMaxQty: ComputedRef<Number>, emitItemAction: (index: Number, action: String, quantity: Number) -> Unit) {
            if (selectedIndex.value < 0 || isEquipmentType(selectedItem.value.type)) {
                return
            }
            // The min guards against a quantity above the count, which can happen when onShow
            // reloads a smaller count while selectedQty is kept.
            emitItemAction(selectedIndex.value, "use", Math.min(selectedQty.value, selectedMaxQty.value))
        }
        // Asks first; equipment that is worn must be taken off before it can be discarded.
        fun gen_onDiscardItem_fn(selectedIndex: Ref<Number>, inventoryItems: ComputedRef<UTSArray<InventoryItem>>, isEquipmentType: (type: String) -> Boolean, selectedItem: ComputedRef<InventoryItem>, selectedQty: Ref<Number>, selectedMaxQty: ComputedRef<Number>, lt: (message: String, fallback: String) -> String, emitItemAction: (index: Number, action: String, quantity: Number) -> Unit) {
            // Index and quantity are taken now and captured by the modal callback, so a confirmed
            // discard uses the values shown in the dialog.
            val index = selectedIndex.value
            if (index < 0 || index >= inventoryItems.value.length) {
                return
            }
            val item = selectedItem.value
            if (isEquipmentType(item.type) && item.equipped) {
                uni_showToast(ShowToastOptions(title = lt("请先卸下该装备", "Unequip it first"), icon = "none"))
                return
            }
            val quantity = Math.min(selectedQty.value, selectedMaxQty.value)
            uni_showModal(ShowModalOptions(title = lt("丢弃物品", "Discard Item"), content = item.name + " ×" + quantity.toString(10), success = fun(res) {
                // Cancelling leaves the save untouched.
                if (readBool(res, "confirm")) {
                    emitItemAction(index, "discard", quantity)
                }
            }))
        }
        fun gen_onToggleEquip_fn(selectedIndex: Ref<Number>, currentLocalId: ObjectRef<String>, selectedQty: Ref<Number>, panelData: Ref<Any>, lt: (message: String, fallback: String) -> String) {
            // Set inside the edit callback and read after it to choose the toast text.
            var equipped = false
            val index = selectedIndex.value
            val saved = editLocalGameState(currentLocalId.element, fun(state): Boolean {
                // Edits the raw bag entry, whose flag key is "已装备" rather than the panel data's
                // "equipped"; a missing entry returns false so nothing is written.
                val item = asObject(bagItemsOf(state)?.getOrNull(index.toInt())) ?: return false
                equipped = !readBool(item, "已装备")
                item["已装备"] = equipped
                return true
            })
            // When editLocalGameState reports false, nothing is reloaded and no toast shows.
            if (!saved) {
                return
            }
            // The selection is kept, so after the reload the same entry shows with its button
            // label flipped.
            gen_loadPanelData_fn(panelData)
            selectedQty.value = 1
            uni_showToast(ShowToastOptions(title = if (equipped) lt("已装备", "Equipped") else lt("已卸下", "Unequipped"), icon = "none"))
        }
        fun gen_emitItemAction_fn(inventoryItems: ComputedRef<UTSArray<InventoryItem>>, lt: (message: String, fallback: String) -> String, doRemoveItemFromSave: (quantity: Number, index: Number) -> Unit, index: Number, action: String, quantity: Number) {
            if (index < 0 || index >= inventoryItems.value.length) {
                return
            }
            // The name is read before removal, because the removal callback reloads panelData,
            // after which the entry may be gone or another item may sit at this index.
            val name = inventoryItems.value[index].name
            // DoRemoveItemFromSave takes (id, quantity): the item's index goes first.
            doRemoveItemFromSave(index, quantity)
            // For example, using 2 of an item named "Herb" in English shows "Used Herb ×2".
            val done = if (action == "use") lt("已使用 ", "Used ") else lt("已丢弃 ", "Discarded ")
            uni_showToast(ShowToastOptions(title = done + name + " ×" + quantity.toString(10), icon = "none"))
        }
        // Takes quantity off the bag entry at index id; an entry that reaches 0 leaves the bag.
        fun gen_doRemoveItemFromSave_fn(currentLocalId: ObjectRef<String>, selectedIndex: Ref<Number>, selectedQty: Ref<Number>, id: Number, quantity: Number) {
            // Stays 0 if the callback returns before setting it, so a missing bag or entry also
            // clears the selection.
            var left: Number = 0
            editLocalGameState(currentLocalId.element, fun(state): Boolean {
                val items = bagItemsOf(state) ?: return false
                val item = asObject(items.getOrNull(id.toInt())) ?: return false
                // The count is read from "数量" or "count" through firstDefined, with 1 passed to
                // toInt as the fallback. Count 5 minus quantity 2 gives 3, which is written back.
                // Count 2 minus 2 gives 0, and that entry is spliced out.
                left = toInt(firstDefined(_uA(readField(item, "数量"), readField(item, "count")), null), 1) - quantity
                if (left > 0) {
                    item["数量"] = left
                } else {
                    // Splicing shifts every later entry down by one, which is why the caller
                    // reloads the panel right after this.
                    items.splice(id, 1)
                }
                return true
            })
            // After a full removal the old index points at another item or past the end, so the
            // selection is cleared; a partial use keeps it.
            if (left <= 0) {
                selectedIndex.value = -1
            }
            selectedQty.value = 1
        }
        // Makes the save named by the query's local_id current and returns that id; without one, the
        // id of the current save, so edits go to the save the panel data is built from.
        fun resolvePanelLocalId(query: Any?): String {
            val localId = decodeQueryValue(toText(readField(query, "local_id")))
            resolvePanelSave(localId)
            return if (localId != "") localId else toText(readField(gameState.currentSave, "local_id"))
        }
        private fun bagItemsOf(state: UTSJSONObject): UTSArray<Any?>? {
            // Reads state["背包"]["物品"]; anything that is not an array yields null, which makes the
            // edit callbacks return false.
            val items = readField(readField(state, "背包"), "物品")
            return if (UTSArray.isArray(items)) items as UTSArray<Any?> else null
        }
        // Status bar and nav bar of the history, inventory and NPC panels.
        fun panelChrome(statusBarHeight: Number, title: String, backIcon: String, goBack: Function<*>, navRight: Any? = null): Any {
            // The default nav-right is an empty view 80rpx wide, matching nav-left, so the
            // flex-grown title stays centred; a given navRight takes its place.
            return _cE(Fragment, null, _uA(
                _cE("view", _uM("class" to "status-bar", "style" to _nS("height:" + statusBarHeight.toString(10) + "px;")), null, 4),
                _cE("view", _uM("class" to "nav-bar"), _uA(
                    _cE("view", _uM("class" to "nav-left", "onClick" to goBack), _uA(
                        _cE("image", _uM("class" to "nav-back-icon", "src" to backIcon, "mode" to "aspectFit"), null, 8, _uA("src"))
                    )),
                    _cE("text", _uM("class" to "nav-title"), _tD(title), 1),
                    navRight ?: _cE("view", _uM("class" to "nav-right"))
                ))
            ))
        }
        // Built once on first use by merging this page's styles0 with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // Shared by the three panels; the status and nav bars take the theme colours of the effects panel.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A new map is built on every read. In page and tab-item, the "" entry is the base
                // rule and ".dark" or ".active" is the variant used when that class is also on the
                // element.
                return _uM(
                    "page" to _uM("" to _uM("flexGrow" to 1, "flexDirection" to "column", "backgroundColor" to "#f2f6f3"), ".dark" to _uM("backgroundColor" to "#131a17")),
                    "status-bar" to _pS(_uM("backgroundColor" to "#eef4f0")),
                    "nav-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "96rpx", "paddingLeft" to "16rpx", "paddingRight" to "16rpx", "backgroundColor" to "#eef4f0")),
                    "nav-left" to _pS(_uM("width" to "80rpx", "alignItems" to "center")),
                    "nav-back-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "nav-title" to _pS(_uM("flexGrow" to 1, "textAlign" to "center", "fontSize" to "30rpx", "fontWeight" to "700")),
                    "nav-right" to _pS(_uM("width" to "80rpx")),
                    "tab-bar" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-around", "paddingTop" to "12rpx", "paddingBottom" to "12rpx")),
                    "tab-item" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#6d7f75"), ".active" to _uM("color" to "#2f5d50", "fontWeight" to "700")),
                    "content" to _pS(_uM("flexGrow" to 1, "paddingLeft" to "24rpx", "paddingRight" to "24rpx")),
                    "card-item" to _pS(_uM("backgroundColor" to "#edf4ef", "padding" to "14rpx", "marginBottom" to "10rpx", "borderRadius" to "14rpx")),
                    "card-title" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to "700")),
                    "card-desc" to _pS(_uM("fontSize" to "22rpx", "color" to "#6d7f75", "marginTop" to "6rpx")),
                    "row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "btn" to _pS(_uM("fontSize" to "24rpx", "color" to "#2f5d50", "padding" to "10rpx")),
                    "empty-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#7f9287", "textAlign" to "center", "paddingTop" to "22rpx"))
                )
            }
        // Empty component options: the page takes no props, emits no events, injects nothing and
        // registers no child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Shows and edits the memory kept in one local save: three summary thresholds, plus lists of
 * short-term, mid-term and long-term entries. setup builds the page state and hands the shared
 * refs and the localId holder to each handler, then returns the render function. onLoad reads
 * local_id from the page query, and every onShow reloads from storage. loadMemory reads the save,
 * repairs it with ensureMemoryConfig, writes it back, copies the bounded limits into the inputs
 * through loadConfig, and rebuilds the display lists. Saving thresholds and confirmed deletions
 * write the save through updateLocalSave and then refresh from it; only the expanded flag is
 * changed in place, by onTapMemory.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page instance adds nothing beyond its constructor. The state, the handlers and the render
 * closure all come from the companion's setup and its gen_*_fn functions.
 */
open class GenPagesGamePanelMemory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. It creates the reactive refs and computed values, builds
        // the handlers that close over them and registers the onLoad and onShow hooks. It then
        // returns the render closure, which the framework runs again whenever a ref or computed
        // value it reads changes.
        var setup: (GenPagesGamePanelMemory) -> Any? = fun(ins: GenPagesGamePanelMemory): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGamePanelMemory
            val _cache = __ins.renderCache
            // Starts with the current bar height, and onShow reads it again on each show so the
            // spacer keeps pace with the device.
            val statusBarHeight = ref(getStatusBarHeight())
            // Depends only on the global themeState. It drives the root "dark" class, the three
            // inline style strings and which icon file iconByTheme picks.
            val isDarkMode = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // This inline background sits on the root view next to the class-based ".dark "
            // styles. It tracks the same isDarkMode flag, so both change together.
            val rootStyle = computed(fun(): String {
                return if (isDarkMode.value) {
                    "background-color:#131a17;"
                } else {
                    "background-color:#f2f6f3;"
                }
            }
            )
            val statusStyle = computed(fun(): String {
                // For a bar height of 24 in light mode, this gives
                // "height:24px;background-color:#eef4f0;". toString(10) writes the number in base
                // 10.
                return "height:" + statusBarHeight.value.toString(10) + "px;" + (if (isDarkMode.value) {
                    "background-color:#13201b;"
                } else {
                    "background-color:#eef4f0;"
                }
                )
            }
            )
            // The bottom border colour switches with the background so the divider stays visible
            // on both themes.
            val navStyle = computed(fun(): String {
                return if (isDarkMode.value) {
                    "background-color:#13201b;border-bottom-color:#26352f;"
                } else {
                    "background-color:#eef4f0;border-bottom-color:#d7e3db;"
                }
            }
            )
            // A plain, non-reactive holder shared by load, save, delete and goBack, so changing it
            // never triggers a render. It stays empty until onLoad sets it, and loadMemory,
            // onSaveConfig and doDeleteLocal all return at once while it is empty.
            val localId = KRef.ObjectRef<String>()
            localId.element = ""
            // These display lists are never edited entry by entry, except for the expanded toggle.
            // loadMemory replaces each one as a whole on every load.
            val shortTermItems = ref<UTSArray<ShortTermDisplay>>(UTSArray())
            val midTermItems = ref<UTSArray<PlainMemoryDisplay>>(UTSArray())
            val longTermItems = ref<UTSArray<PlainMemoryDisplay>>(UTSArray())
            // The limits are held as text because they back number inputs. Their starting values
            // equal the fallbacks used when the limits are bounded, so the inputs look the same
            // before and after the first load.
            val shortLimit = ref("5")
            val midLimit = ref("25")
            val npcLimit = ref("10")
            val localize = GenPagesGamePanelMemoryCompanionSetup1Lt1
            val toBoundInt = ToBoundIntFn
            // ensureMemoryConfig, loadConfig and onSaveConfig all use this one toBoundInt and pass
            // it the same argument triples: 5,1,100 for short, 25,1,500 for mid and 10,1,200 for
            // NPC. The stored limits and the shown limits therefore agree.
            val ensureMemoryConfig = EnsureMemoryConfig(toBoundInt::invoke)
            val loadConfig = LoadConfig(shortLimit, toBoundInt::invoke, midLimit, npcLimit)
            // It is given the refs, not their values, so it reads whatever text is in the inputs
            // at the moment Save is tapped.
            val onSaveConfig = OnSaveConfig(localId, ensureMemoryConfig::invoke, loadConfig::invoke, localize::invoke, toBoundInt::invoke, shortLimit, midLimit, npcLimit)
            val iconByTheme = GenPagesGamePanelMemoryCompanionSetup1IconByTheme1(isDarkMode)
            val normalizeMemoryText = NormalizeMemoryText
            // It takes invoke references to ensureMemoryConfig and loadConfig, so those two must
            // be built before this line.
            val loadMemory = LoadMemory(localId, ensureMemoryConfig::invoke, loadConfig::invoke, shortTermItems, midTermItems, longTermItems, normalizeMemoryText::invoke)
            val onTapMemory = OnTapMemory(shortTermItems, midTermItems, longTermItems)
            val shortSummary = ShortSummaryFn
            val shortContent = ShortContent
            val shortPreview = ShortPreviewFn
            val shortExpanded = ShortExpanded
            val shortCanExpand = ShortCanExpand
            // It receives loadMemory so that after a confirmed deletion the lists are rebuilt from
            // the updated save rather than patched by hand.
            val onDeleteMemory = OnDeleteMemory(localize::invoke, localId, ensureMemoryConfig::invoke, loadMemory::invoke)
            val goBack = GenPagesGamePanelMemoryCompanionSetup1GoBack1(localId)
            val decodeQueryValue = DecodeQueryValue
            // Sets localId before the first load. A query value such as "abc%20def" becomes "abc
            // def", and a value that cannot be decoded is used as it arrived.
            onLoad(fun(options: OnLoadOptions) {
                localId.element = decodeQueryValue(toText(readField(options, "local_id")))
                loadMemory()
            }
            )
            // Runs again each time the page comes back into view. Changes made to the save
            // elsewhere therefore show up, and every expanded card collapses, because loadMemory
            // builds rows with expanded false.
            onShow(fun() {
                statusBarHeight.value = getStatusBarHeight()
                initTheme()
                loadMemory()
            }
            )
            // Render closure. Every unref call inside it records a dependency, so changing the
            // lists, the limits or the theme redraws the page.
            return fun(): Any? {
                // The root's class list gains "dark" while isDarkMode is true. The ".dark "
                // entries in styles0 depend on that class being present on an ancestor.
                return _cE("view", _uM("class" to _nC(_uA(
                    "page game-panel_memory-page",
                    _uM("dark" to unref(isDarkMode))
                )), "style" to _nS(unref(rootStyle))), _uA(
                    _cE("view", _uM("style" to _nS(unref(statusStyle)), "class" to "status-bar"), null, 4 /* STYLE */),
                    _cE("view", _uM("class" to "nav-bar", "style" to _nS(unref(navStyle))), _uA(
                        _cE("view", _uM("class" to "nav-left", "onClick" to goBack), _uA(
                            _cE("image", _uM("class" to "nav-back-icon", "src" to iconByTheme("arrow-left"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                                "src"
                            ))
                        )),
                        _cE("text", _uM("class" to "nav-title"), _tD(localize("记忆管理", "Memory Manager")), 1 /* TEXT */),
                        _cE("view", _uM("class" to "nav-right"))
                    ), 4 /* STYLE */),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "panel-wrap"), _uA(
                            _cE("view", _uM("class" to "config-card"), _uA(
                                _cE("text", _uM("class" to "config-title"), _tD(localize("自动总结阈值", "Auto Summary Thresholds")), 1 /* TEXT */),
                                _cE("view", _uM("class" to "config-row"), _uA(
                                    _cE("text", _uM("class" to "config-label"), _tD(localize("短期上限", "Short-term Limit")), 1 /* TEXT */),
                                    _cE("input", _uM(
                                        "class" to "config-input",
                                        "type" to "number",
                                        "modelValue" to unref(shortLimit),
                                        "onInput" to fun(e: UniInputEvent){
                                            // Hands the raw typed text to trySetRefValue. Nothing
                                            // is parsed or bounded at this point; that happens
                                            // only when onSaveConfig runs.
                                            trySetRefValue(shortLimit, e.detail.value)
                                        },
                                        "placeholder" to "5"
                                    ), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "config-row"), _uA(
                                    _cE("text", _uM("class" to "config-label"), _tD(localize("中期上限", "Mid-term Limit")), 1 /* TEXT */),
                                    _cE("input", _uM(
                                        "class" to "config-input",
                                        "type" to "number",
                                        "modelValue" to unref(midLimit),
                                        "onInput" to fun(e: UniInputEvent){
                                            trySetRefValue(midLimit, e.detail.value)
                                        },
                                        "placeholder" to "25"
                                    ), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "config-row"), _uA(
                                    _cE("text", _uM("class" to "config-label"), _tD(localize("NPC记忆上限", "NPC Memory Limit")), 1 /* TEXT */),
                                    _cE("input", _uM(
                                        "class" to "config-input",
                                        "type" to "number",
                                        "modelValue" to unref(npcLimit),
                                        "onInput" to fun(e: UniInputEvent){
                                            trySetRefValue(npcLimit, e.detail.value)
                                        },
                                        "placeholder" to "10"
                                    ), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "config-save-btn", "onClick" to onSaveConfig), _uA(
                                    _cE("text", _uM("class" to "config-save-text"), _tD(localize("保存阈值", "Save Thresholds")), 1 /* TEXT */)
                                )),
                                _cE("text", _uM("class" to "config-hint"), _tD(localize("对话结束后会按阈值自动触发总结", "After each dialog turn, summaries trigger automatically based on thresholds")), 1 /* TEXT */)
                            )),
                            _cE("text", _uM("class" to "section-title"), _tD(localize("短期记忆", "Short-term Memory")) + "（" + _tD(unref(shortTermItems).length) + "）", 1 /* TEXT */),
                            if (unref(shortTermItems).length > 0) {
                                // The v-if branch keys run 0 to 5 across the three sections, so
                                // each section's list and its empty-text branch stay distinct
                                // nodes.
                                _cE("view", _uM("key" to 0), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(shortTermItems), fun(row, index, __index, _cached): Any {
                                        return _cE("view", _uM(
                                            "class" to "mem-card",
                                            "key" to "s" + index.toString(10),
                                            "onClick" to fun(){
                                                // A tap on the card toggles expansion even when the
                                                // content is 80 characters or fewer. In that case
                                                // the same text just switches from the mem-body
                                                // style to mem-body-full.
                                                onTapMemory("short_term", index)
                                            }
                                        ), _uA(
                                            _cE("view", _uM("class" to "mem-row-top"), _uA(
                                                _cE("text", _uM("class" to "mem-badge"), _tD(index + 1), 1 /* TEXT */),
                                                if (shortSummary(row) != "") {
                                                    _cE("text", _uM(
                                                        "key" to 0,
                                                        "class" to "mem-summary"
                                                    ), _tD(shortSummary(row)), 1 /* TEXT */)
                                                } else {
                                                    _cE("text", _uM(
                                                        "key" to 1,
                                                        "class" to "mem-summary mem-summary-empty"
                                                    ), _tD(localize("无摘要", "No summary")), 1 /* TEXT */)
                                                },
                                                _cE("text", _uM(
                                                    "class" to "mem-del-btn",
                                                    "onClick" to withModifiers(fun(){
                                                        onDeleteMemory("short_term", index)
                                                    }, _uA(
                                                        "stop"
                                                    ))
                                                ), "×", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            )),
                                            if (isTrue(!shortExpanded(row) && shortContent(row) != "")) {
                                                _cE("text", _uM(
                                                    "key" to 0,
                                                    "class" to "mem-body"
                                                ), _tD(shortPreview(row)), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(shortExpanded(row) && shortContent(row) != "")) {
                                                _cE("text", _uM(
                                                    "key" to 1,
                                                    "class" to "mem-body-full"
                                                ), _tD(shortContent(row)), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(shortCanExpand(row))) {
                                                _cE("text", _uM(
                                                    "key" to 2,
                                                    "class" to "mem-expand-hint"
                                                ), _tD(if (shortExpanded(row)) {
                                                    localize("收起", "Collapse")
                                                } else {
                                                    localize("展开全文", "Expand")
                                                }), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            } else {
                                _cE("text", _uM(
                                    "key" to 1,
                                    "class" to "empty-text"
                                ), _tD(localize("暂无短期记忆", "No short-term memory yet")), 1 /* TEXT */)
                            },
                            _cE("text", _uM("class" to "section-title"), _tD(localize("中期记忆", "Mid-term Memory")) + "（" + _tD(unref(midTermItems).length) + "）", 1 /* TEXT */),
                            if (unref(midTermItems).length > 0) {
                                // Keys 2 and 3 mark the mid-term list and its empty text. They
                                // differ from the short-term branches' 0 and 1 above.
                                _cE("view", _uM("key" to 2), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(midTermItems), fun(row, index, __index, _cached): Any {
                                        return _cE("view", _uM(
                                            "class" to "mem-card",
                                            "key" to "m" + index.toString(10),
                                            "onClick" to fun(){
                                                onTapMemory("mid_term", index)
                                            }
                                        ), _uA(
                                            _cE("view", _uM("class" to "mem-row-top"), _uA(
                                                _cE("text", _uM("class" to "mem-badge"), _tD(index + 1), 1 /* TEXT */),
                                                _cE("text", _uM(
                                                    "class" to "mem-del-btn",
                                                    "onClick" to withModifiers(fun(){
                                                        onDeleteMemory("mid_term", index)
                                                    }, _uA(
                                                        "stop"
                                                    ))
                                                ), "×", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            )),
                                            if (isTrue(!row.expanded == true && row.content != "")) {
                                                _cE("text", _uM(
                                                    "key" to 0,
                                                    "class" to "mem-body"
                                                ), _tD(row.preview), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(row.expanded == true)) {
                                                _cE("text", _uM(
                                                    "key" to 1,
                                                    "class" to "mem-body-full"
                                                ), _tD(row.content), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (row.content.length > 80) {
                                                _cE("text", _uM(
                                                    "key" to 2,
                                                    "class" to "mem-expand-hint"
                                                ), _tD(if (row.expanded == true) {
                                                    localize("收起", "Collapse")
                                                } else {
                                                    localize("展开全文", "Expand")
                                                }), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            } else {
                                _cE("text", _uM(
                                    "key" to 3,
                                    "class" to "empty-text"
                                ), _tD(localize("暂无中期记忆", "No mid-term memory yet")), 1 /* TEXT */)
                            },
                            _cE("text", _uM("class" to "section-title"), _tD(localize("长期记忆", "Long-term Memory")) + "（" + _tD(unref(longTermItems).length) + "）", 1 /* TEXT */),
                            if (unref(longTermItems).length > 0) {
                                _cE("view", _uM("key" to 4), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(longTermItems), fun(row, index, __index, _cached): Any {
                                        return _cE("view", _uM(
                                            "class" to "mem-card",
                                            "key" to "l" + index.toString(10),
                                            "onClick" to fun(){
                                                onTapMemory("long_term", index)
                                            }
                                        ), _uA(
                                            _cE("view", _uM("class" to "mem-row-top"), _uA(
                                                _cE("text", _uM("class" to "mem-badge mem-badge-long"), _tD(index + 1), 1 /* TEXT */),
                                                _cE("text", _uM(
                                                    "class" to "mem-del-btn",
                                                    "onClick" to withModifiers(fun(){
                                                        onDeleteMemory("long_term", index)
                                                    }, _uA(
                                                        "stop"
                                                    ))
                                                ), "×", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            )),
                                            if (isTrue(!row.expanded == true && row.content != "")) {
                                                _cE("text", _uM(
                                                    "key" to 0,
                                                    "class" to "mem-body"
                                                ), _tD(row.preview), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(row.expanded == true)) {
                                                _cE("text", _uM(
                                                    "key" to 1,
                                                    "class" to "mem-body-full"
                                                ), _tD(row.content), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (row.content.length > 80) {
                                                _cE("text", _uM(
                                                    "key" to 2,
                                                    "class" to "mem-expand-hint"
                                                ), _tD(if (row.expanded == true) {
                                                    localize("收起", "Collapse")
                                                } else {
                                                    localize("展开全文", "Expand")
                                                }), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            } else {
                                // Key 5 completes the six distinct v-if keys used by the three
                                // sections.
                                _cE("text", _uM(
                                    "key" to 5,
                                    "class" to "empty-text"
                                ), _tD(localize("暂无长期记忆", "No long-term memory yet")), 1 /* TEXT */)
                            }
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4 /* STYLE */)
                    ))
                ), 6 /* CLASS, STYLE */)
            }
        }
        // Picks the English string when isEnglishLocale() reports an English locale and the
        // Chinese one otherwise. All visible labels and toasts go through this choice.
        fun gen_lt_fn(zh: String, en: String): String {
            return if (isEnglishLocale()) en else zh
        }
        // Repairs a memory payload in place and returns it. It guarantees that short_term,
        // mid_term and long_term are arrays and that config holds three bounded limits.
        fun gen_ensureMemoryConfig_fn(toBoundInt: KFunction<Number>, payload: Any?): UTSJSONObject {
            val toBoundInt = toBoundInt as (Any?, Number, Number, Number) -> Number
            var obj = UTSJSONObject()
            // A payload that is null, an array or not an object is dropped and replaced by a new
            // empty object. The result is then filled with empty tiers and default limits.
            if (payload != null && UTSAndroid.`typeof`(payload) == "object" && !UTSArray.isArray(payload)) {
                obj = payload as UTSJSONObject
            }
            val st = readField(obj, "short_term")
            val mt = readField(obj, "mid_term")
            val lt = readField(obj, "long_term")
            // Only the type of each tier is checked. An existing array is kept as it is, and the
            // entries inside it are not validated here.
            if (!UTSArray.isArray(st)) {
                obj["short_term"] = UTSArray<Any?>()
            }
            if (!UTSArray.isArray(mt)) {
                obj["mid_term"] = UTSArray<Any?>()
            }
            if (!UTSArray.isArray(lt)) {
                obj["long_term"] = UTSArray<Any?>()
            }
            val cfgRaw = readField(obj, "config")
            var cfg = UTSJSONObject()
            // The same object check is applied to config. A missing or malformed config leaves cfg
            // empty, so each limit below falls back to its default.
            if (cfgRaw != null && UTSAndroid.`typeof`(cfgRaw) == "object" && !UTSArray.isArray(cfgRaw)) {
                cfg = cfgRaw as UTSJSONObject
            }
            val sl = readField(cfg, "short_limit")
            val ml = readField(cfg, "mid_limit")
            val nl = readField(cfg, "npc_limit")
            // config is rebuilt from scratch, so any keys other than the three limits are dropped.
            // For example, a stored short_limit of "300" becomes 100, and a missing mid_limit
            // becomes 25.
            obj["config"] = object : UTSJSONObject() {
                var short_limit = toBoundInt(sl ?: "", 5, 1, 100)
                var mid_limit = toBoundInt(ml ?: "", 25, 1, 500)
                var npc_limit = toBoundInt(nl ?: "", 10, 1, 200)
            }
            return obj
        }
        // Copies the payload's limits into the input refs as base-10 text, bounded with the same
        // arguments that ensureMemoryConfig uses. A payload with no config shows the defaults 5,
        // 25 and 10.
        fun gen_loadConfig_fn(shortLimit: Ref<String>, toBoundInt: KFunction<Number>, midLimit: Ref<String>, npcLimit: Ref<String>, payload: Any?) {
            val toBoundInt = toBoundInt as (Any?, Number, Number, Number) -> Number
            val cfg = readField(payload, "config")
            val sl = readField(cfg, "short_limit")
            val ml = readField(cfg, "mid_limit")
            val nl = readField(cfg, "npc_limit")
            shortLimit.value = toBoundInt(sl ?: "", 5, 1, 100).toString(10)
            midLimit.value = toBoundInt(ml ?: "", 25, 1, 500).toString(10)
            npcLimit.value = toBoundInt(nl ?: "", 10, 1, 200).toString(10)
        }
        // Persists the three typed limits into the save named by localId, keeping the tiers as
        // they are stored. It returns quietly, with no toast, when there is no id or no save.
        fun gen_onSaveConfig_fn(localId: KRef.ObjectRef<String>, ensureMemoryConfig: KFunction<UTSJSONObject>, loadConfig: KFunction<Unit>, localize: KFunction<String>, toBoundInt: KFunction<Number>, shortLimit: Ref<String>, midLimit: Ref<String>, npcLimit: Ref<String>) {
            val ensureMemoryConfig = ensureMemoryConfig as (Any?) -> UTSJSONObject
            val loadConfig = loadConfig as (Any) -> Unit
            val localize = localize as (String, String) -> String
            val toBoundInt = toBoundInt as (Any?, Number, Number, Number) -> Number
            if (localId.element == "") {
                return
            }
            val save = getLocalSave(localId.element) ?: return
            val memory = save.memory
            // Repairs the tiers first, so the save written below is complete even when the stored
            // memory was malformed. The config this produces is replaced on the next lines.
            val newMemory = ensureMemoryConfig(memory)
            val config = object : UTSJSONObject() {
                // Each value is parsed and bounded from the current input text. For example, "0"
                // becomes 1, "12.9" becomes 12 and "abc" becomes the default 5.
                var short_limit = toBoundInt(shortLimit.value, 5, 1, 100)
                var mid_limit = toBoundInt(midLimit.value, 25, 1, 500)
                var npc_limit = toBoundInt(npcLimit.value, 10, 1, 200)
            }
            newMemory["config"] = config
            updateLocalSave(localId.element, _uO("memory" to newMemory))
            // Sends the bounded values back into the inputs, so the fields show what was actually
            // stored, such as "1" where the user typed "0".
            loadConfig(newMemory)
            showToast(ShowToastOptions(title = localize("阈值已保存", "Thresholds saved"), icon = "none"))
        }
        // With name "arrow-left", this returns "/static/icons/arrow-left-light.svg" in dark mode
        // and "/static/icons/arrow-left.svg" otherwise.
        fun gen_iconByTheme_fn(isDarkMode: ComputedRef<Boolean>, name: String): String {
            return if (isDarkMode.value) {
                "/static/icons/" + name.toString() + "-light.svg"
            } else {
                "/static/icons/" + name.toString() + ".svg"
            }
        }
        // Trims the raw text. If it contains a "reply" key followed by a string value, it returns
        // just that string's decoded content; otherwise it returns the trimmed text unchanged.
        fun gen_normalizeMemoryText_fn(raw: String): String {
            var text = raw.trim()
            if (text == "") {
                return ""
            }
            // Searches for the key together with its quotes. The +7 below is the length of "reply"
            // including both quote marks, so pos lands just past the key.
            val jsonKeyIndex = text.indexOf("\"reply\"")
            if (jsonKeyIndex >= 0) {
                var pos = jsonKeyIndex + 7
                // Skips spaces, newlines, carriage returns and tabs between the key and the colon.
                // If the text ends, the checks below fail and the trimmed text is returned.
                while (pos < text.length && (text.substring(pos, pos + 1) == " " || text.substring(pos, pos + 1) == "\n" || text.substring(pos, pos + 1) == "\r" || text.substring(pos, pos + 1) == "\t")) {
                    pos++
                }
                // Without a colon the match is not treated as a key, and nothing is extracted.
                if (pos < text.length && text.substring(pos, pos + 1) == ":") {
                    pos += 1
                    while (pos < text.length && (text.substring(pos, pos + 1) == " " || text.substring(pos, pos + 1) == "\n" || text.substring(pos, pos + 1) == "\r" || text.substring(pos, pos + 1) == "\t")) {
                        pos++
                    }
                    // Only a string value is extracted. For "reply": 5 or "reply": null, the whole
                    // trimmed text is kept.
                    if (pos < text.length && text.substring(pos, pos + 1) == "\"") {
                        pos += 1
                        var parsed = ""
                        var depth = 0
                        // depth is 1 only for the single character right after a backslash. That
                        // character is added as an escape, and the flag is then cleared.
                        while (pos < text.length) {
                            var ch = text.substring(pos, pos + 1)
                            if (depth != 0) {
                                // \n, \r and \t become real control characters. Any other escaped
                                // character, such as a quote or a backslash, is added as it is.
                                when (ch) {
                                    "n" -> { ch = "\n" }
                                    "r" -> { ch = "\r" }
                                    "t" -> { ch = "\t" }
                                }
                                parsed += ch
                                depth = 0
                                pos += 1
                                continue
                            }
                            if (ch == "\\") {
                                depth = 1
                                pos += 1
                                continue
                            }
                            // An unescaped quote ends the value. If no closing quote appears,
                            // reading continues to the end of the text.
                            if (ch == "\"") {
                                break
                            }
                            parsed += ch
                            pos += 1
                        }
                        // An empty extracted value leaves the trimmed text in place. So {"reply":
                        // "Hi\nthere"} yields Hi and there on two lines, while {"reply": ""} is
                        // returned unchanged.
                        if (parsed != "") {
                            text = parsed
                        }
                    }
                }
            }
            return text
        }
        // Rebuilds all three display lists from the stored save and refreshes the limit inputs. It
        // returns with the lists untouched when localId is empty or the save is missing.
        fun gen_loadMemory_fn(localId: KRef.ObjectRef<String>, ensureMemoryConfig: KFunction<UTSJSONObject>, loadConfig: KFunction<Unit>, shortTermItems: Ref<UTSArray<ShortTermDisplay>>, midTermItems: Ref<UTSArray<PlainMemoryDisplay>>, longTermItems: Ref<UTSArray<PlainMemoryDisplay>>, normalizeMemoryText: KFunction<String>) {
            val ensureMemoryConfig = ensureMemoryConfig as (Any?) -> UTSJSONObject
            val loadConfig = loadConfig as (Any) -> Unit
            val normalizeMemoryText = normalizeMemoryText as (String) -> String
            if (localId.element == "") {
                return
            }
            val save = getLocalSave(localId.element)
            if (save == null) {
                return
            }
            val memory = save.memory
            val normalizedMemory = ensureMemoryConfig(memory)
            // Writes the repaired memory back on every load. The stored save therefore gains array
            // tiers and bounded limits even if the user never saves anything.
            updateLocalSave(localId.element, _uO("memory" to normalizedMemory))
            loadConfig(normalizedMemory)
            val st = readField(normalizedMemory, "short_term")
            val shortOut = UTSArray<ShortTermDisplay>()
            if (UTSArray.isArray(st)) {
                val shortSrc = st as UTSArray<Any?>
                var i: Number = 0
                while (i < shortSrc.length) {
                    val item = shortSrc[i]
                    // Short-term entries are read as objects with content and summary fields, and
                    // each field is normalized on its own.
                    val content = normalizeMemoryText(toText(readField(item, "content")))
                    val summary = normalizeMemoryText(toText(readField(item, "summary")))
                    // The preview keeps the first 80 characters and adds "...". So a 100-character
                    // entry shows 83 characters, and one of 80 or fewer shows in full.
                    val preview = if (content.length > 80) content.substring(0, 80) + "..." else content
                    // Every short-term entry is kept, even when both fields are empty. That keeps
                    // display positions equal to stored positions, which doDeleteLocal relies on.
                    shortOut.push(ShortTermDisplay(content = content, contentPreview = preview, summary = summary, expanded = false))
                    i++
                }
            }
            shortTermItems.value = shortOut
            val mt = readField(normalizedMemory, "mid_term")
            val midOut = UTSArray<PlainMemoryDisplay>()
            if (UTSArray.isArray(mt)) {
                val midSrc = mt as UTSArray<Any?>
                var i: Number = 0
                while (i < midSrc.length) {
                    // Mid-term entries are converted to text as a whole. Those that are empty
                    // after normalizing are skipped, so display positions can fall behind stored
                    // positions.
                    val content = normalizeMemoryText(toText(midSrc[i]))
                    if (content == "") {
                        i++
                        continue
                    }
                    val preview = if (content.length > 80) content.substring(0, 80) + "..." else content
                    midOut.push(PlainMemoryDisplay(content = content, preview = preview, expanded = false))
                    i++
                }
            }
            midTermItems.value = midOut
            val lt = readField(normalizedMemory, "long_term")
            val longOut = UTSArray<PlainMemoryDisplay>()
            if (UTSArray.isArray(lt)) {
                val longSrc = lt as UTSArray<Any?>
                var i: Number = 0
                while (i < longSrc.length) {
                    // Long-term entries follow the same rules as mid-term ones: converted to text,
                    // normalized, and skipped when empty.
                    val content = normalizeMemoryText(toText(longSrc[i]))
                    if (content == "") {
                        i++
                        continue
                    }
                    val preview = if (content.length > 80) content.substring(0, 80) + "..." else content
                    longOut.push(PlainMemoryDisplay(content = content, preview = preview, expanded = false))
                    i++
                }
            }
            // All three lists start collapsed after every load, because each row is created with
            // expanded false.
            longTermItems.value = longOut
        }
        // Toggles the expanded flag of one displayed row by putting a new row object at the same
        // position. An unknown kind or an index outside the list does nothing.
        fun gen_onTapMemory_fn(shortTermItems: Ref<UTSArray<ShortTermDisplay>>, midTermItems: Ref<UTSArray<PlainMemoryDisplay>>, longTermItems: Ref<UTSArray<PlainMemoryDisplay>>, kind: String, index: Number) {
            if (kind == "short_term") {
                val arr = shortTermItems.value
                if (index >= 0 && index < arr.length) {
                    val row = arr[index]
                    // row.expanded == false gives the opposite of a stored true or false. The
                    // other fields are copied across unchanged, so only the visible state changes.
                    arr[index] = ShortTermDisplay(content = row.content, contentPreview = row.contentPreview, summary = row.summary, expanded = row.expanded == false)
                    return
                }
            }
            if (kind == "mid_term") {
                val arr = midTermItems.value
                if (index >= 0 && index < arr.length) {
                    val row = arr[index]
                    // Mid-term and long-term rows are toggled the same way, by using the display
                    // index directly. No mapping is needed because they are not being deleted.
                    arr[index] = PlainMemoryDisplay(content = row.content, preview = row.preview, expanded = row.expanded == false)
                    return
                }
            }
            if (kind == "long_term") {
                val arr = longTermItems.value
                if (index >= 0 && index < arr.length) {
                    val row = arr[index]
                    arr[index] = PlainMemoryDisplay(content = row.content, preview = row.preview, expanded = row.expanded == false)
                    return
                }
            }
        }
        // The short-term render branches read content through this function, both to decide what
        // to show and to print the full text.
        fun gen_shortContent_fn(row: ShortTermDisplay): String {
            return row.content
        }
        // A stored false gives false here, and only true reports the row as expanded.
        fun gen_shortExpanded_fn(row: ShortTermDisplay): Boolean {
            return row.expanded == true
        }
        // Uses the same 80-character threshold as the preview cut in loadMemory, so the hint
        // appears exactly when the preview ends in "...".
        fun gen_shortCanExpand_fn(row: ShortTermDisplay): Boolean {
            return row.content.length > 80
        }
        // Removes one entry from the stored tier named by kind, then saves and reloads. It reads
        // the save afresh instead of using the display lists, and gives up quietly on a missing
        // id, a missing save, a non-array tier, or an index below zero or not found.
        private fun doDeleteLocal(localize: (String, String) -> String, localId: KRef.ObjectRef<String>, ensureMemoryConfig: (Any?) -> UTSJSONObject, loadMemory: () -> Unit, kind: String, index: Number) {
            if (localId.element == "") {
                return
            }
            val save = getLocalSave(localId.element)
            if (save == null) {
                return
            }
            val memory = save.memory
            val normalizedMemory = ensureMemoryConfig(memory)
            val arr = readField(normalizedMemory, kind)
            if (UTSArray.isArray(arr) == false || index < 0) {
                return
            }
            val list = arr as UTSArray<Any?>
            var target: Number = index
            // Mid and long-term rows leave out empty entries, so the row index is mapped to
            // the matching stored entry.
            if (kind == "mid_term" || kind == "long_term") {
                // Example: a stored array of "", "A", "  ", "B" displays as A and B. For display
                // index 1, A is counted as shown 0 at j=1 and B matches at j=3, so target becomes
                // 3.
                target = -1
                var shown: Number = 0
                var j: Number = 0
                while (j < list.length) {
                    // Uses the same normalize-and-skip-empty test as loadMemory, so the counting
                    // matches what the page displayed.
                    if (gen_normalizeMemoryText_fn(toText(list[j])) != "") {
                        if (numberEquals(shown, index)) {
                            target = j
                            break
                        }
                        shown++
                    }
                    j++
                }
            }
            // A display index with no matching stored entry, or a short-term index past the end,
            // leaves storage untouched.
            if (target < 0 || target >= list.length) {
                return
            }
            // splice removes exactly one entry at target and shifts the rest down.
            list.splice(target, 1)
            // The shortened list is assigned back under its own tier. A kind that matches none of
            // the three returns here without writing anything.
            if (kind == "short_term") {
                normalizedMemory["short_term"] = list
            } else if (kind == "mid_term") {
                normalizedMemory["mid_term"] = list
            } else if (kind == "long_term") {
                normalizedMemory["long_term"] = list
            } else {
                return
            }
            // Storage is written before loadMemory runs, so the rebuilt lists and counts reflect
            // the deletion. The toast comes last.
            updateLocalSave(localId.element, _uO("memory" to normalizedMemory))
            loadMemory()
            showToast(ShowToastOptions(title = localize("已删除", "Deleted"), icon = "none"))
        }
        // Shows a confirmation modal and runs doDeleteLocal only when the user confirms.
        // Cancelling, or closing the modal, leaves the save unchanged.
        fun gen_onDeleteMemory_fn(localize: KFunction<String>, localId: KRef.ObjectRef<String>, ensureMemoryConfig: KFunction<UTSJSONObject>, loadMemory: KFunction<Unit>, kind: String, index: Number) {
            val localize = localize as (String, String) -> String
            val ensureMemoryConfig = ensureMemoryConfig as (Any?) -> UTSJSONObject
            val loadMemory = loadMemory as () -> Unit
            showModal(ShowModalOptions(
                title = localize("确认删除", "Confirm Deletion"),
                content = localize("删除后无法恢复，确定要删除这条记忆吗？", "This action cannot be undone. Delete this memory?"),
                success = fun(res: ShowModalSuccess) {
                    // The kind and display index captured when the × was tapped are passed through
                    // unchanged to the deletion.
                    if (readBool(res, "confirm")) {
                        doDeleteLocal(localize, localId, ensureMemoryConfig, loadMemory, kind, index)
                    }
                }
            ))
        }
        // Goes back one page when there is a page to return to. Otherwise it redirects to the play
        // page for this save, or, with no save id, relaunches the index page.
        fun gen_goBack_fn(localId: KRef.ObjectRef<String>) {
            val stack = getCurrentPages()
            if (UTSArray.isArray(stack) && stack.length > 1) {
                navigateBack(NavigateBackOptions(delta = 1))
                return
            }
            if (localId.element != "") {
                // The id is encoded again because it was decoded in onLoad. An id containing
                // spaces or "&" would otherwise break the query string.
                redirectTo(RedirectToOptions(url = "/pages/game/play?local_id=" + encodeURIComponent(localId.element)))
                return
            }
            reLaunch(ReLaunchOptions(url = "/pages/index/index"))
        }
        // Decodes a percent-encoded query value. An empty input returns empty. If decoding throws
        // or gives null, the raw text is returned unchanged, so "100%" comes back as "100%".
        fun gen_decodeQueryValue_fn(raw: String): String {
            if (raw == "") {
                return ""
            }
            try {
                val decoded = decodeURIComponent(raw)
                if (decoded != null) {
                    return decoded as String
                }
            } catch (e: Throwable) {
            }
            return raw
        }

        // The page declares no props, emits, injections or child components. These empty maps are
        // the options the framework reads.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built once, on first access, by merging this page's styles0 with the app-wide
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Builds a new map on every read. The outer keys are class names. Each inner map is keyed
        // by a qualifying selector: "" for the base rule and ".dark " for the rule used under the
        // root's dark class.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _uM(".game-panel_memory-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#f2f6f3")), "status-bar" to _uM("" to _uM("backgroundColor" to "#eef4f0"), ".dark " to _uM("backgroundColor" to "#13201b")), "nav-bar" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "height" to "96rpx", "backgroundColor" to "#eef4f0", "borderBottomWidth" to "1rpx", "borderBottomColor" to "#d7e3db", "borderBottomStyle" to "solid"), ".dark " to _uM("borderBottomColor" to "#26352f", "backgroundColor" to "#13201b")), "nav-left" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")), "nav-back-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "nav-title" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26"), ".dark " to _uM("color" to "#edf7f1")), "nav-right" to _pS(_uM("width" to "80rpx")), "content" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".dark " to _uM("backgroundColor" to "#0f1714")), "panel-wrap" to _pS(_uM("flexDirection" to "column", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box")), "section-title" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#5a766a", "marginTop" to "18rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0, "fontWeight" to "700"), ".dark " to _uM("color" to "#aebfb7")), "config-card" to _uM("" to _uM("backgroundColor" to "#edf4ef", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7e3db", "borderRightColor" to "#d7e3db", "borderBottomColor" to "#d7e3db", "borderLeftColor" to "#d7e3db", "marginBottom" to "14rpx"), ".dark " to _uM("backgroundColor" to "#182621", "borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34")), "config-title" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".dark " to _uM("color" to "#edf7f1")), "config-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "12rpx")), "config-label" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#5a766a"), ".dark " to _uM("color" to "#aebfb7")), "config-input" to _uM("" to _uM("width" to "180rpx", "height" to "56rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7e3db", "borderRightColor" to "#d7e3db", "borderBottomColor" to "#d7e3db", "borderLeftColor" to "#d7e3db", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "fontSize" to "24rpx", "color" to "#1f2b26", "textAlign" to "right"), ".dark " to _uM("backgroundColor" to "#182621", "borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34", "color" to "#edf7f1")), "config-save-btn" to _uM("" to _uM("marginTop" to "14rpx", "height" to "60rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#2f5d50", "alignItems" to "center", "justifyContent" to "center"), ".dark " to _uM("backgroundColor" to "#6f9a89")), "config-save-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff", "fontWeight" to "700")), "config-hint" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#6d7f75", "marginTop" to "10rpx"), ".dark " to _uM("color" to "#aebfb7")), "empty-text" to _uM("" to _uM("width" to "100%", "fontSize" to "24rpx", "color" to "#7f9287", "textAlign" to "center", "paddingTop" to "22rpx", "paddingRight" to 0, "paddingBottom" to "18rpx", "paddingLeft" to 0), ".dark " to _uM("color" to "#aebfb7")), "mem-card" to _uM("" to _uM("backgroundColor" to "#edf4ef", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to "14rpx", "paddingRight" to "14rpx", "paddingBottom" to "14rpx", "paddingLeft" to "14rpx", "marginBottom" to "10rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7e3db", "borderRightColor" to "#d7e3db", "borderBottomColor" to "#d7e3db", "borderLeftColor" to "#d7e3db", "boxShadow" to "none"), ".dark " to _uM("backgroundColor" to "#182621", "borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34", "boxShadow" to "none")), "mem-row-top" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "mem-badge" to _uM("" to _uM("fontSize" to "18rpx", "color" to "#ffffff", "fontWeight" to "700", "backgroundColor" to "#2f5d50", "minWidth" to "32rpx", "height" to "32rpx", "paddingTop" to 0, "paddingRight" to "6rpx", "paddingBottom" to 0, "paddingLeft" to "6rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "textAlign" to "center", "lineHeight" to "32rpx", "marginRight" to "10rpx", "flexShrink" to 0), ".dark " to _uM("backgroundColor" to "#4aa685", "color" to "#102019")), "mem-badge-long" to _uM("" to _uM("backgroundColor" to "#b45309"), ".dark " to _uM("backgroundColor" to "#f59e0b", "color" to "#102019")), "mem-summary" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "26rpx", "color" to "#1f2b26", "fontWeight" to "700", "lineHeight" to "36rpx", "lines" to 1, "textOverflow" to "ellipsis"), ".dark " to _uM("color" to "#edf7f1")), "mem-summary-empty" to _uM("" to _uM("color" to "#7f9287", "fontWeight" to "400"), ".dark " to _uM("color" to "#aebfb7")), "mem-text" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "26rpx", "color" to "#1f2b26", "lineHeight" to "36rpx", "lines" to 1, "textOverflow" to "ellipsis"), ".dark " to _uM("color" to "#edf7f1")), "mem-text-full" to _uM("" to _uM("lines" to 0, "textOverflow" to "clip", "whiteSpace" to "pre-wrap"), ".dark " to _uM("color" to "#edf7f1")), "mem-del-btn" to _uM("" to _uM("fontSize" to "32rpx", "color" to "#7f9287", "width" to "40rpx", "height" to "40rpx", "textAlign" to "center", "lineHeight" to "40rpx", "marginLeft" to "8rpx", "flexShrink" to 0), ".dark " to _uM("color" to "#aebfb7")), "mem-body" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#6d7f75", "lineHeight" to "36rpx", "marginTop" to "8rpx", "paddingLeft" to "42rpx"), ".dark " to _uM("color" to "#aebfb7")), "mem-body-full" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#1f2b26", "lineHeight" to "36rpx", "marginTop" to "8rpx", "paddingLeft" to "42rpx"), ".dark " to _uM("color" to "#edf7f1")), "mem-expand-hint" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#2f5d50", "marginTop" to "6rpx", "paddingLeft" to "42rpx"), ".dark " to _uM("color" to "#66c9a6")), "dark" to _pS(_uM("backgroundColor" to "#0f1714")))
            }
    }
}

/**
 * Turns a number or text into a whole number clamped to the range min to max. With fallback 5, min
 * 1 and max 100: 7.9 gives 7, "12.7" gives 12, "" or "abc" gives 5, "0" gives 1 and "-3.5" floors
 * to -4, then is clamped to 1.
 */
fun genToBoundIntFn(value: Any, fallback: Number, min: Number, max: Number): Number {
    var num = fallback
    if (UTSAndroid.`typeof`(value) == "number") {
        num = Math.floor(value as Number)
    } else {
        // Anything that is not already a number is converted to text and trimmed, so " 42 " parses
        // as 42.
        val s = toText(value).trim()
        if (s != "") {
            val parsed = parseFloat(s)
            // NaN is the only value not equal to itself
            if (numberEquals(parsed, parsed)) {
                num = Math.floor(parsed)
            }
        }
    }
    // Clamping runs after parsing and also applies to the fallback. For mid limits (25, 1, 500),
    // "1000" gives 500.
    if (num < min) {
        num = min
    }
    if (num > max) {
        num = max
    }
    return num
}

/**
 * Returns the summary string as loadMemory stored it, already normalized. The render uses an empty
 * result to choose the placeholder text.
 */
fun genShortSummaryFn(row: ShortTermDisplay): String {
    return row.summary
}

/**
 * Returns the preview made in loadMemory: at most 80 characters of content, followed by "..." when
 * the content was longer.
 */
fun genShortPreviewFn(row: ShortTermDisplay): String {
    return row.contentPreview
}

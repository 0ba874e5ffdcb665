/*
 * Shows a page that lists the AI models offered for each usage type and lets the user pick one
 * preferred provider per type. On load, pricing records are fetched and reshaped into
 * PricingItem__1 values, then grouped by usage type for rendering. The chosen provider id for each
 * type lives in four reactive refs, backed by local storage under a "preferred_provider_" key per
 * type. Storage is reread on every show, but pricing is fetched only on load. A tap writes the
 * choice to the refs first and then to storage, so the radio state updates even when the storage
 * write fails.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose whole behaviour is built in the companion's setup function and whose look
 * comes from the merged styles map below.
 */
open class GenPagesProfileModels : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileModels) -> Any? = fun(__props): Any? {
            // The !! means setup must run while a component instance is current; called anywhere
            // else, it throws before any state is created.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileModels
            val _cache = __ins.renderCache
            // Gives the fixed display order of the known groups. The same four type names are
            // repeated in loadPreferredProviders and in both preference switches, so a new type
            // has to be added in all of those places to be ordered and remembered.
            val usageTypeOrder: UTSArray<String> = _uA("chat", "startup", "tool", "embedding")
            // Maps a usage type to its display label; groups fall back to the raw type string when
            // the lookup yields empty text.
            val usageTypeLabel: UTSJSONObject = object : UTSJSONObject() {
                var chat = "对话"
                var tool = "工具"
                var startup = "启动"
                var embedding = "嵌入"
            }
            // Holds the normalized pricing list; loadPricing replaces it as a whole and never
            // edits it in place, which is what triggers the groups recomputation.
            val pricingItems = ref(UTSArray<PricingItem__1>())
            // Becomes true after the first load attempt finishes, whether it succeeded or threw,
            // so the empty state cannot flash while the request is still pending.
            val loaded = ref(false)
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // Each of these four refs holds a provider id for one usage type; 0 means no
            // preference, and isPreferred treats any value at or below 0 as unset.
            val prefChat = ref<Number>(0)
            val prefStartup = ref<Number>(0)
            val prefTool = ref<Number>(0)
            val prefEmbedding = ref<Number>(0)
            // Groups items by usage type: known types first in fixed order, the rest after them
            val groups = computed<UTSArray<PricingGroup__1>>(fun(): UTSArray<PricingGroup__1> {
                // Makes the first pass, which buckets items by type in the order they are first
                // seen and keeps each item's original order inside its bucket. Example: types
                // [tool, x, chat, tool] give buckets tool(2), x(1), chat(1). The linear search is
                // fine for a handful of types.
                val grouped = UTSArray<PricingGroup__1>()
                for(item in pricingItems.value){
                    // Items without a usage type belong to no group and are never rendered, so a
                    // list made only of such items shows the empty state.
                    if (item.usage_type == "") {
                        continue
                    }
                    var found = false
                    var k: Number = 0
                    while(k < grouped.length){
                        if (grouped[k].usageType == item.usage_type) {
                            grouped[k].items.push(item)
                            found = true
                            break
                        }
                        k++
                    }
                    if (!found) {
                        val lbl = toText(usageTypeLabel.get(item.usage_type))
                        grouped.push(PricingGroup__1(usageType = item.usage_type, label = (if (lbl == "") item.usage_type else lbl), items = _uA(item)))
                    }
                }
                // Makes the second pass, which takes the known types in usageTypeOrder; the
                // example above becomes chat, tool. Each bucket is unique per type, so the inner
                // break loses nothing.
                val result = UTSArray<PricingGroup__1>()
                for(ut in usageTypeOrder){
                    for(g in grouped){
                        if (g.usageType == ut) {
                            result.push(g)
                            break
                        }
                    }
                }
                // Appends unknown types after the known ones in first-seen order, so the example
                // ends as chat, tool, x and no bucket is dropped or repeated.
                for(g in grouped){
                    var inOrder = false
                    for(ut in usageTypeOrder){
                        if (ut == g.usageType) {
                            inOrder = true
                            break
                        }
                    }
                    if (!inOrder) {
                        result.push(g)
                    }
                }
                return result
            }
            )
            // Returns 0 for any type outside the four known ones, so items of unknown types can
            // never show as selected.
            fun getPreferredId(usageType: String): Number {
                if (usageType == "chat") {
                    return prefChat.value
                }
                if (usageType == "startup") {
                    return prefStartup.value
                }
                if (usageType == "tool") {
                    return prefTool.value
                }
                if (usageType == "embedding") {
                    return prefEmbedding.value
                }
                return 0
            }
            // Silently ignores unknown types. This matches getPreferredId, so a tap on an
            // unknown-type item changes no ref, although selectModel still writes it to storage.
            fun storePreferredId(usageType: String, id: Number) {
                if (usageType == "chat") {
                    prefChat.value = id
                } else if (usageType == "tool") {
                    prefTool.value = id
                } else if (usageType == "startup") {
                    prefStartup.value = id
                } else if (usageType == "embedding") {
                    prefEmbedding.value = id
                }
            }
            // Runs on both load and show, so a preference written to storage while the page was
            // hidden appears when the user comes back.
            fun loadPreferredProviders() {
                val types: UTSArray<String> = _uA("chat", "startup", "tool", "embedding")
                for(t in types){
                    try {
                        // getStorageSync returns whatever was stored. selectModel writes a number,
                        // while the string branch also accepts a value kept as text.
                        val raw = getStorageSync("preferred_provider_" + t)
                        var id: Number = 0
                        // Only a positive number or a positive-parsing string is accepted. For
                        // example, 7 and "7" both give 7, while 0, an empty string or any other
                        // type falls through to 0.
                        if (UTSAndroid.`typeof`(raw) == "number" && (raw as Number > 0)) {
                            id = raw
                        } else if (UTSAndroid.`typeof`(raw) == "string" && raw as String != "") {
                            // parseInt of text that is not a number gives NaN, and NaN > 0 is
                            // false, so such text leaves id at 0.
                            val parsed = parseInt(raw)
                            if (parsed > 0) {
                                id = parsed
                            }
                        }
                        // Every type is written on every pass, including 0, so a preference
                        // removed from storage also clears the in-memory value.
                        storePreferredId(t, id)
                    }
                    catch (e: Throwable) {
                        // A failed read resets that type to no preference instead of keeping a
                        // stale id, and the remaining types are still processed.
                        storePreferredId(t, 0)
                    }
                }
            }
            // Drives the selected row style, the radio dot, the bold name and hiding the default
            // tag. Two items of the same type that share a provider_id both show as selected.
            fun isPreferred(item: PricingItem__1): Boolean {
                if (item.provider_id <= 0) {
                    return false
                }
                val stored = getPreferredId(item.usage_type)
                // The stored > 0 check keeps an unset preference (0) from matching anything, even
                // though provider ids at or below 0 were already rejected above.
                return stored > 0 && numberEquals(stored, item.provider_id)
            }
            // Unhealthy items can still be chosen. The disabled class in the template only dims
            // the row, and the click handler still reaches this method.
            fun selectModel(item: PricingItem__1) {
                if (item.provider_id <= 0 || item.usage_type == "") {
                    return
                }
                // The ref is updated before storage so the UI reflects the choice immediately. If
                // setStorageSync throws, the choice lasts only until the next onShow reread, which
                // restores the old stored value.
                storePreferredId(item.usage_type, item.provider_id)
                try {
                    setStorageSync("preferred_provider_" + item.usage_type, item.provider_id)
                }
                catch (e: Throwable) {}
                // Only an explicit false counts as unhealthy. A null health status, meaning never
                // checked, gets the normal message and the success icon.
                val toastMsg = (if (item.is_healthy == false) {
                    "已设为偏好模型（当前探活异常）"
                } else {
                    "已设为偏好模型"
                })
                showToast(ShowToastOptions(title = toastMsg, icon = if (item.is_healthy == false) {
                    "none"
                } else {
                    "success"
                }
                , duration = 1500))
            }
            // Formats a price with at most four decimals and no trailing zeros. Example: 1.5
            // becomes "1.5000" and then "1.5"; 2 becomes "2"; 0.00001 becomes "0.0000", which the
            // second regex strips to "0".
            val formatNum = fun(n: Number): String {
                if (numberEquals(n, 0)) {
                    return "0"
                }
                var s: String
                // Whole numbers skip the decimals entirely, so 12 never becomes "12.0000" and
                // needs no trimming.
                if (numberEquals(n % 1, 0)) {
                    s = n.toFixed(0)
                } else {
                    s = n.toFixed(4)
                }
                // The lazy \d*? keeps digits up to the last non-zero decimal and drops only the
                // zeros after it. For example, "3.1200" becomes "3.12".
                s = s.replace(UTSRegExp("(\\.\\d*?[1-9])0+$", "g"), "$1")
                // Handles the case the first regex cannot match, where every decimal is zero after
                // rounding. For example, "0.0000" becomes "0".
                s = s.replace(UTSRegExp("\\.0+$", "g"), "")
                return s
            }
            // Uses the same free rule as priceLabel, so the free badge style and the free text
            // always agree. Any mode other than per_call, including an empty one, is judged by the
            // token prices.
            val isFree = fun(item: PricingItem__1): Boolean {
                if (item.billing_mode == "per_call") {
                    return item.display_price_per_call <= 0
                }
                return item.display_price_input_token <= 0 && item.display_price_output_token <= 0
            }
            // Per-call items show a number of coins per call, while every token-billed paid item
            // shares one generic label; the token prices are not shown here.
            val priceLabel = fun(item: PricingItem__1): String {
                if (item.billing_mode == "per_call") {
                    if (item.display_price_per_call <= 0) {
                        return "免费"
                    }
                    return formatNum(item.display_price_per_call) + " 币/次"
                }
                if (item.display_price_input_token <= 0 && item.display_price_output_token <= 0) {
                    return "免费"
                }
                return "Token 计费"
            }
            // Falls back to a fixed "not configured" label, so the name cell is never blank.
            val modelName = fun(item: PricingItem__1): String {
                if (item.model_name != "") {
                    return item.model_name
                }
                return "未配置"
            }
            // The template renders the sub line only when this value is non-empty.
            val modelSub = fun(item: PricingItem__1): String {
                return item.provider_name
            }
            // Reads each field by name and converts it with a default. Missing prices become 0, so
            // a record without prices counts as free, and sub_discount defaults to 0.7. is_default
            // is true only for an exact true. is_healthy and latency_ms stay nullable so the
            // template can tell "not checked" apart from a real value; a non-null value of another
            // type makes these Kotlin casts throw.
            val normalizePricingItem = fun(raw: Any?): PricingItem__1 {
                return PricingItem__1(usage_type = toText(readField(raw, "usage_type")), usage_label = toText(readField(raw, "usage_label")), provider_id = toInt(readField(raw, "provider_id"), 0), model_name = toText(readField(raw, "model_name")), provider_name = toText(readField(raw, "provider_name")), billing_mode = toText(readField(raw, "billing_mode")), display_price_per_call = toNumber(readField(raw, "display_price_per_call"), 0), display_price_input_token = toNumber(readField(raw, "display_price_input_token"), 0), display_price_output_token = toNumber(readField(raw, "display_price_output_token"), 0), note = toText(readField(raw, "note")), is_default = readField(raw, "is_default") == true, is_healthy = readField(raw, "is_healthy") as Boolean?, latency_ms = readField(raw, "latency_ms") as Number?, sub_price_per_call = toNumber(readField(raw, "sub_price_per_call"), 0), sub_price_input_token = toNumber(readField(raw, "sub_price_input_token"), 0), sub_price_output_token = toNumber(readField(raw, "sub_price_output_token"), 0), sub_discount = toNumber(readField(raw, "sub_discount"), 0.7))
            }
            // Accepts several response shapes and returns the first array found in this order: the
            // value itself, then items, then list, then data, then data.items, then data.list. For
            // example, {data:{list:[…]}} returns that inner list. When no array is found, it
            // returns an empty array.
            val extractList = fun(data: Any?): UTSArray<Any> {
                if (UTSArray.isArray(data)) {
                    return data as UTSArray<Any>
                }
                val nestedData = readField(data, "data")
                val candidates = _uA<Any?>(readField(data, "items"), readField(data, "list"), nestedData, readField(nestedData, "items"), readField(nestedData, "list"))
                for(c in candidates){
                    if (UTSArray.isArray(c)) {
                        return c as UTSArray<Any>
                    }
                }
                return UTSArray<Any>()
            }
            // Runs only from onLoad, so pricing is fetched once per page instance while
            // preferences are reread on every show.
            val loadPricing = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val rawData = await(getPricing())
                        val list = extractList(rawData)
                        // Builds the items into a local array and assigns them only at the end, so
                        // a throw partway through leaves the previous pricingItems untouched
                        // rather than half filled.
                        val items = UTSArray<PricingItem__1>()
                        list.forEach(fun(rawItem: Any) {
                            val item = normalizePricingItem(rawItem)
                            items.push(item)
                        })
                        pricingItems.value = items
                    }
                    catch (e: Throwable) {}
                    loaded.value = true
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                // The title and theme are set again in onShow as well, so the page follows any
                // change made while it was hidden.
                setNavigationTitle("page.models")
                initTheme()
                loadPreferredProviders()
                // The call is not awaited, so onLoad returns at once and the list fills in
                // reactively when loadPricing later assigns pricingItems.
                loadPricing()
            })
            onShow(fun(){
                setNavigationTitle("page.models")
                initTheme()
                loadPreferredProviders()
            })
            return fun(): Any? {
                // Builds the page from the groups computed value. The dark class on the root is
                // what the ".page.models-page.dark" selectors in styles0 depend on.
                return _cE("view", _uM("class" to _nC(_uA("page models-page", _uM("dark" to unref(isDark))))), _uA(
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "page-intro"), _uA(
                            _cE("text", _uM("class" to "page-intro-text"), "为每种 AI 功能单独设置使用的模型")
                        )),
                        if (isTrue(unref(loaded) && numberEquals(unref(groups).length, 0))) {
                            // Renders only after loading has finished and no group has survived,
                            // so an empty list that is still loading shows just the intro text.
                            _cE("view", _uM("key" to 0, "class" to "empty-state"), _uA(
                                _cE("text", _uM("class" to "empty-title"), "暂无可用模型"),
                                _cE("text", _uM("class" to "empty-desc"), "请管理员在后台配置 AI 服务商后刷新")
                            ))
                        } else {
                            // This placeholder keeps the child positions stable whether or not the
                            // empty state is present.
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(unref(groups), fun(group, gi, __index, _cached): Any {
                            // Keys come from indexes. The groups are rebuilt from scratch on every
                            // pricing change, so indexes are as stable as anything else here.
                            return _cE("view", _uM("key" to gi, "class" to "group-section"), _uA(
                                _cE("view", _uM("class" to "group-header"), _uA(
                                    _cE("view", _uM("class" to "group-marker")),
                                    _cE("text", _uM("class" to "group-title"), _tD(group.label), 1),
                                    _cE("text", _uM("class" to "group-count"), _tD(group.items.length) + " 个", 1)
                                )),
                                _cE("view", _uM("class" to "group-card"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(group.items, fun(item, idx, __index, _cached): Any {
                                        // Each item sits in a wrapper together with its optional
                                        // separator, so the separator is not part of the tappable
                                        // row.
                                        return _cE("view", _uM("key" to idx), _uA(
                                            _cE("view", _uM("class" to _nC(_uA("model-item", _uM("model-item-sel" to isPreferred(item), "model-item-disabled" to (item.is_healthy == false)))), "onClick" to fun(){
                                                selectModel(item)
                                            }), _uA(
                                                _cE("view", _uM("class" to _nC(_uA("mi-radio", _uM("mi-radio-sel" to isPreferred(item))))), _uA(
                                                    if (isTrue(isPreferred(item))) {
                                                        // Shows the filled dot only for the preferred item,
                                                        // so at most one row per type shows it unless two
                                                        // rows share the stored provider_id.
                                                        _cE("view", _uM("key" to 0, "class" to "mi-radio-dot"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 2),
                                                _cE("view", _uM("class" to "mi-body"), _uA(
                                                    _cE("view", _uM("class" to "mi-top"), _uA(
                                                        _cE("text", _uM("class" to _nC(_uA("mi-name", _uM("mi-name-sel" to isPreferred(item))))), _tD(modelName(item)), 3),
                                                        _cE("view", _uM("class" to "mi-right"), _uA(
                                                            _cE("view", _uM("class" to _nC(_uA("mi-status-tag", _uM("mi-status-ok" to (item.is_healthy == true), "mi-status-err" to (item.is_healthy == false))))), _uA(
                                                                _cE("text", _uM("class" to "mi-status-text"), _tD(if (item.is_healthy == null) {
                                                                    "未检测"
                                                                } else if (item.is_healthy!!) {
                                                                    // A healthy item with a known latency shows the
                                                                    // number plus "ms". For example, 230 shows "230ms";
                                                                    // with no latency it falls back to the plain
                                                                    // "normal" text.
                                                                    if (item.latency_ms != null) {
                                                                        item.latency_ms!! + "ms"
                                                                    } else {
                                                                        "正常"
                                                                    }
                                                                } else {
                                                                    "异常"
                                                                }), 1)
                                                            ), 2),
                                                            if (isTrue(item.is_default && !isPreferred(item))) {
                                                                _cE("view", _uM("key" to 0, "class" to "mi-default-tag"), _uA(
                                                                    _cE("text", _uM("class" to "mi-default-text"), "默认")
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            _cE("view", _uM("class" to _nC(_uA("mi-badge", _uM("mi-badge-free" to isFree(item))))), _uA(
                                                                _cE("text", _uM("class" to _nC(_uA("mi-badge-text", _uM("mi-badge-text-free" to isFree(item))))), _tD(priceLabel(item)), 3)
                                                            ), 2)
                                                        ))
                                                    )),
                                                    if (modelSub(item) != "") {
                                                        _cE("text", _uM("key" to 0, "class" to "mi-sub"), _tD(modelSub(item)), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            ), 10, _uA("onClick")),
                                            if (idx < group.items.length - 1) {
                                                _cE("view", _uM("key" to 0, "class" to "mi-sep"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }), 128)
                                ))
                            ))
                        }), 128),
                        _cE("view", _uM("style" to _nS(_uM("height" to "60rpx"))), null, 4)
                    ))
                ), 2)
            }
        }
        /**
         * Built once on first access by merging this page's rules with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Dark variants are written as ancestor-qualified entries keyed
                // ".page.models-page.dark ", so they take effect only while the root view carries
                // the dark class.
                return _uM("page" to _uM(".models-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#eef3f0"), ".models-page.dark" to _uM("backgroundColor" to "#111a16")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "page-intro" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "36rpx", "paddingBottom" to "4rpx", "paddingLeft" to "36rpx")), "page-intro-text" to _uM("" to _uM("fontSize" to "25rpx", "color" to "#8fa89e"), ".page.models-page.dark " to _uM("color" to "#4f6860")), "empty-state" to _pS(_uM("paddingTop" to "80rpx", "paddingRight" to "48rpx", "paddingBottom" to "80rpx", "paddingLeft" to "48rpx", "alignItems" to "center")), "empty-title" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#4a6058", "marginBottom" to "12rpx"), ".page.models-page.dark " to _uM("color" to "#a8c9b8")), "empty-desc" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#9fb3a8"), ".page.models-page.dark " to _uM("color" to "#4f6860")), "group-section" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "group-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "4rpx", "paddingBottom" to "12rpx", "paddingLeft" to "4rpx")), "group-marker" to _pS(_uM("width" to "5rpx", "height" to "28rpx", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "backgroundColor" to "#2f8f73", "marginRight" to "14rpx", "flexShrink" to 0)), "group-title" to _uM("" to _uM("fontSize" to "26rpx", "fontWeight" to "700", "color" to "#2f5d50", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".page.models-page.dark " to _uM("color" to "#a8c9b8")), "group-count" to _uM("" to _uM("fontSize" to "21rpx", "color" to "#aabfb5"), ".page.models-page.dark " to _uM("color" to "#3d5548")), "group-card" to _uM("" to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "overflow" to "hidden", "boxShadow" to "0 1rpx 12rpx rgba(47, 93, 80, 0.08)"), ".page.models-page.dark " to _uM("backgroundColor" to "#182420", "boxShadow" to "0 1rpx 12rpx rgba(0, 0, 0, 0.22)")), "model-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "22rpx", "paddingRight" to "18rpx", "paddingBottom" to "22rpx", "paddingLeft" to "18rpx")), "model-item-sel" to _uM("" to _uM("backgroundColor" to "#f2fbf7"), ".page.models-page.dark " to _uM("backgroundColor" to "#1c2e26")), "model-item-disabled" to _pS(_uM("opacity" to 0.45)), "mi-status-tag" to _pS(_uM("borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "3rpx", "paddingRight" to "10rpx", "paddingBottom" to "3rpx", "paddingLeft" to "10rpx", "marginRight" to "8rpx", "backgroundColor" to "#e8e8e8")), "mi-status-ok" to _pS(_uM("backgroundColor" to "#e6f7f0")), "mi-status-err" to _pS(_uM("backgroundColor" to "#fdecea")), "mi-status-text" to _uM("" to _uM("fontSize" to "19rpx", "color" to "#7f9287"), ".mi-status-ok " to _uM("color" to "#2f8f73"), ".mi-status-err " to _uM("color" to "#d32f2f")), "mi-sep" to _uM("" to _uM("height" to "1rpx", "backgroundColor" to "#f3f6f4", "marginTop" to 0, "marginRight" to "18rpx", "marginBottom" to 0, "marginLeft" to "18rpx"), ".page.models-page.dark " to _uM("backgroundColor" to "#1c2820")), "mi-radio" to _uM("" to _uM("width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "flexShrink" to 0, "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#c8ddd5", "borderRightColor" to "#c8ddd5", "borderBottomColor" to "#c8ddd5", "borderLeftColor" to "#c8ddd5", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "16rpx"), ".page.models-page.dark " to _uM("borderTopColor" to "#2e4139", "borderRightColor" to "#2e4139", "borderBottomColor" to "#2e4139", "borderLeftColor" to "#2e4139")), "mi-radio-sel" to _uM("" to _uM("borderTopColor" to "#2f8f73", "borderRightColor" to "#2f8f73", "borderBottomColor" to "#2f8f73", "borderLeftColor" to "#2f8f73", "backgroundColor" to "#2f8f73"), ".page.models-page.dark " to _uM("borderTopColor" to "#2f8f73", "borderRightColor" to "#2f8f73", "borderBottomColor" to "#2f8f73", "borderLeftColor" to "#2f8f73", "backgroundColor" to "#2f8f73")), "mi-radio-dot" to _pS(_uM("width" to "14rpx", "height" to "14rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundColor" to "#ffffff")), "mi-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mi-top" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "mi-name" to _uM("" to _uM("fontSize" to "27rpx", "color" to "#1f2b26", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".page.models-page.dark " to _uM("color" to "#ddeae2")), "mi-name-sel" to _uM("" to _uM("color" to "#1a5c47", "fontWeight" to "700"), ".page.models-page.dark " to _uM("color" to "#7fcfaa")), "mi-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "marginLeft" to "10rpx")), "mi-default-tag" to _uM("" to _uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#c0d8cc", "borderRightColor" to "#c0d8cc", "borderBottomColor" to "#c0d8cc", "borderLeftColor" to "#c0d8cc", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "3rpx", "paddingRight" to "10rpx", "paddingBottom" to "3rpx", "paddingLeft" to "10rpx", "marginRight" to "8rpx"), ".page.models-page.dark " to _uM("borderTopColor" to "#2e4139", "borderRightColor" to "#2e4139", "borderBottomColor" to "#2e4139", "borderLeftColor" to "#2e4139")), "mi-default-text" to _uM("" to _uM("fontSize" to "19rpx", "color" to "#7f9287"), ".page.models-page.dark " to _uM("color" to "#4f6860")), "mi-badge" to _pS(_uM("backgroundColor" to "#2f5d50", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingTop" to "5rpx", "paddingRight" to "14rpx", "paddingBottom" to "5rpx", "paddingLeft" to "14rpx")), "mi-badge-free" to _uM("" to _uM("backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#b8d4c8", "borderRightColor" to "#b8d4c8", "borderBottomColor" to "#b8d4c8", "borderLeftColor" to "#b8d4c8"), ".page.models-page.dark " to _uM("borderTopColor" to "#2e4139", "borderRightColor" to "#2e4139", "borderBottomColor" to "#2e4139", "borderLeftColor" to "#2e4139")), "mi-badge-text" to _pS(_uM("fontSize" to "20rpx", "color" to "#ffffff")), "mi-badge-text-free" to _uM("" to _uM("color" to "#7f9287"), ".page.models-page.dark " to _uM("color" to "#4f6860")), "mi-sub" to _uM("" to _uM("fontSize" to "21rpx", "color" to "#96afa5", "marginTop" to "4rpx"), ".page.models-page.dark " to _uM("color" to "#4a6058")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits, injections or child components; all its data comes
         * from setup, storage and the pricing request.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

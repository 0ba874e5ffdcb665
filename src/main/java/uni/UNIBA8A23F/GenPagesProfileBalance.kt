/*
 * Runs the balance page: setup creates the reactive refs, hands them to wrapper objects around the
 * companion helpers, hooks onLoad and onShow, and returns a render function that reads those refs.
 * A recharge goes from the options sheet, with a preset or custom amount, to
 * showPayMethodAndRecharge, which stores pendingRechargeAmount and opens the pay-method sheet.
 * From there submitRechargeByMethod calls payAndPoll, which awaits the order, calls requestPayment
 * and passes the order number to pollRechargeStatus and waitPaid. onShow reloads quota, logs,
 * recharge orders and pricing, and resets the log page to 1 first so the log list is replaced
 * rather than extended.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Balance, quota and deduction order; recharge with a preset or custom amount through the
 * pay-method sheet; recharge orders (an unpaid one can be paid again); usage logs; model pricing
 * with a preferred provider per usage type.
 */
open class GenPagesProfileBalance : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    /**
     * Holds setup, the helpers its wrappers call, and the component options; the helpers keep no
     * state of their own, and every ref they touch comes in as a parameter.
     */
    companion object {
        /**
         * Runs once for each page instance. Every ref below is created here, so each open page has
         * its own quota, logs and sheet flags, and the returned closure re-renders when the refs
         * it reads change.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesProfileBalance) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is ever called without a current component
            // instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileBalance
            val _cache = __ins.renderCache
            // Starts from an empty BalanceQuota so the render has an object to read before the
            // first loadQuota call resolves; loadQuota replaces it only when normalizeQuota
            // returns non-null.
            val quota = ref<Any?>(BalanceQuota())
            // Holds rows of the form {key, label}, written by buildDeductItems and reordered by
            // moveUp and moveDown; the order of the array is the deduction order shown and saved.
            val deductItems = ref(UTSArray<Any>())
            // The render checks the options flag first, then the custom flag, then the pay-method
            // flag, so at most one sheet is drawn even if two flags were true at once.
            val showRechargeOptionsSheet = ref(false)
            val showCustomRechargeSheet = ref(false)
            val showPayMethodSheet = ref(false)
            // Raw text of the custom amount input; customRechargeAmount derives the number from
            // it, and openCustomRechargeDialog clears it on every opening.
            val customRechargeAmountText = ref("")
            // Yuan amount, already rounded to the cent, that the pay-method sheet shows and
            // submitRechargeByMethod pays; it is set only by showPayMethodAndRecharge and only
            // with a value above 0.
            val pendingRechargeAmount = ref<Number>(0)
            // Log page number, starting at 1. loadLogs appends when it is above 1 and starts a new
            // list at 1; loadMoreLogs increments it, and onShow and pollRechargeStatus reset it.
            val page = ref<Number>(1)
            val hasMore = ref(true)
            val logs = ref(UTSArray<Any>())
            // An empty string means no filter; setFilter toggles between one usage type and empty,
            // and the render applies the filter to already loaded rows.
            val filterType = ref("")
            val pricingItems = ref(UTSArray<PricingItem>())
            // Preferred provider id per usage type, with 0 meaning none; loadPreferredProviders
            // fills all four from storage and setPreferredProvider updates one.
            val preferredIdChat = ref<Number>(0)
            val preferredIdStartup = ref<Number>(0)
            val preferredIdTool = ref<Number>(0)
            val preferredIdEmbedding = ref<Number>(0)
            // Both channels stay hidden in the pay-method sheet until loadPayChannels reads them
            // as enabled.
            val payChannelAlipay = ref(false)
            val payChannelWechat = ref(false)
            val rechargeOrders = ref(UTSArray<Any>())
            // Opened by loadRechargeOrders whenever an order is pending and toggled by tapping the
            // card title.
            val pendingRechargeOrdersExpanded = ref(false)
            val t = TRef
            val formatNum = FormatNumRef
            val formatCent = FormatCentRef
            val refreshTheme = RefreshThemeFn
            val sleepMs = SleepMsRef
            val readLooseField = ReadLooseFieldFn
            // The KFunction view of readLooseField's invoke is what describeError,
            // canOpenAlipayPayment and the WeChat path receive; each helper casts it back to
            // (Any?, String) -> Any? before calling it.
            val looseField = readLooseField::invoke as KFunction<Any>
            val readPayResultSource = ReadPayResultSourceFn
            val extractStringFieldFromJsonText = ExtractStringFieldFromJsonTextRef
            // Chains pay-reply reading: readPayField picks the data object or the reply, reads
            // JSON text through extractStringFieldFromJsonText and objects through readLooseField;
            // the order-number and order-string readers call it with fixed field names.
            val readPayField = ReadPayFieldFn(readPayResultSource::invoke, extractStringFieldFromJsonText::invoke, readLooseField::invoke)
            val readPayOrderNo = ReadPayOrderNoFn(readPayField::invoke)
            val readPayOrderString = ReadPayOrderStringFn(readPayField::invoke)
            val describeError = DescribeErrorRef(looseField)
            val canOpenAlipayPayment = CanOpenAlipayPaymentRef(looseField)
            val normalizeCoinAmount = GenPagesProfileBalanceCompanionSetup1NormalizeCoinAmount1
            val normalizeRechargeAmount = GenPagesProfileBalanceCompanionSetup1NormalizeRechargeAmount1
            // Falls back to 1 when quota has no usable rate; for example a rate of 0, a negative
            // value or NaN all fail rate > 0 and give 1, so the coin preview never multiplies by
            // zero or a negative.
            val rechargeCoinRate = computed<Number>(fun(): Number {
                val rate = toNumber(readField(quota.value, "recharge_coin_rate"), 1)
                return if (rate > 0) rate else 1
            })
            // Rounds the typed yuan to the cent, for example "12.3456" gives 12.35, with 0 as the
            // toNumber fallback; submitCustomRecharge checks this value together with the raw
            // text.
            val customRechargeAmount = computed<Number>(fun(): Number {
                return normalizeRechargeAmount(toNumber(customRechargeAmountText.value, 0))
            })
            // The same text builder serves the preset list and the live preview in the custom
            // dialog, and both use the rechargeCoinRate value current at render time.
            val presetRechargeCoinsText = GenPagesProfileBalanceCompanionSetup1PresetRechargeCoinsText1(normalizeCoinAmount::invoke, rechargeCoinRate, formatNum::invoke, t::invoke)
            val onRecharge = GenPagesProfileBalanceCompanionSetup1OnRecharge1(showRechargeOptionsSheet)
            val closeRechargeOptionsSheet = CloseRechargeOptionsSheetRef(showRechargeOptionsSheet)
            val openCustomRechargeDialog = GenPagesProfileBalanceCompanionSetup1OpenCustomRechargeDialog1(closeRechargeOptionsSheet::invoke, customRechargeAmountText, showCustomRechargeSheet)
            val closeCustomRechargeDialog = CloseCustomRechargeDialogRef(showCustomRechargeSheet)
            // Normalizes the amount again, so a preset and a custom amount reach the pay-method
            // sheet in the same cent-rounded form.
            val showPayMethodAndRecharge = ShowPayMethodAndRechargeRef(pendingRechargeAmount, normalizeRechargeAmount::invoke, showPayMethodSheet)
            val selectPresetRecharge = SelectPresetRechargeRef(closeRechargeOptionsSheet::invoke, showPayMethodAndRecharge::invoke)
            val submitCustomRecharge = SubmitCustomRechargeRef(customRechargeAmountText, customRechargeAmount, closeCustomRechargeDialog::invoke, showPayMethodAndRecharge::invoke)
            val closePayMethodSheet = ClosePayMethodSheetRef(showPayMethodSheet)
            val methodLabel = MethodLabelFunction(t::invoke)
            val loadPayChannels = LoadPayChannelsFunction(payChannelAlipay, payChannelWechat)
            val typeLabel = TypeLabelRef(t::invoke)
            val logPaymentMethod = LogPaymentMethodFunction
            val logUsageType = LogUsageTypeFunction
            val logCreatedAt = LogCreatedAtFunction
            val costLabel = CostLabelRef(formatNum::invoke, logPaymentMethod::invoke)
            val tokenUsageLabel = TokenUsageLabelRef
            val setFilter = SetFilterRef(filterType)
            val normalizeQuota = GenPagesProfileBalanceCompanionSetup1NormalizeQuota1
            val buildDeductItems = BuildDeductItemsRef(deductItems, logPaymentMethod::invoke)
            val deductItemKey = DeductItemKeyRef
            val deductItemLabel = DeductItemLabelRef
            val saveDeductOrder = SaveDeductOrderRef(deductItems)
            // moveUp gets the same deductItems ref, cast to the element type its wrapper expects,
            // and moveUp and moveDown both end in swapDeductItems and saveDeductOrder.
            val moveUp = GenPagesProfileBalanceCompanionSetup1MoveUp1(deductItems as Ref<UTSArray<Any?>>, saveDeductOrder::invoke)
            val moveDown = MoveDownFunction(deductItems, saveDeductOrder::invoke)
            // Besides replacing quota, each successful load rebuilds deductItems from the quota's
            // deduct_order, so a server-side order change shows up on the next onShow.
            val loadQuota = LoadQuotaFunction(quota, normalizeQuota, buildDeductItems::invoke)
            val normalizeLog = GenPagesProfileBalanceCompanionSetup1NormalizeLog1
            // loadLogs reads page and writes logs and hasMore; loadMoreLogs increments page before
            // calling it, which is what makes it append.
            val loadLogs = LoadLogsFunction(page, hasMore, logs, normalizeLog as KFunction<Any>)
            val loadMoreLogs = LoadMoreLogsFunction(page, loadLogs::invoke)
            // Given the refs it resets, so a confirmed payment can reload quota and restart the
            // log list from page 1.
            val pollRechargeStatus = GenPagesProfileBalanceCompanionSetup1PollRechargeStatus1(sleepMs::invoke, page, hasMore, logs, loadQuota::invoke, loadLogs::invoke, t::invoke)
            // Alipay reads the order string and order number through the pay-field readers and
            // asks canOpenAlipayPayment; WeChat only gets readLooseField for order_no and
            // pay_params.
            val doAlipayRecharge = DoAlipayRechargeRef(normalizeRechargeAmount::invoke, readPayOrderString::invoke, readPayOrderNo::invoke, canOpenAlipayPayment::invoke, describeError::invoke, pollRechargeStatus::invoke)
            val doWechatRecharge = DoWechatRechargeRef(normalizeRechargeAmount::invoke, looseField, describeError::invoke, pollRechargeStatus::invoke)
            // Reads pendingRechargeAmount at tap time, so the amount paid is the one shown in the
            // sheet, not one captured when the sheet opened.
            val submitRechargeByMethod = SubmitRechargeByMethodRef(normalizeRechargeAmount::invoke, pendingRechargeAmount, closePayMethodSheet::invoke, doAlipayRecharge::invoke, doWechatRecharge::invoke)
            val normalizeOrder = GenPagesProfileBalanceCompanionSetup1NormalizeOrder1
            val loadRechargeOrders = LoadRechargeOrdersFunction(rechargeOrders, pendingRechargeOrdersExpanded, normalizeOrder as KFunction<Any>)
            val rorderNo = RorderNoFn
            val rorderAmount = RorderAmountFn
            val rorderChannel = RorderChannelFn
            val rorderChannelLabel = RorderChannelLabelFn(rorderChannel::invoke)
            val rorderCreatedAt = RorderCreatedAtFn
            val rorderStatus = RorderStatusRef
            val rorderStatusText = RorderStatusTextRef(rorderStatus::invoke)
            // Receives both channels' readers because the channel is known only from the tapped
            // order row.
            val onRepayRecharge = GenPagesProfileBalanceCompanionSetup1OnRepayRecharge1(rorderNo::invoke, rorderChannel::invoke, readPayOrderString::invoke, readPayOrderNo::invoke, canOpenAlipayPayment::invoke, loadRechargeOrders::invoke, pollRechargeStatus::invoke, describeError::invoke, looseField)
            val extractPricingList = ExtractPricingListRef
            val normalizePricingItem = GenPagesProfileBalanceCompanionSetup1NormalizePricingItem1
            // Unlike the other loaders, loadPricing reports failure with a toast through
            // describeError.
            val loadPricing = LoadPricingFunction(extractPricingList::invoke, pricingItems, describeError::invoke, normalizePricingItem as KFunction<PricingItem>)
            // One group per usage type that has items, in the order chat, startup, tool, embedding.
            val pricingGroups = computed<UTSArray<PricingGroup>>(fun(): UTSArray<PricingGroup> {
                val groups = UTSArray<PricingGroup>()
                for (type in _uA("chat", "startup", "tool", "embedding")) {
                    val items = UTSArray<PricingItem>()
                    for (item in pricingItems.value) {
                        if (item.usage_type == type) {
                            items.push(item)
                        }
                    }
                    // Types with no items produce no group; the group label comes from the first
                    // item, so with items only of type tool and chat the result is chat then tool,
                    // each labelled by its first item.
                    if (items.length > 0) {
                        groups.push(PricingGroup(usageType = type, label = PricingUsageLabelFn(items[0]), items = items))
                    }
                }
                return groups
            })
            // Looks up a group's items by usage type; a type without a group gives an empty list.
            val itemsForTab = ItemsForTabFunction(pricingGroups)
            val getPreferredId = GetPreferredIdFunction(preferredIdChat, preferredIdStartup, preferredIdTool, preferredIdEmbedding)
            val storePreferredId = StorePreferredIdRef(preferredIdChat, preferredIdStartup, preferredIdTool, preferredIdEmbedding)
            // Both take storePreferredId, so the refs read by isPricingItemPreferred change
            // whether the id comes from storage or from a tap.
            val loadPreferredProviders = LoadPreferredProvidersFunction(storePreferredId::invoke)
            val setPreferredProvider = SetPreferredProviderRef(storePreferredId::invoke)
            val isPricingItemDefault = IsPricingItemDefaultFunction
            val isPricingItemPreferred = IsPricingItemPreferredFunction(getPreferredId::invoke)
            val pricingTitle = PricingTitleFn(t::invoke, formatNum::invoke)
            val pricingDetail = GenPagesProfileBalanceCompanionSetup1PricingDetail1(t::invoke, formatNum::invoke)
            val pricingSubDetail = PricingSubDetailFn(formatNum::invoke)
            val pricingBaseDetail = GenPagesProfileBalanceCompanionSetup1PricingBaseDetail1(formatNum::invoke)
            val pricingDiscountLabel = GenPagesProfileBalanceCompanionSetup1PricingDiscountLabel1
            val pricingNote = PricingNoteFn(t::invoke)
            val pricingModelName = GenPagesProfileBalanceCompanionSetup1PricingModelName1(t::invoke)
            val pricingRowSub = PricingRowSubFn
            val pricingProviderName = PricingProviderNameFn
            // Runs once when the page loads: theme and title, preferred providers from storage,
            // then the pay channels, which load asynchronously and are not awaited.
            onLoad(fun(_: OnLoadOptions) {
                refreshTheme()
                loadPreferredProviders()
                loadPayChannels()
            })
            // Every return to the page (for example from the payment app) reloads what may have changed.
            onShow(fun() {
                loadQuota()
                // Page and hasMore are reset before loadLogs so the reload replaces the list
                // instead of appending to the last loaded page.
                page.value = 1
                hasMore.value = true
                loadLogs()
                loadRechargeOrders()
                loadPricing()
            })
            // Re-runs whenever a ref it reads changes, including the sheet flags, so opening or
            // closing a sheet redraws the whole page tree.
            return fun(): Any? {
                // Reads quota once per render; every balance line below reads fields from this
                // object with 0 or text defaults.
                val q = quota.value
                return _cE("view", _uM("class" to "page balance-page"), _uA(
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(t("page.balance")), 1),
                        _cE("text", null, _tD(t("profile.balance") + "：" + formatNum(toNumber(readField(q, "balance"), 0)) + " " + t("balance.coin_unit")), 1),
                        _cE("text", null, _tD(t("balance.daily_free") + "：" + formatNum(toNumber(readField(q, "daily_free_quota"), 0)) + "（" + t("balance.daily_reset") + "）"), 1),
                        _cE("text", null, _tD(t("balance.subscription_quota") + "：" + formatNum(toNumber(readField(q, "subscription_quota"), 0)) + " · " + typeLabel(readString(q, "subscription_type"))), 1),
                        _cE("view", _uM("class" to "btn", "onClick" to onRecharge), _uA(_cE("text", null, _tD(t("balance.recharge")), 1)), 8, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(t("balance.priority_title")), 1),
                        _cE(Fragment, null, RenderHelpers.renderList(deductItems.value, fun(row, i, __index, _cached): Any {
                            // Row i shows as position i + 1; the up arrow swaps it with i - 1 and
                            // the down arrow with i + 1, and at the first or last row
                            // swapDeductItems returns without saving.
                            return _cE("view", _uM("key" to deductItemKey(row!!), "class" to "row"), _uA(
                                _cE("text", null, _tD((i + 1).toString(10) + ". " + deductItemLabel(row!!)), 1),
                                _cE("text", _uM("class" to "link", "onClick" to fun() { moveUp(i) }), "↑", 8, _uA("onClick")),
                                _cE("text", _uM("class" to "link", "onClick" to fun() { moveDown(i) }), "↓", 8, _uA("onClick"))
                            ))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title", "onClick" to fun() { pendingRechargeOrdersExpanded.value = !pendingRechargeOrdersExpanded.value }), _tD(t("balance.recharge_balance") + (if (pendingRechargeOrdersExpanded.value) " ▾" else " ▸")), 9, _uA("onClick")),
                        if (pendingRechargeOrdersExpanded.value) {
                            // Order rows are built only while the list is expanded; each is keyed
                            // by its order number.
                            _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(rechargeOrders.value, fun(row, i, __index, _cached): Any {
                                return _cE("view", _uM("key" to rorderNo(row), "class" to "row"), _uA(
                                    _cE("text", null, _tD(rorderCreatedAt(row) + " ¥" + formatCent(rorderAmount(row)) + " " + rorderChannelLabel(row) + " " + rorderStatusText(row)), 1),
                                    if (rorderStatus(row) == "pending") {
                                        _cE("text", _uM("key" to 0, "class" to "link", "onClick" to fun() { onRepayRecharge(row) }), _tD(t("balance.recharge")), 9, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }), 128)
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(t("balance.logs_title")), 1),
                        _cE("view", _uM("class" to "row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_uA("chat", "tool", "startup"), fun(type, i, __index, _cached): Any {
                                // The three filter tabs use the active filter to set the on class;
                                // tapping the active tab again clears the filter through
                                // setFilter.
                                return _cE("text", _uM("key" to type, "class" to _nC(_uA("link", _uM("on" to (filterType.value == type)))), "onClick" to fun() { setFilter(type) }), _tD(t("balance.filter_" + type)), 11, _uA("onClick"))
                            }), 128)
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(logs.value, fun(row, i, __index, _cached): Any {
                            // The filter is applied here, not in loadLogs, so every loaded page
                            // keeps all types and a filtered view can show fewer rows than were
                            // loaded.
                            val log = row as UsageLogItem
                            return if (filterType.value == "" || log.usage_type == filterType.value) {
                                _cE("text", _uM("key" to i), _tD(logCreatedAt(toText(log.created_at)) + " " + logUsageType(log.usage_type) + " " + log.model_name + " " + tokenUsageLabel(log) + " -" + costLabel(log)), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        }), 128),
                        if (logs.value.length == 0) {
                            _cE("text", _uM("key" to 0), _tD(t("balance.no_logs")), 1)
                        } else if (hasMore.value) {
                            _cE("text", _uM("key" to 1, "class" to "link", "onClick" to loadMoreLogs), _tD(t("balance.load_more")), 9, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(t("balance.pricing_title") + " · " + t("balance.pricing_subtitle")), 1),
                        _cE(Fragment, null, RenderHelpers.renderList(pricingGroups.value, fun(group, gi, __index, _cached): Any {
                            // One block per group, keyed by usage type, with its label as a
                            // heading and its items below.
                            return _cE("view", _uM("key" to group.usageType), _uA(
                                _cE("text", _uM("class" to "title"), _tD(group.label), 1),
                                _cE(Fragment, null, RenderHelpers.renderList(itemsForTab(group.usageType), fun(item, i, __index, _cached): Any {
                                    // Tapping a row makes its provider preferred for that usage
                                    // type; a filled dot marks the preferred row and a fixed tag
                                    // follows the title of the server's default item.
                                    return _cE("view", _uM("key" to i, "class" to "price", "onClick" to fun() { setPreferredProvider(item) }), _uA(
                                        _cE("text", null, _tD((if (isPricingItemPreferred(item)) "● " else "○ ") + pricingModelName(item) + " · " + pricingTitle(item) + (if (isPricingItemDefault(item)) " · 默认" else "")), 1),
                                        _cE("text", null, _tD(pricingProviderName(item) + " · " + pricingRowSub(item) + " " + pricingBaseDetail(item) + " " + pricingDetail(item)), 1),
                                        _cE("text", null, _tD(pricingSubDetail(item) + " " + (pricingDiscountLabel(item) ?: "") + " " + pricingNote(item)), 1)
                                    ), 8, _uA("onClick"))
                                }), 128)
                            ))
                        }), 128)
                    )),
                    if (showRechargeOptionsSheet.value) {
                        // Each preset amount shows its yuan value and the coins it buys at the
                        // current rate, and tapping it goes straight to the pay-method sheet.
                        _cE("view", _uM("key" to 0, "class" to "sheet"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_uA<Number>(6, 30, 68, 128, 328), fun(amount, i, __index, _cached): Any {
                                return _cE("text", _uM("key" to i, "class" to "link", "onClick" to fun() { selectPresetRecharge(amount) }), _tD("¥" + formatNum(amount) + " → " + presetRechargeCoinsText(amount)), 9, _uA("onClick"))
                            }), 128),
                            _cE("text", _uM("class" to "link", "onClick" to openCustomRechargeDialog), "自定义金额", 8, _uA("onClick")),
                            _cE("text", _uM("class" to "link", "onClick" to closeRechargeOptionsSheet), _tD(t("common.cancel")), 9, _uA("onClick"))
                        ))
                    } else if (showCustomRechargeSheet.value) {
                        _cE("view", _uM("key" to 1, "class" to "sheet"), _uA(
                            _cE("input", _uM("type" to "digit", "placeholder" to "充值金额（元）", "value" to customRechargeAmountText.value, "onInput" to fun(event: UniInputEvent) { customRechargeAmountText.value = event.detail.value }), null, 8, _uA("value", "onInput")),
                            _cE("text", null, _tD(presetRechargeCoinsText(customRechargeAmount.value)), 1),
                            _cE("text", _uM("class" to "link", "onClick" to submitCustomRecharge), _tD(t("common.confirm")), 9, _uA("onClick")),
                            _cE("text", _uM("class" to "link", "onClick" to closeCustomRechargeDialog), _tD(t("common.cancel")), 9, _uA("onClick"))
                        ))
                    } else if (showPayMethodSheet.value) {
                        _cE("view", _uM("key" to 2, "class" to "sheet"), _uA(
                            _cE("text", null, _tD("¥" + formatCent(pendingRechargeAmount.value)), 1),
                            _cE(Fragment, null, RenderHelpers.renderList(_uA("alipay", "wechat"), fun(method, i, __index, _cached): Any {
                                // Only channels that loadPayChannels enabled get a button; with
                                // neither enabled the sheet shows only the amount and cancel.
                                return if ((method == "alipay" && payChannelAlipay.value) || (method == "wechat" && payChannelWechat.value)) {
                                    _cE("text", _uM("key" to method, "class" to "link", "onClick" to fun() { submitRechargeByMethod(method) }), _tD(methodLabel(method)), 9, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                }
                            }), 128),
                            _cE("text", _uM("class" to "link", "onClick" to closePayMethodSheet), _tD(t("common.cancel")), 9, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Helpers lifted out of setup; each takes the values its wrapper captured, then its arguments.
        fun `setup$lambda$86$gen_onRecharge_fn`(showRechargeOptionsSheet: Ref<Boolean>) {
            showRechargeOptionsSheet.value = true
        }
        fun `setup$lambda$86$gen_closeRechargeOptionsSheet_fn`(showRechargeOptionsSheet: Ref<Boolean>) {
            showRechargeOptionsSheet.value = false
        }
        // Coins the amount buys at the rate current at call time, e.g. 6 at rate 10 gives "60 织币".
        fun `setup$lambda$86$gen_presetRechargeCoinsText_fn`(normalizeCoinAmount: KFunction<Number>, rechargeCoinRate: ComputedRef<Number>, formatNum: KFunction<String>, t__1: KFunction<String>, p0: Number): String {
            // Flooring comes after the multiplication, for example 1.99 yuan at rate 10 gives 19.9
            // and then 19 coins.
            val coins = (normalizeCoinAmount as (Number) -> Number)(p0 * rechargeCoinRate.value)
            return (formatNum as (Number) -> String)(coins) + " " + (t__1 as (String) -> String)("balance.coin_unit")
        }
        // Whole coins; NaN and negatives give 0.
        fun `setup$lambda$86$gen_normalizeCoinAmount_fn`(p0: Number): Number {
            return if (p0 > 0) Math.floor(p0) else 0
        }
        /**
         * Closes the options sheet first, because the render would keep showing it ahead of the
         * custom sheet, and clears the text so a previous entry is not reused.
         */
        fun `setup$lambda$86$gen_openCustomRechargeDialog_fn`(closeRechargeOptionsSheet: KFunction<Unit>, customRechargeAmountText: Ref<String>, showCustomRechargeSheet: Ref<Boolean>) {
            (closeRechargeOptionsSheet as () -> Unit)()
            customRechargeAmountText.value = ""
            showCustomRechargeSheet.value = true
        }
        fun `setup$lambda$86$gen_closeCustomRechargeDialog_fn`(showCustomRechargeSheet: Ref<Boolean>) {
            showCustomRechargeSheet.value = false
        }
        // Yuan rounded to the cent; NaN and negatives give 0.
        fun `setup$lambda$86$gen_normalizeRechargeAmount_fn`(p0: Number): Number {
            // For example 12.3456 gives 1234.56, rounded to 1235, then 12.35.
            return if (p0 > 0) Math.round(p0 * 100) / 100 else 0
        }
        fun `setup$lambda$86$gen_closePayMethodSheet_fn`(showPayMethodSheet: Ref<Boolean>) {
            showPayMethodSheet.value = false
        }
        /**
         * Joins the channel name from payChannelName with the translated recharge word.
         */
        fun `setup$lambda$86$gen_methodLabel_fn`(t1: KFunction<String>, key: String): String {
            return payChannelName(key) + " " + (t1 as (String) -> String)("balance.recharge")
        }
        /**
         * Unknown keys are returned unchanged.
         */
        fun payChannelName(key: String): String {
            return if (key == "alipay") "支付宝" else if (key == "wechat") "微信支付" else key
        }
        // A channel missing from the reply, or a failed request, leaves that channel off.
        fun `setup$lambda$86$gen_loadPayChannels_fn`(payChannelAlipay: Ref<Boolean>, payChannelWechat: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val res = await(getPaymentChannels())
                    // Both flags are read from the same reply, so one reply sets both channels
                    // together.
                    payChannelAlipay.value = readBool(res, "alipay")
                    payChannelWechat.value = readBool(res, "wechat")
                } catch (e: Throwable) {}
            })
        }
        /**
         * Creates an Alipay order for the cent-rounded amount and hands it to payAndPoll without a
         * loose-field reader, since Alipay reads its reply through the pay-field readers.
         */
        fun `setup$lambda$86$gen_doAlipayRecharge_fn`(normalizeRechargeAmount: KFunction<Number>, readPayOrderString: KFunction<String>, readPayOrderNo: KFunction<String>, canOpenAlipayPayment: KFunction<Boolean>, describeError: KFunction<String>, pollRechargeStatus: KFunction<UTSPromise<Unit>>, amount: Number) {
            payAndPoll(createAlipayRechargeOrder((normalizeRechargeAmount as (Number) -> Number)(amount)), "alipay", readPayOrderString, readPayOrderNo, null, canOpenAlipayPayment, describeError, pollRechargeStatus)
        }
        /**
         * Creates a WeChat order for the cent-rounded amount; payAndPoll reads order_no and
         * pay_params from its reply through readLooseField.
         */
        fun `setup$lambda$86$gen_doWechatRecharge_fn`(normalizeRechargeAmount: KFunction<Number>, readLooseField: KFunction<Any>, describeError: KFunction<String>, pollRechargeStatus: KFunction<UTSPromise<Unit>>, amount: Number) {
            payAndPoll(createWechatRechargeOrder((normalizeRechargeAmount as (Number) -> Number)(amount)), "wechat", null, null, readLooseField, null, describeError, pollRechargeStatus)
        }
        /**
         * Waits for the order reply, opens the payment app with it and then polls the order. Alipay
         * reads the order string and number through readPayOrderString/readPayOrderNo and first asks
         * canOpenAlipayPayment; WeChat reads order_no and pay_params through readLooseField. The
         * subscription page pays its orders the same way.
         */
        fun payAndPoll(order: UTSPromise<Any>, channel: String, readPayOrderString: KFunction<String>?, readPayOrderNo: KFunction<String>?, readLooseField: KFunction<Any?>?, canOpenAlipayPayment: KFunction<Boolean>?, describeError: KFunction<String>, poll: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            // One describer serves both the payment failure callback and the catch below, so both
            // kinds of error show text built the same way.
            val describe = describeError as (Any?) -> String
            return wrapUTSPromise(suspend {
                try {
                    val res = await(order)
                    var orderNo: String
                    var orderInfo: String
                    // Starts true so the WeChat branch always requests payment; only the Alipay
                    // branch can turn it off.
                    var canOpen = true
                    if (channel == "alipay") {
                        orderNo = (readPayOrderNo as (Any) -> String)(res)
                        orderInfo = (readPayOrderString as (Any) -> String)(res)
                        canOpen = (canOpenAlipayPayment as () -> Boolean)()
                    } else {
                        val loose = readLooseField as (Any?, String) -> Any?
                        orderNo = toText(loose(res, "order_no"))
                        // WeChat's pay_params object is serialized to JSON text and passed as
                        // orderInfo.
                        orderInfo = JSON.stringify(loose(res, "pay_params"))
                    }
                    if (canOpen) {
                        // Turns requestPayment's callbacks into a promise; success and failure
                        // both resolve, so polling always follows, and a failure only adds a toast
                        // first.
                        await(UTSPromise<Unit>(fun(resolve, _) {
                            requestPayment(RequestPaymentOptions(provider = if (channel == "alipay") "alipay" else "wxpay", orderInfo = orderInfo, success = fun(_) { resolve(Unit) }, fail = fun(err) {
                                showToast(ShowToastOptions(title = describe(err), icon = "none"))
                                resolve(Unit)
                            }))
                        }))
                    } else {
                        // Without an Alipay provider no payment is requested, but the order number
                        // still goes to polling below.
                        showToast(ShowToastOptions(title = "无法打开" + payChannelName(channel) + "，订单已保留，可稍后继续支付", icon = "none"))
                    }
                    // An empty order number skips polling altogether, so nothing is reloaded and
                    // no unpaid toast appears.
                    if (orderNo != "") {
                        await((poll as (String) -> UTSPromise<Unit>)(orderNo))
                    }
                } catch (e: Throwable) {
                    showToast(ShowToastOptions(title = describe(e), icon = "none"))
                }
            })
        }
        // True only when the host lists Alipay among its payment providers.
        fun `setup$lambda$86$gen_canOpenAlipayPayment_fn`(readLooseField: KFunction<Any>): Boolean {
            // Asks the host for payment providers and reads providerIds at the top level or under
            // data through readLooseField.
            val ids = (readLooseField as (Any?, String) -> Any?)(getProviderSync(GetProviderSyncOptions(service = "payment")), "providerIds")
            return UTSArray.isArray(ids) && (ids as UTSArray<Any?>).indexOf("alipay") >= 0
        }
        /**
         * Asks for the order status a few times; a paid order shows the success toast and reloads
         * quota and logs, an unpaid one says so and stays listed for a later payment.
         */
        fun `setup$lambda$86$gen_pollRechargeStatus_fn`(sleepMs: KFunction<UTSPromise<Unit>>, page: Ref<Number>, hasMore: Ref<Boolean>, logs: Ref<UTSArray<Any>>, loadQuota: KFunction<UTSPromise<Unit>>, loadLogs: KFunction<UTSPromise<Unit>>, t__1: KFunction<String>, p0: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // A false result needs no further action here, because waitPaid has already shown
                // its unpaid toast.
                if (await(waitPaid(p0, sleepMs))) {
                    showToast(ShowToastOptions(title = (t__1 as (String) -> String)("balance.recharge_success"), icon = "success"))
                    await((loadQuota as () -> UTSPromise<Unit>)())
                    // Resets paging and clears the list before reloading, so after a payment the
                    // log shows page 1 from scratch with the new charge on top.
                    page.value = 1
                    hasMore.value = true
                    logs.value = UTSArray()
                    await((loadLogs as () -> UTSPromise<Unit>)())
                }
            })
        }
        // Three status queries 2 s apart; true as soon as one reports the order paid.
        fun waitPaid(orderNo: String, sleepMs: KFunction<UTSPromise<Unit>>): UTSPromise<Boolean> {
            return wrapUTSPromise(suspend w@{
                var tries = 0
                while (tries < 3) {
                    try {
                        val res = await(queryOrderStatus(orderNo))
                        // Counts as paid when either the status field is "paid" or a paid field is
                        // exactly true.
                        if (readString(res, "status") == "paid" || readField(res, "paid") == true) {
                            return@w true
                        }
                    } catch (e: Throwable) {}
                    tries++
                    if (tries < 3) {
                        await((sleepMs as (Number) -> UTSPromise<Unit>)(2000))
                    }
                }
                showToast(ShowToastOptions(title = "订单尚未支付，可在订单列表中继续支付", icon = "none"))
                return@w false
            })
        }
        /**
         * Pays an existing order again: the order is re-requested by number for its channel, any
         * channel other than wechat goes the Alipay way, and once payAndPoll finishes the orders
         * list reloads so the row's status updates.
         */
        fun `setup$lambda$86$gen_onRepayRecharge_fn`(rorderNo: KFunction<String>, rorderChannel: KFunction<String>, readPayOrderString: KFunction<String>, readPayOrderNo: KFunction<String>, canOpenAlipayPayment: KFunction<Boolean>, loadRechargeOrders: KFunction<UTSPromise<Unit>>, pollRechargeStatus: KFunction<UTSPromise<Unit>>, describeError: KFunction<String>, readLooseField: KFunction<Any>, p0: Any) {
            val orderNo = (rorderNo as (Any) -> String)(p0)
            val channel = (rorderChannel as (Any) -> String)(p0)
            val order = if (channel == "wechat") createWechatRechargeOrderByNo(orderNo) else createAlipayRechargeOrderByNo(orderNo)
            payAndPoll(order, if (channel == "wechat") "wechat" else "alipay", readPayOrderString, readPayOrderNo, readLooseField, canOpenAlipayPayment, describeError, pollRechargeStatus).then(fun() {
                (loadRechargeOrders as () -> UTSPromise<Unit>)()
            })
        }
        /**
         * Passes the text straight to readString with the field name; readPayField calls this when
         * the pay reply is a string.
         */
        fun `setup$lambda$86$gen_extractStringFieldFromJsonText_fn`(text: String, field: String): String {
            return readString(text, field)
        }
        /**
         * Prefers the request error message, then a code message built from errCode at the top
         * level or under data, then a generic text when there is neither.
         */
        fun `setup$lambda$86$gen_describeError_fn`(readLooseField: KFunction<Any>, e: Any?): String {
            val msg = getRequestErrorMessage(e, "")
            if (msg != "") {
                return msg
            }
            val code = toText((readLooseField as (Any?, String) -> Any?)(e, "errCode"))
            return if (code != "") "支付失败（" + code + "）" else "操作失败，请稍后重试"
        }
        /**
         * A reply that normalizes to null, or any error, leaves the current quota and deduction
         * rows unchanged.
         */
        fun `setup$lambda$86$gen_loadQuota_fn`(quota: Ref<Any?>, normalizeQuota: KFunction<Any?>, buildDeductItems: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val q = (normalizeQuota as (Any) -> Any?)(await(getQuota()))
                    if (q != null) {
                        quota.value = q
                        (buildDeductItems as (String) -> Unit)(readString(q, "deduct_order"))
                    }
                } catch (e: Throwable) {}
            })
        }
        // Reads the quota fields at the top level or under data; null when neither is an object.
        fun `setup$lambda$86$gen_normalizeQuota_fn`(p0: Any): Any? {
            // data wins over the top level, so a reply like {data: {balance: 5}} gives balance 5,
            // and a reply that is not an object at all gives null.
            val src = asObject(readField(p0, "data")) ?: asObject(p0) ?: return null
            val q = BalanceQuota()
            q.balance = toNumber(src["balance"], 0)
            q.daily_free_quota = toNumber(src["daily_free_quota"], 0)
            q.subscription_quota = toNumber(src["subscription_quota"], 0)
            // An empty type becomes "none", which typeLabel shows as not subscribed.
            q.subscription_type = toText(src["subscription_type"]).ifEmpty { "none" }
            // An empty order falls back to free, then subscription, then balance; buildDeductItems
            // completes any order that lists fewer sources.
            q.deduct_order = toText(src["deduct_order"]).ifEmpty { "free,sub,balance" }
            q.recharge_coin_rate = toNumber(src["recharge_coin_rate"], 1)
            return q
        }
        // Known sources in the stored order, then any the order left out.
        fun `setup$lambda$86$gen_buildDeductItems_fn`(deductItems: Ref<UTSArray<Any>>, labelFn: KFunction<String>, v: String): Unit {
            val keys = UTSArray<String>()
            // Appending the three known keys means each one appears exactly once; for example
            // "balance,free" becomes "balance,free,free,sub,balance" and yields balance, free,
            // sub.
            for (k in (v + ",free,sub,balance").split(",")) {
                val key = k.trim()
                // Unknown keys, blanks and repeats are dropped, so an empty stored order gives
                // free, sub, balance.
                if ((key == "free" || key == "sub" || key == "balance") && keys.indexOf(key) < 0) {
                    keys.push(key)
                }
            }
            val rows = UTSArray<Any>()
            for (key in keys) {
                // labelFn is logPaymentMethod, which turns a single key into its translated source
                // label.
                rows.push(_uO("key" to key, "label" to (labelFn as (Any) -> String)(key)))
            }
            deductItems.value = rows
        }
        /**
         * The key doubles as the render key of the row and as the value saved by saveDeductOrder.
         */
        fun `setup$lambda$86$gen_deductItemKey_fn`(row: Any): String {
            return readString(row, "key")
        }
        fun `setup$lambda$86$gen_deductItemLabel_fn`(row: Any): String {
            return readString(row, "label")
        }
        /**
         * Moving row p0 up is swapping p0 - 1 with p0; for row 0 the index becomes -1 and
         * swapDeductItems does nothing.
         */
        fun `setup$lambda$86$gen_moveUp_fn`(deductItems: Ref<UTSArray<Any?>>, saveDeductOrder: KFunction<UTSPromise<Unit>>, p0: Number) {
            swapDeductItems(deductItems as Ref<UTSArray<Any>>, saveDeductOrder, p0 - 1)
        }
        fun `setup$lambda$86$gen_moveDown_fn`(deductItems: Ref<UTSArray<Any>>, saveDeductOrder: KFunction<UTSPromise<Unit>>, index: Number) {
            swapDeductItems(deductItems, saveDeductOrder, index)
        }
        // Swaps rows i and i + 1 and saves the new order; out of range does nothing.
        fun swapDeductItems(deductItems: Ref<UTSArray<Any>>, saveDeductOrder: KFunction<UTSPromise<Unit>>, i: Number) {
            // Works on a slice and assigns it back, so the ref receives a new array.
            val rows = deductItems.value.slice(0, deductItems.value.length)
            // For example with three rows, i = 2 fails because 3 >= 3, and i = -1 fails the first
            // test; neither swaps nor saves.
            if (i < 0 || i + 1 >= rows.length) {
                return
            }
            val a = rows[i]
            rows[i] = rows[i + 1]
            rows[i + 1] = a
            deductItems.value = rows
            (saveDeductOrder as () -> UTSPromise<Unit>)()
        }
        /**
         * Sends the keys joined by commas, for example "sub,free,balance"; a failed save is
         * ignored and the local order stays as swapped.
         */
        fun genSaveDeductOrderFn(deductItems: Ref<UTSArray<Any>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    await(updateDeductOrder(deductItems.value.map(fun(row: Any): String { return readString(row, "key") }).join(",")))
                } catch (e: Throwable) {}
                Unit
            })
        }
        // Page size 20; a short page means there is nothing more.
        fun `setup$lambda$86$gen_loadLogs_fn`(page: Ref<Number>, hasMore: Ref<Boolean>, logs: Ref<UTSArray<Any>>, normalizeLog: KFunction<Any>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    // Pulls the rows with extractPricingList's shape rules, so a bare array or one
                    // under items, list or data is accepted.
                    val list = `setup$lambda$86$gen_extractPricingList_fn`(await(getUsageLogs(page.value, 20)))
                    // Pages after the first append to a copy of the current list; page 1 starts
                    // empty.
                    val rows = if (page.value > 1) logs.value.slice(0, logs.value.length) else UTSArray<Any>()
                    for (raw in list) {
                        val row = (normalizeLog as (Any) -> Any?)(raw)
                        if (row != null) {
                            rows.push(row)
                        }
                    }
                    logs.value = rows
                    // A full page of 20 keeps the load-more link; for example 7 rows clears it.
                    hasMore.value = list.length >= 20
                } catch (e: Throwable) {
                    // A failed load hides the load-more link; page keeps its incremented value and
                    // logs stay as they were.
                    hasMore.value = false
                }
            })
        }
        /**
         * Increments before loading, so loadLogs sees a page above 1 and appends.
         */
        fun `setup$lambda$86$gen_loadMoreLogs_fn`(page: Ref<Number>, loadLogs: KFunction<UTSPromise<Unit>>) {
            page.value = page.value + 1
            (loadLogs as () -> UTSPromise<Unit>)()
        }
        /**
         * Non-objects give null and loadLogs skips them; missing fields fall back to 0 or text
         * defaults.
         */
        fun `setup$lambda$86$gen_normalizeLog_fn`(p0: Any): Any? {
            val o = asObject(p0) ?: return null
            return UsageLogItem(id = toInt(o["id"], 0), usage_type = toText(o["usage_type"]), model_name = toText(o["model_name"]), input_tokens = toNumber(o["input_tokens"], 0), output_tokens = toNumber(o["output_tokens"], 0), cost = toNumber(o["cost"], 0), payment_method = toText(o["payment_method"]), created_at = toText(o["created_at"]))
        }
        // Tapping the active filter again shows every type.
        fun genSetFilterFn(filterType: Ref<String>, type: String) {
            // For example tapping "tool" twice sets "tool" and then clears it.
            filterType.value = if (filterType.value == type) "" else type
        }
        fun `setup$lambda$86$gen_logCreatedAt_fn`(value: Any): String {
            // Formats the log timestamp text through FormatTimeRef.
            return FormatTimeRef(toText(value))
        }
        // "free,balance" gives the two source labels joined by "+".
        fun `setup$lambda$86$gen_logPaymentMethod_fn`(value: Any): String {
            return toText(value).split(",").map(fun(k: String): String {
                // Keys other than free, sub and balance are kept as they are, so "free,x" shows
                // the free label and x joined by "+".
                return if (k == "free") t("balance.free") else if (k == "sub") t("balance.subscription_quota") else if (k == "balance") t("profile.balance") else k
            }).joinToString("+")
        }
        fun `setup$lambda$86$gen_logUsageType_fn`(value: Any): String {
            val type = toText(value)
            // Types other than chat, tool and startup are shown raw.
            return if (type == "chat" || type == "tool" || type == "startup") t("balance.filter_" + type) else type
        }
        fun `setup$lambda$86$gen_costLabel_fn`(formatNum: KFunction<String>, labelFn: KFunction<String>, row: Any): String {
            val log = row as UsageLogItem
            // For example cost 1.5 paid from "free" gives "1.5", the coin unit, and the free label
            // in full-width brackets.
            return (formatNum as (Number) -> String)(log.cost) + " " + t("balance.coin_unit") + "（" + (labelFn as (Any) -> String)(log.payment_method) + "）"
        }
        fun genTokenUsageLabelFn(u: Any): String {
            val log = u as UsageLogItem
            // For example 120 input and 45 output tokens give "120/45 tokens".
            return log.input_tokens.toString(10) + "/" + log.output_tokens.toString(10) + " tokens"
        }
        fun genTypeLabelFn(t: KFunction<String>, t1: String): String {
            // Only month and year get their own label; any other value, including "none", reads as
            // not subscribed.
            val key = if (t1 == "month") "balance.month_card" else if (t1 == "year") "balance.year_card" else "balance.not_subscribed"
            return (t as (String) -> String)(key)
        }
        // Recharge orders, newest first as the server sends them; the list opens when one is unpaid.
        fun `setup$lambda$86$gen_loadRechargeOrders_fn`(rechargeOrders: Ref<UTSArray<Any>>, pendingRechargeOrdersExpanded: Ref<Boolean>, normalizeOrder: KFunction<Any>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val rows = UTSArray<Any>()
                    // Reads only the first page of up to 20 recharge orders.
                    for (raw in `setup$lambda$86$gen_extractPricingList_fn`(await(getMyOrders(1, 20, "recharge")))) {
                        val row = (normalizeOrder as (Any) -> Any?)(raw)
                        if (row != null) {
                            rows.push(row)
                            // This can only open the list; closing it is left to a tap on the card
                            // title.
                            if (readString(row, "status") == "pending") {
                                pendingRechargeOrdersExpanded.value = true
                            }
                        }
                    }
                    rechargeOrders.value = rows
                } catch (e: Throwable) {}
            })
        }
        /**
         * Builds a plain object with fixed fields, so the rorder accessors below always find text
         * or a number.
         */
        fun `setup$lambda$86$gen_normalizeOrder_fn`(p0: Any): Any? {
            val o = asObject(p0) ?: return null
            return _uO("order_no" to toText(o["order_no"]), "order_type" to toText(o["order_type"]), "plan" to toText(o["plan"]), "amount" to toNumber(o["amount"], 0), "channel" to toText(o["channel"]), "status" to toText(o["status"]), "created_at" to toText(o["created_at"]))
        }
        fun setupLambda86_gen_rorderNo_fn(p0: Any): String {
            return readString(p0, "order_no")
        }
        fun setupLambda86_gen_rorderAmount_fn(p0: Any): Number {
            return toNumber(readField(p0, "amount"), 0)
        }
        fun setupLambda86_gen_rorderChannel_fn(p0: Any): String {
            return readString(p0, "channel")
        }
        fun setupLambda86_gen_rorderChannelLabel_fn(rorderChannel: KFunction<String>, p0: Any): String {
            return payChannelName((rorderChannel as (Any) -> String)(p0))
        }
        fun setupLambda86_gen_rorderCreatedAt_fn(p0: Any): String {
            // Uses formatTime, so an order with no creation time shows "-".
            return `setup$lambda$86$gen_formatTime_fn`(readString(p0, "created_at"))
        }
        fun genRorderStatusFn(status: Any): String {
            return readString(status, "status")
        }
        fun genRorderStatusTextFn(rorderStatus: KFunction<String>, status: Any): String {
            val s = (rorderStatus as (Any) -> String)(status)
            // Closed and cancelled share one label; unknown statuses are shown raw.
            return if (s == "pending") "待支付" else if (s == "paid") "已支付" else if (s == "closed" || s == "cancelled") "已关闭" else s
        }
        /**
         * Builds the full list before assigning it, so a failed load keeps the previous pricing
         * and shows a toast.
         */
        fun `setup$lambda$86$gen_loadPricing_fn`(extractPricingList: KFunction<UTSArray<Any>>, pricingItems: Ref<UTSArray<PricingItem>>, describeError: KFunction<String>, normalizePricingItem: KFunction<PricingItem>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val items = UTSArray<PricingItem>()
                    for (raw in (extractPricingList as (Any) -> UTSArray<Any>)(await(getPricing()))) {
                        val item = (normalizePricingItem as (Any) -> PricingItem?)(raw)
                        if (item != null) {
                            items.push(item)
                        }
                    }
                    pricingItems.value = items
                } catch (e: Throwable) {
                    showToast(ShowToastOptions(title = (describeError as (Any?) -> String)(e), icon = "none"))
                }
            })
        }
        // A bare array, or the first array among items, list, data, data.items and data.list.
        fun `setup$lambda$86$gen_extractPricingList_fn`(payload: Any): UTSArray<Any> {
            val data = readField(payload, "data")
            // Candidates are tried in order, for example {data: {items: [...]}} gives data.items,
            // while {data: [...]} returns data itself before its fields are checked.
            for (c in _uA<Any?>(payload, readField(payload, "items"), readField(payload, "list"), data, readField(data, "items"), readField(data, "list"))) {
                if (UTSArray.isArray(c)) {
                    return c as UTSArray<Any>
                }
            }
            // A reply with no array among the candidates gives an empty list rather than failing.
            return UTSArray()
        }
        // Items without a usage type are skipped.
        fun `setup$lambda$86$gen_normalizePricingItem_fn`(p0: Any): PricingItem? {
            val o = asObject(p0) ?: return null
            if (toText(o["usage_type"]) == "") {
                return null
            }
            // sub_discount defaults to 1, which pricingDiscountLabel treats as no discount, and
            // is_default is set only when the field is exactly true.
            return PricingItem(usage_type = toText(o["usage_type"]), usage_label = toText(o["usage_label"]), provider_id = toInt(o["provider_id"], 0), model_name = toText(o["model_name"]), provider_name = toText(o["provider_name"]), billing_mode = toText(o["billing_mode"]), display_price_per_call = toNumber(o["display_price_per_call"], 0), display_price_input_token = toNumber(o["display_price_input_token"], 0), display_price_output_token = toNumber(o["display_price_output_token"], 0), note = toText(o["note"]), is_default = o["is_default"] == true, sub_price_per_call = toNumber(o["sub_price_per_call"], 0), sub_price_input_token = toNumber(o["sub_price_input_token"], 0), sub_price_output_token = toNumber(o["sub_price_output_token"], 0), sub_discount = toNumber(o["sub_discount"], 1))
        }
        fun `setup$lambda$86$gen_itemsForTab_fn`(pricingGroups: ComputedRef<UTSArray<PricingGroup>>, tab: String): UTSArray<PricingItem> {
            for (g in pricingGroups.value) {
                if (g.usageType == tab) {
                    return g.items
                }
            }
            return UTSArray()
        }
        fun `setup$lambda$86$gen_isPricingItemDefault_fn`(item: PricingItem): Boolean {
            return item.is_default
        }
        fun `setup$lambda$86$gen_isPricingItemPreferred_fn`(getPreferredId: KFunction<Number>, item: PricingItem): Boolean {
            // Items without a provider id are never preferred, however the stored ids are set.
            return item.provider_id > 0 && numberEquals((getPreferredId as (String) -> Number)(item.usage_type), item.provider_id)
        }
        fun `setup$lambda$86$gen_getPreferredId_fn`(preferredIdChat: Ref<Number>, preferredIdStartup: Ref<Number>, preferredIdTool: Ref<Number>, preferredIdEmbedding: Ref<Number>, id: String): Number {
            // Unknown usage types give 0, which matches no provider.
            return if (id == "chat") preferredIdChat.value else if (id == "startup") preferredIdStartup.value else if (id == "tool") preferredIdTool.value else if (id == "embedding") preferredIdEmbedding.value else 0
        }
        /**
         * Unknown categories are ignored, so stray ids cannot land in another type's ref.
         */
        fun genStorePreferredIdFn(preferredIdChat: Ref<Number>, preferredIdStartup: Ref<Number>, preferredIdTool: Ref<Number>, preferredIdEmbedding: Ref<Number>, cate: String, pid: Number) {
            if (cate == "chat") {
                preferredIdChat.value = pid
            } else if (cate == "startup") {
                preferredIdStartup.value = pid
            } else if (cate == "tool") {
                preferredIdTool.value = pid
            } else if (cate == "embedding") {
                preferredIdEmbedding.value = pid
            }
        }
        // Same storage keys as the models page: preferred_provider_<type>, 0 meaning none.
        fun `setup$lambda$86$gen_loadPreferredProviders_fn`(storePreferredId: KFunction<Unit>) {
            for (type in _uA("chat", "startup", "tool", "embedding")) {
                // Missing or unreadable values give 0, and negative ids are also stored as 0.
                val id = toInt(getStorageSync("preferred_provider_" + type), 0)
                (storePreferredId as (String, Number) -> Unit)(type, if (id > 0) id else 0)
            }
        }
        /**
         * Items without a provider id cannot be preferred, so the tap does nothing.
         */
        fun genSetPreferredProviderFn(storePreferredId: KFunction<Unit>, item: PricingItem) {
            if (item.provider_id <= 0) {
                return
            }
            (storePreferredId as (String, Number) -> Unit)(item.usage_type, item.provider_id)
            // Stores the id under the key that loadPreferredProviders reads, so the choice
            // survives the next page load.
            setStorageSync("preferred_provider_" + item.usage_type, item.provider_id)
            showToast(ShowToastOptions(title = "已设为偏好模型", icon = "success"))
        }
        /**
         * Per-call items show their price, for example 0.5 gives "0.5", the coin unit and the
         * per-call label, or free at 0; token items read free only when both input and output
         * prices are 0.
         */
        fun setupLambda86_gen_pricingTitle_fn(tFn: KFunction<String>, formatNum: KFunction<String>, p0: Any): String {
            val item = p0 as PricingItem
            val t = tFn as (String) -> String
            if (item.billing_mode == "per_call") {
                return if (item.display_price_per_call <= 0) t("balance.free") else (formatNum as (Number) -> String)(item.display_price_per_call) + " " + t("balance.coin_unit") + "/" + t("balance.per_call")
            }
            return if (item.display_price_input_token <= 0 && item.display_price_output_token <= 0) t("balance.free") else t("balance.token_billing")
        }
        /**
         * Per-call items have no token detail; token items fill the input and output placeholders
         * of the translated template.
         */
        fun `setup$lambda$86$gen_pricingDetail_fn`(t__1: KFunction<String>, formatNum: KFunction<String>, p0: Any): String {
            val item = p0 as PricingItem
            if (item.billing_mode == "per_call") {
                return ""
            }
            val f = formatNum as (Number) -> String
            return (t__1 as (String) -> String)("balance.token_detail").replace("{input}", f(item.display_price_input_token)).replace("{output}", f(item.display_price_output_token))
        }
        // Subscription price with its discount, e.g. "订阅折扣：0.7 织币/次（7折）"; empty without a discount.
        fun setupLambda86_gen_pricingSubDetail_fn(formatNum: KFunction<String>, p0: Any): String {
            val item = p0 as PricingItem
            // No discount gives an empty string, so items at full price show no subscription line.
            val pct = `setup$lambda$86$gen_pricingDiscountLabel_fn`(item) ?: return ""
            val f = formatNum as (Number) -> String
            if (item.billing_mode == "per_call") {
                return t("balance.sub_discount_call").replace("{price}", f(item.sub_price_per_call)).replace("{pct}", pct)
            }
            return t("balance.sub_discount_token").replace("{input}", f(item.sub_price_input_token)).replace("{output}", f(item.sub_price_output_token)).replace("{pct}", pct)
        }
        fun `setup$lambda$86$gen_pricingBaseDetail_fn`(formatNum: KFunction<String>, p0: Any): String {
            val item = p0 as PricingItem
            val f = formatNum as (Number) -> String
            // For example a token item priced 0.01 and 0.02 gives "0.01/0.02", while a per-call
            // item gives just its call price.
            return if (item.billing_mode == "per_call") f(item.display_price_per_call) else f(item.display_price_input_token) + "/" + f(item.display_price_output_token)
        }
        // 0.7 gives "7", 0.85 gives "8.5"; no discount (0 or at least 1) gives null.
        fun `setup$lambda$86$gen_pricingDiscountLabel_fn`(p0: Any): String? {
            val d = (p0 as PricingItem).sub_discount
            // For example 0.85 gives Math.round(85) / 10, which is 8.5.
            return if (d > 0 && d < 1) toText(Math.round(d * 100) / 10) else null
        }
        fun setupLambda86_gen_pricingNote_fn(tFn: KFunction<String>, p0: Any): String {
            val item = p0 as PricingItem
            // The server note comes first; without it an item with no model name gets a configure
            // prompt, otherwise nothing.
            return if (item.note != "") item.note else if (item.model_name == "") (tFn as (String) -> String)("balance.configure_model") else ""
        }
        fun `setup$lambda$86$gen_pricingModelName_fn`(t__1: KFunction<String>, p0: PricingItem): String {
            return if (p0.model_name != "") p0.model_name else (t__1 as (String) -> String)("balance.model_unconfigured")
        }
        fun setupLambda86_gen_pricingProviderName_fn(p0: PricingItem): String {
            return p0.provider_name
        }
        fun setupLambda86_gen_pricingRowSub_fn(p0: PricingItem): String {
            // Joins the usage label with the per-call or token billing label.
            return setupLambda86_gen_pricingUsageLabel_fn(p0) + " · " + t(if (p0.billing_mode == "per_call") "balance.per_call" else "balance.token_billing")
        }
        fun setupLambda86_gen_pricingUsageLabel_fn(p0: PricingItem): String {
            // Prefers the server label, then the UsageTypeLabel entry for the type, then the raw
            // type.
            return if (p0.usage_label != "") p0.usage_label else toText(UsageTypeLabel()[p0.usage_type]).ifEmpty { p0.usage_type }
        }
        // Whole numbers without decimals, others to at most two, e.g. 2 -> "2", 0.125 -> "0.13".
        fun `setup$lambda$86$gen_formatNum_fn`(nums: Number): String {
            return toText(Math.round(nums * 100) / 100)
        }
        // Yuan with two decimals, e.g. 6 -> "6.00".
        fun `setup$lambda$86$gen_formatCent_fn`(nums: Number): String {
            return nums.toFixed(2)
        }
        // "YYYY-MM-DDThh:mm:ss" -> "YYYY-MM-DD hh:mm"; empty gives "-".
        fun `setup$lambda$86$gen_formatTime_fn`(ts: String?): String {
            if (ts == null || ts == "") {
                return "-"
            }
            // After T becomes a space the first 16 characters are kept, for example
            // "2024-01-02T03:04:05" gives "2024-01-02 03:04".
            return ts.replace("T", " ").substring(0, 16)
        }
        fun setupLambda86_gen_readLooseField_fn(p0: Any?, p1: String): Any? {
            // The top-level field wins; when it reads as null the same field under data is tried.
            return readField(p0, p1) ?: readField(readField(p0, "data"), p1)
        }
        // The reply's data object when there is one, else the reply itself.
        fun setupLambda86_gen_readPayResultSource_fn(p0: Any): Any? {
            return asObject(readField(p0, "data")) ?: p0
        }
        // A field of the pay reply; a reply that is JSON text is read through extractStringFieldFromJsonText.
        fun setupLambda86_gen_readPayField_fn(readPayResultSource: KFunction<Any?>, extractStringFieldFromJsonText: KFunction<String?>, readLooseField: KFunction<Any?>, p0: Any, p1: String): String {
            val src = (readPayResultSource as (Any) -> Any?)(p0)
            if (src is String) {
                // A JSON-text reply without the field gives an empty string.
                return (extractStringFieldFromJsonText as (String, String) -> String?)(src, p1) ?: ""
            }
            return toText((readLooseField as (Any?, String) -> Any?)(src, p1))
        }
        fun setupLambda86_gen_readPayOrderNo_fn(readPayField: KFunction<String>, p0: Any): String {
            // payAndPoll polls on this number and skips polling when it is empty.
            return (readPayField as (Any, String) -> String)(p0, "order_no")
        }
        fun setupLambda86_gen_readPayOrderString_fn(readPayField: KFunction<String>, p0: Any): String {
            // This string goes to requestPayment unchanged as the Alipay orderInfo.
            return (readPayField as (Any, String) -> String)(p0, "order_string")
        }
        /**
         * Applies the theme and sets the balance page title.
         */
        fun setupLambda86_gen_refreshTheme_fn() {
            initTheme()
            setNavigationTitle("page.balance")
        }
        /**
         * Closes the options sheet before opening the pay-method sheet, because the render shows
         * options first.
         */
        fun genSelectPresetRechargeFn(closeRechargeOptionsSheet: KFunction<Unit>, showPayMethodAndRecharge: KFunction<Unit>, amount: Number) {
            (closeRechargeOptionsSheet as () -> Unit)()
            (showPayMethodAndRecharge as (Number) -> Unit)(amount)
        }
        // Accepts 1 to 10000 yuan; anything else, blank or not a number, keeps the dialog open with a toast.
        fun genSubmitCustomRechargeFn(customRechargeAmountText: Ref<String>, customRechargeAmount: ComputedRef<Number>, closeCustomRechargeDialog: KFunction<Unit>, showPayMethodAndRecharge: KFunction<Unit>) {
            val amount = customRechargeAmount.value
            // For example "0.5" gives 0.5, below 1, and non-numeric text gives 0, so both stay in
            // the dialog with the range toast.
            if (customRechargeAmountText.value.trim() == "" || amount < 1 || amount > 10000) {
                showToast(ShowToastOptions(title = "请输入 1-10000 元的充值金额", icon = "none"))
                return
            }
            (closeCustomRechargeDialog as () -> Unit)()
            (showPayMethodAndRecharge as (Number) -> Unit)(amount)
        }
        /**
         * A non-positive amount leaves both pendingRechargeAmount and the sheet unchanged.
         */
        fun genShowPayMethodAndRechargeFn(pendingRechargeAmount: Ref<Number>, normalizeRechargeAmount: KFunction<Number>, showPayMethodSheet: Ref<Boolean>, amount: Number) {
            val value = (normalizeRechargeAmount as (Number) -> Number)(amount)
            if (value <= 0) {
                return
            }
            pendingRechargeAmount.value = value
            showPayMethodSheet.value = true
        }
        /**
         * The sheet closes before the amount check, so a zero amount or an unknown method only
         * closes it.
         */
        fun genSubmitRechargeByMethodFn(normalizeRechargeAmount: KFunction<Number>, pendingRechargeAmount: Ref<Number>, closePayMethodSheet: KFunction<Unit>, doAlipayRecharge: KFunction<Unit>, doWechatRecharge: KFunction<Unit>, payMethod: String) {
            val amount = (normalizeRechargeAmount as (Number) -> Number)(pendingRechargeAmount.value)
            (closePayMethodSheet as () -> Unit)()
            if (amount <= 0) {
                return
            }
            if (payMethod == "alipay") {
                (doAlipayRecharge as (Number) -> Unit)(amount)
            } else if (payMethod == "wechat") {
                (doWechatRecharge as (Number) -> Unit)(amount)
            }
        }
        /**
         * Resolves after ms milliseconds through setTimeout and never rejects; waitPaid uses it
         * between status queries.
         */
        fun genSleepMsFn(ms: Number): UTSPromise<Unit> {
            return UTSPromise<Unit>(fun(resolve, _) {
                setTimeout(fun() { resolve(Unit) }, ms)
            })
        }
        fun genTFn(key: String): String {
            return t(key)
        }
        /**
         * Merged with the app styles once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * Builds a new map on every access; the lazy styles above read it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#f2f6f3")), "card" to _pS(_uM("padding" to "24rpx", "marginBottom" to "16rpx", "backgroundColor" to "#ffffff")), "title" to _pS(_uM("fontWeight" to "700")), "row" to _pS(_uM("flexDirection" to "row")), "link" to _pS(_uM("color" to "#2f8f73", "marginRight" to "16rpx")), "on" to _pS(_uM("fontWeight" to "700")), "price" to _pS(_uM("paddingTop" to "8rpx")), "sheet" to _pS(_uM("padding" to "24rpx", "backgroundColor" to "#e2ede6")))
            }
        /**
         * Component options: attributes are inherited, and there are no injections, emits, props
         * or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Builds the subscription page. setup creates the reactive state (plans, current subscription,
 * quota, orders, sheet and channel flags, submitting) and binds companion functions to it by
 * passing refs and other functions' invoke references, so each helper stays a plain function over
 * its parameters. onLoad sets the theme and reads which pay channels exist; onShow reloads plans,
 * then quota, then orders. The shown status merges the quota reply over the plans reply's current
 * subscription. Every payment, new or repeated, runs through pay, which holds submitting until
 * payAndPoll settles, and a confirmed payment reloads quota and orders. Most order, format and
 * pay-result helpers delegate to GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Subscription plans and the current subscription, buying a plan through the pay-method sheet,
 * and the subscription orders (an unpaid one can be paid again). Payment itself goes through the
 * balance page's payAndPoll and waitPaid.
 */
open class GenPagesProfileSubscription : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    /**
     * Holds setup and its helpers as plain functions; each helper gets the refs and functions it
     * uses as parameters, so setup alone decides which state is shared.
     */
    companion object {
        /**
         * Runs once per page instance: creates the refs, binds the helpers, registers the
         * lifecycle hooks and returns the render function that reads them.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesProfileSubscription) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileSubscription
            val _cache = __ins.renderCache
            // Subscription orders are closed on all clients (subscription.purchase_closed_*).
            val purchaseEnabled = false
            // Set by pay for the whole run of a payment; onBuy, pay and the buy button text all
            // read it.
            val submitting = ref(false)
            // Code of the chosen plan; empty means none, which both new-purchase paths reject with
            // a toast.
            val selectedPlan = ref("")
            val plans = ref(UTSArray<Any>())
            // Holds the plans reply's current subscription; the merged getters fall back to it
            // when the quota reply lacks a value.
            val currentSubscription = ref<Any>(CurrentSubscription())
            // The quota reply, read ahead of currentSubscription by the merged getters.
            val quota = ref<Any>(SubscriptionQuotaState())
            val orders = ref(UTSArray<Any>())
            // True renders every order; loadOrders sets it back to false once the list has three
            // or fewer rows.
            val ordersExpanded = ref(false)
            val showPayMethodSheet = ref(false)
            // Both channel flags stay false until loadPayChannels sets them, and only a method
            // whose flag is true gets a line in the pay sheet.
            val payChannelAlipay = ref(false)
            val payChannelWechat = ref(false)
            val t = GenPagesProfileSubscriptionT
            val refreshTheme = GenPagesProfileSubscriptionRefreshTheme
            val sleepMs = GenPagesProfileSubscriptionSleepMs
            val formatPrice = FormatPriceRef
            val formatCent = GenPagesProfileSubscriptionCompanionSetup1FormatCent1
            val formatNum = GenPagesProfileSubscriptionCompanionSetup1FormatNum1
            val formatTime = GenPagesProfileSubscriptionCompanionSetup1FormatTime1
            val readLooseField = GenPagesProfileSubscriptionCompanionSetup1ReadLooseField1
            val readArrayField = ReadArrayFieldFn
            // readPayField combines three readers, and readPayOrderNo and readPayOrderString are
            // built on it, so it must be declared before them.
            val readPayField = GenPagesProfileSubscriptionCompanionSetup1ReadPayField1(GenPagesProfileSubscriptionCompanionSetup1ReadPayResultSource1::invoke, GenPagesProfileSubscriptionCompanionSetup1ExtractStringFieldFromJsonText1::invoke, readLooseField::invoke)
            val readPayOrderNo = GenPagesProfileSubscriptionCompanionSetup1ReadPayOrderNo1(readPayField::invoke)
            val readPayOrderString = GenPagesProfileSubscriptionCompanionSetup1ReadPayOrderString1(readPayField::invoke)
            val describeError = GenPagesProfileSubscriptionCompanionSetup1DescribeError1(readLooseField::invoke)
            val describeRequestError = DescribeRequestErrorRef
            val canOpenAlipayPayment = GenPagesProfileSubscriptionCompanionSetup1CanOpenAlipayPayment1(readLooseField::invoke)
            val normalizePlan = NormalizePlan
            val planCode = PlanCodeFn
            val planName = PlanNameFn
            val planDays = PlanDaysFn
            val planPrice = PlanPriceFn
            val planQuota = PlanQuotaFn
            // With purchaseEnabled false, loadPlans never preselects a plan.
            val loadPlans = LoadPlans(purchaseEnabled, plans, readArrayField::invoke, currentSubscription, NormalizeSubscriptionCurrent::invoke, selectedPlan, describeRequestError::invoke, normalizePlan::invoke)
            val loadQuota = LoadQuota(quota, NormalizeQuota::invoke)
            val mergedQuotaValue = MergedQuotaValue(quota, currentSubscription)
            val mergedSubscriptionType = MergedSubscriptionType(quota, currentSubscription)
            val mergedSubscriptionExpiresAt = MergedSubscriptionExpiresAt(quota, currentSubscription)
            val quotaSubscriptionType = QuotaSubscriptionTypeFn(mergedSubscriptionType::invoke)
            // The server's sub_discount when it is a real discount, else the 0.7 the models page assumes.
            val subscriptionDiscount = computed<Number>(fun(): Number {
                // Example: sub_discount 0.85 stays 0.85, while 0, 1 or 1.2 give 0.7.
                val d = mergedQuotaValue("sub_discount")
                return if (d > 0 && d < 1) d else 0.7
            })
            // discountPaidText fills the translated discount template from this computed value, so
            // it changes whenever the quota or current subscription does.
            val discountPaidText = DiscountPaidTextRef(subscriptionDiscount, t::invoke, DiscountZheStrRef::invoke, DiscountSavePctRef::invoke)
            val loadOrders = LoadOrders(readArrayField::invoke, orders, ordersExpanded, NormalizeOrder::invoke)
            val orderNo = OrderNoFn
            val orderStatus = OrderStatusFn
            val orderStatusText = OrderStatusTextFn(orderStatus::invoke)
            val orderCreatedAt = OrderCreatedAtFn
            val orderAmount = OrderAmount
            val canRepayOrder = CanRepayOrderRef(orderStatus::invoke)
            // More than three orders: the list shows three until expanded.
            val hasCollapsedOrders = computed<Boolean>(fun(): Boolean {
                // Example: five orders give true, so the title shows an arrow and only the first
                // three rows render until toggled.
                return orders.value.length > 3
            })
            val toggleOrdersExpanded = GenPagesProfileSubscriptionToggleOrdersExpanded(hasCollapsedOrders, ordersExpanded)
            val refreshSubscriptionView = GenPagesProfileSubscriptionRefreshSubscriptionView(loadPlans::invoke, loadQuota::invoke, loadOrders::invoke)
            val loadPayChannels = LoadPayChannels(payChannelAlipay, payChannelWechat)
            val pollUntilPaid = PollUntilPaidFn(loadOrders::invoke, sleepMs::invoke, loadQuota::invoke, t::invoke)
            // onBuy gets the constant false, so with this setting it only shows the
            // closed-purchase toast and never opens the sheet.
            val onBuy = OnBuy(purchaseEnabled, t::invoke, submitting, plans, showPayMethodSheet)
            val closePayMethodSheet = GenPagesProfileSubscriptionCompanionSetup1ClosePayMethodSheet1(showPayMethodSheet)
            // Alipay buying gets the order-string and order-number readers and the app check;
            // WeChat buying gets readLooseField instead.
            val doAlipayBuy = DoAlipayBuyRef(submitting, selectedPlan, readPayOrderString::invoke, readPayOrderNo::invoke, canOpenAlipayPayment::invoke, describeError::invoke, loadOrders::invoke, pollUntilPaid::invoke)
            val doWechatBuy = DoWechatBuyRef(submitting, selectedPlan, readLooseField::invoke, describeError::invoke, loadOrders::invoke, pollUntilPaid::invoke)
            val submitPayMethod = GenPagesProfileSubscriptionSubmitPayMethod(closePayMethodSheet::invoke, doAlipayBuy::invoke, doWechatBuy::invoke)
            // Repaying does not go through onBuy or the sheet, so the repay link works even while
            // purchaseEnabled is false.
            val onRepayOrder = OnRepayOrder(submitting, orderNo::invoke, canRepayOrder::invoke, readPayOrderString::invoke, readPayOrderNo::invoke, canOpenAlipayPayment::invoke, describeError::invoke, loadOrders::invoke, pollUntilPaid::invoke)
            // Runs once per load: theme and title first, then the channel flags for the pay sheet;
            // the returned promise is not awaited.
            onLoad(fun(_: OnLoadOptions) {
                refreshTheme()
                loadPayChannels()
            })
            // Every time the page shows, plans, quota and orders reload in that order.
            onShow(fun() {
                refreshSubscriptionView()
            })
            // The render function; type and expires are computed once per render and used by the
            // status card.
            return fun(): Any? {
                val type = quotaSubscriptionType()
                val expires = mergedSubscriptionExpiresAt()
                // Four cards follow: status, benefits and discount rules, plans with the buy
                // button, and orders; the pay sheet comes last and only while open.
                return _cE("view", _uM("class" to "page subscription-page"), _uA(
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(t("subscription.current_status") + "：" + t(if (type == "month") "subscription.month_member" else if (type == "year") "subscription.year_member" else "subscription.not_opened")), 1),
                        _cE("text", null, _tD(t(if (type == "month" || type == "year") "subscription.page_sub_on" else "subscription.page_sub_off")), 1),
                        _cE("text", null, _tD(t("subscription.expires_at") + (if (expires != "") formatTime(expires) else t("subscription.not_activated"))), 1),
                        _cE("text", null, _tD(t("subscription.quota") + "：" + formatNum(mergedQuotaValue("subscription_quota"))), 1),
                        _cE("text", _uM("class" to "link", "onClick" to refreshSubscriptionView), _tD(t("subscription.refresh")), 9, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(t("subscription.benefits_title")), 1),
                        _cE(Fragment, null, RenderHelpers.renderList(_uA("1", "2", "3", "4"), fun(n, i, __index, _cached): Any {
                            // The keys 1 to 4 build subscription.benefit_1 through
                            // subscription.benefit_4.
                            return _cE("text", _uM("key" to n), _tD(t("subscription.benefit_" + n)), 1)
                        }), 128),
                        _cE("text", _uM("class" to "title"), _tD(t("subscription.discount_rules_title")), 1),
                        _cE("text", null, _tD(discountPaidText()), 1),
                        _cE("text", null, _tD(t("subscription.discount_free")), 1),
                        _cE("text", null, _tD(t("subscription.discount_note")), 1)
                    )),
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(t("subscription.plans")), 1),
                        _cE(Fragment, null, RenderHelpers.renderList(plans.value, fun(plan, i, __index, _cached): Any {
                            // planCode is the list key and is compared with selectedPlan to add
                            // the on class; a click stores it as the selection.
                            val code = planCode(plan!!)
                            return _cE("text", _uM("key" to code, "class" to _nC(_uA("link", _uM("on" to (selectedPlan.value == code)))), "onClick" to fun() { selectedPlan.value = code }), _tD(planName(plan) + " · " + formatNum(planDays(plan)) + t("common.days_unit") + " · " + formatPrice(planPrice(plan)) + " · " + t("subscription.monthly_quota") + " " + formatNum(planQuota(plan))), 11, _uA("onClick"))
                        }), 128),
                        if (!purchaseEnabled) {
                            // Shown while purchaseEnabled is false; the else branch is the v-if
                            // placeholder.
                            _cE("text", _uM("key" to 0), _tD(t("subscription.purchase_closed_title") + "：" + t("subscription.purchase_closed_desc")), 1)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "btn", "onClick" to onBuy), _uA(_cE("text", null, _tD(t(if (submitting.value) "subscription.processing" else "subscription.buy_now")), 1)), 8, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("text", _uM("class" to "title", "onClick" to toggleOrdersExpanded), _tD(t("subscription.orders") + (if (hasCollapsedOrders.value) (if (ordersExpanded.value) " ▾" else " ▸") else "")), 9, _uA("onClick")),
                        _cE(Fragment, null, RenderHelpers.renderList(if (ordersExpanded.value) orders.value else orders.value.slice(0, 3), fun(row, i, __index, _cached): Any {
                            // When collapsed, slice(0, 3) limits the list to the first three rows;
                            // the order number is each row's key.
                            return _cE("view", _uM("key" to orderNo(row!!), "class" to "row"), _uA(
                                _cE("text", null, _tD(orderCreatedAt(row) + " ¥" + formatCent(orderAmount(row)) + " " + orderStatusText(row)), 1),
                                if (canRepayOrder(row)) {
                                    // Only pending orders get this link, which hands the row to
                                    // onRepayOrder.
                                    _cE("text", _uM("key" to 0, "class" to "link", "onClick" to fun() { onRepayOrder(row) }), "继续支付", 8, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128),
                        if (orders.value.length == 0) {
                            // Shown only for an empty list, which is also what remains if the
                            // first load fails.
                            _cE("text", _uM("key" to 0), _tD(t("subscription.no_orders")), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (showPayMethodSheet.value) {
                        // Pay sheet, opened by onBuy; it lists alipay and wechat in that order.
                        _cE("view", _uM("key" to 0, "class" to "sheet"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_uA("alipay", "wechat"), fun(method, i, __index, _cached): Any {
                                // A method shows only when its channel flag is true; if neither
                                // is, only the cancel line remains.
                                return if ((method == "alipay" && payChannelAlipay.value) || (method == "wechat" && payChannelWechat.value)) {
                                    // Tapping closes the sheet and starts that method's purchase
                                    // through submitPayMethod.
                                    _cE("text", _uM("key" to method, "class" to "link", "onClick" to fun() { submitPayMethod(method) }), _tD(GenPagesProfileBalance.payChannelName(method)), 9, _uA("onClick"))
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
        // Plans and the current subscription; with purchase open the first plan is preselected.
        fun `setup$lambda$44$gen_loadPlans_fn`(purchaseEnabled: Boolean, plans: Ref<UTSArray<Any>>, readArrayField: KFunction<UTSArray<Any>>, currentSubscription: Ref<Any>, normalizeSubscriptionCurrent: KFunction<Any>, selectedPlan: Ref<String>, describeRequestError: KFunction<String>, normalizePlan: KFunction<Any>): UTSPromise<Unit> {
            // Refs are assigned only after the reply arrives, so on failure plans and the current
            // subscription keep their earlier values and only a toast appears.
            return wrapUTSPromise(suspend {
                try {
                    val res = await(getSubscriptionPlans())
                    val list = UTSArray<Any>()
                    for (raw in (readArrayField as (Any?, String) -> UTSArray<Any>)(res, "plans")) {
                        list.push((normalizePlan as (Any) -> Any)(raw))
                    }
                    plans.value = list
                    val current = setupLambda44_gen_readLooseField_fn(res, "current")
                    // A reply without current leaves the earlier currentSubscription in place.
                    if (current != null) {
                        currentSubscription.value = (normalizeSubscriptionCurrent as (Any) -> Any)(current)
                    }
                    // An existing selection is kept even when the new list no longer contains that
                    // code.
                    if (purchaseEnabled && selectedPlan.value == "" && list.length > 0) {
                        selectedPlan.value = setupLambda44_gen_planCode_fn(list[0])
                    }
                } catch (e: Throwable) {
                    // describeRequestError turns the error into the toast text, with a fixed
                    // load-failure text as fallback.
                    showToast(ShowToastOptions(title = (describeRequestError as (Any?) -> String)(e), icon = "none"))
                }
            })
        }
        /**
         * Flattens a raw plan into code, name and numeric days, price and quota with default 0,
         * the same fields the plan getters read back.
         */
        fun `setup$lambda$44$gen_normalizePlan_fn`(row: Any): Any {
            return _uO("code" to readString(row, "code"), "name" to readString(row, "name"), "days" to toNumber(readField(row, "days"), 0), "price" to toNumber(readField(row, "price"), 0), "quota" to toNumber(readField(row, "quota"), 0))
        }
        /**
         * Example: an empty subscription_type in the reply becomes none; each numeric field uses
         * default 0.
         */
        fun `setup$lambda$44$gen_normalizeSubscriptionCurrent_fn`(row: Any): Any {
            val c = CurrentSubscription()
            c.subscription_type = readString(row, "subscription_type").ifEmpty { "none" }
            c.subscription_quota = toNumber(readField(row, "subscription_quota"), 0)
            c.subscription_expires_at = readString(row, "subscription_expires_at")
            c.daily_free_quota = toNumber(readField(row, "daily_free_quota"), 0)
            c.balance = toNumber(readField(row, "balance"), 0)
            return c
        }
        /**
         * The plan getters read the normalized plan fields back; the render builds each plan line
         * from them.
         */
        fun setupLambda44_gen_planCode_fn(item: Any): String {
            return readString(item, "code")
        }
        fun setupLambda44_gen_planName_fn(item: Any): String {
            return readString(item, "name")
        }
        fun setupLambda44_gen_planDays_fn(item: Any): Number {
            return toNumber(readField(item, "days"), 0)
        }
        fun setupLambda44_gen_planPrice_fn(item: Any): Number {
            return toNumber(readField(item, "price"), 0)
        }
        fun setupLambda44_gen_planQuota_fn(item: Any): Number {
            return toNumber(readField(item, "quota"), 0)
        }
        fun `setup$lambda$44$gen_loadQuota_fn`(quota: Ref<Any>, normalizeQuota: KFunction<Any>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    // A failed quota request is ignored and the previous quota stays, so
                    // refreshSubscriptionView still goes on to the orders.
                    quota.value = (normalizeQuota as (Any) -> Any)(await(getQuota()))
                } catch (e: Throwable) {}
            })
        }
        // The quota fields at the top level or under data, with the expiry the balance page does not show.
        fun `setup$lambda$44$gen_normalizeQuota_fn`(row: Any): Any {
            val src = setupLambda44_gen_readPayResultSource_fn(row)
            val q = SubscriptionQuotaState()
            q.balance = toNumber(readField(src, "balance"), 0)
            q.daily_free_quota = toNumber(readField(src, "daily_free_quota"), 0)
            q.subscription_quota = toNumber(readField(src, "subscription_quota"), 0)
            q.subscription_type = readString(src, "subscription_type").ifEmpty { "none" }
            q.subscription_expires_at = readString(src, "subscription_expires_at")
            return q
        }
        // The quota reply is read first (it is reloaded after a payment), then the plans reply's current subscription.
        fun `setup$lambda$44$gen_mergedQuotaValue_fn`(quota: Ref<Any>, currentSubscription: Ref<Any>, key: String): Number {
            // Falls back only when the quota read is null, so a 0 in the quota reply wins over a
            // non-zero current value.
            return toNumber(readField(quota.value, key) ?: readField(currentSubscription.value, key), 0)
        }
        fun `setup$lambda$44$gen_mergedSubscriptionType_fn`(quota: Ref<Any>, currentSubscription: Ref<Any>): String {
            // Example: quota says none and current says month, giving month; both empty gives
            // none.
            val type = readString(quota.value, "subscription_type")
            return if (type != "" && type != "none") type else readString(currentSubscription.value, "subscription_type").ifEmpty { "none" }
        }
        fun `setup$lambda$44$gen_mergedSubscriptionExpiresAt_fn`(quota: Ref<Any>, currentSubscription: Ref<Any>): String {
            // An empty quota expiry falls back to current's; both empty give an empty string,
            // which the render shows as not activated.
            return readString(quota.value, "subscription_expires_at").ifEmpty { readString(currentSubscription.value, "subscription_expires_at") }
        }
        fun setupLambda44_gen_quotaSubscriptionType_fn(mergedSubscriptionType: KFunction<String>): String {
            // Calls the bound merged getter with no arguments; the render uses its month, year or
            // other result to pick the status texts.
            return (mergedSubscriptionType as () -> String)()
        }
        fun `setup$lambda$44$gen_discountPaidText_fn`(subscriptionDiscount: ComputedRef<Number>, translate: KFunction<String>, discountZheStr: KFunction<String>, discountSavePct: KFunction<String>): String {
            // Example: discount 0.7 fills {rate} with 7 and {save} with 30.
            val d = subscriptionDiscount.value
            return (translate as (String) -> String)("subscription.discount_paid").replace("{rate}", (discountZheStr as (Number) -> String)(d)).replace("{save}", (discountSavePct as (Number) -> String)(d))
        }
        // 0.7 gives "7" (7 折).
        fun `setup$lambda$44$gen_discountZheStr_fn`(value: Number): String {
            // Example: 0.85 gives round(85) / 10, shown as 8.5.
            return toText(Math.round(value * 100) / 10)
        }
        // 0.7 gives "30".
        fun `setup$lambda$44$gen_discountSavePct_fn`(value: Number): String {
            // Example: 0.85 gives round(15), so 15.
            return toText(Math.round((1 - value) * 100))
        }
        // Closed purchase only says so; otherwise the sheet opens unless a payment is running or no plan is listed.
        fun `setup$lambda$44$gen_onBuy_fn`(purchaseEnabled: Boolean, translate: KFunction<String>, submitting: Ref<Boolean>, plans: Ref<UTSArray<Any>>, showPayMethodSheet: Ref<Boolean>) {
            if (!purchaseEnabled) {
                showToast(ShowToastOptions(title = (translate as (String) -> String)("subscription.purchase_closed_toast"), icon = "none"))
                return
            }
            // A running payment or an empty plan list ends silently, with no toast.
            if (submitting.value || plans.value.length == 0) {
                return
            }
            showPayMethodSheet.value = true
        }
        fun `setup$lambda$44$gen_closePayMethodSheet_fn`(showPayMethodSheet: Ref<Boolean>) {
            // The balance page's function handles the same sheet flag, so both pages close their
            // sheets the same way.
            GenPagesProfileBalance.`setup$lambda$86$gen_closePayMethodSheet_fn`(showPayMethodSheet)
        }
        /**
         * The sheet closes first in every case; a method other than alipay or wechat does only
         * that.
         */
        fun gen_submitPayMethod_fn(closePayMethodSheet: KFunction<Unit>, doAlipayBuy: KFunction<Unit>, doWechatBuy: KFunction<Unit>, payMethod: String) {
            (closePayMethodSheet as () -> Unit)()
            if (payMethod == "alipay") {
                (doAlipayBuy as () -> Unit)()
            } else if (payMethod == "wechat") {
                (doWechatBuy as () -> Unit)()
            }
        }
        fun `setup$lambda$44$gen_loadPayChannels_fn`(payChannelAlipay: Ref<Boolean>, payChannelWechat: Ref<Boolean>): UTSPromise<Unit> {
            // The balance page's loader sets both channel flags; its promise is passed back to the
            // caller.
            return GenPagesProfileBalance.`setup$lambda$86$gen_loadPayChannels_fn`(payChannelAlipay, payChannelWechat)
        }
        fun `setup$lambda$44$gen_doAlipayBuy_fn`(submitting: Ref<Boolean>, selectedPlan: Ref<String>, readPayOrderString: KFunction<String>, readPayOrderNo: KFunction<String>, canOpenAlipayPayment: KFunction<Boolean>, describeError: KFunction<String>, loadOrders: KFunction<UTSPromise<Unit>>, pollUntilPaid: KFunction<UTSPromise<Unit>>) {
            // With no plan chosen a toast asks for one and no order is created.
            if (selectedPlan.value == "") {
                showToast(ShowToastOptions(title = "请先选择套餐", icon = "none"))
                return
            }
            // The order is created inside the closure, so createAlipaySubscriptionOrder runs only
            // after pay's submitting check passes.
            pay(submitting, loadOrders, fun(): UTSPromise<Unit> {
                return GenPagesProfileBalance.payAndPoll(createAlipaySubscriptionOrder(selectedPlan.value), "alipay", readPayOrderString, readPayOrderNo, null, canOpenAlipayPayment, describeError, pollUntilPaid)
            })
        }
        fun `setup$lambda$44$gen_doWechatBuy_fn`(submitting: Ref<Boolean>, selectedPlan: Ref<String>, readLooseField: KFunction<Any?>, describeError: KFunction<String>, loadOrders: KFunction<UTSPromise<Unit>>, pollUntilPaid: KFunction<UTSPromise<Unit>>) {
            if (selectedPlan.value == "") {
                showToast(ShowToastOptions(title = "请先选择套餐", icon = "none"))
                return
            }
            pay(submitting, loadOrders, fun(): UTSPromise<Unit> {
                // WeChat passes null for the Alipay readers and app check and supplies
                // readLooseField in their place.
                return GenPagesProfileBalance.payAndPoll(createWechatSubscriptionOrder(selectedPlan.value), "wechat", null, null, readLooseField, null, describeError, pollUntilPaid)
            })
        }
        // One payment at a time: submitting is held until the payment and its polling end, then the orders reload.
        fun pay(submitting: Ref<Boolean>, loadOrders: KFunction<UTSPromise<Unit>>, run: () -> UTSPromise<Unit>) {
            // A second call while a payment runs returns at once without calling run.
            if (submitting.value) {
                return
            }
            submitting.value = true
            // submitting clears only when run's promise resolves; the order list then reloads.
            run().then(fun() {
                submitting.value = false
                (loadOrders as () -> UTSPromise<Unit>)()
            })
        }
        fun `setup$lambda$44$gen_canOpenAlipayPayment_fn`(readLooseField: KFunction<Any?>): Boolean {
            // Uses the balance page's Alipay check with this page's readLooseField.
            return GenPagesProfileBalance.`setup$lambda$86$gen_canOpenAlipayPayment_fn`(readLooseField as KFunction<Any>)
        }
        fun setupLambda44_gen_pollUntilPaid_fn(loadOrders: KFunction<UTSPromise<Unit>>, sleepMs: KFunction<UTSPromise<Unit>>, loadQuota: KFunction<UTSPromise<Unit>>, translate: KFunction<String>, orderNo: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Only a payment reported by waitPaid shows the success toast and reloads; quota
                // reloads before orders, and otherwise nothing happens here.
                if (await(GenPagesProfileBalance.waitPaid(orderNo, sleepMs))) {
                    showToast(ShowToastOptions(title = (translate as (String) -> String)("subscription.success"), icon = "success"))
                    await((loadQuota as () -> UTSPromise<Unit>)())
                    await((loadOrders as () -> UTSPromise<Unit>)())
                }
            })
        }
        fun gen_sleepMs_fn(ms: Number): UTSPromise<Unit> {
            // Delegates the delay to the balance page; waitPaid receives it as sleepMs.
            return GenPagesProfileBalance.genSleepMsFn(ms)
        }
        fun setupLambda44_gen_readLooseField_fn(source: Any?, key: String): Any? {
            return GenPagesProfileBalance.setupLambda86_gen_readLooseField_fn(source, key)
        }
        fun setupLambda44_gen_readArrayField_fn(source: Any?, key: String): UTSArray<Any> {
            // Example: a missing key or a non-array value gives a new empty array, so callers can
            // loop without checks.
            val value = setupLambda44_gen_readLooseField_fn(source, key)
            return if (UTSArray.isArray(value)) value as UTSArray<Any> else UTSArray()
        }
        fun setupLambda44_gen_readPayResultSource_fn(value: Any): Any? {
            return GenPagesProfileBalance.setupLambda86_gen_readPayResultSource_fn(value)
        }
        fun `setup$lambda$44$gen_extractStringFieldFromJsonText_fn`(jsonText: String, fieldName: String): String {
            return GenPagesProfileBalance.`setup$lambda$86$gen_extractStringFieldFromJsonText_fn`(jsonText, fieldName)
        }
        /**
         * The pay-result readers delegate unchanged to the balance page's versions, passing this
         * page's readers along.
         */
        fun setupLambda44_gen_readPayField_fn(readPayResultSource: KFunction<Any?>, extractStringFieldFromJsonText: KFunction<String>, readLooseField: KFunction<Any?>, payResult: Any, key: String): String {
            return GenPagesProfileBalance.setupLambda86_gen_readPayField_fn(readPayResultSource, extractStringFieldFromJsonText, readLooseField, payResult, key)
        }
        fun setupLambda44_gen_readPayOrderNo_fn(readPayField: KFunction<String>, payResult: Any): String {
            return GenPagesProfileBalance.setupLambda86_gen_readPayOrderNo_fn(readPayField, payResult)
        }
        fun setupLambda44_gen_readPayOrderString_fn(readPayField: KFunction<String>, payResult: Any): String {
            return GenPagesProfileBalance.setupLambda86_gen_readPayOrderString_fn(readPayField, payResult)
        }
        fun `setup$lambda$44$gen_describeError_fn`(readLooseField: KFunction<Any?>, error: Any?): String {
            return GenPagesProfileBalance.`setup$lambda$86$gen_describeError_fn`(readLooseField as KFunction<Any>, error)
        }
        fun `setup$lambda$44$gen_describeRequestError_fn`(error: Any?): String {
            // Passes a fixed load-failure text as getRequestErrorMessage's fallback.
            return getRequestErrorMessage(error, "加载失败，请稍后重试")
        }
        fun `setup$lambda$44$gen_loadOrders_fn`(readArrayField: KFunction<UTSArray<Any>>, orders: Ref<UTSArray<Any>>, ordersExpanded: Ref<Boolean>, normalizeOrder: KFunction<Any>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val rows = UTSArray<Any>()
                    // Only the items array of the subscription orders reply is read and normalized
                    // row by row; on failure the earlier list stays.
                    for (raw in (readArrayField as (Any?, String) -> UTSArray<Any>)(await(getMyOrders(1, 20, "subscription")), "items")) {
                        rows.push((normalizeOrder as (Any) -> Any)(raw))
                    }
                    orders.value = rows
                    // Collapses the toggle when the list is short, so a later longer list starts
                    // collapsed.
                    if (rows.length <= 3) {
                        ordersExpanded.value = false
                    }
                } catch (e: Throwable) {}
            })
        }
        fun `setup$lambda$44$gen_normalizeOrder_fn`(row: Any): Any {
            // A null from the balance normalizer becomes an empty object, so every row passed to
            // the list and row getters is non-null.
            return GenPagesProfileBalance.`setup$lambda$86$gen_normalizeOrder_fn`(row) ?: _uO()
        }
        fun setupLambda44_gen_orderNo_fn(orderRow: Any): String {
            // The order getters delegate to the balance page, so both pages read order rows the
            // same way.
            return GenPagesProfileBalance.setupLambda86_gen_rorderNo_fn(orderRow)
        }
        fun setupLambda44_gen_orderStatus_fn(orderRow: Any): String {
            return GenPagesProfileBalance.genRorderStatusFn(orderRow)
        }
        fun setupLambda44_gen_orderStatusText_fn(orderStatus: KFunction<String>, orderRow: Any): String {
            return GenPagesProfileBalance.genRorderStatusTextFn(orderStatus, orderRow)
        }
        fun setupLambda44_gen_orderCreatedAt_fn(orderRow: Any): String {
            return GenPagesProfileBalance.setupLambda86_gen_rorderCreatedAt_fn(orderRow)
        }
        fun `setup$lambda$44$gen_orderAmount_fn`(row: Any): Number {
            return GenPagesProfileBalance.setupLambda86_gen_rorderAmount_fn(row)
        }
        // Only an unpaid order can be paid again.
        fun `setup$lambda$44$gen_canRepayOrder_fn`(orderStatus: KFunction<String>, p0: Any): Boolean {
            // Example: pending gives true; any other status gives false.
            return (orderStatus as (Any) -> String)(p0) == "pending"
        }
        // Pays an existing order again; only the Alipay readers are bound, so it goes through Alipay.
        fun `setup$lambda$44$gen_onRepayOrder_fn`(submitting: Ref<Boolean>, orderNo: KFunction<String>, canRepayOrder: KFunction<Boolean>, readPayOrderString: KFunction<String>, readPayOrderNo: KFunction<String>, canOpenAlipayPayment: KFunction<Boolean>, describeError: KFunction<String>, loadOrders: KFunction<UTSPromise<Unit>>, pollUntilPaid: KFunction<UTSPromise<Unit>>, row: Any) {
            // Rechecks the status, so a row that is no longer pending starts nothing.
            if (!(canRepayOrder as (Any) -> Boolean)(row)) {
                return
            }
            pay(submitting, loadOrders, fun(): UTSPromise<Unit> {
                // Passes an empty plan code with the row's order number as
                // createAlipaySubscriptionOrder's second argument; like a new purchase, it is
                // created only after pay's check.
                return GenPagesProfileBalance.payAndPoll(createAlipaySubscriptionOrder("", (orderNo as (Any) -> String)(row)), "alipay", readPayOrderString, readPayOrderNo, null, canOpenAlipayPayment, describeError, pollUntilPaid)
            })
        }
        fun gen_toggleOrdersExpanded_fn(hasCollapsedOrders: ComputedRef<Boolean>, ordersExpanded: Ref<Boolean>) {
            // With three or fewer orders the title tap does nothing.
            if (hasCollapsedOrders.value) {
                ordersExpanded.value = !ordersExpanded.value
            }
        }
        fun gen_refreshSubscriptionView_fn(loadPlans: KFunction<UTSPromise<Unit>>, loadQuota: KFunction<UTSPromise<Unit>>, loadOrders: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Sequential, plans then quota then orders; each loader catches its own errors, so
                // one failure does not stop the rest.
                await((loadPlans as () -> UTSPromise<Unit>)())
                await((loadQuota as () -> UTSPromise<Unit>)())
                await((loadOrders as () -> UTSPromise<Unit>)())
            })
        }
        fun `setup$lambda$44$gen_formatPrice_fn`(value: Number): String {
            // Example: a plan price goes through formatCent and gets a leading ¥; order rows write
            // the ¥ themselves before formatCent.
            return "¥" + `setup$lambda$44$gen_formatCent_fn`(value)
        }
        fun `setup$lambda$44$gen_formatCent_fn`(value: Number): String {
            // The number formatters delegate to the balance page's versions.
            return GenPagesProfileBalance.`setup$lambda$86$gen_formatCent_fn`(value)
        }
        fun `setup$lambda$44$gen_formatNum_fn`(value: Number): String {
            return GenPagesProfileBalance.`setup$lambda$86$gen_formatNum_fn`(value)
        }
        fun `setup$lambda$44$gen_formatTime_fn`(time: String?): String {
            return GenPagesProfileBalance.`setup$lambda$86$gen_formatTime_fn`(time)
        }
        fun gen_t_fn(key: String): String {
            return t(key)
        }
        /**
         * Applies the theme, then sets the navigation title from the page.subscription key.
         */
        fun gen_refreshTheme_fn() {
            initTheme()
            setNavigationTitle("page.subscription")
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Merges the balance page's styles0 with the app styles, built once on first use.
            _nCS(_uA(GenPagesProfileBalance.styles0), _uA(GenApp.styles))
        }
        /**
         * No props, emits, injections or child components are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

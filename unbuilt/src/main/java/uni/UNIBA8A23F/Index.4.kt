package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * lateinit: reading this before it is assigned throws, so uploadWorkshopCover must not run before
 * it is set.
 */
private lateinit var BASE_URL: String

// Handles one message of the startup websocket: reports progress, resolves on "done" and fails on "error".
private fun startupWsMessage(
    ref: Ref.BooleanRef,
    onDone: (result: Any?) -> Unit,
    task: SocketTask,
    onNotify: ((type: String, event: Any?) -> Unit),
    onFail: (message: Any?) -> Unit,
    event: Any?
) {
    // A message with no readable data is ignored, and the socket stays open for the next one.
    val text = toText(readField(event, "data"));
    if (text == "") {
        return;
    }

    try {
        val parsed = JSON.parse(text);
        val type = toText(readField(parsed, "type")).trim();
        if (type == "") {
            return;
        }

        // 通知进度事件
        notify(onNotify, type, parsed);

        if (type == "done") {
            val result = readField(parsed, "result");
            // A "done" message without a result counts as a failure, not an empty success.
            if (result == null) {
                failWithMessage(ref, onFail, task, t("common.request_error"));
                return;
            }

            // The flag is set before onDone and close run, so anything that reads it during those
            // calls already sees the run as finished.
            ref.element = true;
            onDone(result);
            task.close(CloseSocketOptions());
            return;
        }

        if (type == "error") {
            val message = toText(readField(parsed, "message")).trim();
            // A blank error message falls back to the generic request error text.
            failWithMessage(ref, onFail, task, if (message == "") t("common.request_error") else message);
            return;
        }
    } catch (e: Throwable) {
        // 消息体解析失败不终止连接，等待后续消息。
    }
}

// ─── 开场背景 ──────────────────────────────────────────────────────────────

fun getStartupBackgroundOptions(params: StartupBackgroundOptionsParams): UTSPromise<Any> {
    // 300000 ms is a five-minute timeout, matching the other long-running calls.
    return request<Any>(
        RequestConfig(
            url = "/game/startup/background-options",
            method = "POST",
            data = params,
            skipAuth = false,
            timeout = 300000,
        ),
    );
}

// ─── 存档 ─────────────────────────────────────────────────────────────────

fun getSaves(characterId: Number): UTSPromise<Any> {
    // An id of 0 or below sends no character_id filter, so the request is not narrowed to one
    // character.
    return get<Any>("/game/saves", if (characterId > 0) object : UTSJSONObject() {
        var character_id: Number = characterId;
    } as UTSJSONObject else UTSJSONObject());
}

fun getSaveQuota(): UTSPromise<Any> {
    return get<Any>("/game/saves/quota", UTSJSONObject());
}

fun createSave(params: CreateSaveParams): UTSPromise<Any> {
    return post<Any>("/game/saves", params);
}

fun updateSave(id: Number, data: Any): UTSPromise<Any> {
    // The id is written in base 10, so updateSave(12, …) targets "/game/saves/12".
    return put<Any>("/game/saves/" + id.toString(10), data);
}

fun deleteSave(id: Number): UTSPromise<Any> {
    return del<Any>("/game/saves/" + id.toString(10), UTSJSONObject());
}

// ─── AI ──────────────────────────────────────────────────────────────────

fun chatLocal(params: ChatLocalParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/chat/local",
        method = "POST",
        data = params,
        showLoading = false,
        skipAuth = false,
        timeout = 300000,
    ));
}

fun summarizeMemory(params: MemorySummarizeParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/memory/summarize",
        method = "POST",
        data = params,
        showLoading = false,
        skipAuth = false,
        timeout = 300000,
    ));
}

fun getPricing(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/pricing",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
        skipAuth = false,
    ));
}

/**
 * limit defaults to 20 when the caller gives none.
 */
fun getAnnouncements(limit: Number = 20): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/announcements",
        method = "GET",
        data = _uO(
            "limit" to limit,
        ),
        showLoading = false,
        skipAuth = false,
        timeout = 300000,
    ));
}

fun getQuota(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/quota",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
    ));
}

fun getUsageLogs(page: Number, size: Number): UTSPromise<Any> {
    return get<Any>("/game/ai/usage", _uO(
        "page" to page,
        "size" to size,
    ));
}

fun updateDeductOrder(order: String): UTSPromise<Any> {
    return put<Any>("/game/ai/deduct-order", _uO(
        "order" to order,
    ));
}

// ─── 世界工坊 ─────────────────────────────────────────────────────────────

fun getWorlds(filter: Any? = null): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/worlds",
        method = "GET",
        data = filter ?: UTSJSONObject(),
        showLoading = false,
    ));
}

fun getMyWorkshopWorlds(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/worlds/my",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
        skipAuth = false,
    ));
}

fun createWorkshopWorld(params: WorkshopWorldUpsertParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/worlds",
        method = "POST",
        data = params,
        skipAuth = false,
    ));
}

fun updateWorkshopWorld(id: Number, params: WorkshopWorldUpsertParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/worlds/" + id.toString(10),
        method = "PUT",
        data = params,
        skipAuth = false,
    ));
}

fun deleteWorkshopWorld(id: Number): UTSPromise<Any> {
    return del<Any>("/game/workshop/worlds/" + id.toString(10), UTSJSONObject());
}

fun getWorkshopRewardConfig(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/reward-config",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
    ));
}

fun getTokenForUpload__1(): String {
    try {
        // A missing token, a value that is not a string, or a storage error all yield "", and then
        // the upload goes out with no Authorization header.
        val tokenOrPromise = getStorageSync("token");
        if (UTSAndroid.`typeof`(tokenOrPromise) == "string") {
            return tokenOrPromise as String;
        }
    } catch (e: Throwable) {
        // ignore
    }

    return "";
}

/**
 * Returns the first non-blank text in this order: "detail", then "message", then the raw body. An
 * empty body maps to the network error text, and a body that is not JSON is returned as is.
 */
fun extractUploadErrorMessage__1(raw: String): String {
    if (raw == "") {
        return t("common.network_error");
    }

    try {
        val parsed = JSON.parse(raw);
        val detail = toText(readField(parsed, "detail")).trim();
        if (detail != "") {
            return detail;
        }

        val message = toText(readField(parsed, "message")).trim();
        if (message != "") {
            return message;
        }
    } catch (e: Throwable) {
        // ignore parse error and return raw text
    }

    return raw;
}

fun uploadWorkshopCover(filePath: String, title: String = ""): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve, reject) {
        val tokenForUpload = getTokenForUpload__1();
        val header: UTSJSONObject = object : UTSJSONObject() {};
        if (tokenForUpload != "") {
            header["Authorization"] = "Bearer " + tokenForUpload;
        }

        uploadFile(UploadFileOptions(
            url = BASE_URL + "/game/workshop/cover/upload",
            filePath = filePath,
            name = "file",
            header = header,
            formData = _uO("title" to title),
            timeout = 300000,
            success = fun(uploadFileRes: Any?){
                // If statusCode is missing it defaults to 0, so the response takes the error path
                // below.
                val statusCode = toInt(readField(uploadFileRes, "statusCode"), 0);
                val rawData = toText(readField(uploadFileRes, "data"));

                // Only 200 and 201 count as success. Any other status is rejected with a message
                // taken from the body.
                if (numberEquals(statusCode, 200) || numberEquals(statusCode, 201)) {
                    try {
                        // A success status with a body that is not JSON is rejected with the
                        // unknown error text, not the body text.
                        val parsed = JSON.parse(rawData);
                        val result: Any = WorkshopCoverUploadResult(
                            cover_path = toText(readField(parsed, "cover_path")),
                            cover_image = toText(readField(parsed, "cover_image")),
                            max_size_bytes = toInt(readField(parsed, "max_size_bytes"), 0),
                        );
                        resolve(result);
                        return;
                    } catch (e: Throwable) {
                        reject(UTSError(t("common.unknown_error")));
                        return;
                    }
                }
                reject(UTSError(extractUploadErrorMessage__1(rawData)));
            },
            fail = fun(error: Any?){
                // Transport failures always give the generic network error, whatever the error
                // payload says.
                reject(UTSError(t("common.network_error")));
            },
        ));
    });
}

fun getWorldDetail(id: Number): UTSPromise<Any> {
    return get<Any>("/game/workshop/worlds/" + id.toString(10), UTSJSONObject());
}

fun useWorld(id: Number): UTSPromise<Any> {
    return post<Any>("/game/workshop/worlds/" + id.toString(10) + "/use", UTSJSONObject());
}

fun subscribeWorld(id: Number, subscribed: Boolean): UTSPromise<Any> {
    return post<Any>("/game/workshop/worlds/" + id.toString(10) + "/subscribe", _uO(
        "subscribed" to subscribed,
    ));
}

fun rateWorld(id: Number, score: Number): UTSPromise<Any> {
    return post<Any>("/game/workshop/worlds/" + id.toString(10) + "/rate", _uO(
        "score" to score,
    ));
}

// ─── 向量嵌入 ─────────────────────────────────────────────────────────────

fun embedText(params: EmbedTextParams): UTSPromise<Any> {
    // 60000 ms, one minute, for a single text. The batch call below allows 120000 ms.
    return request<Any>(RequestConfig(
        url = "/game/ai/embed",
        method = "POST",
        data = params,
        showLoading = false,
        skipAuth = false,
        timeout = 60000,
    ));
}

fun embedBatch(params: EmbedBatchParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/embed/batch",
        method = "POST",
        data = params,
        showLoading = false,
        skipAuth = false,
        timeout = 120000,
    ));
}

// ─── 订阅 ─────────────────────────────────────────────────────────────────

fun getSubscriptionPlans(): UTSPromise<Any> {
    // This is the only call here with skipAuth = true.
    return request<Any>(RequestConfig(
        url = "/game/account/subscription/plans",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
        skipAuth = true,
    ));
}

fun getMyOrders(page: Number, size: Number, orderType: String = ""): UTSPromise<Any> {
    // order_type is sent only when it is not blank. An empty string means no type filter.
    val params: UTSJSONObject = if (orderType != "") _uO(
        "page" to page,
        "size" to size,
        "order_type" to orderType,
    ) else _uO(
        "page" to page,
        "size" to size,
    );

    return get<Any>("/game/account/orders", params);
}

fun createAlipaySubscriptionOrder(plan: String, orderNo: String = ""): UTSPromise<Any> {
    // 已有订单号时按订单号发起支付，否则按套餐新建订单
    val payload = if (orderNo != "") object : UTSJSONObject() {
        var order_type: String = "subscription";
        var order_no: String = orderNo;
    } as UTSJSONObject else _uO(
        "order_type" to "subscription",
        "plan" to plan,
    );

    return request<Any>(RequestConfig(
        url = "/game/account/alipay/pay",
        method = "POST",
        data = payload,
        showLoading = false,
        skipAuth = false,
    ));
}

fun createAlipayRechargeOrder(amount: Number): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/account/alipay/pay",
        method = "POST",
        data = _uO(
            "order_type" to "recharge",
            "amount" to amount,
        ),
        showLoading = false,
        skipAuth = false,
    ));
}

fun queryOrderStatus(orderNo: String): UTSPromise<Any> {
    // orderNo is put into the path exactly as given.
    return get<Any>("/game/account/orders/" + orderNo + "/status", UTSJSONObject());
}

// ─── 支付通道 ──────────────────────────────────────────────────────────────

fun getPaymentChannels(): UTSPromise<Any> {
    return get<Any>("/game/account/payment/channels", UTSJSONObject());
}

// ─── 微信支付 ──────────────────────────────────────────────────────────────

fun createWechatSubscriptionOrder(plan: String, orderNo: String = ""): UTSPromise<Any> {
    // Same rule as the Alipay version: a non-blank orderNo pays the existing order, and plan is
    // ignored.
    return post<Any>("/game/account/wechat/pay", if (orderNo != "") object : UTSJSONObject() {
        var order_type: String = "subscription";
        var order_no: String = orderNo;
    } as UTSJSONObject else _uO(
        "order_type" to "subscription",
        "plan" to plan,
    ));
}

fun createWechatRechargeOrder(amount: Number): UTSPromise<Any> {
    return post<Any>("/game/account/wechat/pay", _uO(
        "order_type" to "recharge",
        "amount" to amount,
    ));
}

// 按已有订单号发起充值支付
fun createAlipayRechargeOrderByNo(orderNo: String): UTSPromise<Any> {
    return post<Any>("/game/account/alipay/pay", object : UTSJSONObject() {
        var order_type: String = "recharge";
        var order_no: String = orderNo;
    });
}

fun createWechatRechargeOrderByNo(orderNo: String): UTSPromise<Any> {
    return post<Any>("/game/account/wechat/pay", object : UTSJSONObject() {
        var order_type: String = "recharge";
        var order_no: String = orderNo;
    });
}

// ─── 工单系统 ─────────────────────────────────────────────────────────────

fun getMyTickets(page: Number, size: Number): UTSPromise<Any> {
    return get<Any>("/game/tickets", _uO(
        "page" to page,
        "size" to size,
    ));
}

fun getTicketDetail(id: Number): UTSPromise<Any> {
    return get<Any>("/game/tickets/" + id.toString(10), UTSJSONObject());
}

/**
 * priority defaults to 0 when the caller gives none.
 */
fun createTicket(title: String, content: String, priority: Number = 0): UTSPromise<Any> {
    return post<Any>("/game/tickets", _uO(
        "title" to title,
        "content" to content,
        "priority" to priority,
    ));
}

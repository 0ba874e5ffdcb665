package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.connectSocket as uni_connectSocket
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions

private val DEFAULT_REQUEST_TIMEOUT: Number = 300000

fun <T> request(config: RequestConfig): UTSPromise<Any?> {
    return UTSPromise<Any?> { resolve, reject ->
        val token = getToken()
        val shouldLoading = shouldShowLoading(config)

        val resolvedData = normalizeRequestPayload(config.data)

        if (shouldLoading) {
            uni_showLoading(
                ShowLoadingOptions(
                    title = t("common.loading"),
                    mask = true
                )
            )
        }

        val headerRecord: UTSJSONObject = object : UTSJSONObject() {}

        headerRecord.set("X-Locale", getCurrentLocale())

        // With no token, Authorization is omitted rather than sent empty.
        if (token != "") {
            headerRecord.set("Authorization", "Bearer $token")
        }

        val customHeader = config.header
        if (customHeader != null) {
            // Only Content-Type and Authorization are copied from a custom header. Any other keys
            // are dropped.
            val contentType = readNonEmptyStringField(customHeader, "Content-Type")
            val authorization = readNonEmptyStringField(customHeader, "Authorization")
            if (contentType != "") {
                headerRecord.set("Content-Type", contentType)
            }
            if (authorization != "") {
                // A caller-supplied Authorization replaces the Bearer token set above.
                headerRecord.set("Authorization", authorization)
            }
        }

        // 超时可通过 config.timeout 单次覆盖
        val requestTimeout = toInt(config.timeout, DEFAULT_REQUEST_TIMEOUT)

        val fullUrl = getBaseUrl() + config.url

        // 通过 uni.request 发起请求
        val reqOptions = RequestOptions<Any?>(
            url = fullUrl,
            data = resolvedData,
            header = headerRecord,
            responseType = "text",
            dataType = "text",
            method = (config.method ?: "GET"),
            timeout = if (requestTimeout > 0) requestTimeout else DEFAULT_REQUEST_TIMEOUT,
            success = fun(res: RequestSuccess<Any?>){
                // Loading is hidden in both success and fail, matching the single shouldLoading
                // decision made before the call.
                if (shouldLoading) {
                    uni_hideLoading()
                }
                // A missing or non-numeric status becomes 0 and falls into the generic error
                // branch.
                val statusCode = toInt(res.statusCode, 0)
                var rawData: Any = res.data ?: ""
                // 字符串响应尝试解析为 JSON
                if (UTSAndroid.`typeof`(rawData) == "string") {
                    val rawText = (rawData as String).trim()
                    // Only text that looks like a JSON object or array is parsed. If parsing
                    // fails, rawData stays the trimmed string.
                    if (rawText != "" && (rawText.startsWith("{") || rawText.startsWith("["))) {
                        try {
                            val parsedData = JSON.parse(rawText)
                            if (parsedData != null) {
                                if (UTSArray.isArray(parsedData)) {
                                    rawData = parsedData as UTSArray<*>
                                } else {
                                    rawData = parsedData as UTSJSONObject
                                }
                            }
                        } catch (parseErr: Throwable) {}
                    }
                }
                if (statusCode >= 200 && statusCode < 300) {
                    // 成功响应 - 非字符串数据经序列化后重新解析再 resolve
                    var responseData: Any = rawData
                    // Non-string data goes through a stringify/parse round trip, which yields a
                    // UTSArray or UTSJSONObject. If that fails, the original value is resolved.
                    if (UTSAndroid.`typeof`(responseData) != "string") {
                        // 尝试再次解析
                        try {
                            val reparsed = JSON.stringify(responseData)
                            if (reparsed != "") {
                                val reparsedObj = JSON.parse(reparsed)
                                if (reparsedObj != null) {
                                    if (UTSArray.isArray(reparsedObj)) {
                                        responseData = reparsedObj as UTSArray<*>
                                    } else {
                                        responseData = reparsedObj as UTSJSONObject
                                    }
                                }
                            }
                        } catch (ignore: Throwable) {}
                    }
                    resolve(responseData)
                    
                } else if (numberEquals(statusCode, 401)) {
                        // 401 未授权，自动清除 token 并跳转登录
                        val errorMessage = extractErrorMessage(rawData, t("common.request_error"))
                        val noAuthRequest = token == ""
                    // An indexOf result of 0 means the URL starts with this path, so query
                    // suffixes still count as a login request.
                    val isLoginRequest = numberEquals(config.url.indexOf("/game/auth/login"), 0)
                    val isAdminLoginRequest = numberEquals(config.url.indexOf("/admin/auth/login"), 0)
                        val requestToken = token
                        // The token captured when the request was sent is compared with the token
                        // stored now. A 401 from an older session's request therefore never logs
                        // out a session that signed in since.
                        val currentToken = getToken()
                    val tokenMatched = currentToken != "" && currentToken == requestToken

                        // Logout runs only for an authenticated, non-login request whose token
                        // still matches. Login endpoints and token-less requests report their 401
                        // as an ordinary error.
                        if (!(noAuthRequest || isLoginRequest || isAdminLoginRequest) && tokenMatched) {
                            // 清除本地存储的 token 和用户信息
                            uni_removeStorageSync("token")
                            uni_removeStorageSync("userInfo")
                            clearRuntimeToken()
                            showErrorToast(t("auth.expired"))
                            // 延迟跳转到登录页
                            setTimeout(fun() { uni_reLaunch(ReLaunchOptions(url = "/pages/auth/login")); }, 1500)
                        } else {
                            // A stale 401, where the token changed and it was not a login or
                            // token-less request, is rejected silently with no toast.
                            if (shouldShowError(config) && (isLoginRequest || isAdminLoginRequest || noAuthRequest || tokenMatched)) {
                                showErrorToast(errorMessage)
                            }
                        }

                        // Every 401 path rejects, whether or not it logged out, so callers always
                        // see the failure.
                        reject(buildRequestError(errorMessage, statusCode))
                    
                } else if (numberEquals(statusCode, 422)) {
                        val errorMessage = extractErrorMessage(rawData, t("common.request_error"))
                        if (shouldShowError(config)) {
                            showErrorToast(errorMessage)
                        }
                        reject(buildRequestError(errorMessage, statusCode))
                    
                } else {
                        // 其它错误响应 - 兜底提示按状态码区分
                        val raw = rawData
                        // The server's message wins. Otherwise the fallback text depends on the
                        // status code.
                        var errorMsg = extractErrorMessage(raw, statusFallbackMessage(statusCode))
                        
                        if (shouldShowError(config)) {
                            showErrorToast(errorMsg)
                        }
                        
                        reject(buildRequestError(errorMsg, statusCode))
                    
                }
            },
            fail = fun(err: RequestFail){
                if (shouldLoading) {
                    uni_hideLoading()
                }
                // 通过 errMsg 获取错误信息
                val raw = err.errMsg
                val rawText = toText(raw)

                // 使用更友好的网络错误提示
                if (shouldShowError(config)) {
                    val friendlyError = if (rawText != "") t("common.network_error") + " (" + rawText + ")" else t("common.network_error")
                    
                    // 根据错误类型提供更具体的提示
                    val lowerText = rawText.toLowerCase()
                    var displayMessage = friendlyError
                    // Timeouts are detected by a case-insensitive substring match on errMsg, and
                    // they replace the generic network message.
                    if (lowerText.indexOf("timeout") >= 0 || lowerText.indexOf("timed out") >= 0) {
                        displayMessage = "请求超时，请稍后重试"
                    }  

                        showErrorToast(displayMessage)
                }
                // Network failures reject with status 0 and keep the original error. An empty
                // errMsg becomes "Network Error".
                reject(buildRequestError(( if (rawText == "" ) "Network Error" else rawText), 0, err))
                
            }
        )
        val listener = RequestNetworkListener<Any?>(options = reqOptions, type = object :TypeToken<Any?>(){}.type, rawType = Any::class.java.getName())
        NetworkManager.getInstance().request(options = reqOptions, listener = listener as NetworkRequestListener<Any?>)
    }
}

/**
 * A null payload becomes an empty JSON object, so data is never null.
 */
fun normalizeRequestData(data: Any? = null): Any {
    return data ?: UTSJSONObject()
}

fun <T> get(url: String, data: Any? = null): UTSPromise<Any?> {
    return request<T>(RequestConfig(
        url = url,
        method = "GET",
        data = normalizeRequestData(data),
        timeout = DEFAULT_REQUEST_TIMEOUT
    ))
}

/**
 * The default timeout of 300000 equals DEFAULT_REQUEST_TIMEOUT. Passing a value of zero or less
 * also falls back to it.
 */
fun <T> post(url: String, data: Any? = null, timeout: Number = 300000): UTSPromise<Any?> {
    // 默认 5 分钟超时
    val resolvedTimeout = if (timeout > 0) timeout else DEFAULT_REQUEST_TIMEOUT
    return request<T>(RequestConfig(
        url = url,
        method = "POST",
        data = normalizeRequestData(data),
        timeout = resolvedTimeout
    ))
}

fun <T> put(url: String, data: Any? = null): UTSPromise<Any?> {
    return request<T>(RequestConfig(
        url = url,
        method = "PUT",
        data = normalizeRequestData(data),
        timeout = DEFAULT_REQUEST_TIMEOUT
    ))
}

fun <T> del(url: String, data: Any? = null): UTSPromise<Any?> {
    return request<T>(RequestConfig(
        url = url,
        method = "DELETE",
        data = normalizeRequestData(data),
        timeout = DEFAULT_REQUEST_TIMEOUT
    ))
}

/**
 * A missing or non-string stored token, or a storage error, yields an empty string. Surrounding
 * whitespace is trimmed.
 */
fun getTokenForUpload(): String {
    var token = ""
    try {
        val storedToken = uni_getStorageSync("token")
        if (UTSAndroid.`typeof`(storedToken) == "string") {
            token = (storedToken as String).trim()
        }
    } catch (error: Throwable) {}
    return token
}

/**
 * Preference order is the JSON "detail" field, then "message", then the raw body text. An empty
 * body gives the network error text.
 */
fun extractUploadErrorMessage(raw: String): String {
    if (raw == "") {
        return t("common.network_error")
    }

    try {
        val parsed = JSON.parse(raw)
        val detail = toText(readField(parsed, "detail")).trim()
        if (detail != "") {
            return detail
        }
        val message = toText(readField(parsed, "message")).trim()
        if (message != "") {
            return message
        }
    } catch (error: Throwable) {}

    return raw
}

// 登录

fun login(params: LoginParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/login", params)
    }
// 短信注册

fun registerByCode(params: RegisterByCodeParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/register-by-code", params)
    }
// 获取注册验证码

fun sendRegisterCode(phone: String): UTSPromise<Any?> {
        return post<Any?>("/game/auth/sms/send-code", _uO("phone" to phone , "purpose" to "register"))
    }
// 获取找回密码验证码

fun sendResetPasswordCode(phone: String): UTSPromise<Any?> {
        return post<Any?>("/game/auth/sms/send-code", _uO("phone" to phone , "purpose" to "reset_password"))
    }
// 重置密码

fun resetPassword(params: ResetPasswordParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/reset-password", params)
    }
// 修改昵称

fun updateNickname(params: UpdateNicknameParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/profile/nickname", params)
    }
// 发送换绑手机验证码

fun sendChangePhoneCode(phone: String): UTSPromise<Any?> {
        return post<Any?>("/game/auth/sms/send-code", _uO("phone" to phone , "purpose" to "change_phone"))
    }
// 换绑手机号

fun changePhone(params: ChangePhoneParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/phone/change", params)
    }
// 获取用户信息

fun getUserInfo(): UTSPromise<Any?> {
        return request<Any?>(RequestConfig(
            url = "/game/auth/me",
            method = "GET",
            data = UTSJSONObject(),
            loading = false
        ))
    }

fun uploadAvatar(filePath: String): UTSPromise<Any?> {
    return UTSPromise<Any?> { resolve, reject ->
        val token = getTokenForUpload()
        val headerRecord: UTSJSONObject = object : UTSJSONObject() {}
        if (token != "") {
            headerRecord.set("Authorization", "Bearer $token")
        }

        uni_uploadFile(
            UploadFileOptions(
                url = getBaseUrl() + "/game/auth/avatar/upload",
                filePath = filePath,
                name = "file",
                header = headerRecord,
                timeout = 300000,
                success = fun(res: Any){
                    val statusCode = toInt(readField(res, "statusCode"), 0)
                    val rawData = toText(readField(res, "data"))
                    // Only 200 and 201 count as success. Other 2xx statuses are rejected with the
                    // body's error message.
                    if (numberEquals(statusCode, 200) || numberEquals(statusCode, 201)) {
                        try {
                            val parsed = JSON.parse(rawData)
                            resolve(AvatarUploadResult(
                                avatar_path = toText(readField(parsed, "avatar_path")),
                                avatar_url = toText(readField(parsed, "avatar_url")),
                                max_size_bytes = toInt(readField(parsed, "max_size_bytes"), 0),
                                user = readField(parsed, "user")
                            ))
                        } catch (error: Throwable) {
                            // A success status with a body that is not JSON still rejects.
                            reject(UTSError(t("common.unknown_error")))
                        }
                        // This return keeps the success path from falling through to the reject
                        // below.
                        return
                    }
                    reject(UTSError(extractUploadErrorMessage(rawData)))
                },
                fail = fun(err: Any){
                    reject(UTSError(t("common.network_error")))
                }
            )
        )
    }
}

fun getCharacters(): UTSPromise<Any?> {
    return request<Any?>(RequestConfig(url = "/game/characters", method = "GET", data = UTSJSONObject(), loading = false))
}

 fun getCharacter(id: Number): UTSPromise<Any?> {
  // The id is written in base 10, for example 42 gives "/game/characters/42".
  return get<Any?>("/game/characters/" + id.toString(10), UTSJSONObject())
 }

 fun deleteCharacter(id: Number): UTSPromise<Any?> {
  return del<Any?>("/game/characters/" + id.toString(10), UTSJSONObject())
 }

fun getStartupWsUrl(): String {
    // Only the scheme changes: http becomes ws and https becomes wss. Host and path prefix are
    // kept.
    val baseWsUrl = getBaseUrl().replace("http://", "ws://").replace("https://", "wss://")
    return baseWsUrl + "/game/startup/init/ws"
}

fun initializeStartupWS(params: StartupInitializeParams, onEvent: ((String, Any?) -> Unit)? = null): UTSPromise<Any?> {
    return UTSPromise<Any?> { resolve, reject ->
        val wsUrl = getStartupWsUrl()
        
        val socketTask = uni_connectSocket(ConnectSocketOptions(
            url = wsUrl,
            success = fun(_res: Any){}
        ))
        
        var settled = false
        
        fun notify(type: String, data: Any?) {
            onEvent?.invoke(type, data)
        }
        
        // This is idempotent: after the first resolve or reject, later errors, send failures or
        // closes are ignored.
        fun failWithMessage(message: String, shouldCloseSocket: Boolean = true) {
            if (settled) {
                return
            }
            settled = true
            reject(UTSError(message))
            if (shouldCloseSocket) {
                // The socket is closed after rejecting, so no further frames arrive for a settled
                // promise.
                socketTask.close(CloseSocketOptions())
            }
        }
        
        socketTask.onOpen(fun(_res: OnSocketOpenCallbackResult){
            // The first frame after open carries the token, locale and params. The server is
            // expected to reply with typed event frames.
            val payload = _uO(
                "token" to getTokenForUpload__1() ,
                "locale" to getCurrentLocale() ,
                "params" to params
            )
            socketTask.send(SendSocketMessageOptions(
                data = JSON.stringify(payload),
                fail = fun(_err: SendSocketMessageFail){
                    failWithMessage(t("ws.send_failed"))
                }
            ))
        })
        
        socketTask.onMessage(fun(onMessageCallback: Any){
                val message = readField(onMessageCallback, "data")
                val rawData = toText(message)
                // Empty frames and frames without a type are skipped and do not fail the
                // initialization.
                if (rawData == "") {
                    return
                }
            
                try {
                    val payload = JSON.parse(rawData)
                    val type = toText(readField(payload, "type")).trim()
                    if (type == "") {
                        return
                    }
                    val data = readField(payload, "data")
                    // onEvent receives every typed frame, including "complete" and "error", before
                    // the promise settles.
                    notify(type, data)
                    if (type == "complete") {
                        // settled must be set before close(); otherwise the onClose handler would
                        // reject an already resolved promise.
                        settled = true
                        resolve(data)
                        socketTask.close(CloseSocketOptions())
                        return
                    }
                    if (type == "error") {
                        // With null data, or data without a non-empty message, the generic retry
                        // text is used.
                        val messageText = if (data == null) t("startup.init_error_retry") else toText(readField(data, "message"))
                        failWithMessage(if (messageText == "") t("startup.init_error_retry") else messageText)
                    }
                } catch (error: Throwable) {
                    // A frame that is not valid JSON aborts the whole initialization and closes
                    // the socket.
                    failWithMessage(t("ws.parse_failed"))
                }
            })
        
        socketTask.onError(fun(_res: Any){
            failWithMessage(t("ws.conn_failed"))
        })
        
        socketTask.onClose(fun(_res: Any){
            if (!settled) {
                // The close callback passes false because the socket is already closed.
                failWithMessage(t("ws.conn_interrupted"), false)
            }
        })
    }
}

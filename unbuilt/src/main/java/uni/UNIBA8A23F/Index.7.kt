package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

// This file shows part of the top-level functions of the index module. It covers
// normalizing and storing user data, reading the login state at start-up, and the
// async actions for login, registration, password reset, nickname and phone changes.
// Members used here that other parts of the module declare:
//   fun toText(value: Any?): String
//   fun toInt(value: Any?, fallback: Number): Number
//   fun toNumber(value: Any?, fallback: Number): Number
//   fun readField(value: Any?, key: String): Any?
//   fun readBool(value: Any?, key: String): Boolean
//   fun setRuntimeToken(token: String)
//   fun clearRuntimeToken()
//   fun login(params: LoginParams): UTSPromise<Any?>
//   fun sendRegisterCode(phone: String): UTSPromise<Any?>
//   fun sendResetPasswordCode(phone: String): UTSPromise<Any?>
//   fun resetPassword(params: ResetPasswordParams): UTSPromise<Any?>
//   fun updateNickname(params: UpdateNicknameParams): UTSPromise<Any?>
//   fun sendChangePhoneCode(phone: String): UTSPromise<Any?>
//   fun extractErrorMessage__1(err: Any?): String
//   fun readStringField(o: Any?, key: String): String
//   fun normalizeSmsSendCodeResponse(o: Any?): SmsSendCodeResponse
//   fun readTokenFromLoginResponse(o: Any?): String
//   fun readStorageString(key: String): String
//   fun fetchUserInfo(): UTSPromise<Any?>
private lateinit var userState: UserStoreState

fun normalizeUserInfo(raw: Any?): Any? {
    if (raw == null) {
        return null
    }
    var nested = readField(raw, "data")
    var direct = readField(raw, "user")
    // A "user" field wins over a "data" field, which wins over the object itself. Only the object
    // chosen here is read, so a "data" that itself wraps "user" is not unwrapped.
    var picked = if (direct != null) { direct } else { if (nested != null) { nested } else { raw } }
    var id = toInt(readField(picked, "id"), 0)
    // A missing or non-positive id rejects the whole record, so callers get null rather than a
    // half-filled user.
    if (id <= 0) {
        return null
    }
    var nickname = toText(readField(picked, "nickname"))
    var avatar = toText(readField(picked, "avatar"))
    var phone = toText(readField(picked, "phone"))
    var nicknameChangeLimit = toInt(readField(picked, "nickname_change_limit"), 3)
    var nicknameChangeCount = toInt(readField(picked, "nickname_change_count"), 0)
    // When the server omits the remaining count, it is limit minus count, floored at 0: limit 3
    // and count 1 give 2, and count 5 gives 0, never -2.
    var nicknameChangeRemaining = toInt(readField(picked, "nickname_change_remaining"), Math.max(0, (nicknameChangeLimit - nicknameChangeCount)))
    var balance = toNumber(readField(picked, "balance"), 0)
    var dailyFreeQuota = toNumber(readField(picked, "daily_free_quota"), 0)
    var subscriptionQuota = toNumber(readField(picked, "subscription_quota"), 0)
    var totalQuotaRaw = readField(picked, "total_quota")
    // total_quota falls back to the sum when absent or unparseable, e.g. balance 10 +
    // daily_free_quota 5 + subscription_quota 20 gives 35.
    var totalQuota: Number = if (totalQuotaRaw != null) { toNumber(totalQuotaRaw, ((balance + dailyFreeQuota) + subscriptionQuota)) } else { ((balance + dailyFreeQuota) + subscriptionQuota) }
    var deductOrder = toText(readField(picked, "deduct_order"))
    if (deductOrder == "") {
        deductOrder = "free,sub,balance"
    }
    var subscriptionType = toText(readField(picked, "subscription_type"))
    if (subscriptionType == "") {
        subscriptionType = "none"
    }
    var subscriptionExpiresAt = toText(readField(picked, "subscription_expires_at"))
    var createdAt = toText(readField(picked, "created_at"))
    // The expiry is stored under both "subscription_expires_at" and "subscription_expires" with
    // the same value.
    return _uO(
        "id" to id,
        "nickname" to nickname,
        "avatar" to avatar,
        "phone" to phone,
        "nickname_change_limit" to nicknameChangeLimit,
        "nickname_change_count" to nicknameChangeCount,
        "nickname_change_remaining" to nicknameChangeRemaining,
        "balance" to balance,
        "daily_free_quota" to dailyFreeQuota,
        "subscription_quota" to subscriptionQuota,
        "total_quota" to totalQuota,
        "deduct_order" to deductOrder,
        "subscription_type" to subscriptionType,
        "subscription_expires_at" to subscriptionExpiresAt,
        "subscription_expires" to subscriptionExpiresAt,
        "created_at" to createdAt
    )
}

fun toPlainData(raw: Any?): Any? {
    if (raw == null) {
        return UTSJSONObject()
    }
    // Only strings that look like a JSON object or array are parsed. Other strings, and
    // unparseable ones, come back unchanged.
    if (UTSAndroid.`typeof`(raw) == "string") {
        var text = (raw as String).trim().toString()
        if (text == "") {
            return raw
        }
        if ((!text.startsWith("{")) && (!text.startsWith("["))) {
            return raw
        }
        try {
            var parsedText = JSON.parse(text)
            return if (parsedText != null) { parsedText } else { UTSJSONObject() }
        }
        catch (e: Throwable) {
            return raw
        }
    }
    // Other values go through a JSON round trip to become plain data. If that fails, the input is
    // returned as it was.
    try {
        var plainText = JSON.stringify(raw)
        if (plainText == "") {
            return raw
        }
        var parsed = JSON.parse(plainText)
        return if (parsed != null) { parsed } else { raw }
    }
    catch (e: Throwable) {
        return raw
    }
}

fun initUserState() {
    try {
        var tokenText = readStorageString("token")
        var userInfoText = readStorageString("userInfo")
        // A stored token takes precedence, and stored user info is restored only alongside it. If
        // parsing that info throws, login stays true and userInfo keeps its prior value.
        if (tokenText != "") {
            userState.token = tokenText
            userState.login = true
            setRuntimeToken(tokenText)
            if (userInfoText != "") {
                var parsedInfo = JSON.parse(userInfoText)
                userState.userInfo = normalizeUserInfo(parsedInfo)
            }
            return
        }

        // With nothing in storage, a token already in memory is kept rather than cleared.
        if (userState.token != "") {
            userState.login = true
            setRuntimeToken(userState.token)
            return
        }

        userState.token = ""
        userState.login = false
        userState.userInfo = null
        clearRuntimeToken()
    }
    catch (e: Throwable) {
    }
}

/**
 * Memory and the runtime token are set before storage. A failed write is ignored, so the session
 * works now but is not restored at the next start.
 */
fun saveToken(token: String) {
    userState.token = token
    userState.login = true
    setRuntimeToken(token)
    try {
        setStorageSync("token", token)
    }
    catch (e: Throwable) {
    }
}

fun saveUserInfo(info: Any) {
    var normalized = normalizeUserInfo(info)
    // Invalid info leaves both the in-memory and the stored user unchanged.
    if (normalized == null) {
        return
    }
    userState.userInfo = normalized
    try {
        setStorageSync("userInfo", JSON.stringify(normalized))
    }
    catch (e: Throwable) {
    }
}

fun syncUserInfo(info: Any) {
    saveUserInfo(info)
}

fun login__1(params: LoginParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend {
        try {
            console.log("[auth.login] step=before_api")
            var res: Any? = login(params).await()
            console.log("[auth.login] step=after_api")
            var data: Any? = toPlainData(res)
            var rawToken = readTokenFromLoginResponse(data)
            // An empty token is reported as failure with an empty message.
            if (rawToken == "") {
                try {
                    console.log("[auth.login] empty token, response=" + JSON.stringify(data))
                }
                catch (e: Throwable) {
                    console.log("[auth.login] empty token, response stringify failed")
                }
                return@suspend AuthActionResult(false, "")
            }
            // The token is saved before user info is read, so an error while reading user info
            // cannot undo the login.
            saveToken(rawToken)
            try {
                var info = readField(data, "user")
                var nestedInfo = readField(readField(data, "data"), "user")
                if (info == null) {
                    info = nestedInfo
                }
                if (info != null) {
                    saveUserInfo(info)
                }
                else {
                    // Refreshes the user info in the background; not awaited.
                    fetchUserInfo()
                }
            }
            catch (e: Throwable) {
            }
            // Only the token length is logged, never the token.
            console.log("[auth.login] success, token_len=" + rawToken.length)
            var notice = readStringField(data, "notice")
            return@suspend AuthActionResult(true, notice)
        }
        catch (e: Throwable) {
            try {
                console.log("[auth.login] exception_raw=" + JSON.stringify(e))
            }
            catch (inner: Throwable) {
                console.log("[auth.login] exception=<unknown>")
            }
            return@suspend AuthActionResult(false, extractErrorMessage__1(e))
        }
    })
}

/**
 * Any error becomes null, so callers cannot tell a network failure from a rejected phone number.
 */
fun sendRegisterSmsCode(phone: String): UTSPromise<SmsSendCodeResponse?> {
    return wrapUTSPromise(suspend {
        try {
            var res = sendRegisterCode(phone).await()
            return@suspend normalizeSmsSendCodeResponse(res)
        }
        catch (_: Throwable) {
            return@suspend null
        }
    })
}

fun sendResetPasswordSmsCode(phone: String): UTSPromise<SmsSendCodeResponse?> {
    return wrapUTSPromise(suspend {
        try {
            var res = sendResetPasswordCode(phone).await()
            return@suspend normalizeSmsSendCodeResponse(res)
        }
        catch (_: Throwable) {
            return@suspend null
        }
    })
}

fun resetPassword__1(params: ResetPasswordParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend {
        try {
            var res: Any? = resetPassword(params).await()
            var notice = readStringField(res, "notice")
            var ok = readBool(res, "ok")
            return@suspend AuthActionResult(ok, notice)
        }
        catch (e: Throwable) {
            return@suspend AuthActionResult(false, extractErrorMessage__1(e))
        }
    })
}

fun updateNickname__1(params: UpdateNicknameParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend {
        try {
            var res: Any? = updateNickname(params).await()
            var user = readField(res, "user")
            if (user != null) {
                saveUserInfo(user)
            }
            else {
                // The refresh is awaited here, unlike after login. If it throws, the action
                // reports failure even though the nickname update itself returned.
                fetchUserInfo().await()
            }
            var notice = readStringField(res, "notice")
            var ok = readBool(res, "ok")
            return@suspend AuthActionResult(ok, notice)
        }
        catch (e: Throwable) {
            return@suspend AuthActionResult(false, extractErrorMessage__1(e))
        }
    })
}

fun sendChangePhoneSmsCode(phone: String): UTSPromise<SmsSendCodeResponse?> {
    return wrapUTSPromise(suspend {
        try {
            var res = sendChangePhoneCode(phone).await()
            return@suspend normalizeSmsSendCodeResponse(res)
        }
        catch (_: Throwable) {
            return@suspend null
        }
    })
}

/*
 * Builds an account-and-security settings page where the user edits their nickname, changes the
 * login password with an SMS code sent to the bound phone, and moves the account to a new phone
 * number. Setup creates reactive refs for every form field, busy flag and resend countdown, and
 * derives the masked phone and the nickname quota from the shared user state. It then binds
 * handler functions into a render function that draws three sections. Lifecycle hooks refresh user
 * info on load and on show, and stop any running countdown on unload. Each async handler returns
 * early while its busy flag is set and clears the flag in a finally block, so every request is
 * single-flight.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("VUE_INSTANCE_SETUP_WARNING")
open class GenPagesProfileAccountSecurity : Page {
    /**
     * Only forwards the component instance and renderer to Page; all per-page state is created
     * inside setup as local refs, not as fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    /**
     * Holds setup, the handler bodies and the style and component options, all shared by every
     * instance of the page.
     */
    companion object {
        /**
         * Runs once per page instance; the refs it creates are captured by the returned render
         * function, the hooks and the handler adapters, so they live exactly as long as the page.
         */
        var setup: (__props: GenPagesProfileAccountSecurity) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileAccountSecurity
            val _cache = __ins.renderCache
            // The text refs start empty; only the nickname is ever filled from user info (by
            // syncFormFromUser), the others come solely from typing.
            val nicknameInput = ref("")
            val passwordCode = ref("")
            val newPassword = ref("")
            val confirmPassword = ref("")
            val newPhone = ref("")
            val phoneCode = ref("")
            // Each busy flag is true while its request is in flight; the matching handler returns
            // at once while it is set, and the button gets the disabled class.
            val savingNickname = ref(false)
            val savingPassword = ref(false)
            val savingPhone = ref(false)
            val sendingPasswordCode = ref(false)
            val sendingPhoneCode = ref(false)
            // Seconds left before another SMS may be requested; 0 means the code button is enabled
            // and shows its normal label instead of a count such as "45s".
            val passwordResendSeconds = ref<Number>(0)
            val phoneResendSeconds = ref<Number>(0)
            // Drives the dark class on the root view, which switches every selector in styles0 to
            // its ".dark" variant.
            val isDark = computed(fun(): Boolean {
                return getThemeState().mode == "dark"
            }
            )
            // The interval handles sit in ObjectRef boxes so the countdown starters and the unload
            // hook read and replace the same slot; -1 means no running interval, which is why
            // every clearInterval call is guarded by >= 0.
            val passwordTimer = KRef.ObjectRef<Number>()
            passwordTimer.element = -1
            val phoneTimer = KRef.ObjectRef<Number>()
            phoneTimer.element = -1
            val maskPhone = MaskPhoneAdapter::invoke
            // Trimmed phone from user info, or "" when no user is loaded; it is the target of the
            // password-reset SMS and the value a new phone must differ from.
            val currentPhone = computed(fun(): String {
                val userInfo = getUserState().userInfo
                return if (userInfo == null) "" else toText(readField(userInfo, "phone")).trim()
            }
            )
            val maskedPhone = computed(fun(): String {
                return maskPhone(currentPhone.value)
            }
            )
            // Falls back to 3 both when user info is absent and as the default handed to toInt
            // when the field cannot be read as a number.
            val nicknameChangeLimit = computed(fun(): Number {
                val userInfo = getUserState().userInfo
                return if (userInfo == null) 3 else toInt(readField(userInfo, "nickname_change_limit"), 3)
            }
            )
            // Falls back to the limit, so with no user info the hint reads "本月剩余 3 / 3 次".
            val nicknameChangeRemaining = computed(fun(): Number {
                val userInfo = getUserState().userInfo
                return if (userInfo == null) nicknameChangeLimit.value else toInt(readField(userInfo, "nickname_change_remaining"), nicknameChangeLimit.value)
            }
            )
            // Helpers are built before the handlers because the handler adapters take these
            // function references as arguments; swapping the order would not compile.
            val readInputText = ReadInputTextAdapter::invoke
            // The password inputs are bound by value, not modelValue, so these handlers are what
            // copy the typed text back into the refs.
            val onNewPasswordInput = OnNewPasswordInputAdapter(newPassword, readInputText)::invoke
            val onConfirmPasswordInput = OnConfirmPasswordInputAdapter(confirmPassword, readInputText)::invoke
            val normalizePasswordText = NormalizePasswordTextAdapter::invoke
            val normalizeCode = NormalizeCodeAdapter::invoke
            val isValidPhone = IsValidPhoneAdapter::invoke
            val syncFormFromUser = SyncFormFromUserFn(nicknameInput)::invoke
            val startPasswordCountdown = StartPasswordCountdownAdapter(passwordResendSeconds, passwordTimer)::invoke
            val startPhoneCountdown = StartPhoneCountdownAdapter(phoneResendSeconds, phoneTimer)::invoke
            // The save and send handlers receive exactly the refs they read or clear; a new field
            // a handler must touch has to be added to its adapter's arguments.
            val onSaveNickname = OnSaveNicknameAdapter(savingNickname, nicknameInput)::invoke
            val onSendPasswordCode = OnSendPasswordCodeAdapter(sendingPasswordCode, passwordResendSeconds, currentPhone, isValidPhone, startPasswordCountdown)::invoke
            val onSavePassword = OnSavePasswordAdapter(savingPassword, currentPhone, normalizeCode, passwordCode, normalizePasswordText, newPassword, confirmPassword, isValidPhone)::invoke
            val onSendPhoneCode = OnSendPhoneCodeAdapter(sendingPhoneCode, phoneResendSeconds, newPhone, isValidPhone, currentPhone, startPhoneCountdown)::invoke
            val onSavePhone = OnSavePhoneAdapter(savingPhone, newPhone, normalizeCode, phoneCode, isValidPhone, currentPhone)::invoke
            // Syncs from cached user state immediately, then again after fetchUserInfo resolves;
            // since the sync only fills a blank nickname, the second call never overwrites what
            // the user typed in between.
            onLoad(fun(_: OnLoadOptions) {
                setNavigationTitle("settings.account_security")
                applyThemeNavigationBar()
                initUserState()
                syncFormFromUser()
                fetchUserInfo().then(fun() {
                    syncFormFromUser()
                }
                )
            }
            )
            // Runs every time the page becomes visible, for example on return from another page,
            // so the phone, quota and nickname reflect any change made elsewhere; it syncs only
            // after the fetch.
            onShow(fun() {
                setNavigationTitle("settings.account_security")
                applyThemeNavigationBar()
                initUserState()
                fetchUserInfo().then(fun() {
                    syncFormFromUser()
                }
                )
            }
            )
            // Stops both countdown intervals so their callbacks no longer write to this page's
            // refs after it closes; a slot holding -1 has nothing to clear.
            onUnload(fun() {
                if (passwordTimer.element >= 0) {
                    clearInterval(passwordTimer.element)
                }
                if (phoneTimer.element >= 0) {
                    clearInterval(phoneTimer.element)
                }
            }
            )
            // The render function reads the refs and computed values directly, so the view is
            // rebuilt whenever one of them changes, such as the countdown text ticking down.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    "page account-security-page",
                    _uM("dark" to isDark.value)
                ))), _uA(
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cE("view", _uM("class" to "page-head"), _uA(
                                _cE("text", _uM("class" to "page-title"), "账号与安全"),
                                _cE("text", _uM("class" to "page-sub"), "管理昵称、登录密码和绑定手机号")
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "个人资料"),
                                _cE("view", _uM("class" to "field"), _uA(
                                    _cE("text", _uM("class" to "field-label"), "昵称"),
                                    _cE("input", _uM("class" to "field-input", "type" to "text", "modelValue" to nicknameInput.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // Copies the typed text into the ref; the modelValue
                                        // binding feeds it back, keeping the field and the ref in
                                        // step.
                                        trySetRefValue(nicknameInput, `$event`.detail.value)
                                    }
                                    , "maxlength" to "20", "placeholder" to "请输入昵称"), null, 40, _uA(
                                        "modelValue"
                                    )),
                                    _cE("text", _uM("class" to "field-hint"), "本月剩余 " + _tD(nicknameChangeRemaining.value) + " / " + _tD(nicknameChangeLimit.value) + " 次", 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "primary-btn",
                                    _uM("disabled" to savingNickname.value)
                                )), "onClick" to onSaveNickname), _uA(
                                    _cE("text", _uM("class" to "primary-btn-text"), _tD(if (savingNickname.value) "保存中..." else "保存昵称"), 1)
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "修改登录密码"),
                                _cE("text", _uM("class" to "section-desc"), "验证码会发送到当前绑定手机号 " + _tD(maskedPhone.value), 1),
                                _cE("view", _uM("class" to "code-row"), _uA(
                                    _cE("view", _uM("class" to "field code-field"), _uA(
                                        _cE("input", _uM("class" to "field-input", "type" to "number", "modelValue" to passwordCode.value, "onInput" to fun(`$event`: UniInputEvent){
                                            // Stored as typed; non-digits are only stripped by
                                            // normalizeCode when the password form is submitted.
                                            trySetRefValue(passwordCode, `$event`.detail.value)
                                        }
                                        , "maxlength" to "8", "placeholder" to "短信验证码"), null, 40, _uA(
                                            "modelValue"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "code-btn",
                                        _uM("disabled" to (sendingPasswordCode.value || passwordResendSeconds.value > 0))
                                    )), "onClick" to onSendPasswordCode), _uA(
                                        _cE("text", _uM("class" to "code-btn-text"), _tD(if (passwordResendSeconds.value > 0) passwordResendSeconds.value + "s" else if (sendingPasswordCode.value) "发送中..." else "获取验证码"), 1)
                                    ), 2)
                                )),
                                _cE("view", _uM("class" to "field"), _uA(
                                    _cE("input", _uM("class" to "field-input", "password" to true, "value" to newPassword.value, "onInput" to onNewPasswordInput, "onBlur" to onNewPasswordInput, "maxlength" to "32", "placeholder" to "新密码，至少6位"), null, 40, _uA(
                                        "value"
                                    ))
                                )),
                                _cE("view", _uM("class" to "field"), _uA(
                                    _cE("input", _uM("class" to "field-input", "password" to true, "value" to confirmPassword.value, "onInput" to onConfirmPasswordInput, "onBlur" to onConfirmPasswordInput, "maxlength" to "32", "placeholder" to "再次输入新密码"), null, 40, _uA(
                                        "value"
                                    ))
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "primary-btn",
                                    _uM("disabled" to savingPassword.value)
                                )), "onClick" to onSavePassword), _uA(
                                    _cE("text", _uM("class" to "primary-btn-text"), _tD(if (savingPassword.value) "提交中..." else "修改密码"), 1)
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "更换手机号"),
                                _cE("text", _uM("class" to "section-desc"), "当前手机号 " + _tD(maskedPhone.value), 1),
                                _cE("view", _uM("class" to "field"), _uA(
                                    _cE("input", _uM("class" to "field-input", "type" to "number", "modelValue" to newPhone.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // Stored untrimmed; both phone handlers trim it before
                                        // validating.
                                        trySetRefValue(newPhone, `$event`.detail.value)
                                    }
                                    , "maxlength" to "11", "placeholder" to "请输入新手机号"), null, 40, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "code-row"), _uA(
                                    _cE("view", _uM("class" to "field code-field"), _uA(
                                        _cE("input", _uM("class" to "field-input", "type" to "number", "modelValue" to phoneCode.value, "onInput" to fun(`$event`: UniInputEvent){
                                            // Stored as typed; onSavePhone strips non-digits
                                            // before sending, so stray characters in the field do
                                            // not reach the request.
                                            trySetRefValue(phoneCode, `$event`.detail.value)
                                        }
                                        , "maxlength" to "8", "placeholder" to "短信验证码"), null, 40, _uA(
                                            "modelValue"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "code-btn",
                                        _uM("disabled" to (sendingPhoneCode.value || phoneResendSeconds.value > 0))
                                    )), "onClick" to onSendPhoneCode), _uA(
                                        _cE("text", _uM("class" to "code-btn-text"), _tD(if (phoneResendSeconds.value > 0) phoneResendSeconds.value + "s" else if (sendingPhoneCode.value) "发送中..." else "获取验证码"), 1)
                                    ), 2)
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "primary-btn",
                                    _uM("disabled" to savingPhone.value)
                                )), "onClick" to onSavePhone), _uA(
                                    _cE("text", _uM("class" to "primary-btn-text"), _tD(if (savingPhone.value) "提交中..." else "更换手机号"), 1)
                                ), 2)
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4)
                    ))
                ), 2)
            }
        }

        /**
         * The page rules in styles0 are merged with the app-wide GenApp.styles once, on first
         * access.
         */
        // An 11-character number keeps its first 3 and last 4 characters, so "13812345678"
        // becomes "138****5678". An empty string gives a fixed label, and any other length is
        // shown unmasked.
        fun `setup$lambda$17$gen_maskPhone_fn`(phone: String): String {
            // Trimming first means surrounding spaces do not push an 11-digit number to 13
            // characters and leave it unmasked.
            val normalized = phone.trim()
            if (normalized.length != 11) {
                return if (normalized == "") "未绑定" else normalized
            }
            // Index 3 to 7 is replaced by the four stars, and substring(7) keeps the characters at
            // indices 7 to 10.
            return normalized.substring(0 as Number, 3 as Number) + "****" + normalized.substring(7 as Number)
        }
        fun `setup$lambda$17$gen_readInputText_fn`(event: Any): String {
            // Reads event.detail.value through readField and converts it with toText, so the
            // password handlers need no typed event.
            return toText(readField(readField(event, "detail"), "value"))
        }
        fun `setup$lambda$17$gen_onNewPasswordInput_fn`(newPassword: Ref<String>, readInputText: KFunction<String>, event: Any): Unit {
            // The reference arrives as a KFunction and is cast back to a one-argument function
            // before being called; a reference of another shape fails this cast with
            // ClassCastException.
            val readInputText = readInputText as (Any) -> String
            // Called on both input and blur, so the ref always holds the field's latest text even
            // if an input event is missed.
            newPassword.value = readInputText(event)
        }
        fun `setup$lambda$17$gen_onConfirmPasswordInput_fn`(confirmPassword: Ref<String>, readInputText: KFunction<String>, event: Any): Unit {
            val readInputText = readInputText as (Any) -> String
            // Same as the new-password handler, but targets the confirmation ref.
            confirmPassword.value = readInputText(event)
        }
        fun `setup$lambda$17$gen_normalizePasswordText_fn`(raw: String): String {
            // Trims outer whitespace, then removes carriage returns left inside, so " ab\rcd "
            // becomes "abcd" before the length and match checks.
            return raw.trim().replace(UTSRegExp("\\r", "g"), "")
        }
        fun `setup$lambda$17$gen_normalizeCode_fn`(raw: String): String {
            // Removes every non-digit first, so " 12 34a" becomes "1234"; input with no digits at
            // all yields "", which both save handlers reject.
            return raw.replace(UTSRegExp("\\D", "g"), "").trim()
        }
        fun `setup$lambda$17$gen_isValidPhone_fn`(value: String): Boolean {
            // Requires exactly 11 digits, a leading 1 and a second digit from 3 to 9:
            // "13812345678" passes, "12812345678" and "1381234567" fail. It does not trim, so
            // callers pass already-trimmed text.
            return UTSRegExp("^1[3-9]\\d{9}$", "").test(value)
        }
        fun `setup$lambda$17$gen_syncFormFromUser_fn`(nicknameInput: Ref<String>): Unit {
            // Leaves the form unchanged when no user is loaded.
            val userInfo = getUserState().userInfo ?: return
            val nickname = toText(readField(userInfo, "nickname")).trim()
            // Only a blank field is filled, so a refetch never replaces a nickname being edited; a
            // non-blank field therefore keeps its text even if the stored nickname differs.
            if (nicknameInput.value.trim() == "") {
                nicknameInput.value = nickname
            }
        }
        fun `setup$lambda$17$gen_startPasswordCountdown_fn`(passwordResendSeconds: Ref<Number>, passwordTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, seconds: Number): Unit {
            // A zero or negative duration is ignored, leaving any running countdown untouched.
            if (seconds <= 0) {
                return
            }
            // Set before the interval starts so the button shows the full count at once, e.g.
            // "120s", not after the first tick.
            passwordResendSeconds.value = seconds
            // Clears any earlier interval so only one ever ticks this ref.
            if (passwordTimer.element >= 0) {
                clearInterval(passwordTimer.element)
            }
            passwordTimer.element = setInterval(fun(){
                // The tick that finds 1 or less sets 0 and stops instead of decrementing: starting
                // from 3, ticks give 2, 1, then 0 with the interval cleared, so the button unlocks
                // after three seconds.
                if (passwordResendSeconds.value <= 1) {
                    passwordResendSeconds.value = 0
                    if (passwordTimer.element >= 0) {
                        clearInterval(passwordTimer.element)
                    }
                    // Reset to -1 so the unload hook and the next start skip clearing a handle
                    // that is already gone.
                    passwordTimer.element = -1
                    return
                }
                passwordResendSeconds.value = passwordResendSeconds.value - 1
            }
            , 1000)
        }
        /**
         * Same logic as the password countdown, but on its own ref and timer slot, so the two
         * sections count down independently.
         */
        fun `setup$lambda$17$gen_startPhoneCountdown_fn`(phoneResendSeconds: Ref<Number>, phoneTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, seconds: Number): Unit {
            if (seconds <= 0) {
                return
            }
            phoneResendSeconds.value = seconds
            if (phoneTimer.element >= 0) {
                clearInterval(phoneTimer.element)
            }
            phoneTimer.element = setInterval(fun(){
                if (phoneResendSeconds.value <= 1) {
                    phoneResendSeconds.value = 0
                    if (phoneTimer.element >= 0) {
                        clearInterval(phoneTimer.element)
                    }
                    phoneTimer.element = -1
                    return
                }
                phoneResendSeconds.value = phoneResendSeconds.value - 1
            }
            , 1000)
        }
        /**
         * Returns a promise so the click handler can run asynchronously; validation failures end
         * it early with a toast and no request.
         */
        fun `setup$lambda$17$gen_onSaveNickname_fn`(savingNickname: Ref<Boolean>, nicknameInput: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Drops repeated taps while a save is in flight.
                if (savingNickname.value) return@w
                val nickname = nicknameInput.value.trim()
                if (nickname == "") {
                    showToast(ShowToastOptions(title = "昵称不能为空", icon = "none"))
                    return@w
                }
                // Checks the trimmed text against the same 20 the input's maxlength uses; Kotlin
                // length counts UTF-16 units.
                if (nickname.length > 20) {
                    showToast(ShowToastOptions(title = "昵称不能超过20位", icon = "none"))
                    return@w
                }
                // Set before the await so taps during the request are dropped; the finally block
                // resets it even if the await throws.
                savingNickname.value = true
                try {
                    val result = updateNickname__1(UpdateNicknameParams(nickname)).await()
                    if (result.success) {
                        // A non-empty server notice replaces the default success text; on either
                        // outcome the typed nickname stays in the field.
                        showToast(ShowToastOptions(title = if (result.notice != "") result.notice else "昵称已更新", icon = "success"))
                    } else {
                        showToast(ShowToastOptions(title = if (result.notice != "") result.notice else "昵称更新失败", icon = "none"))
                    }
                } finally{
                    savingNickname.value = false
                }
            }
            )
        }
        /**
         * Sends the reset code to the bound phone from user info, not to any typed number, which
         * is why an unbound account is stopped here.
         */
        fun `setup$lambda$17$gen_onSendPasswordCode_fn`(sendingPasswordCode: Ref<Boolean>, passwordResendSeconds: Ref<Number>, currentPhone: ComputedRef<String>, isValidPhone: KFunction<Boolean>, startPasswordCountdown: KFunction<Unit>): UTSPromise<Unit> {
            val isValidPhone = isValidPhone as (String) -> Boolean
            val startPasswordCountdown = startPasswordCountdown as (Number) -> Unit
            return wrapUTSPromise(suspend w@{
                // The same condition that disables the button, so a tap during a request or a
                // running countdown does nothing.
                if (sendingPasswordCode.value || passwordResendSeconds.value > 0) return@w
                val phone = currentPhone.value
                if (!isValidPhone(phone)) {
                    showToast(ShowToastOptions(title = "当前账号未绑定有效手机号", icon = "none"))
                    return@w
                }
                sendingPasswordCode.value = true
                try {
                    // The result may be null; a null or not-ok result starts no countdown and
                    // shows no toast here.
                    val result = sendResetPasswordSmsCode(phone).await()
                    if (result != null && result.ok) {
                        // Uses the server's retry_after when positive, else 120: retry_after 60
                        // counts down from 60, retry_after 0 from 120.
                        startPasswordCountdown(if (result.retry_after > 0) result.retry_after else 120)
                        showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
                    }
                } finally{
                    sendingPasswordCode.value = false
                }
            }
            )
        }
        fun `setup$lambda$17$gen_onSavePassword_fn`(savingPassword: Ref<Boolean>, currentPhone: ComputedRef<String>, normalizeCode: KFunction<String>, passwordCode: Ref<String>, normalizePasswordText: KFunction<String>, newPassword: Ref<String>, confirmPassword: Ref<String>, isValidPhone: KFunction<Boolean>): UTSPromise<Unit> {
            val normalizeCode = normalizeCode as (String) -> String
            val normalizePasswordText = normalizePasswordText as (String) -> String
            val isValidPhone = isValidPhone as (String) -> Boolean
            return wrapUTSPromise(suspend w@{
                if (savingPassword.value) return@w
                // All inputs are read and normalized up front so the checks and the request see
                // the same values.
                val phone = currentPhone.value
                val code = normalizeCode(passwordCode.value)
                val newPwd = normalizePasswordText(newPassword.value)
                val confirmPwd = normalizePasswordText(confirmPassword.value)
                // Checks run in order phone, code, length, match, and only the first failure is
                // shown as a toast.
                if (!isValidPhone(phone)) {
                    showToast(ShowToastOptions(title = "当前账号未绑定有效手机号", icon = "none"))
                    return@w
                }
                if (code == "") {
                    showToast(ShowToastOptions(title = "请输入短信验证码", icon = "none"))
                    return@w
                }
                // Length is measured after normalization, so "  12345 " counts as 5 characters and
                // is rejected.
                if (newPwd.length < 6) {
                    showToast(ShowToastOptions(title = "密码至少6位", icon = "none"))
                    return@w
                }
                // Both sides are normalized the same way, so extra outer spaces in just one field
                // do not cause a mismatch.
                if (newPwd != confirmPwd) {
                    showToast(ShowToastOptions(title = "两次密码输入不一致", icon = "none"))
                    return@w
                }
                savingPassword.value = true
                try {
                    // The change is authorized by the bound phone and the SMS code; no old
                    // password is sent.
                    val result = resetPassword__1(ResetPasswordParams(phone, code, newPwd)).await()
                    if (result.success) {
                        // The three password fields are cleared only on success; after a failure
                        // they stay filled for another try.
                        passwordCode.value = ""
                        newPassword.value = ""
                        confirmPassword.value = ""
                        showToast(ShowToastOptions(title = if (result.notice != "") result.notice else "密码已修改", icon = "success"))
                    } else {
                        showToast(ShowToastOptions(title = if (result.notice != "") result.notice else "密码修改失败", icon = "none"))
                    }
                } finally{
                    savingPassword.value = false
                }
            }
            )
        }
        /**
         * Unlike the password code, this code goes to the typed new number, so that number is
         * validated first.
         */
        fun `setup$lambda$17$gen_onSendPhoneCode_fn`(sendingPhoneCode: Ref<Boolean>, phoneResendSeconds: Ref<Number>, newPhone: Ref<String>, isValidPhone: KFunction<Boolean>, currentPhone: ComputedRef<String>, startPhoneCountdown: KFunction<Unit>): UTSPromise<Unit> {
            val isValidPhone = isValidPhone as (String) -> Boolean
            val startPhoneCountdown = startPhoneCountdown as (Number) -> Unit
            return wrapUTSPromise(suspend w@{
                if (sendingPhoneCode.value || phoneResendSeconds.value > 0) return@w
                // Trimmed so stray spaces do not fail the anchored phone pattern.
                val nextPhone = newPhone.value.trim()
                if (!isValidPhone(nextPhone)) {
                    showToast(ShowToastOptions(title = "请输入正确的新手机号", icon = "none"))
                    return@w
                }
                // currentPhone is trimmed too, so equal strings mean the same number; an empty
                // current phone never equals a valid new one.
                if (nextPhone == currentPhone.value) {
                    showToast(ShowToastOptions(title = "新手机号不能与当前手机号相同", icon = "none"))
                    return@w
                }
                sendingPhoneCode.value = true
                try {
                    val result = sendChangePhoneSmsCode(nextPhone).await()
                    if (result != null && result.ok) {
                        // Same countdown rule as the password code: a positive retry_after,
                        // otherwise 120 seconds.
                        startPhoneCountdown(if (result.retry_after > 0) result.retry_after else 120)
                        showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
                    }
                } finally{
                    sendingPhoneCode.value = false
                }
            }
            )
        }
        /**
         * Repeats the send-time checks because the new number can be edited after the code was
         * sent.
         */
        fun `setup$lambda$17$gen_onSavePhone_fn`(savingPhone: Ref<Boolean>, newPhone: Ref<String>, normalizeCode: KFunction<String>, phoneCode: Ref<String>, isValidPhone: KFunction<Boolean>, currentPhone: ComputedRef<String>): UTSPromise<Unit> {
            val normalizeCode = normalizeCode as (String) -> String
            val isValidPhone = isValidPhone as (String) -> Boolean
            return wrapUTSPromise(suspend w@{
                // Drops repeated taps while a change request is in flight.
                if (savingPhone.value) return@w
                val nextPhone = newPhone.value.trim()
                val code = normalizeCode(phoneCode.value)
                if (!isValidPhone(nextPhone)) {
                    showToast(ShowToastOptions(title = "请输入正确的新手机号", icon = "none"))
                    return@w
                }
                if (nextPhone == currentPhone.value) {
                    showToast(ShowToastOptions(title = "新手机号不能与当前手机号相同", icon = "none"))
                    return@w
                }
                if (code == "") {
                    showToast(ShowToastOptions(title = "请输入短信验证码", icon = "none"))
                    return@w
                }
                savingPhone.value = true
                try {
                    // Sends the trimmed new number with the digits-only code.
                    val result = changePhone__1(ChangePhoneParams(nextPhone, code)).await()
                    if (result.success) {
                        // The inputs are cleared only on success; after a failure they stay filled
                        // for another try.
                        newPhone.value = ""
                        phoneCode.value = ""
                        showToast(ShowToastOptions(title = if (result.notice != "") result.notice else "手机号已更换", icon = "success"))
                    } else {
                        showToast(ShowToastOptions(title = if (result.notice != "") result.notice else "手机号更换失败", icon = "none"))
                    }
                } finally{
                    savingPhone.value = false
                }
            }
            )
        }
        /**
         * Kotlin's default lazy mode synchronizes initialization, so concurrent first reads still
         * compute the merge once and share one map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a fresh map on each read; the lazy styles above is the one place that
         * reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys map a class name to selectors and their declarations; the ".dark" selectors
                // swap colours when isDark adds that class, and ".disabled" dims busy buttons to
                // 0.55 opacity.
                return _uM("page" to _uM(".account-security-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".account-security-page.dark" to _uM("backgroundColor" to "#131a17")), "content" to _uM(".account-security-page " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "container" to _uM(".account-security-page " to _uM("paddingTop" to "26rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx")), "page-head" to _uM(".account-security-page " to _uM("marginBottom" to "18rpx")), "page-title" to _uM(".account-security-page " to _uM("fontSize" to "44rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".account-security-page.dark " to _uM("color" to "#e7f0eb")), "page-sub" to _uM(".account-security-page " to _uM("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "#6d7f75"), ".account-security-page.dark " to _uM("color" to "#9fb3a8")), "section" to _uM(".account-security-page " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "24rpx", "paddingLeft" to "22rpx", "marginBottom" to "16rpx"), ".account-security-page.dark " to _uM("backgroundColor" to "#1d2924")), "section-title" to _uM(".account-security-page " to _uM("fontSize" to "28rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".account-security-page.dark " to _uM("color" to "#e7f0eb")), "section-desc" to _uM(".account-security-page " to _uM("marginTop" to "8rpx", "marginBottom" to "14rpx", "fontSize" to "22rpx", "color" to "#6d7f75", "lineHeight" to 1.45), ".account-security-page.dark " to _uM("color" to "#9fb3a8")), "field" to _uM(".account-security-page " to _uM("marginTop" to "16rpx", "backgroundColor" to "#f5f8f6", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx"), ".account-security-page.dark " to _uM("backgroundColor" to "#16231e")), "field-label" to _uM(".account-security-page " to _uM("marginTop" to "14rpx", "fontSize" to "22rpx", "color" to "#6d7f75"), ".account-security-page.dark " to _uM("color" to "#9fb3a8")), "field-input" to _uM(".account-security-page " to _uM("height" to "78rpx", "fontSize" to "28rpx", "color" to "#1f2b26"), ".account-security-page.dark " to _uM("color" to "#e7f0eb")), "field-hint" to _uM(".account-security-page " to _uM("marginBottom" to "14rpx", "fontSize" to "22rpx", "color" to "#6d7f75"), ".account-security-page.dark " to _uM("color" to "#9fb3a8")), "code-row" to _uM(".account-security-page " to _uM("flexDirection" to "row", "alignItems" to "stretch", "marginTop" to "16rpx")), "code-field" to _uM(".account-security-page " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0)), "code-btn" to _uM(".account-security-page " to _uM("width" to "190rpx", "marginLeft" to "14rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#2f5d50", "alignItems" to "center", "justifyContent" to "center"), ".account-security-page .disabled" to _uM("opacity" to 0.55), ".account-security-page.dark " to _uM("backgroundColor" to "#3d7a68")), "code-btn-text" to _uM(".account-security-page " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "fontWeight" to "700")), "primary-btn" to _uM(".account-security-page " to _uM("marginTop" to "20rpx", "height" to "78rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#2f5d50", "alignItems" to "center", "justifyContent" to "center"), ".account-security-page .disabled" to _uM("opacity" to 0.55), ".account-security-page.dark " to _uM("backgroundColor" to "#3d7a68")), "primary-btn-text" to _uM(".account-security-page " to _uM("color" to "#ffffff", "fontSize" to "28rpx", "fontWeight" to "700")))
            }
        /**
         * The page declares no props, emits, injections or child components, so these options stay
         * empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

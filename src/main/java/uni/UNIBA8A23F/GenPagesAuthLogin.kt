/*
 * Builds the phone-number sign-in, sign-up and password-reset page. setup creates reactive refs
 * for the mode flags, form fields and resend countdown, derives translated labels from them, and
 * returns a render function that shows or hides fields according to the mode. Taps in the template
 * call handler objects that are built from those same refs. The companion functions take the same
 * kinds of refs as parameters; they validate the phone, code and password, await a remote call,
 * show a toast, and then navigate or change mode. A boxed timer id and two boxed tap times are
 * shared between the handlers and the unload hook, and a timer id of -1 means no countdown is
 * running.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.replace
import io.dcloud.uts.toString
import io.dcloud.uts.console
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page type for this screen; all per-instance state lives in the closures that setup creates, and
 * the companion holds the shared setup, styles and component options.
 */
open class GenPagesAuthLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesAuthLogin) -> Any? = fun(__props: GenPagesAuthLogin): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAuthLogin
            val _cache = __ins.renderCache
            // The two mode flags are set only together by the switch functions, giving three
            // states: login (true, false), register (false, false) and reset (true, true). Every
            // template condition and validation check below relies on that pairing.
            val isLogin = ref(true)
            val isResetPassword = ref(false) // false=登录/注册；true=重置密码
            val isSubmitting = ref(false)
            val isSendingCode = ref(false)
            // Stays 0 until onLoad fills it in, so the status bar view first renders with 0px
            // height.
            val statusBarHeight = ref<Number>(0)
            // Seconds left before another code can be requested; 0 means the code button is
            // available, and any positive value both shows an "Ns" label and blocks onSendSmsCode.
            val resendSeconds = ref<Number>(0)
            // Counts as dark only when themeState.mode equals exactly "dark"; any other value,
            // including an unset one, renders the light theme.
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // Dark mode picks the -light symbol file and light mode picks the -dark one, so the
            // logo contrasts with the background behind it.
            val brandLogo = computed(fun(): String {
                return if (isDark.value) {
                    "/static/brand/trademark-symbol-light.svg"
                }
                 else {
                    "/static/brand/trademark-symbol-dark.svg"
                }
            }
            )
            val phone = ref("")
            val nickname = ref("")
            val smsCode = ref("")
            val password = ref("")
            val confirmPassword = ref("")
            // Each label below is a computed that passes a fixed key to t, so every visible string
            // for the form comes from one lookup point.
            val brandName = computed(fun(): String {
                return t("app.name")
            }
            )
            val brandSlogan = computed(fun(): String {
                return t("app.tagline")
            }
            )
            val tabSignIn = computed(fun(): String {
                return t("login.tab_signin")
            }
            )
            val tabSignUp = computed(fun(): String {
                return t("login.tab_signup")
            }
            )
            // Reset mode is checked first because reset keeps isLogin true; testing isLogin first
            // would label the reset button as sign-in.
            val submitText = computed(fun(): String {
                if (isResetPassword.value) {
                    return t("login.reset_password")
                }
                return if (isLogin.value) t("login.tab_signin") else t("login.tab_signup")
            }
            )
            val phonePlaceholder = computed(fun(): String {
                return t("login.phone_placeholder")
            }
            )
            val nicknamePlaceholder = computed(fun(): String {
                return t("login.nickname_placeholder")
            }
            )
            val smsCodePlaceholder = computed(fun(): String {
                return t("login.sms_code_placeholder")
            }
            )
            // Same ordering as submitText: reset mode shows the new-password hint, and otherwise
            // sign-in and sign-up each get their own hint.
            val passwordPlaceholder = computed(fun(): String {
                if (isResetPassword.value) {
                    return t("login.new_password_placeholder")
                }
                return if (isLogin.value) t("login.password_placeholder_signin") else t("login.password_placeholder_signup")
            }
            )
            val confirmPasswordPlaceholder = computed(fun(): String {
                return t("login.confirm_password_placeholder")
            }
            )
            val forgotPasswordText = computed(fun(): String {
                return t("login.forgot_password")
            }
            )
            val resetTitle = computed(fun(): String {
                return t("login.reset_password")
            }
            )
            val backToLoginText = computed(fun(): String {
                return t("login.back_to_login")
            }
            )
            val agreementPrefix = computed(fun(): String {
                return t("login.agreement_prefix")
            }
            )
            val agreementJoin = computed(fun(): String {
                return t("login.agreement_join")
            }
            )
            val userAgreementText = computed(fun(): String {
                return t("settings.user_agreement")
            }
            )
            val privacyPolicyText = computed(fun(): String {
                return t("settings.privacy_policy")
            }
            )
            // Held in ObjectRef boxes rather than refs, so the handlers, the interval callback and
            // onUnload all read and write one shared non-reactive slot; -1 means no interval is
            // active.
            val countdownTimer = KRef.ObjectRef<Number>()
            countdownTimer.element = -1
            val lastSubmitAt = KRef.ObjectRef<Number>()
            // Starting at 0 makes isRapidTap return false for the first tap, because it requires
            // lastAt > 0.
            lastSubmitAt.element = 0
            val lastSendCodeAt = KRef.ObjectRef<Number>()
            lastSendCodeAt.element = 0
            // Each handler is the bound invoke of an object built from exactly the refs and boxes
            // passed here, and these are the same instances the render function reads.
            val translateText = TranslateFunction::invoke
            val normalizePasswordText = NormalizePasswordText::invoke
            val readInputText = ReadInputText::invoke
            // The same handler serves both input and blur on the password field, so the ref is
            // refreshed from the event text even if the last input event was missed.
            val onPasswordInput = OnPasswordInput(password, readInputText)::invoke
            val onConfirmPasswordInput = OnConfirmPasswordInput(confirmPassword, readInputText)::invoke
            val normalizeSmsCodeText = NormalizeSmsCodeText::invoke
            val refreshTheme = RefreshTheme::invoke
            // Declaration order matters: clearResendCountdown must exist before the three switch
            // handlers that receive it, startResendCountdown before onSendSmsCode, and
            // switchToLogin and performSubmit before the handlers that call them.
            val clearResendCountdown = ClearResendCountdown(countdownTimer, resendSeconds)::invoke
            val switchToLogin = SwitchToLogin(isLogin, isResetPassword, smsCode, confirmPassword, clearResendCountdown)::invoke
            val switchToRegister = SwitchToRegister(isLogin, isResetPassword, smsCode, confirmPassword, clearResendCountdown)::invoke
            val switchToResetPassword = SwitchToResetPasswordFunction(isLogin, isResetPassword, smsCode, password, confirmPassword, clearResendCountdown)::invoke
            val startResendCountdown = StartResendCountdown(resendSeconds, countdownTimer)::invoke
            // Gets the countdown starter instead of the raw timer box, so starting the countdown
            // after a successful send goes through one function.
            val onSendSmsCode = OnSendSmsCode(isLogin, isResetPassword, isSendingCode, resendSeconds, lastSendCodeAt, phone, translateText, startResendCountdown)::invoke
            val performSubmit = PerformSubmit(phone, translateText, isLogin, isResetPassword, nickname, normalizeSmsCodeText, smsCode, normalizePasswordText, password, confirmPassword, isSubmitting, switchToLogin)::invoke
            // The template binds only onSubmit; performSubmit is reached through it, and it
            // carries the double-tap guard and the delayed start.
            val onSubmit = OnSubmit(isSubmitting, lastSubmitAt, performSubmit)::invoke
            val openAgreement = OpenAgreement::invoke
            val openPrivacy = OpenPrivacy::invoke
            // Reads the status bar height once per page load and stores it; the status-bar view
            // uses the value as its pixel height.
            onLoad(fun(_){
                
                statusBarHeight.value = getStatusBarHeight()
                // refreshTheme is also called on every onShow, so returning to this page goes
                // through the same path as the first load.
                refreshTheme()
            }
            )
            onShow(fun(){
                refreshTheme()
            }
            )
            // Stops a running countdown when the page is destroyed, so the interval callback does
            // not keep writing to resendSeconds after unload; the -1 reset keeps the box
            // consistent with the sentinel rule.
            onUnload(fun(){
                
                if (countdownTimer.element >= 0) {
                    clearInterval(countdownTimer.element)
                    countdownTimer.element = -1
                }
            }
            )
            // Render function called on every re-render; it reads the refs and computed values, so
            // any change to mode, field text, countdown or theme rebuilds the tree.
            return fun(): Any? {
                // Adds the dark class to the root when isDark is true; the dark-mode selectors in
                // styles0 depend on this class being on the page element.
                return _cE("view", _uM("class" to _nC(_uA("page auth-login-page", _uM("dark" to isDark.value)))), _uA(
                    _cE("view", _uM("style" to _nS(_uM("height" to (statusBarHeight.value + "px"))), "class" to "status-bar"), null, 4),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "brand-section"), _uA(
                            _cE("view", _uM("class" to "brand-bg"), _uA(
                                _cE("image", _uM("class" to "brand-logo", "src" to brandLogo.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "brand-name"), _tD(brandName.value), 1),
                                _cE("text", _uM("class" to "brand-slogan"), _tD(brandSlogan.value), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "form-section"), _uA(
                            _cE("view", _uM("class" to "form-card"), _uA(
                                if (!isResetPassword.value) {
                                    // Sign-in and sign-up tabs appear only outside reset mode. The
                                    // two tabs call switchToLogin and switchToRegister, which
                                    // clear the code and confirmation fields.
                                    _cE("view", _uM("key" to 0, "class" to "form-tabs"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("form-tab", _uM("active" to isLogin.value))), "onClick" to switchToLogin), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("form-tab-text", _uM("active" to isLogin.value)))), _tD(tabSignIn.value), 3)
                                        ), 2),
                                        _cE("view", _uM("class" to _nC(_uA("form-tab", _uM("active" to !isLogin.value))), "onClick" to switchToRegister), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("form-tab-text", _uM("active" to !isLogin.value)))), _tD(tabSignUp.value), 3)
                                        ), 2)
                                    ))
                                }
                                 else {
                                    // In reset mode a title and a back link replace the tabs. The
                                    // stop modifier keeps the tap from reaching parent views, and
                                    // the link returns to login through switchToLogin.
                                    _cE("view", _uM("key" to 1, "class" to "reset-header"), _uA(
                                        _cE("text", _uM("class" to "reset-title"), _tD(resetTitle.value), 1),
                                        _cE("text", _uM("class" to "reset-back", "onClick" to withModifiers(switchToLogin, _uA("stop"))), _tD(backToLoginText.value), 1)
                                    ))
                                },
                                _cE("view", _uM("class" to "input-group"), _uA(
                                    _cE("view", _uM("class" to "input-wrap"), _uA(
                                        _cE("image", _uM("class" to "input-icon", "src" to "/static/icons/smartphone.svg", "mode" to "aspectFit")),
                                        _cE("input", _uM("class" to "input-field", "type" to "number", "modelValue" to phone.value, "onInput" to fun(e: UniInputEvent){
                                            // Stores the raw text; trimming and the 11-digit
                                            // pattern check happen only when a code is sent or the
                                            // form is submitted, and maxlength 11 matches that
                                            // pattern.
                                            trySetRefValue(phone, e.detail.value)
                                        }
                                        , "placeholder" to phonePlaceholder.value, "maxlength" to "11"), null, 40, _uA(
                                            "modelValue",
                                            "placeholder"
                                        ))
                                    ))
                                )),
                                if (!isLogin.value && !isResetPassword.value) {
                                    // Nickname appears only in register mode; maxlength 20 matches
                                    // the length limit that performSubmit checks.
                                    _cE("view", _uM("key" to 2, "class" to "input-group"), _uA(
                                        _cE("view", _uM("class" to "input-wrap"), _uA(
                                            _cE("image", _uM("class" to "input-icon", "src" to "/static/icons/user.svg", "mode" to "aspectFit")),
                                            _cE("input", _uM("class" to "input-field", "type" to "text", "modelValue" to nickname.value, "onInput" to fun(e: UniInputEvent){
                                                trySetRefValue(nickname, e.detail.value)
                                            }
                                            , "placeholder" to nicknamePlaceholder.value, "maxlength" to "20"), null, 40, _uA(
                                                "modelValue",
                                                "placeholder"
                                            ))
                                        ))
                                    ))
                                }
                                 else {
                                    _cC("v-if", true)
                                },
                                if (!isLogin.value || isResetPassword.value) {
                                    // Code row shows in register and reset modes. The button gets
                                    // the disabled class while sending or counting down, but taps
                                    // still reach onSendSmsCode, which checks the same conditions
                                    // and returns early.
                                    _cE("view", _uM("key" to 3, "class" to "input-group"), _uA(
                                        _cE("view", _uM("class" to "code-row"), _uA(
                                            _cE("view", _uM("class" to "input-wrap code-input-wrap"), _uA(
                                                _cE("image", _uM("class" to "input-icon", "src" to "/static/icons/shield.svg", "mode" to "aspectFit")),
                                                _cE("input", _uM("class" to "input-field", "type" to "text", "modelValue" to smsCode.value, "onInput" to fun(e: UniInputEvent){
                                                    // The code is trimmed on every input, and
                                                    // performSubmit strips any non-digits again before
                                                    // using it.
                                                    trySetRefValue(smsCode, e.detail.value.trim())
                                                }
                                                , "placeholder" to smsCodePlaceholder.value, "maxlength" to "8"), null, 40, _uA(
                                                    "modelValue",
                                                    "placeholder"
                                                ))
                                            )),
                                            _cE("view", _uM("class" to _nC(_uA("code-btn", _uM("disabled" to (isSendingCode.value || resendSeconds.value > 0)))), "onClick" to withModifiers(onSendSmsCode, _uA("stop"))), _uA(
                                                _cE("text", _uM("class" to "code-btn-text"), _tD(if (resendSeconds.value > 0) resendSeconds.value.toString(10) + "s" else if (isSendingCode.value) "发送中" else "发送验证码"), 1)
                                            ), 2)
                                        ))
                                    ))
                                }
                                 else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "input-group"), _uA(
                                    _cE("view", _uM("class" to "input-wrap"), _uA(
                                        _cE("image", _uM("class" to "input-icon", "src" to "/static/icons/shield.svg", "mode" to "aspectFit")),
                                        _cE("input", _uM("class" to "input-field", "password" to true, "value" to password.value, "onInput" to onPasswordInput, "onBlur" to onPasswordInput, "placeholder" to passwordPlaceholder.value, "maxlength" to "32"), null, 40, _uA("value", "placeholder"))
                                    ))
                                )),
                                if (isLogin.value && !isResetPassword.value) {
                                    // The forgot-password link shows only in login mode;
                                    // switchToResetPassword also clears the password field before
                                    // reset mode opens.
                                    _cE("view", _uM("key" to 4, "class" to "form-extra-row"), _uA(
                                        _cE("text", _uM("class" to "forgot-link", "onClick" to withModifiers(switchToResetPassword, _uA("stop"))), _tD(forgotPasswordText.value), 1)
                                    ))
                                }
                                 else {
                                    _cC("v-if", true)
                                },
                                if (!isLogin.value || isResetPassword.value) {
                                    // Confirmation field shows in register and reset modes; in
                                    // both, performSubmit rejects a value that differs from the
                                    // password after normalising both.
                                    _cE("view", _uM("key" to 5, "class" to "input-group"), _uA(
                                        _cE("view", _uM("class" to "input-wrap"), _uA(
                                            _cE("image", _uM("class" to "input-icon", "src" to "/static/icons/shield.svg", "mode" to "aspectFit")),
                                            _cE("input", _uM("class" to "input-field", "password" to true, "value" to confirmPassword.value, "onInput" to onConfirmPasswordInput, "onBlur" to onConfirmPasswordInput, "placeholder" to confirmPasswordPlaceholder.value, "maxlength" to "32"), null, 40, _uA("value", "placeholder"))
                                        ))
                                    ))
                                }
                                 else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to _nC(_uA("submit-btn", _uM("disabled" to isSubmitting.value))), "onClick" to withModifiers(onSubmit, _uA("stop"))), _uA(
                                    _cE("text", _uM("class" to "submit-btn-text"), _tD(submitText.value), 1)
                                ), 2)
                            ))
                        )),
                        _cE("view", _uM("class" to "footer"), _uA(
                            _cE("text", _uM("class" to "footer-text"), _tD(agreementPrefix.value), 1),
                            _cE("text", _uM("class" to "footer-link", "onClick" to openAgreement), _tD(userAgreementText.value), 1),
                            _cE("text", _uM("class" to "footer-text"), _tD(agreementJoin.value), 1),
                            _cE("text", _uM("class" to "footer-link", "onClick" to openPrivacy), _tD(privacyPolicyText.value), 1)
                        ))
                    ))
                ), 2)
            }
            ;
        }
        ;
        // Reports a tap as too soon when the last one was under guardMs ago. Example: lastAt 1000,
        // now 1500, guardMs 800 gives 500 < 800, so it returns true; a lastAt of 0 always gives
        // false.
        private fun isRapidTap(lastAt: Number, guardMs: Number): Boolean {
            val now = Date.now()
            return lastAt > 0 && (now - lastAt) < guardMs
        }
        // Passes the key straight to t; callers receive it typed as a KFunction and cast it to
        // (String) -> String before use.
        fun `setup$lambda$28$gen_tr_fn`(key: String): String {
            return t(key)
        }
        // Trims both ends, then removes every carriage return anywhere in the text; for example "
        // ab\rc " becomes "abc". Inner spaces are kept.
        fun `setup$lambda$28$gen_normalizePasswordText_fn`(raw: String): String {
            return raw.trim().replace(UTSRegExp("\\r", "g"), "")
        }
        // Reads detail, then value, from an untyped event through readField and converts the
        // result with toText, so it needs no particular event class.
        fun `setup$lambda$28$gen_readInputText_fn`(e: Any?): String {
            return toText(readField(readField(e, "detail"), "value"))
        }
        // Copies the event text into the password ref; the function reference arrives as a
        // KFunction and is cast to (Any) -> String before it is called.
        fun `setup$lambda$28$gen_onPasswordInput_fn`(password: Ref<String>, readInputText: KFunction<String>, e: Any): Unit {
            val readInputText = readInputText as (Any) -> String
            password.value = readInputText(e)
        }
        // Same as the password handler, but writes the confirmation ref.
        fun `setup$lambda$28$gen_onConfirmPasswordInput_fn`(confirmPassword: Ref<String>, readInputText: KFunction<String>, e: Any): Unit {
            val readInputText = readInputText as (Any) -> String
            confirmPassword.value = readInputText(e)
        }
        // Deletes every non-digit first, so " 12-34 " becomes "1234"; input with no digits gives
        // "", which performSubmit rejects in the modes that need a code.
        fun `setup$lambda$28$gen_normalizeSmsCodeText_fn`(raw: String): String {
            return raw.replace(UTSRegExp("\\D", "g"), "").trim()
        }
        fun `setup$lambda$28$gen_refreshTheme_fn`(): Unit {
            // 空操作
        }
        // Cancels the interval only when a real id is stored, then always resets the box to -1 and
        // the seconds to 0, so calling it twice or with no timer running leaves the same state.
        fun `setup$lambda$28$gen_clearResendCountdown_fn`(countdownTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, resendSeconds: Ref<Number>): Unit {
            if (countdownTimer.element >= 0) {
                clearInterval(countdownTimer.element)
            }
            countdownTimer.element = -1
            resendSeconds.value = 0
        }
        // Enters login mode and clears the code and confirmation fields but keeps phone and
        // password, so a just-reset password stays filled in after reset succeeds.
        fun `setup$lambda$28$gen_switchToLogin_fn`(isLogin: Ref<Boolean>, isResetPassword: Ref<Boolean>, smsCode: Ref<String>, confirmPassword: Ref<String>, clearResendCountdown: KFunction<Unit>): Unit {
            val clearResendCountdown = clearResendCountdown as () -> Unit
            isLogin.value = true
            isResetPassword.value = false
            smsCode.value = ""
            confirmPassword.value = ""
            clearResendCountdown()
        }
        // Enters register mode with the same clearing as switchToLogin, so a code requested in
        // another mode is not reused and the countdown restarts from zero.
        fun `setup$lambda$28$gen_switchToRegister_fn`(isLogin: Ref<Boolean>, isResetPassword: Ref<Boolean>, smsCode: Ref<String>, confirmPassword: Ref<String>, clearResendCountdown: KFunction<Unit>): Unit {
            val clearResendCountdown = clearResendCountdown as () -> Unit
            isLogin.value = false
            isResetPassword.value = false
            smsCode.value = ""
            confirmPassword.value = ""
            clearResendCountdown()
        }
        // Reset mode keeps isLogin true, so reset is always detected by isResetPassword. Unlike
        // the other switches it also clears the password, so the new password is typed fresh.
        fun `setup$lambda$28$gen_switchToResetPassword_fn`(isLogin: Ref<Boolean>, isResetPassword: Ref<Boolean>, smsCode: Ref<String>, password: Ref<String>, confirmPassword: Ref<String>, clearResendCountdown: KFunction<Unit>): Unit {
            val clearResendCountdown = clearResendCountdown as () -> Unit
            isLogin.value = true
            isResetPassword.value = true
            smsCode.value = ""
            password.value = ""
            confirmPassword.value = ""
            clearResendCountdown()
        }
        // Does nothing for a wait of 0 or less. Otherwise it sets the seconds, replaces any
        // running interval so two never tick together, and counts down once per second.
        fun `setup$lambda$28$gen_startResendCountdown_fn`(resendSeconds: Ref<Number>, countdownTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, retryAfter: Number): Unit {
            if (retryAfter <= 0) {
                return
            }
            resendSeconds.value = retryAfter
            if (countdownTimer.element >= 0) {
                clearInterval(countdownTimer.element)
            }
            countdownTimer.element = setInterval(fun() {
                // Worked case for retryAfter 3: ticks go 3→2, 2→1, then at 1 the value is set to 0
                // and the interval is cleared, so the label reads 3s, 2s, 1s and the button frees
                // after about three seconds.
                if (resendSeconds.value <= 1) {
                    resendSeconds.value = 0
                    if (countdownTimer.element >= 0) {
                        clearInterval(countdownTimer.element)
                        countdownTimer.element = -1
                    }
                    return
                }
                resendSeconds.value = resendSeconds.value - 1
            }
            , 1000)
        }
        // Requests a verification code for register or reset mode and returns a promise. Errors
        // from the awaited send are not caught here, so they reach the promise, while finally
        // still clears the sending flag.
        fun `setup$lambda$28$gen_onSendSmsCode_fn`(isLogin: Ref<Boolean>, isResetPassword: Ref<Boolean>, isSendingCode: Ref<Boolean>, resendSeconds: Ref<Number>, lastSendCodeAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, phone: Ref<String>, tr: KFunction<String>, startResendCountdown: KFunction<Unit>): UTSPromise<Unit> {
            val translateText = tr as (String) -> String
            val startResendCountdown = startResendCountdown as (Number) -> Unit
            return wrapUTSPromise(suspend w@{
                // Login mode has no code field, so a call in that mode is ignored.
                if (isLogin.value && !isResetPassword.value) {
                    return@w
                }
                // Same condition as the button's disabled class, enforced here because the
                // disabled class does not block the tap.
                if (isSendingCode.value || resendSeconds.value > 0) {
                    return@w
                }
                if (isRapidTap(lastSendCodeAt.element, 800)) {
                    return@w
                }
                // The tap time is recorded before the phone is checked, so even a tap rejected for
                // a bad number starts the 800 ms guard.
                lastSendCodeAt.element = Date.now()
                val cleanPhone = phone.value.trim()
                // Accepts exactly 11 digits that start with 1 followed by 3–9; "13900000000"
                // passes, while "12900000000" and any 10-digit input fail.
                if (!UTSRegExp("^1[3-9]\\d{9}$", "").test(cleanPhone)) {
                    showToast(ShowToastOptions(title = translateText("login.invalid_phone"), icon = "none"))
                    return@w
                }
                // Set only after every check has passed, so early returns never leave the button
                // stuck in the sending state.
                isSendingCode.value = true
                try {
                    // Reset mode asks for a reset code; register mode asks for a registration
                    // code.
                    var result = if (isResetPassword.value) {
                        await(sendResetPasswordSmsCode(cleanPhone))
                    }
                     else {
                        await(sendRegisterSmsCode(cleanPhone))
                    }
                    // A null or failed result leaves the countdown unstarted and shows no toast,
                    // so the button is free again once finally runs.
                    if (result != null && result.ok) {
                        // Uses the server's retry_after when it is positive and otherwise 120
                        // seconds; for example, retry_after 0 gives a 120 s countdown.
                        val wait = if (result.retry_after > 0) result.retry_after else 120
                        startResendCountdown(wait)
                        val devCode = result.dev_code?.toString() ?: ""
                        val msg = if (devCode != "") "验证码已发送（开发码:" + devCode + "）" else "验证码已发送"
                        showToast(ShowToastOptions(title = msg, icon = "none"))
                    }
                }
                 finally {
                    isSendingCode.value = false
                }
            }
            )
        }
        // Validates the form for the current mode, calls the matching remote action, and reports
        // the outcome with a toast. Checks run in order: phone, nickname, code, password length,
        // then confirmation, and the first failure shows its toast and stops.
        fun `setup$lambda$28$gen_performSubmit_fn`(phone: Ref<String>, tr: KFunction<String>, isLogin: Ref<Boolean>, isResetPassword: Ref<Boolean>, nickname: Ref<String>, normalizeSmsCodeText: KFunction<String>, smsCode: Ref<String>, normalizePasswordText: KFunction<String>, password: Ref<String>, confirmPassword: Ref<String>, isSubmitting: Ref<Boolean>, switchToLogin: KFunction<Unit>): UTSPromise<Unit> {
            val translateText = tr as (String) -> String
            val normalizeSmsCodeText = normalizeSmsCodeText as (String) -> String
            val normalizePasswordText = normalizePasswordText as (String) -> String
            val switchToLogin = switchToLogin as () -> Unit
            return wrapUTSPromise(suspend w@{
                // Reuses the same 11-digit pattern as onSendSmsCode, so a number accepted for the
                // code is also accepted here.
                val cleanPhone = phone.value.trim()
                if (!UTSRegExp("^1[3-9]\\d{9}$", "").test(cleanPhone)) {
                    showToast(ShowToastOptions(title = translateText("login.invalid_phone"), icon = "none"))
                    return@w
                }
                // Only register mode checks the nickname, and only for more than 20 characters
                // after trimming; an empty nickname passes this check.
                if (!isLogin.value && !isResetPassword.value) {
                    if (nickname.value.trim().length > 20) {
                        showToast(ShowToastOptions(title = translateText("login.nickname_too_long"), icon = "none"))
                        return@w
                    }
                }
                // Normalised in every mode, but only register and reset modes require a non-empty
                // result.
                val smsCleanCode = normalizeSmsCodeText(smsCode.value)
                if (!isLogin.value || isResetPassword.value) {
                    if (smsCleanCode == "") {
                        showToast(ShowToastOptions(title = translateText("login.sms_code_required"), icon = "none"))
                        return@w
                    }
                }
                // The six-character minimum applies in all three modes, login included, and counts
                // characters after trimming and removing carriage returns.
                val cleanPwd = normalizePasswordText(password.value)
                val cleanConfirmPwd = normalizePasswordText(confirmPassword.value)
                if (cleanPwd.length < 6) {
                    showToast(ShowToastOptions(title = translateText("login.password_too_short"), icon = "none"))
                    return@w
                }
                // Reset and register each compare the normalised password with the normalised
                // confirmation; login never reads the confirmation field.
                if (isResetPassword.value) {
                    if (cleanPwd != cleanConfirmPwd) {
                        showToast(ShowToastOptions(title = translateText("login.password_not_match"), icon = "none"))
                        return@w
                    }
                }
                if (!isLogin.value && !isResetPassword.value && cleanPwd != cleanConfirmPwd) {
                    showToast(ShowToastOptions(title = translateText("login.password_not_match"), icon = "none"))
                    return@w
                }
                // Set only after validation passes, so onSubmit's isSubmitting guard blocks repeat
                // taps only while the remote call is in flight.
                isSubmitting.value = true
                try {
                    // Reset is tested before login because reset mode also has isLogin true;
                    // swapping the branches would send reset submissions to password login.
                    var result = when {
                        isResetPassword.value -> {
                            val resetPhone = phone.value.trim()
                            await(resetPassword__1(ResetPasswordParams(resetPhone, smsCleanCode, cleanPwd)))
                        }
                        isLogin.value -> {
                            await(loginWithPassword(LoginParams(phone.value.trim(), cleanPwd)))
                        }
                        else -> {
                            val reg = RegisterByCodeParams(nickname.value.trim(), phone.value.trim(), smsCleanCode, cleanPwd)
                            await(registerWithSmsCode(reg))
                        }
                    }
                    // An empty notice counts as no message; a non-empty notice always replaces the
                    // built-in failure or success text.
                    val ok = result.success
                    val notice = result.notice
                    if (!ok) {
                        // Failure text by mode: reset uses the translated failure key, and login
                        // and register use fixed strings when the server gives no notice.
                        val fallback = if (notice == "") {
                            if (isResetPassword.value) {
                                translateText("login.reset_failed")
                            }
                             else if (isLogin.value) {
                                "登录失败，请重试"
                            }
                             else {
                                "注册失败，请重试"
                            }
                        }
                         else {
                            notice
                        }
                        showToast(ShowToastOptions(title = fallback, icon = "none"))
                        return@w
                    }
                    // Sign-in and sign-up go to the home tab; reset stays on this page and moves
                    // back to login mode instead.
                    if (!isResetPassword.value) {
                        val succText = if (notice == "") {
                            if (isLogin.value) translateText("login.signin_success") else translateText("login.signup_success")
                        }
                         else {
                            notice
                        }
                        showToast(ShowToastOptions(title = succText, icon = "success"))
                        // The one-second delay lets the success toast show before navigation
                        // replaces the page.
                        setTimeout(fun(){
                            // If switching to the home tab fails, the failure is logged and the
                            // app relaunches at the same path; a failed relaunch is only logged.
                            switchTab(SwitchTabOptions(url = "/pages/index/index", fail = fun(failInfo){
                                console.log("[auth.login] switchTab fail=" + JSON.stringify(failInfo))
                                reLaunch(ReLaunchOptions(url = "/pages/index/index", fail = fun(reInfo){
                                    console.log("[auth.login] reLaunch fail=" + JSON.stringify(reInfo))
                                }
                                ))
                            }
                            ))
                        }
                        , 1000)
                    }
                     else {
                        val resetText = if (notice == "") translateText("login.reset_success") else notice
                        showToast(ShowToastOptions(title = resetText, icon = "success"))
                        // After 800 ms the page returns to login mode, keeping the phone and the
                        // new password filled in, since switchToLogin does not clear either.
                        setTimeout(fun(){
                            switchToLogin()
                        }
                        , 800)
                    }
                }
                 catch (e: Throwable) {
                    // 忽略异常，提交状态在 finally 中复位
                }
                 finally {
                    // Runs on success, validation-free failure and caught exceptions alike, so the
                    // submit button never stays disabled.
                    isSubmitting.value = false
                }
            }
            )
        }
        // Guards against repeat taps, records the tap time, hides the keyboard and then starts
        // performSubmit after a short delay.
        fun `setup$lambda$28$gen_onSubmit_fn`(isSubmitting: Ref<Boolean>, lastSubmitAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, performSubmit: KFunction<UTSPromise<Unit>>): Unit {
            val performSubmit = performSubmit as () -> UTSPromise<Unit>
            // isSubmitting is still false during validation and the 80 ms wait, so the 800 ms
            // guard on lastSubmitAt is what stops a fast double tap from starting two submissions.
            if (isSubmitting.value || isRapidTap(lastSubmitAt.element, 800)) {
                return
            }
            lastSubmitAt.element = Date.now()
            // Keyboard hiding is best-effort; an exception from it must not prevent the submit
            // from being scheduled.
            try {
                hideKeyboard(null)
            }
             catch (e: Throwable) {
                // 忽略收起键盘时的异常
            }
            // performSubmit runs 80 ms after this handler returns, so it reads whatever the input
            // and blur handlers have written to the refs by then.
            setTimeout(fun(){
                performSubmit()
            }
            , 80)
        }
        // Opens the user agreement page through navigateToSafe with a fixed path.
        fun `setup$lambda$28$gen_openAgreement_fn`(): Unit {
            navigateToSafe("/pages/profile/user_agreement")
        }
        // Opens the privacy policy page through navigateToSafe with a fixed path.
        fun `setup$lambda$28$gen_openPrivacy_fn`(): Unit {
            navigateToSafe("/pages/profile/privacy_policy")
        }
        // Built once on first access by merging this page's styles0 with GenApp.styles through
        // _nCS, and cached afterwards.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Getter builds a new map on each access; styles caches it once. Each class name maps to
        // selector variants: "" is the base rule, and ".page.auth-login-page.dark " entries apply
        // under the root dark class.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _uM(".auth-login-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".auth-login-page.dark" to _uM("backgroundColor" to "#131a17")), "status-bar" to _uM("" to _uM("backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)"), ".page.auth-login-page.dark " to _uM("backgroundImage" to "linear-gradient(135deg, #1d2924, #2b3f36)", "backgroundColor" to "rgba(0,0,0,0)")), "content" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".page.auth-login-page.dark " to _uM("backgroundColor" to "#131a17")), "brand-section" to _uM("" to _uM("backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)", "paddingBottom" to "80rpx"), ".page.auth-login-page.dark " to _uM("backgroundImage" to "linear-gradient(135deg, #1d2924, #2b3f36)", "backgroundColor" to "rgba(0,0,0,0)")), "brand-bg" to _pS(_uM("alignItems" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "brand-logo" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "marginBottom" to "24rpx")), "brand-name" to _pS(_uM("fontSize" to "48rpx", "fontWeight" to "700", "color" to "#ffffff", "marginBottom" to "12rpx")), "brand-slogan" to _pS(_uM("fontSize" to "28rpx", "color" to "rgba(255,255,255,0.8)")), "form-section" to _uM("" to _uM("marginTop" to "-48rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx"), ".page.auth-login-page.dark " to _uM("backgroundColor" to "#131a17")), "form-card" to _uM("" to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "40rpx", "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx", "boxShadow" to "0 8rpx 32rpx rgba(0, 0, 0, 0.08)"), ".page.auth-login-page.dark " to _uM("backgroundColor" to "#1d2924")), "form-tabs" to _pS(_uM("flexDirection" to "row", "marginBottom" to "40rpx", "borderBottomWidth" to "2rpx", "borderBottomColor" to "#e5ece7", "borderBottomStyle" to "solid")), "form-tab" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingBottom" to "20rpx", "borderBottomWidth" to "4rpx", "borderBottomColor" to "rgba(0,0,0,0)", "borderBottomStyle" to "solid"), ".active" to _uM("borderBottomColor" to "#2f5d50"), ".page.auth-login-page.dark .active" to _uM("borderBottomColor" to "#6f9a89")), "form-tab-text" to _uM("" to _uM("fontSize" to "30rpx", "color" to "#7f9287", "fontWeight" to "400"), ".active" to _uM("color" to "#2f5d50", "fontWeight" to "700"), ".page.auth-login-page.dark .active" to _uM("color" to "#e7f0eb"), ".page.auth-login-page.dark " to _uM("color" to "#7f9287")), "reset-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "40rpx")), "reset-title" to _uM("" to _uM("fontSize" to "32rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".page.auth-login-page.dark " to _uM("color" to "#e7f0eb")), "reset-back" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#2f5d50"), ".page.auth-login-page.dark " to _uM("color" to "#8fc4ad")), "input-group" to _pS(_uM("marginBottom" to "24rpx")), "code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "code-input-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "code-btn" to _uM("" to _uM("marginLeft" to "16rpx", "height" to "96rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#2f5d50", "alignItems" to "center", "justifyContent" to "center"), ".disabled" to _uM("opacity" to 0.6), ".page.auth-login-page.dark " to _uM("backgroundColor" to "#2f5d50")), "code-btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx", "fontWeight" to "700")), "input-wrap" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#f2f6f3", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "height" to "96rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopColor" to "#e5e7eb", "borderRightColor" to "#e5e7eb", "borderBottomColor" to "#e5e7eb", "borderLeftColor" to "#e5e7eb", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid"), ".page.auth-login-page.dark " to _uM("backgroundColor" to "#1d2924", "borderTopColor" to "#36433d", "borderRightColor" to "#36433d", "borderBottomColor" to "#36433d", "borderLeftColor" to "#36433d")), "input-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "20rpx", "opacity" to 0.5)), "input-field" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1f2b26", "height" to "96rpx"), ".page.auth-login-page.dark " to _uM("color" to "#e7f0eb")), "form-extra-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to "-10rpx", "marginBottom" to "18rpx")), "forgot-link" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#2f5d50"), ".page.auth-login-page.dark " to _uM("color" to "#8fc4ad")), "submit-btn" to _uM("" to _uM("backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "alignItems" to "center", "justifyContent" to "center", "height" to "96rpx", "marginTop" to "16rpx"), ".disabled" to _uM("opacity" to 0.6), ".page.auth-login-page.dark " to _uM("backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)")), "submit-btn-text" to _uM("" to _uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#ffffff"), ".page.auth-login-page.dark " to _uM("color" to "#e7f0eb")), "divider" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "40rpx", "marginRight" to 0, "marginBottom" to "40rpx", "marginLeft" to 0)), "divider-line" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "2rpx", "backgroundColor" to "#e5e7eb")), "divider-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#7f9287", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "social-login" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center")), "social-btn" to _uM("" to _uM("alignItems" to "center", "paddingTop" to "16rpx", "paddingRight" to "40rpx", "paddingBottom" to "16rpx", "paddingLeft" to "40rpx"), ".disabled" to _uM("opacity" to 0.6)), "social-btn-wx" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopWidth::after" to "medium", "borderRightWidth::after" to "medium", "borderBottomWidth::after" to "medium", "borderLeftWidth::after" to "medium", "borderTopStyle::after" to "none", "borderRightStyle::after" to "none", "borderBottomStyle::after" to "none", "borderLeftStyle::after" to "none", "borderTopColor::after" to "#000000", "borderRightColor::after" to "#000000", "borderBottomColor::after" to "#000000", "borderLeftColor::after" to "#000000")), "social-icon-wrap" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "#e4efe8", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "12rpx")), "social-icon" to _pS(_uM("width" to "44rpx", "height" to "44rpx")), "social-label" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#6d7f75"), ".page.auth-login-page.dark " to _uM("color" to "#7f9287")), "footer" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "flexWrap" to "wrap", "paddingTop" to "40rpx", "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx")), "footer-text" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#7f9287"), ".page.auth-login-page.dark " to _uM("color" to "#7f9287")), "footer-link" to _pS(_uM("fontSize" to "22rpx", "color" to "#2f5d50")))
            }
        // Component options for the page: attributes are inherited, and inject, emits, props, cast
        // keys and child components are all empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

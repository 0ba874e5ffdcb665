/*
 * Renders a privacy-policy page whose heading, version line and nine numbered sections come in
 * English or Chinese, and whose colors switch between a light and a dark palette. The setup
 * function derives computed values from themeState.mode and isEnglishLocale(), hooks refreshPage
 * into both onLoad and onShow, and returns a render function that reads those values through
 * unref. The companion object also carries the page's component options and its style table. That
 * table is built lazily by merging this page's styles0 with GenApp.styles.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * All page behavior lives in the companion's setup; the constructor only passes the instance and
 * the renderer name up to Page.
 */
open class GenPagesProfilePrivacyPolicy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * The __props parameter is never read; the page proxy comes from getCurrentInstance()
         * instead, so setup must run while an instance is current or the !! throws.
         */
        var setup: (GenPagesProfilePrivacyPolicy) -> Any? = fun(__props: GenPagesProfilePrivacyPolicy): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProfilePrivacyPolicy
            val __cache = __ins.renderCache
            // Only an exact "dark" mode string turns on dark styling; any other value, including a
            // differently cased one, falls back to the light palette.
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // There are only two outcomes: English when isEnglishLocale() is true, and Chinese for
            // every other locale.
            val title = computed(fun(): String {
                return if (isEnglishLocale()) "Worldloom Privacy Policy" else "织界隐私政策"
            }
            )
            // The version and date text appears separately in each language branch, so an update
            // has to change both strings.
            val meta = computed(fun(): String {
                return if (isEnglishLocale()) "Version 1.0.0 · Effective Date 2026-02-26" else "版本 1.0.0 · 生效日期 2026-02-26"
            }
            )
            // Both branches hold nine sections in the same order. Their numbering is typed into
            // each title rather than taken from the list position, so inserting a section means
            // renumbering the titles by hand in both languages.
            val sections = computed<UTSArray<DocSection__1>>(fun(): UTSArray<DocSection__1> {
                if (isEnglishLocale()) {
                    return utsArrayOf(
                        DocSection__1(title = "1. How We Collect Information", content = "We may collect information you actively submit or that is automatically generated during registration/sign-in, character and save operations, ticket feedback, device usage, and logs. This may include account identifiers, usage records, error logs, and ticket content."),
                        DocSection__1(title = "2. Why We Use Information", content = "We process personal information to provide and maintain the service, protect account security, calculate and display quotas or billing, handle feedback tickets, improve model experience, and fulfill legal obligations."),
                        DocSection__1(title = "3. Storage and Protection", content = "We use access control, least-privilege policies, encrypted transmission, and audit logs to protect data security. Cache and local saves stored on your device are managed by you and can be cleared from Settings."),
                        DocSection__1(title = "4. External Sharing and Disclosure", content = "Except where required by law, judicial or administrative authorities, or where necessary with entrusted processors to deliver core features, we do not sell your personal information to unrelated third parties."),
                        DocSection__1(title = "5. Third-Party Services", content = "To provide AI generation capabilities, we may call third-party model APIs. Only the minimum data required to complete a request is transmitted to the corresponding provider, and we continuously evaluate their security and compliance capability."),
                        DocSection__1(title = "6. Your Rights", content = "You have the right to access, correct, and delete your personal information, and you may also request account cancellation. Privacy-related requests can be submitted through the ticket system, and we will handle them within the legally required time frame."),
                        DocSection__1(title = "7. Protection of Minors", content = "If you are a minor, please use the service under the guidance of your guardian. Guardians may contact us through the ticket channel regarding the protection of minors’ information."),
                        DocSection__1(title = "8. Policy Updates", content = "This policy may be revised according to business changes or legal requirements. Updated versions will be announced on relevant pages, and continued use of the service means you have read and accepted the updated policy."),
                        DocSection__1(title = "9. Contact Us", content = "For privacy-related questions, contact: privacy@mail.example. You may also submit a ticket through the Feedback page.")
                    )
                } else {
                    // The Chinese list is the fallback for every locale that isEnglishLocale()
                    // rejects.
                    return utsArrayOf(
                        DocSection__1(title = "1. 我们如何收集信息", content = "我们可能收集你在注册/登录、角色与存档操作、工单反馈、设备与日志信息中主动提交或系统自动产生的信息，包括账号标识、使用记录、错误日志、工单内容等。"),
                        DocSection__1(title = "2. 信息使用目的", content = "我们处理个人信息的目的包括：提供与维护服务、保障账号安全、计算与展示配额/账单、处理反馈工单、优化模型体验、履行法定义务。"),
                        DocSection__1(title = "3. 存储与保护", content = "我们采取访问控制、最小权限、传输加密与日志审计等措施保护数据安全。你在本地设备上的缓存与存档由你自行管理，可在设置页清理。"),
                        DocSection__1(title = "4. 对外共享与披露", content = "除法律法规要求、司法/行政机关依法要求，或为实现核心功能必须与受托处理方共享外，我们不会向无关第三方出售你的个人信息。"),
                        DocSection__1(title = "5. 第三方服务说明", content = "为提供 AI 生成能力，我们可能调用第三方模型接口。为完成请求，必要数据会按最小化原则传输至对应服务商。我们会持续评估其安全合规能力。"),
                        DocSection__1(title = "6. 你的权利", content = "你有权访问、更正、删除你的个人信息，并可申请注销账号。你也可通过工单系统提出隐私相关请求，我们将在法定期限内处理并反馈。"),
                        DocSection__1(title = "7. 未成年人保护", content = "如你为未成年人，请在监护人指导下使用本服务。监护人可通过工单渠道联系我们处理未成年人信息保护相关事项。"),
                        DocSection__1(title = "8. 政策更新", content = "本政策可能根据业务和法规变化进行修订。修订后我们将通过页面公告等方式提示，继续使用即视为你已阅读并同意更新后的政策。"),
                        DocSection__1(title = "9. 联系我们", content = "隐私问题联系邮箱：privacy@mail.example；也可通过“意见反馈”页面提交工单。")
                    )
                }
            }
            )
            // This is a thin wrapper around initTheme, and refreshPage is its only caller here.
            fun refreshTheme() {
                initTheme()
            }
            // Sets the navigation title from the "page.privacy" key, then reapplies the theme, so
            // the whole page setup runs from one call.
            fun refreshPage() {
                setNavigationTitle("page.privacy")
                refreshTheme()
            }
            // The load options are ignored; the first load just performs the shared refresh.
            onLoad({ _: OnLoadOptions ->
                refreshPage()
            }
            )
            // Repeating the refresh on every show reapplies the title and theme when the user
            // comes back to this page, not only on its first load.
            onShow({
                refreshPage()
            }
            )
            // The root view always gets the two fixed class names. It gets "dark" only while
            // isDark is true, which is what the ".dark" selectors in styles0 match.
            return fun(): Any? {
                return _cE("view", utsMapOf("class" to _nC(_uA(
                    "page profile-privacy_policy-page",
                    _uM("dark" to unref(isDark))
                ))), _uA(
                    _cE("scroll-view", utsMapOf("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", utsMapOf("class" to "container"), _uA(
                            _cE("view", utsMapOf("class" to "doc-head"), _uA(
                                _cE("view", utsMapOf("class" to "doc-title"), _tD(unref(title)), 1 /* TEXT */),
                                _cE("view", utsMapOf("class" to "doc-meta"), _tD(unref(meta)), 1 /* TEXT */)
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(sections), fun(section, index, __index, _cached): Any {
                                // Each section is keyed by its list index, so reordering the
                                // sections changes which key belongs to which text.
                                return _cE("view", utsMapOf("class" to "sec", "key" to index), _uA(
                                    _cE("view", utsMapOf("class" to "sec-title"), _tD(section.title), 1 /* TEXT */),
                                    _cE("view", utsMapOf("class" to "sec-text"), _tD(section.content), 1 /* TEXT */)
                                ))
                            }
                            ), 128 /* KEYED_FRAGMENT */)
                        )),
                        _cE("view", utsMapOf("style" to _nS(_uM("height" to "40rpx"))), null, 4 /* STYLE */)
                    ))
                ), 2 /* CLASS */)
            }
            ;
        }
        /**
         * Component options: attributes pass through, and nothing is injected, emitted or declared
         * as props or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The props table is empty, so propsNeedCastKeys below has nothing to list.
         */
        var props = _nP(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * The merge runs once, on first read, with this page's styles0 placed before the app-wide
         * GenApp.styles in the argument list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * This getter builds a new map on every read, but within this file it is read only by the
         * lazy styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Dark variants for the title, meta and section classes sit under the
                // ".page.profile-privacy_policy-page.dark " key, whose trailing space makes them
                // apply to those elements inside the dark root. The page background has its own
                // ".dark" compound selector. The sec-text class uses pre-wrap so that line breaks
                // in section content are kept.
                return _uM("page" to _uM(".profile-privacy_policy-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".profile-privacy_policy-page.dark" to _uM("backgroundColor" to "#131a17")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "container" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "doc-head" to _pS(_uM("marginBottom" to "18rpx", "flexDirection" to "column", "alignItems" to "flex-start")), "doc-title" to _uM("" to _uM("fontSize" to "42rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".page.profile-privacy_policy-page.dark " to _uM("color" to "#e7f0eb")), "doc-meta" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "#8b95a8"), ".page.profile-privacy_policy-page.dark " to _uM("color" to "#7f9287")), "sec" to _pS(_uM("marginBottom" to "16rpx", "flexDirection" to "column", "alignItems" to "flex-start")), "sec-title" to _uM("" to _uM("fontSize" to "28rpx", "color" to "#1f2b26", "fontWeight" to "700", "lineHeight" to 1.4), ".page.profile-privacy_policy-page.dark " to _uM("color" to "#e7f0eb")), "sec-text" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "#475569", "lineHeight" to 1.75, "whiteSpace" to "pre-wrap", "width" to "100%"), ".page.profile-privacy_policy-page.dark " to _uM("color" to "#aeb9cf")))
            }
    }
}

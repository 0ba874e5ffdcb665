/*
 * Renders a bilingual user agreement page. Each title, meta line and section list comes from a
 * computed value that picks English or Chinese text by isEnglishLocale(), and isDark follows
 * themeState.mode. The setup function registers load and show hooks that both reset the navigation
 * title and theme. It then returns a render function that reads the computed values on every
 * render. Page styles merge the local styles0 table with GenApp.styles, and the dark variants hang
 * off a "dark" class on the root view.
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page component whose behaviour lives entirely in its companion: setup builds the reactive state
 * and render function, and the style and option fields describe the component to the framework.
 */
open class GenPagesProfileUserAgreement : Page {
    /**
     * Only forwards the component instance and renderer name to Page, and adds no state of its
     * own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance and returns the render closure, so the computed values
         * created here live as long as the page.
         */
        var setup: (__props: GenPagesProfileUserAgreement) -> Any? = fun(__props): Any? {
            // The double-bang throws if setup is called outside an active component instance, so
            // it must only be invoked while the framework is setting up this page.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProfileUserAgreement;
            val _cache = __ins.renderCache;
            // Only the exact string "dark" enables dark styling; any other mode value renders the
            // light palette.
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            );
            // Chooses between two fixed strings, so no translation lookup is involved for the page
            // heading.
            val agreementTitle = computed(fun(): String {
                return if (isEnglishLocale()) {
                    "Worldloom User Agreement"
                } else {
                    "织界用户协议"
                }
            }
            );
            // Version and effective date are written into each language string separately, so
            // changing one means editing both branches.
            val agreementMeta = computed(fun(): String {
                return if (isEnglishLocale()) {
                    "Version 1.0.0 · Effective Date 2026-02-26"
                } else {
                    "版本 1.0.0 · 生效日期 2026-02-26"
                }
            }
            );
            // Both branches return ten DocSection entries numbered 1 to 10 in the same order, and
            // edits should keep the two lists parallel. The array is rebuilt only when the locale
            // check's dependencies change, not on every render.
            val sections = computed(fun(): UTSArray<DocSection> {
                return if (isEnglishLocale()) {
                    _uA(
                        DocSection(title = "1. Scope", content = "This agreement applies to your registration, sign-in, use, interaction, feedback, and derivative features within Worldloom. By using the service, you acknowledge that you have read and accepted this agreement and the Privacy Policy."),
                        DocSection(title = "2. Account and Security", content = "You must provide true, lawful, and valid information and properly safeguard your account credentials. Losses caused by improper account management are your own responsibility. You may not use your account for illegal, infringing, or disruptive activities."),
                        DocSection(title = "3. Service Content", content = "Worldloom provides AI narrative generation, character/save management, workshop creation, subscriptions, and ticket-based feedback features. Delays, interruptions, or feature adjustments caused by networks, third-party services, or maintenance may occur, and the platform will continue to optimize service stability."),
                        DocSection(title = "4. User Conduct", content = "You may not publish, distribute, or induce the generation of unlawful or prohibited content, including but not limited to content involving national security threats, pornography, violence, terrorism, defamation, or infringement of intellectual property and personality rights. The platform may delete content, restrict functionality, or ban accounts when necessary."),
                        DocSection(title = "5. Virtual Entitlements and Subscription", content = "Coins, free quota, subscription quota, and related in-service entitlements are limited to Worldloom service scenarios. They are not legal tender and may not be withdrawn or transferred unless laws or regulations explicitly require otherwise."),
                        DocSection(title = "6. Intellectual Property", content = "The intellectual property rights of the platform software, interface, icons, copy, algorithms, and related content belong to the platform or their rightful owners. Without permission, you may not copy, reverse engineer, distribute, or commercialize them. Feedback and suggestions you submit may be used for product improvement."),
                        DocSection(title = "7. Limitation of Liability", content = "To the extent permitted by law, the platform is not liable beyond statutory requirements for losses caused by force majeure, third-party service failures, cyberattacks, or abnormal end-user devices. You should use AI-generated content prudently and assess its suitability yourself."),
                        DocSection(title = "8. Updates and Termination", content = "The platform may update this agreement based on legal requirements or business development. Updated terms will be announced on relevant pages. Continued use of the service constitutes acceptance; if you disagree, you should stop using the service and may request account cancellation."),
                        DocSection(title = "9. Dispute Resolution", content = "This agreement is governed by the laws of the People’s Republic of China. Disputes arising from this agreement should first be resolved through friendly consultation. If consultation fails, disputes shall be submitted to the competent court where the platform operator is located."),
                        DocSection(title = "10. Contact Us", content = "If you have questions about this agreement, you may contact us through the ticket system or via email: support@mail.example.")
                    )
                } else {
                    _uA(
                        DocSection(title = "1. 协议范围", content = "本协议适用于你对“织界”产品与服务的注册、登录、使用、互动、反馈及衍生功能。使用服务即视为你已阅读并同意本协议及《隐私政策》。"),
                        DocSection(title = "2. 账号与安全", content = "你应提供真实、合法、有效的信息并妥善保管账号凭证。因你保管不善导致的损失由你自行承担。你不得将账号用于违法、侵权或扰乱平台秩序的活动。"),
                        DocSection(title = "3. 服务内容", content = "织界提供 AI 叙事生成、角色/存档管理、创意工坊、订阅与反馈工单等功能。因网络、第三方服务、系统维护等原因导致的延迟、中断或功能调整，平台将尽力保障并及时优化。"),
                        DocSection(title = "4. 用户行为规范", content = "你不得发布、传播或诱导生成违法违规内容，包括但不限于：危害国家安全、淫秽色情、暴力恐怖、侮辱诽谤、侵犯他人知识产权与人格权等内容。平台有权采取删除、限制功能、封禁账号等处置措施。"),
                        DocSection(title = "5. 虚拟权益与订阅", content = "平台内“织币”、免费额度、订阅额度及相关权益仅限于本服务场景使用，不具备法定货币属性，不可提现或转让（法律法规另有规定除外）。"),
                        DocSection(title = "6. 知识产权", content = "平台软件、界面、图标、文案、算法与相关内容的知识产权归平台或权利人所有。未经许可，你不得复制、反编译、传播或进行商业化利用。你提交的反馈与建议可被平台用于产品改进。"),
                        DocSection(title = "7. 责任限制", content = "在法律允许范围内，平台不对因不可抗力、第三方服务故障、网络攻击、终端设备异常等导致的损失承担超出法律规定的责任。你应理性使用 AI 生成内容并自行判断其适用性。"),
                        DocSection(title = "8. 协议变更与终止", content = "平台可根据法律法规和业务发展对本协议进行更新。更新后将通过页面公告等方式提示。若你继续使用服务，视为接受更新内容；如不同意，应停止使用并可申请注销账号。"),
                        DocSection(title = "9. 争议解决", content = "本协议适用中华人民共和国法律。因本协议产生的争议，双方应先友好协商；协商不成的，提交平台运营方所在地有管辖权的人民法院解决。"),
                        DocSection(title = "10. 联系我们", content = "如你对本协议有疑问，可通过工单系统或联系邮箱：support@mail.example。")
                    )
                }
            }
            );
            // Refreshes the navigation title and theme; runs on both load and show
            val initPage = fun(){
                // Passes the "page.agreement" key to setNavigationTitle, which is shown here as
                // taking a key rather than literal title text.
                setNavigationTitle("page.agreement");
                initTheme()
            }
            ;
            // The load options are ignored because the page takes no query parameters.
            onLoad(fun(__arg_0: OnLoadOptions){
                initPage()
            }
            );
            // On first open both hooks fire, so initPage runs twice. Re-running it on show
            // restores the title and theme after returning from another page.
            onShow(fun(){
                initPage()
            }
            );
            // Reading isDark, agreementTitle, agreementMeta and sections through .value inside
            // this closure lets a change in their sources trigger a re-render.
            return fun(): Any? {
                // _nC turns the array and map into a class string: "page dark" when isDark is true
                // and "page" otherwise. The trailing 2 flags the class as the only dynamic prop.
                return _cE("view", _uM("class" to _nC(_uA("page", _uM("dark" to isDark.value)))), _uA(
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cE("view", _uM("class" to "doc-head"), _uA(
                                _cE("view", _uM("class" to "doc-title"), _tD(agreementTitle.value), 1),
                                _cE("view", _uM("class" to "doc-meta"), _tD(agreementMeta.value), 1)
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(sections.value, fun(section, __key, __index, _cached): Any {
                                // Each section gets the key supplied by renderList, which lets the
                                // list be diffed by position when the locale switches.
                                return _cE("view", _uM("class" to "sec", "key" to __key), _uA(
                                    _cE("view", _uM("class" to "sec-title"), _tD(section.title), 1),
                                    _cE("view", _uM("class" to "sec-text"), _tD(section.content), 1)
                                ))
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4)
                    ))
                ), 2)
            }
            ;
        }
        /**
         * Built lazily on first access and then cached. It combines this page's styles0 with the
         * app-wide GenApp.styles table through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a fresh map on each access, though styles reads it only once through
         * the lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps selectors to declarations: the "" key is the base rule, ".dark"
                // applies when the root also has the dark class, and ".page.dark " applies to
                // elements inside a dark page. The pre-wrap setting on sec-text keeps any line
                // breaks in section content.
                return _uM("page" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".dark" to _uM("backgroundColor" to "#131a17")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "container" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "doc-head" to _pS(_uM("marginBottom" to "18rpx", "flexDirection" to "column", "alignItems" to "flex-start")), "doc-title" to _uM("" to _uM("fontSize" to "42rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".page.dark " to _uM("color" to "#e7f0eb")), "doc-meta" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "#8b95a8"), ".page.dark " to _uM("color" to "#7f9287")), "sec" to _pS(_uM("marginBottom" to "16rpx", "flexDirection" to "column", "alignItems" to "flex-start")), "sec-title" to _uM("" to _uM("fontSize" to "28rpx", "color" to "#1f2b26", "fontWeight" to "700", "lineHeight" to 1.4), ".page.dark " to _uM("color" to "#e7f0eb")), "sec-text" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "#475569", "lineHeight" to 1.75, "whiteSpace" to "pre-wrap", "width" to "100%"), ".page.dark " to _uM("color" to "#aeb9cf")))
            }
        /**
         * Remaining component options are empty defaults: this page declares no injections,
         * emitted events, props, cast keys or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Renders a feedback page: a form for a new ticket with a title, a body and one of three
 * priorities, a list of tickets from getMyTickets, and a bottom sheet that shows one ticket with
 * its replies and lets the user answer or close it. setup creates all page state as refs, binds
 * them into handler objects and returns a render function that reads those refs on every render.
 * Server responses are round-tripped through JSON and passed through normalizeTicket and
 * normalizeReply, so the render only reads flat fields. After a successful create, reply or close,
 * the handler reloads the list with loadTickets, and reply and close also reload the open ticket
 * with openDetail.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component with no instance members beyond the constructor; all behaviour sits in the
 * companion, where setup wires the state and the render function, and the gen_ functions take
 * every ref they touch as explicit parameters instead of closing over them.
 */
open class GenPagesProfileFeedback : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. The refs declared here are the only page state; handlers
         * receive them through their wrapper constructors, and the returned render function reads
         * them through unref each time it runs, so a handler's write to a ref shows up on the next
         * render.
         */
        var setup: (__props: GenPagesProfileFeedback) -> Any? = fun(__props): Any? {
            // The !! throws a NullPointerException when there is no current instance, so setup
            // must only be invoked by the framework while the component is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileFeedback
            val _cache = __ins.renderCache
            // Every label on the page is looked up through setup_t with a dotted key such as
            // "feedback.submit"; the same reference is passed to statusLabel and to the submit,
            // reply and close handlers, so they all share one lookup.
            val setup_t = GenPagesProfileFeedbackCompanionSetup1T1::invoke
            // True only when themeState.mode is exactly "dark"; any other mode, including an
            // unexpected value, falls back to the light styles.
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // Two separate in-flight flags: submitting belongs to the new-ticket form and
            // replySubmitting to the reply box, so a pending reply never blocks a ticket
            // submission, or the other way round.
            val submitting = ref(false)
            val replySubmitting = ref(false)
            // Holds the ticket list shown on the page; loadTickets replaces the whole array
            // instead of changing it in place, and only normalized tickets with an id above 0 end
            // up here.
            val tickets = ref<UTSArray<Any>>(_uA())
            val formTitle = ref("")
            val formContent = ref("")
            // Priority is 0, 1 or 2, set only by the three chips in the render and reset to 0
            // after a successful submit; it is sent to createTicket as it stands.
            val formPriority = ref<Number>(0)
            // State of the detail sheet: openDetail fills the detail refs and then sets
            // showDetail, closeDetail only clears showDetail, and detailId is the value onReply
            // and onCloseTicket send to the server.
            val showDetail = ref(false)
            val detailId = ref<Number>(0)
            val detailTitle = ref("")
            val detailStatus = ref("")
            val detailContent = ref("")
            // Normalized replies, kept in the order the detail response lists them; the render
            // shows them below the ticket's own content.
            val detailReplies = ref<UTSArray<Any>>(_uA())
            // Cleared by openDetail after every successful load and by onReply once a reply has
            // been sent.
            val replyText = ref("")
            // Stateless readers and formatters like these are taken as invoke references directly,
            // while handlers that need page state, such as loadTickets and submitTicket, are first
            // built by passing refs or other handlers to a constructor.
            val ticketId = TicketIdFunction::invoke
            val ticketTitle = TicketTitleFunction::invoke
            val ticketStatus = TicketStatusFunction::invoke
            val ticketContent = TicketContentFunction::invoke
            val ticketUpdatedAt = TicketUpdatedAtFunction::invoke
            val replyAuthorRole = ReplyAuthorRoleRef::invoke
            val replyCreatedAt = ReplyCreatedAtRef::invoke
            val replyContent = ReplyContentRef::invoke
            val refreshTheme = GenPagesProfileFeedbackCompanionSetup1RefreshTheme1::invoke
            // statusLabel is bound to setup_t at construction, matching gen_statusLabel_fn, whose
            // first parameter is the label function.
            val statusLabel = StatusLabelRef(setup_t)::invoke
            val statusClass = StatusClassRef::invoke
            val formatTime = GenPagesProfileFeedbackCompanionSetup1FormatTime1::invoke
            val normalizeTicket = NormalizeTicketRef::invoke
            val normalizeReply = NormalizeReplyRef::invoke
            val extractAnyArray = ExtractAnyArrayRef::invoke
            // tickets is declared as a ref of UTSArray<Any> but handed on as Ref<UTSArray<Any?>>;
            // the double cast is unchecked and succeeds because generic arguments are erased at
            // runtime, so the same ref object is shared and writes made by loadTickets reach the
            // render.
            val loadTickets = LoadTicketsRef((tickets as Any) as Ref<UTSArray<Any?>>, normalizeTicket)::invoke
            // The submit handler receives the form refs, the label lookup, its in-flight flag and
            // loadTickets, so it can clear the form and reload the list after a successful create.
            val submitTicket = SubmitTicketRef(formTitle, formContent, setup_t, submitting, formPriority, loadTickets)::invoke
            // openDetail gets every detail ref plus both normalizers; detailReplies needs the same
            // unchecked cast as tickets because its declared element type is Any rather than Any?.
            val openDetail = OpenDetailRef(normalizeTicket, detailId, detailTitle, detailStatus, detailContent, (detailReplies as Any) as Ref<UTSArray<Any?>>, replyText, showDetail, normalizeReply)::invoke
            val closeDetail = CloseDetailRef(showDetail)::invoke
            // onReply and onCloseTicket are built after openDetail and loadTickets because they
            // hold both and call them, in that order, once their own request succeeds.
            val onReply = OnReplyRef(detailStatus, setup_t, replyText, replySubmitting, detailId, openDetail, loadTickets)::invoke
            val onCloseTicket = OnCloseTicketRef(detailStatus, setup_t, detailId, openDetail, loadTickets)::invoke
            // Sets the navigation title from the "page.feedback" key, re-reads the theme and
            // starts a ticket load; loadTickets is not awaited, so the page first renders its
            // empty state until the request finishes.
            onLoad(fun(_: OnLoadOptions) {
                setNavigationTitle("page.feedback")
                refreshTheme()
                loadTickets()
            })
            // Repeats the onLoad steps each time the page is shown, so returning to it refreshes
            // the theme and the list; every load replaces tickets.value whole, so overlapping
            // loads cannot duplicate rows.
            onShow(fun() {
                setNavigationTitle("page.feedback")
                refreshTheme()
                loadTickets()
            })
            // Render function, run again on every render with the current ref values; the only
            // direct state writes inside it are the input handlers and the priority chips, while
            // every other click goes to a handler built above.
            return fun(): Any? {
                // The root always carries the page class and adds dark while isDark is true; the
                // ".page.dark " entries in styles0 depend on this class pair.
                return _cE("view", _uM("class" to _nC(_uA(
                    "page",
                    _uM("dark" to unref(isDark))
                ))), _uA(
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cE("view", _uM("class" to "page-head"), _uA(
                                _cE("text", _uM("class" to "page-title"), _tD(setup_t("feedback.page_title")), 1),
                                _cE("text", _uM("class" to "page-sub"), _tD(setup_t("feedback.page_sub")), 1)
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), _tD(setup_t("feedback.submit_title")), 1),
                                _cE("input", _uM("class" to "input", "modelValue" to unref(formTitle), "onInput" to fun(event: UniInputEvent){
                                    // Writes each keystroke back into formTitle so the field and
                                    // the ref stay in step; submitTicket trims this value before
                                    // sending, and the maxlength of 120 caps what can be typed.
                                    trySetRefValue(formTitle, event.detail.value)
                                }
                                , "placeholder" to setup_t("feedback.title_placeholder"), "maxlength" to "120"), null, 40, _uA(
                                    "modelValue",
                                    "placeholder"
                                )),
                                _cE("textarea", _uM("class" to "textarea", "modelValue" to unref(formContent), "onInput" to fun(event: UniInputEvent){
                                    // Same binding for the ticket body, with a 5000-character cap;
                                    // the reply box in the sheet uses the same cap.
                                    trySetRefValue(formContent, event.detail.value)
                                }
                                , "placeholder" to setup_t("feedback.content_placeholder"), "maxlength" to "5000"), null, 40, _uA(
                                    "modelValue",
                                    "placeholder"
                                )),
                                _cE("view", _uM("class" to "priority-row"), _uA(
                                    _cE("text", _uM("class" to "priority-label"), _tD(setup_t("feedback.priority")), 1),
                                    _cE("view", _uM("class" to "priority-list"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "priority-chip",
                                            _uM("active" to numberEquals(unref(formPriority), 0))
                                        )), "onClick" to fun(){
                                            // The three chips set formPriority to 0, 1 or 2; each
                                            // chip and its text get the active class when
                                            // numberEquals matches its own number, and since
                                            // formPriority only ever holds one of those three
                                            // values, exactly one chip is highlighted.
                                            formPriority.value = 0
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "priority-chip-text",
                                                _uM("active" to numberEquals(unref(formPriority), 0))
                                            ))), _tD(setup_t("feedback.priority_normal")), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "priority-chip",
                                            _uM("active" to numberEquals(unref(formPriority), 1))
                                        )), "onClick" to fun(){
                                            formPriority.value = 1
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "priority-chip-text",
                                                _uM("active" to numberEquals(unref(formPriority), 1))
                                            ))), _tD(setup_t("feedback.priority_urgent")), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "priority-chip",
                                            _uM("active" to numberEquals(unref(formPriority), 2))
                                        )), "onClick" to fun(){
                                            formPriority.value = 2
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "priority-chip-text",
                                                _uM("active" to numberEquals(unref(formPriority), 2))
                                            ))), _tD(setup_t("feedback.priority_critical")), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "submit-btn",
                                    _uM("disabled" to unref(submitting))
                                )), "onClick" to submitTicket), _uA(
                                    _cE("text", _uM("class" to "submit-btn-text"), _tD(if (unref(submitting)) {
                                        // While submitting is true, the label switches to the
                                        // in-progress text and the button gets the disabled class;
                                        // that class only changes styling, so taps still reach
                                        // submitTicket, which returns early on its own submitting
                                        // check after the empty-field check.
                                        setup_t("feedback.submitting")
                                    } else {
                                        setup_t("feedback.submit")
                                    }), 1)
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("view", _uM("class" to "section-head"), _uA(
                                    _cE("text", _uM("class" to "section-title"), _tD(setup_t("feedback.my_tickets")), 1),
                                    _cE("text", _uM("class" to "section-action", "onClick" to loadTickets), _tD(setup_t("common.refresh")), 1)
                                )),
                                if (unref(tickets).length > 0) {
                                    // Shown only while tickets holds at least one entry; otherwise
                                    // the else branch shows the empty-tickets message. The refresh
                                    // text above calls loadTickets directly, so it follows the
                                    // same replace-the-whole-list path as onShow.
                                    _cE("view", _uM("key" to 0), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(tickets), fun(ticket, index, position, cached): Any {
                                            return _cE("view", _uM("class" to "ticket-item", "key" to index, "onClick" to fun(){
                                                // Opens the sheet for this row. ticketId reads the
                                                // id with the same toInt expression loadTickets used
                                                // to filter, and that filter dropped ids of 0 or
                                                // below, so every row passes a positive id.
                                                openDetail(ticketId(ticket))
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "ticket-top"), _uA(
                                                    _cE("text", _uM("class" to "ticket-title"), _tD(ticketTitle(ticket)), 1),
                                                    _cE("text", _uM("class" to _nC(_uA(
                                                        "ticket-status",
                                                        statusClass(ticketStatus(ticket))
                                                    ))), _tD(statusLabel(ticketStatus(ticket))), 3)
                                                )),
                                                _cE("text", _uM("class" to "ticket-content"), _tD(ticketContent(ticket)), 1),
                                                _cE("text", _uM("class" to "ticket-time"), _tD(setup_t("feedback.updated_at")) + _tD(formatTime(ticketUpdatedAt(ticket))), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    // Fallback when the list is empty, which is also what remains
                                    // after a failed load, because loadTickets clears tickets on
                                    // error.
                                    _cE("view", _uM("key" to 1, "class" to "empty"), _uA(
                                        _cE("text", _uM("class" to "empty-text"), _tD(setup_t("feedback.empty_tickets")), 1)
                                    ))
                                }
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "36rpx"))), null, 4)
                    )),
                    if (isTrue(unref(showDetail))) {
                        // The sheet exists in the tree only while showDetail is true. Tapping the
                        // dimmed mask or the close icon calls closeDetail, which only hides it;
                        // the detail refs keep their old values until the next openDetail
                        // overwrites them.
                        _cE("view", _uM("key" to 0, "class" to "sheet-mask", "onClick" to closeDetail), _uA(
                            // Taps inside the sheet must not reach the mask, which closes it
                            _cE("view", _uM("class" to "sheet", "onClick" to withModifiers(fun(){}
                            , _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "sheet-head"), _uA(
                                    _cE("view", _uM("class" to "sheet-head-main"), _uA(
                                        _cE("text", _uM("class" to "sheet-title"), _tD(unref(detailTitle)), 1),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "sheet-status",
                                            statusClass(unref(detailStatus))
                                        ))), _tD(statusLabel(unref(detailStatus))), 3)
                                    )),
                                    _cE("view", _uM("class" to "sheet-close", "onClick" to closeDetail), _uA(
                                        _cE("image", _uM("class" to "sheet-close-icon", "src" to "/static/icons/close.svg", "mode" to "aspectFit"))
                                    ))
                                )),
                                _cE("scroll-view", _uM("class" to "sheet-body", "scroll-y" to "true"), _uA(
                                    _cE("view", _uM("class" to "msg-item origin"), _uA(
                                        _cE("text", _uM("class" to "msg-role"), _tD(setup_t("feedback.issue_desc")), 1),
                                        _cE("text", _uM("class" to "msg-content"), _tD(unref(detailContent)), 1)
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(detailReplies), fun(reply, index, position, cached): Any {
                                        // One row per reply in detailReplies, keyed by index, each
                                        // showing the author label, the formatted created_at and
                                        // the reply text.
                                        return _cE("view", _uM("class" to "msg-item", "key" to index), _uA(
                                            _cE("view", _uM("class" to "msg-head"), _uA(
                                                _cE("text", _uM("class" to "msg-role"), _tD(if (replyAuthorRole(reply) == "admin") {
                                                    // Only an author_role of exactly "admin" gets the
                                                    // official-reply label; any other value, including
                                                    // an empty one from a missing field, is labelled as
                                                    // the user's own reply.
                                                    setup_t("feedback.official_reply")
                                                } else {
                                                    setup_t("feedback.my_reply")
                                                }), 1),
                                                _cE("text", _uM("class" to "msg-time"), _tD(formatTime(replyCreatedAt(reply))), 1)
                                            )),
                                            _cE("text", _uM("class" to "msg-content"), _tD(replyContent(reply)), 1)
                                        ))
                                    }
                                    ), 128),
                                    if (numberEquals(unref(detailReplies).length, 0)) {
                                        // Shown under the original issue text when the ticket has
                                        // no replies, which also covers a detail response whose
                                        // replies field was missing or was not an array.
                                        _cE("view", _uM("key" to 0, "class" to "empty"), _uA(
                                            _cE("text", _uM("class" to "empty-text"), _tD(setup_t("feedback.empty_replies")), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "sheet-foot"), _uA(
                                    _cE("textarea", _uM("class" to "reply-input", "modelValue" to unref(replyText), "onInput" to fun(event: UniInputEvent){
                                        // Bound to replyText the same way as the form fields;
                                        // openDetail empties this box each time it loads a ticket,
                                        // so a draft does not carry over to a different ticket.
                                        trySetRefValue(replyText, event.detail.value)
                                    }
                                    , "placeholder" to setup_t("feedback.reply_placeholder"), "maxlength" to "5000"), null, 40, _uA(
                                        "modelValue",
                                        "placeholder"
                                    )),
                                    _cE("view", _uM("class" to "foot-actions"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "close-btn",
                                            _uM("disabled" to (unref(detailStatus) == "closed"))
                                        )), "onClick" to onCloseTicket), _uA(
                                            _cE("text", _uM("class" to "close-btn-text"), _tD(setup_t("feedback.close_ticket")), 1)
                                        ), 2),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "send-btn",
                                            _uM("disabled" to (unref(replySubmitting) || (unref(detailStatus) == "closed")))
                                        )), "onClick" to onReply), _uA(
                                            _cE("text", _uM("class" to "send-btn-text"), _tD(if (unref(replySubmitting)) {
                                                // Both footer buttons get the disabled class once
                                                // the ticket is closed, and Send also while a reply
                                                // is in flight; as with the submit button the class
                                                // only changes styling, and onReply and
                                                // onCloseTicket repeat these checks themselves.
                                                setup_t("feedback.sending")
                                            } else {
                                                setup_t("feedback.send_reply")
                                            }), 1)
                                        ), 2)
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        /**
         * Forwards the key to t and returns its result unchanged.
         */
        fun `setup$lambda$15$gen_t_fn`(key: String): String {
            return t(key)
        }
        /**
         * Reads the id field of a ticket object and converts it with toInt, passing 0 as the
         * second argument; the render hands the result to openDetail.
         */
        fun `setup$lambda$15$gen_ticketId_fn`(o: Any): Number {
            return toInt(readField(o, "id"), 0)
        }
        /**
         * The title, status, content and updated_at readers share one pattern: readField picks the
         * named key from the object and toText yields the String the render shows.
         */
        fun `setup$lambda$15$gen_ticketTitle_fn`(o: Any): String {
            return toText(readField(o, "title"))
        }
        fun `setup$lambda$15$gen_ticketStatus_fn`(o: Any): String {
            return toText(readField(o, "status"))
        }
        fun `setup$lambda$15$gen_ticketContent_fn`(o: Any): String {
            return toText(readField(o, "content"))
        }
        fun `setup$lambda$15$gen_ticketUpdatedAt_fn`(o: Any): String {
            return toText(readField(o, "updated_at"))
        }
        /**
         * Reply readers with the same pattern; author_role drives the label choice in the render
         * and created_at goes through formatTime.
         */
        fun gen_replyAuthorRole_fn(o: Any): String {
            return toText(readField(o, "author_role"))
        }
        fun gen_replyCreatedAt_fn(o: Any): String {
            return toText(readField(o, "created_at"))
        }
        fun gen_replyContent_fn(o: Any): String {
            return toText(readField(o, "content"))
        }
        fun gen_refreshTheme_fn(): Unit {
            initTheme()
        }
        /**
         * Turns a status code into a display label. The three known codes "open", "processing" and
         * "closed" map to feedback.status_ keys through the label function; any other code is
         * returned as it stands, so a status of "pending" would show the raw word "pending". The
         * cast works only if the reference passed in takes a single String and returns a String.
         */
        fun gen_statusLabel_fn(labelFn: KFunction<String>, status: String): String {
            val setup_t = labelFn as (String) -> String
            if (status == "open") {
                return setup_t("feedback.status_open")
            }
            if (status == "processing") {
                return setup_t("feedback.status_processing")
            }
            if (status == "closed") {
                return setup_t("feedback.status_closed")
            }
            return status
        }
        /**
         * Class for a status badge: "open" gives "is-open", "processing" gives "is-processing" and
         * "closed" gives "is-closed", matching the variants under ticket-status in styles0; any
         * other status gives an empty string, leaving the badge with only its base style.
         */
        fun gen_statusClass_fn(status: String): String {
            if (status == "open") {
                return "is-open"
            }
            if (status == "processing") {
                return "is-processing"
            }
            if (status == "closed") {
                return "is-closed"
            }
            return ""
        }
        /**
         * Shortens a timestamp for display: null or an empty string becomes "-"; otherwise the
         * first 16 characters are kept and the "T" separator becomes a space, so a value shaped
         * like YYYY-MM-DDTHH:MM:SS becomes YYYY-MM-DD HH:MM, and seconds and any zone suffix are
         * dropped.
         */
        fun gen_formatTime_fn(value: String?): String {
            if (value == null || value == "") {
                return "-"
            }
            return value.substring(0, 16).replace("T", " ")
        }
        /**
         * Copies a raw ticket into an object with a fixed set of fields: id and priority go
         * through toInt with 0 as the fallback argument, and every text field goes through toText.
         * loadTickets and openDetail then read this shape with readField, so later code never
         * touches the raw response.
         */
        fun gen_normalizeTicket_fn(item: Any): Any {
            return object : UTSJSONObject() {
                var id: Number = toInt(readField(item, "id"), 0)
                var title: String = toText(readField(item, "title"))
                var content: String = toText(readField(item, "content"))
                var status: String = toText(readField(item, "status"))
                var priority: Number = toInt(readField(item, "priority"), 0)
                var created_at: String = toText(readField(item, "created_at"))
                var updated_at: String = toText(readField(item, "updated_at"))
            }
        }
        /**
         * Same normalization for a reply, keeping ticket_id and author_id as numbers and
         * author_role, content and created_at as text.
         */
        fun gen_normalizeReply_fn(item: Any): Any {
            return object : UTSJSONObject() {
                var id: Number = toInt(readField(item, "id"), 0)
                var ticket_id: Number = toInt(readField(item, "ticket_id"), 0)
                var author_role: String = toText(readField(item, "author_role"))
                var author_id: Number = toInt(readField(item, "author_id"), 0)
                var content: String = toText(readField(item, "content"))
                var created_at: String = toText(readField(item, "created_at"))
            }
        }
        /**
         * Coerces any value into an array without throwing: null gives an empty array, an existing
         * UTSArray is returned as the same instance, and anything else is tried as JSON text.
         */
        fun gen_extractAnyArray_fn(raw: Any?): UTSArray<Any?> {
            if (raw == null) {
                return _uA()
            }
            if (UTSArray.isArray(raw)) {
                return (raw as UTSArray<Any?>)
            }
            try {
                // The value is serialised, and only text that begins with "[" is parsed; an
                // object, number or string serialises to something else and yields an empty array.
                val text = JSON.stringify(raw)
                if (text == null || text == "" || !text.startsWith("[")) {
                    return _uA()
                }
                val parsed = JSON.parse(text)
                if (parsed == null || !UTSArray.isArray(parsed)) {
                    return _uA()
                }
                // Elements of the parsed array are pushed into a new UTSArray<Any?>, so the result
                // is a fresh copy with the declared element type rather than the parsed instance.
                val out: UTSArray<Any?> = _uA()
                for (value in (parsed as UTSArray<Any>)) {
                    out.push(value)
                }
                return out
            }
             catch (e: Throwable) {
                // Any failure while serialising or parsing also ends in an empty array, so callers
                // never see an exception from this function.
                return _uA()
            }
        }
        /**
         * Fetches tickets and replaces tickets.value with the usable ones. The response is
         * round-tripped through JSON, its items field is taken when it parses as an array, and
         * each element is normalized and kept only if its id is above 0. Errors inside the body
         * are all caught and end in an empty or filtered list, so callers can await it without
         * their own catch.
         */
        fun gen_loadTickets_fn(tickets: Ref<UTSArray<Any?>>, normalizeTicket: KFunction<Any?>): UTSPromise<Unit> {
            val normalizeTicket = normalizeTicket as (Any) -> Any?
            return wrapUTSPromise(suspend {
                try {
                    // Calls getMyTickets with the fixed arguments 1 and 50; a rejection jumps to
                    // the outer catch, which clears the list.
                    val result = getMyTickets(1, 50).await()
                    var list: UTSArray<Any> = _uA()
                    try {
                        // Serialising and re-parsing turns the result into plain parsed JSON; if
                        // the parsed value is not a UTSJSONObject the cast throws, the inner catch
                        // logs it and list stays empty. The log lines keep only the first 200
                        // characters of the text.
                        val txt = JSON.stringify(result)
                        console.log("[feedback.loadTickets] raw=" + txt.substring(0, 200))
                        val parsed = (JSON.parse(txt) as UTSJSONObject)
                        val items = parsed.get("items")
                        if (items != null) {
                            val itemsText = JSON.stringify(items)
                            console.log("[feedback.loadTickets] itemsText=" + itemsText.substring(0, 200))
                            // items goes through a second stringify-and-parse so the array check
                            // sees a parsed value; when items is present but not an array, its
                            // type is logged and list stays empty.
                            val itemsAny = JSON.parse(itemsText) as Any?
                            if (UTSArray.isArray(itemsAny)) {
                                list = itemsAny as UTSArray<Any>
                            } else {
                                console.log("[feedback.loadTickets] items is not array, typeof=" + UTSAndroid.`typeof`(itemsAny))
                            }
                        } else {
                            console.log("[feedback.loadTickets] items field is null")
                        }
                    }
                     catch (e: Throwable) {
                        // A parse failure is logged and the loop below runs on an empty list, so
                        // tickets.value becomes empty rather than keeping the old rows.
                        console.log("[feedback.loadTickets] parse error=" + JSON.stringify(e))
                    }
                    console.log("[feedback.loadTickets] list.length=" + list.length.toString(10))
                    val out: UTSArray<Any?> = _uA()
                    var i: Number = 0
                    // Normalizes each element and filters by id: for raw items whose ids come out
                    // as 7, 0 and 3, out holds the tickets with ids 7 and 3, in that order, and
                    // the one with 0 is dropped.
                    while(i < list.length){
                        val normalized = normalizeTicket(list[i])
                        val id = toInt(readField(normalized, "id"), 0)
                        console.log("[feedback.loadTickets] item[" + i.toString(10) + "] id=" + id.toString(10))
                        if (id > 0) {
                            out.push(normalized)
                        }
                        i++
                    }
                    // The list is assigned in one step after the loop, so the render never sees a
                    // half-built array.
                    tickets.value = out
                    console.log("[feedback.loadTickets] tickets.value.length=" + tickets.value.length.toString(10))
                }
                 catch (e: Throwable) {
                    console.log("[feedback.loadTickets] catch error=" + JSON.stringify(e))
                    tickets.value = _uA()
                }
            })
        }
        /**
         * Validates and sends the new-ticket form. Order matters: the empty-field check runs
         * first, then the in-flight check, then submitting is raised before the request so further
         * taps return early. The form is cleared only after createTicket succeeds, so a failed
         * submit keeps what the user typed.
         */
        fun gen_submitTicket_fn(formTitle: Ref<String>, formContent: Ref<String>, labelFn: KFunction<String>, submitting: Ref<Boolean>, formPriority: Ref<Number>, loadTickets: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            val setup_t = labelFn as (String) -> String
            val loadTickets = loadTickets as () -> UTSPromise<Unit>
            return wrapUTSPromise(suspend w@{
                // Both fields are trimmed, so input made only of spaces counts as empty, and the
                // trimmed text is what gets sent.
                val title = formTitle.value.trim()
                val content = formContent.value.trim()
                if (title == "" || content == "") {
                    showToast(ShowToastOptions(title = setup_t("feedback.require_title_content"), icon = "none"))
                    return@w
                }
                if (submitting.value) {
                    return@w
                }
                submitting.value = true
                try {
                    // formPriority.value is read here, when the request starts; changing a chip
                    // while the request runs does not affect the ticket already being sent.
                    createTicket(title, content, formPriority.value).await()
                    formTitle.value = ""
                    formContent.value = ""
                    formPriority.value = 0
                    showToast(ShowToastOptions(title = setup_t("feedback.submit_success"), icon = "success"))
                    // The list reload is awaited inside the try, so submitting stays true until
                    // the new ticket has been fetched and the button keeps its in-progress label
                    // until then.
                    loadTickets().await()
                }
                 catch (error: Throwable) {
                    // An error with a non-empty message is shown as a toast; one without a message
                    // shows nothing, unlike onReply and onCloseTicket, which fall back to fixed
                    // text.
                    val message = toText(readField(error, "message")).trim()
                    if (message != "") {
                        showToast(ShowToastOptions(title = message, icon = "none"))
                    }
                }
                 finally {
                    // Runs after both success and failure of the request, so the submitting flag
                    // is always lowered again; the early returns above exit before submitting is
                    // raised.
                    submitting.value = false
                }
            })
        }
        /**
         * Loads one ticket with its replies into the detail refs and then opens the sheet. The id
         * argument, not the id in the response, becomes detailId, so onReply and onCloseTicket act
         * on the ticket the caller asked for. The sheet is shown only after the refs are filled;
         * if getTicketDetail rejects, no ref changes and a sheet that is already open keeps its
         * previous content.
         */
        fun gen_openDetail_fn(normalizeTicket: KFunction<Any?>, detailId: Ref<Number>, detailTitle: Ref<String>, detailStatus: Ref<String>, detailContent: Ref<String>, detailReplies: Ref<UTSArray<Any?>>, replyText: Ref<String>, showDetail: Ref<Boolean>, normalizeReply: KFunction<Any?>, id: Number): UTSPromise<Unit> {
            val normalizeTicket = normalizeTicket as (Any) -> Any?
            val normalizeReply = normalizeReply as (Any) -> Any?
            return wrapUTSPromise(suspend {
                try {
                    val response = getTicketDetail(id).await()
                    var ticketData = UTSJSONObject()
                    var repliesData: UTSArray<Any> = _uA()
                    try {
                        // ticket and replies are read from a JSON round-trip of the response; a
                        // part that is missing or fails to parse keeps its default, an empty
                        // ticket object or no replies, and a parse error keeps whatever had been
                        // read before it.
                        val parsed = JSON.parse(JSON.stringify(response)) as UTSJSONObject
                        val ticketValue = parsed.get("ticket")
                        if (ticketValue != null) {
                            ticketData = JSON.parse(JSON.stringify(ticketValue)) as UTSJSONObject
                        }
                        val repliesValue = parsed.get("replies")
                        if (repliesValue != null) {
                            val repliesParsed = JSON.parse(JSON.stringify(repliesValue))
                            if (UTSArray.isArray(repliesParsed)) {
                                repliesData = (repliesParsed as UTSArray<Any>)
                            }
                        }
                    }
                     catch (e: Throwable) {
                        console.log("[feedback.openDetail] parse error=" + JSON.stringify(e))
                    }
                    // An empty ticketData still goes through normalizeTicket, so the sheet still
                    // opens, with fields taken from an empty object, instead of failing.
                    val ticket = normalizeTicket(ticketData)
                    detailId.value = id
                    detailTitle.value = toText(readField(ticket, "title"))
                    detailStatus.value = toText(readField(ticket, "status"))
                    detailContent.value = toText(readField(ticket, "content"))
                    val repliesOut: UTSArray<Any?> = _uA()
                    var i: Number = 0
                    while(i < repliesData.length){
                        repliesOut.push(normalizeReply(repliesData[i]))
                        i++
                    }
                    detailReplies.value = repliesOut
                    // Each successful load clears the reply box, including the reloads done by
                    // onReply and onCloseTicket.
                    replyText.value = ""
                    showDetail.value = true
                }
                 catch (error: Throwable) {
                    val message = toText(readField(error, "message")).trim()
                    console.log("[feedback.openDetail] error=" + (if (message != "") message else JSON.stringify(error)))
                    // The log prefers the message and falls back to the serialised error; the
                    // toast falls back to a fixed literal rather than a setup_t key when there is
                    // no message.
                    showToast(ShowToastOptions(title = (if (message == "") "加载失败" else message), icon = "none"))
                }
            })
        }
        /**
         * Hides the sheet without clearing any detail state.
         */
        fun gen_closeDetail_fn(showDetail: Ref<Boolean>): Unit {
            showDetail.value = false
        }
        /**
         * Sends the reply box's text for the open ticket. Guards run in order: closed ticket,
         * empty text after trimming, reply already in flight; the first two show a toast, the last
         * returns quietly. After the reply succeeds, the box is cleared, then the ticket and the
         * list are reloaded one after the other so the new reply and the updated list both show.
         */
        fun gen_onReply_fn(detailStatus: Ref<String>, labelFn: KFunction<String>, replyText: Ref<String>, replySubmitting: Ref<Boolean>, detailId: Ref<Number>, openDetail: KFunction<UTSPromise<Unit>>, loadTickets: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            val setup_t = labelFn as (String) -> String
            val openDetail = openDetail as (Number) -> UTSPromise<Unit>
            val loadTickets = loadTickets as () -> UTSPromise<Unit>
            return wrapUTSPromise(suspend w@{
                // The check uses the status loaded by the last openDetail, the same value that
                // gives the footer buttons their disabled class.
                if (detailStatus.value == "closed") {
                    showToast(ShowToastOptions(title = setup_t("feedback.closed_notice"), icon = "none"))
                    return@w
                }
                val content = replyText.value.trim()
                if (content == "") {
                    showToast(ShowToastOptions(title = setup_t("feedback.require_reply"), icon = "none"))
                    return@w
                }
                if (replySubmitting.value) {
                    return@w
                }
                // replySubmitting is raised before the request and lowered in finally, so taps
                // during the request and during both reloads return early.
                replySubmitting.value = true
                try {
                    replyTicket(detailId.value, content).await()
                    replyText.value = ""
                    // openDetail reads detailId again here, clears replyText once more and keeps
                    // the sheet open. openDetail and loadTickets catch their own errors, so the
                    // catch below in practice handles failures of replyTicket.
                    openDetail(detailId.value).await()
                    loadTickets().await()
                }
                 catch (error: Throwable) {
                    val message = toText(readField(error, "message")).trim()
                    // Falls back to a fixed literal when the error has no message, so a failed
                    // send always shows a toast.
                    showToast(ShowToastOptions(title = (if (message == "") "发送失败" else message), icon = "none"))
                }
                 finally {
                    replySubmitting.value = false
                }
            })
        }
        /**
         * Closes the open ticket after the same closed-status guard as onReply, then reloads the
         * detail so detailStatus picks up the new status and the footer buttons switch to their
         * disabled style, reloads the list, and only then shows the success toast.
         */
        fun gen_onCloseTicket_fn(detailStatus: Ref<String>, labelFn: KFunction<String>, detailId: Ref<Number>, openDetail: KFunction<UTSPromise<Unit>>, loadTickets: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            val setup_t = labelFn as (String) -> String
            val openDetail = openDetail as (Number) -> UTSPromise<Unit>
            val loadTickets = loadTickets as () -> UTSPromise<Unit>
            return wrapUTSPromise(suspend w@{
                if (detailStatus.value == "closed") {
                    showToast(ShowToastOptions(title = setup_t("feedback.closed_notice"), icon = "none"))
                    return@w
                }
                try {
                    // closeTicket is awaited first; if it rejects, the reloads and the success
                    // toast are skipped and the catch shows the error message, or a fixed literal
                    // when there is none.
                    closeTicket(detailId.value).await()
                    openDetail(detailId.value).await()
                    loadTickets().await()
                    showToast(ShowToastOptions(title = setup_t("feedback.closed"), icon = "none"))
                }
                 catch (error: Throwable) {
                    val message = toText(readField(error, "message")).trim()
                    showToast(ShowToastOptions(title = (if (message == "") "操作失败" else message), icon = "none"))
                }
            })
        }
        /**
         * Style map for the page, built from styles0 and GenApp.styles on first access; the by
         * lazy delegate keeps that result for all later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it inside its lazy block.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the render. Within each, the "" entry is the
                // base style and the others add to it: ".dark" applies when the same element also
                // has the dark class, ".page.dark " when an ancestor carries both page and dark,
                // ".active" and ".disabled" follow the class flags set in the render, and the
                // ".is-open", ".is-processing" and ".is-closed" variants under ticket-status match
                // what gen_statusClass_fn returns.
                return _uM(
                    "page" to _uM(
                        "" to _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "backgroundColor" to "#f2f6f3"
                        ),
                        ".dark" to _uM(
                            "backgroundColor" to "#131a17"
                        )
                    ),
                    "content" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )),
                    "container" to _pS(_uM(
                        "paddingTop" to "24rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "28rpx"
                    )),
                    "page-head" to _pS(_uM(
                        "marginBottom" to "16rpx"
                    )),
                    "page-title" to _uM(
                        "" to _uM(
                            "fontSize" to "44rpx",
                            "color" to "#1f2b26",
                            "fontWeight" to "700"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#e7f0eb"
                        )
                    ),
                    "page-sub" to _uM(
                        "" to _uM(
                            "marginTop" to "8rpx",
                            "fontSize" to "24rpx",
                            "color" to "#6d7f75",
                            "lineHeight" to 1.45
                        ),
                        ".page.dark " to _uM(
                            "color" to "#9fb3a8"
                        )
                    ),
                    "section" to _uM(
                        "" to _uM(
                            "backgroundColor" to "#ffffff",
                            "borderTopLeftRadius" to "18rpx",
                            "borderTopRightRadius" to "18rpx",
                            "borderBottomRightRadius" to "18rpx",
                            "borderBottomLeftRadius" to "18rpx",
                            "paddingTop" to "18rpx",
                            "paddingRight" to "18rpx",
                            "paddingBottom" to "18rpx",
                            "paddingLeft" to "18rpx",
                            "marginBottom" to "16rpx"
                        ),
                        ".page.dark " to _uM(
                            "backgroundColor" to "#1d2924"
                        )
                    ),
                    "section-title" to _uM(
                        "" to _uM(
                            "fontSize" to "28rpx",
                            "color" to "#1f2b26",
                            "fontWeight" to "700"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#e7f0eb"
                        )
                    ),
                    "section-head" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "marginBottom" to "10rpx"
                    )),
                    "section-action" to _uM(
                        "" to _uM(
                            "fontSize" to "24rpx",
                            "color" to "#5f6f8f"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#d5e8dd"
                        )
                    ),
                    "input" to _uM(
                        "" to _uM(
                            "height" to "84rpx",
                            "borderTopLeftRadius" to "14rpx",
                            "borderTopRightRadius" to "14rpx",
                            "borderBottomRightRadius" to "14rpx",
                            "borderBottomLeftRadius" to "14rpx",
                            "backgroundColor" to "#edf4ef",
                            "paddingTop" to 0,
                            "paddingRight" to "16rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "16rpx",
                            "fontSize" to "26rpx",
                            "color" to "#1f2b26",
                            "marginTop" to "12rpx"
                        ),
                        ".page.dark " to _uM(
                            "backgroundColor" to "#25332d",
                            "color" to "#e7f0eb"
                        )
                    ),
                    "textarea" to _uM(
                        "" to _uM(
                            "marginTop" to "10rpx",
                            "minHeight" to "180rpx",
                            "borderTopLeftRadius" to "14rpx",
                            "borderTopRightRadius" to "14rpx",
                            "borderBottomRightRadius" to "14rpx",
                            "borderBottomLeftRadius" to "14rpx",
                            "backgroundColor" to "#edf4ef",
                            "paddingTop" to "14rpx",
                            "paddingRight" to "16rpx",
                            "paddingBottom" to "14rpx",
                            "paddingLeft" to "16rpx",
                            "fontSize" to "24rpx",
                            "color" to "#1f2b26",
                            "lineHeight" to 1.5
                        ),
                        ".page.dark " to _uM(
                            "backgroundColor" to "#25332d",
                            "color" to "#e7f0eb"
                        )
                    ),
                    "priority-row" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "marginTop" to "14rpx"
                    )),
                    "priority-label" to _uM(
                        "" to _uM(
                            "fontSize" to "22rpx",
                            "color" to "#7c8698",
                            "marginRight" to "10rpx"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#9fb3a8"
                        )
                    ),
                    "priority-list" to _pS(_uM(
                        "flexDirection" to "row"
                    )),
                    "priority-chip" to _uM(
                        "" to _uM(
                            "paddingTop" to "6rpx",
                            "paddingRight" to "16rpx",
                            "paddingBottom" to "6rpx",
                            "paddingLeft" to "16rpx",
                            "borderTopLeftRadius" to "999rpx",
                            "borderTopRightRadius" to "999rpx",
                            "borderBottomRightRadius" to "999rpx",
                            "borderBottomLeftRadius" to "999rpx",
                            "backgroundColor" to "#edf4ef",
                            "marginRight" to "8rpx"
                        ),
                        ".active" to _uM(
                            "backgroundColor" to "#2f5d50"
                        ),
                        ".page.dark " to _uM(
                            "backgroundColor" to "#25332d",
                            "color" to "#e7f0eb"
                        )
                    ),
                    "priority-chip-text" to _uM(
                        "" to _uM(
                            "fontSize" to "22rpx",
                            "color" to "#6d7f75"
                        ),
                        ".active" to _uM(
                            "color" to "#ffffff"
                        )
                    ),
                    "submit-btn" to _uM(
                        "" to _uM(
                            "marginTop" to "14rpx",
                            "height" to "82rpx",
                            "borderTopLeftRadius" to "14rpx",
                            "borderTopRightRadius" to "14rpx",
                            "borderBottomRightRadius" to "14rpx",
                            "borderBottomLeftRadius" to "14rpx",
                            "alignItems" to "center",
                            "justifyContent" to "center",
                            "backgroundImage" to "linear-gradient(140deg, #2f5d50, #2f8f73)",
                            "backgroundColor" to "rgba(0,0,0,0)"
                        ),
                        ".disabled" to _uM(
                            "opacity" to 0.6
                        )
                    ),
                    "submit-btn-text" to _pS(_uM(
                        "fontSize" to "27rpx",
                        "color" to "#ffffff",
                        "fontWeight" to "700"
                    )),
                    "ticket-item" to _uM(
                        "" to _uM(
                            "paddingTop" to "14rpx",
                            "paddingRight" to 0,
                            "paddingBottom" to "14rpx",
                            "paddingLeft" to 0,
                            "borderBottomWidth" to "1rpx",
                            "borderBottomStyle" to "solid",
                            "borderBottomColor" to "#edf1f7",
                            "borderBottomWidth:last-child" to 0
                        ),
                        ".page.dark " to _uM(
                            "borderTopColor" to "#2e4139",
                            "borderRightColor" to "#2e4139",
                            "borderBottomColor" to "#2e4139",
                            "borderLeftColor" to "#2e4139"
                        )
                    ),
                    "ticket-top" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between"
                    )),
                    "ticket-title" to _uM(
                        "" to _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "minWidth" to 0,
                            "fontSize" to "26rpx",
                            "color" to "#1f2b26",
                            "fontWeight" to "700"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#e7f0eb"
                        )
                    ),
                    "ticket-content" to _uM(
                        "" to _uM(
                            "marginTop" to "8rpx",
                            "fontSize" to "23rpx",
                            "color" to "#5f687b",
                            "lineHeight" to 1.45
                        ),
                        ".page.dark " to _uM(
                            "color" to "#9fb3a8"
                        )
                    ),
                    "ticket-time" to _uM(
                        "" to _uM(
                            "marginTop" to "6rpx",
                            "fontSize" to "20rpx",
                            "color" to "#7f9287"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#7f9287"
                        )
                    ),
                    "ticket-status" to _uM(
                        "" to _uM(
                            "fontSize" to "20rpx",
                            "borderTopLeftRadius" to "999rpx",
                            "borderTopRightRadius" to "999rpx",
                            "borderBottomRightRadius" to "999rpx",
                            "borderBottomLeftRadius" to "999rpx",
                            "paddingTop" to "4rpx",
                            "paddingRight" to "10rpx",
                            "paddingBottom" to "4rpx",
                            "paddingLeft" to "10rpx",
                            "marginLeft" to "10rpx"
                        ),
                        ".is-open" to _uM(
                            "color" to "#2563eb",
                            "backgroundColor" to "#eaf1ff"
                        ),
                        ".is-processing" to _uM(
                            "color" to "#475569",
                            "backgroundColor" to "#edf4ef"
                        ),
                        ".is-closed" to _uM(
                            "color" to "#6d7f75",
                            "backgroundColor" to "#e5e7eb"
                        )
                    ),
                    "empty" to _pS(_uM(
                        "alignItems" to "center",
                        "paddingTop" to "28rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to 0
                    )),
                    "empty-text" to _uM(
                        "" to _uM(
                            "fontSize" to "24rpx",
                            "color" to "#7f9287"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#9fb3a8"
                        )
                    ),
                    "sheet-mask" to _pS(_uM(
                        "position" to "fixed",
                        "left" to 0,
                        "right" to 0,
                        "top" to 0,
                        "bottom" to 0,
                        "backgroundColor" to "rgba(0,0,0,0.45)",
                        "justifyContent" to "flex-end",
                        "zIndex" to 1200
                    )),
                    "sheet" to _uM(
                        "" to _uM(
                            "height" to "84%",
                            "backgroundColor" to "#ffffff",
                            "borderTopLeftRadius" to "24rpx",
                            "borderTopRightRadius" to "24rpx",
                            "overflow" to "hidden"
                        ),
                        ".page.dark " to _uM(
                            "backgroundColor" to "#1d2924"
                        )
                    ),
                    "sheet-head" to _uM(
                        "" to _uM(
                            "height" to "92rpx",
                            "paddingTop" to 0,
                            "paddingRight" to "20rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "20rpx",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "justifyContent" to "space-between",
                            "borderBottomWidth" to "1rpx",
                            "borderBottomStyle" to "solid",
                            "borderBottomColor" to "#edf1f7"
                        ),
                        ".page.dark " to _uM(
                            "borderTopColor" to "#2e4139",
                            "borderRightColor" to "#2e4139",
                            "borderBottomColor" to "#2e4139",
                            "borderLeftColor" to "#2e4139"
                        )
                    ),
                    "sheet-head-main" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0
                    )),
                    "sheet-title" to _uM(
                        "" to _uM(
                            "fontSize" to "27rpx",
                            "color" to "#1f2b26",
                            "fontWeight" to "700",
                            "maxWidth" to "420rpx"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#e7f0eb"
                        )
                    ),
                    "sheet-status" to _pS(_uM(
                        "marginLeft" to "10rpx"
                    )),
                    "sheet-close" to _pS(_uM(
                        "width" to "52rpx",
                        "height" to "52rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "sheet-close-icon" to _pS(_uM(
                        "width" to "30rpx",
                        "height" to "30rpx"
                    )),
                    "sheet-body" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "paddingTop" to "12rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "12rpx",
                        "paddingLeft" to "20rpx"
                    )),
                    "msg-item" to _uM(
                        "" to _uM(
                            "marginBottom" to "10rpx",
                            "paddingTop" to "12rpx",
                            "paddingRight" to "12rpx",
                            "paddingBottom" to "12rpx",
                            "paddingLeft" to "12rpx",
                            "borderTopLeftRadius" to "12rpx",
                            "borderTopRightRadius" to "12rpx",
                            "borderBottomRightRadius" to "12rpx",
                            "borderBottomLeftRadius" to "12rpx",
                            "backgroundColor" to "#edf4ef"
                        ),
                        ".origin" to _uM(
                            "backgroundColor" to "#edf4ef",
                            "borderTopWidth" to "1rpx",
                            "borderRightWidth" to "1rpx",
                            "borderBottomWidth" to "1rpx",
                            "borderLeftWidth" to "1rpx",
                            "borderTopStyle" to "solid",
                            "borderRightStyle" to "solid",
                            "borderBottomStyle" to "solid",
                            "borderLeftStyle" to "solid",
                            "borderTopColor" to "#d8e8df",
                            "borderRightColor" to "#d8e8df",
                            "borderBottomColor" to "#d8e8df",
                            "borderLeftColor" to "#d8e8df"
                        ),
                        ".page.dark " to _uM(
                            "backgroundColor" to "#25332d",
                            "color" to "#e7f0eb"
                        ),
                        ".page.dark .origin" to _uM(
                            "borderTopColor" to "#2e4139",
                            "borderRightColor" to "#2e4139",
                            "borderBottomColor" to "#2e4139",
                            "borderLeftColor" to "#2e4139"
                        )
                    ),
                    "msg-head" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between"
                    )),
                    "msg-role" to _uM(
                        "" to _uM(
                            "fontSize" to "22rpx",
                            "color" to "#2f5d50",
                            "fontWeight" to "700"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#d5e8dd"
                        )
                    ),
                    "msg-time" to _uM(
                        "" to _uM(
                            "fontSize" to "20rpx",
                            "color" to "#7f9287"
                        ),
                        ".page.dark " to _uM(
                            "color" to "#7f9287"
                        )
                    ),
                    "msg-content" to _uM(
                        "" to _uM(
                            "marginTop" to "6rpx",
                            "fontSize" to "24rpx",
                            "color" to "#334155",
                            "lineHeight" to 1.45
                        ),
                        ".page.dark " to _uM(
                            "color" to "#9fb3a8"
                        )
                    ),
                    "sheet-foot" to _uM(
                        "" to _uM(
                            "paddingTop" to "12rpx",
                            "paddingRight" to "20rpx",
                            "paddingBottom" to "18rpx",
                            "paddingLeft" to "20rpx",
                            "borderTopWidth" to "1rpx",
                            "borderTopStyle" to "solid",
                            "borderTopColor" to "#edf1f7"
                        ),
                        ".page.dark " to _uM(
                            "borderTopColor" to "#2e4139",
                            "borderRightColor" to "#2e4139",
                            "borderBottomColor" to "#2e4139",
                            "borderLeftColor" to "#2e4139"
                        )
                    ),
                    "reply-input" to _uM(
                        "" to _uM(
                            "minHeight" to "108rpx",
                            "borderTopLeftRadius" to "12rpx",
                            "borderTopRightRadius" to "12rpx",
                            "borderBottomRightRadius" to "12rpx",
                            "borderBottomLeftRadius" to "12rpx",
                            "backgroundColor" to "#edf4ef",
                            "paddingTop" to "10rpx",
                            "paddingRight" to "12rpx",
                            "paddingBottom" to "10rpx",
                            "paddingLeft" to "12rpx",
                            "fontSize" to "24rpx",
                            "color" to "#1f2b26"
                        ),
                        ".page.dark " to _uM(
                            "backgroundColor" to "#25332d",
                            "color" to "#e7f0eb"
                        )
                    ),
                    "foot-actions" to _pS(_uM(
                        "marginTop" to "10rpx",
                        "flexDirection" to "row",
                        "justifyContent" to "flex-end"
                    )),
                    "close-btn" to _uM(
                        "" to _uM(
                            "height" to "68rpx",
                            "borderTopLeftRadius" to "12rpx",
                            "borderTopRightRadius" to "12rpx",
                            "borderBottomRightRadius" to "12rpx",
                            "borderBottomLeftRadius" to "12rpx",
                            "paddingTop" to 0,
                            "paddingRight" to "22rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "22rpx",
                            "alignItems" to "center",
                            "justifyContent" to "center",
                            "marginRight" to "8rpx",
                            "backgroundColor" to "#e5e7eb"
                        ),
                        ".disabled" to _uM(
                            "opacity" to 0.5
                        )
                    ),
                    "send-btn" to _uM(
                        "" to _uM(
                            "height" to "68rpx",
                            "borderTopLeftRadius" to "12rpx",
                            "borderTopRightRadius" to "12rpx",
                            "borderBottomRightRadius" to "12rpx",
                            "borderBottomLeftRadius" to "12rpx",
                            "paddingTop" to 0,
                            "paddingRight" to "22rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "22rpx",
                            "alignItems" to "center",
                            "justifyContent" to "center",
                            "backgroundColor" to "#2f5d50"
                        ),
                        ".disabled" to _uM(
                            "opacity" to 0.5
                        )
                    ),
                    "close-btn-text" to _pS(_uM(
                        "fontSize" to "24rpx",
                        "color" to "#4b5563"
                    )),
                    "send-btn-text" to _pS(_uM(
                        "fontSize" to "24rpx",
                        "color" to "#ffffff"
                    ))
                )
            }
        /**
         * Component options for a page with no props, emits, injections or registered child
         * components; every collection is empty and inheritAttrs is true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Captures the form refs, the submitting flag and the labelFn and loadTickets references, then
 * forwards them to gen_submitTicket_fn whenever it is invoked.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * formTitle and formContent are both Ref<String>, so the compiler will not catch a swap between
 * them; keep the order matching the callee.
 */
internal class SubmitTicketRef(private val formTitle: Ref<String>, private val formContent: Ref<String>, private val labelFn: KFunction<String>, private val submitting: Ref<Boolean>, private val formPriority: Ref<Number>, private val loadTickets: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
	operator override fun invoke(): UTSPromise<Unit> {
		return GenPagesProfileFeedback.gen_submitTicket_fn(formTitle, formContent, labelFn, submitting, formPriority, loadTickets)
	}
}

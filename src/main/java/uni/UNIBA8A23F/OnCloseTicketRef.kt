/*
 * Holds the refs and function references that gen_onCloseTicket_fn needs and forwards them on
 * every call. The page can then pass close-ticket handling around as a no-argument function.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * Only the Ref objects are stored, so later changes to their values reach the forwarded call.
 */
internal class OnCloseTicketRef(private val detailStatus: Ref<String>, private val labelFn: KFunction<String>, private val detailId: Ref<Number>, private val openDetail: KFunction<UTSPromise<Unit>>, private val loadTickets: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
	operator override fun invoke(): UTSPromise<Unit> {
		return GenPagesProfileFeedback.gen_onCloseTicket_fn(detailStatus, labelFn, detailId, openDetail, loadTickets)
	}
}

/*
 * Packs the seven dependencies of gen_onReply_fn into one no-argument function. Each call forwards
 * them unchanged and returns the resulting promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * detailStatus and replyText share the type Ref<String>, so swapping them in the forwarded call
 * would still compile; keep the order matching the callee's parameters.
 */
internal class OnReplyRef(private val detailStatus: Ref<String>, private val labelFn: KFunction<String>, private val replyText: Ref<String>, private val replySubmitting: Ref<Boolean>, private val detailId: Ref<Number>, private val openDetail: KFunction<UTSPromise<Unit>>, private val loadTickets: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
	operator override fun invoke(): UTSPromise<Unit> {
		return GenPagesProfileFeedback.gen_onReply_fn(detailStatus, labelFn, replyText, replySubmitting, detailId, openDetail, loadTickets)
	}
}

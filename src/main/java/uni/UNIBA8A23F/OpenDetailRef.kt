/*
 * Unlike the other captured-state adapters, this one takes a ticket id on each call. It passes the
 * id last, after the nine captured refs and function references, to gen_openDetail_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * Four fields are Ref<String> (detailTitle, detailStatus, detailContent, replyText), so the
 * compiler cannot catch a wrong argument order; keep the order matching gen_openDetail_fn.
 */
internal class OpenDetailRef(private val normalizeTicket: KFunction<Any?>, private val detailId: Ref<Number>, private val detailTitle: Ref<String>, private val detailStatus: Ref<String>, private val detailContent: Ref<String>, private val detailReplies: Ref<UTSArray<Any?>>, private val replyText: Ref<String>, private val showDetail: Ref<Boolean>, private val normalizeReply: KFunction<Any?>) : (Number) -> UTSPromise<Unit> {
	operator override fun invoke(id: Number): UTSPromise<Unit> {
		return GenPagesProfileFeedback.gen_openDetail_fn(normalizeTicket, detailId, detailTitle, detailStatus, detailContent, detailReplies, replyText, showDetail, normalizeReply, id)
	}
}

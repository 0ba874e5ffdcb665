/*
 * Binds the tickets ref and a normalizeTicket function reference to gen_loadTickets_fn. Callers
 * can then start a load with no arguments and get back the promise it returns.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadTicketsRef(private val tickets: Ref<UTSArray<Any?>>, private val normalizeTicket: KFunction<Any?>) : () -> UTSPromise<Unit> {
	operator override fun invoke(): UTSPromise<Unit> {
		return GenPagesProfileFeedback.gen_loadTickets_fn(tickets, normalizeTicket)
	}
}

/*
 * A stateless singleton that lets gen_normalizeTicket_fn be passed around as a function value.
 */
package uni.UNIBA8A23F

internal object NormalizeTicketRef : (Any) -> Any? {
	operator override fun invoke(item: Any): Any? {
		return GenPagesProfileFeedback.gen_normalizeTicket_fn(item)
	}
}

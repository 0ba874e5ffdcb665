/*
 * A stateless singleton that lets gen_normalizeReply_fn be passed around as a function value.
 */
package uni.UNIBA8A23F

internal object NormalizeReplyRef : (Any) -> Any? {
	operator override fun invoke(payload: Any): Any? {
		return GenPagesProfileFeedback.gen_normalizeReply_fn(payload)
	}
}

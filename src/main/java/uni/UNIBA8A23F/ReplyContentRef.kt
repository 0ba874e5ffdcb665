/*
 * A stateless singleton that exposes gen_replyContent_fn as a function from payload to String.
 */
package uni.UNIBA8A23F

internal object ReplyContentRef : (Any) -> String {
	operator override fun invoke(payload: Any): String {
		return GenPagesProfileFeedback.gen_replyContent_fn(payload)
	}
}

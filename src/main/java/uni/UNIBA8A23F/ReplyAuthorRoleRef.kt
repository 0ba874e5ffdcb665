/*
 * A stateless singleton that exposes gen_replyAuthorRole_fn as a function from payload to String.
 */
package uni.UNIBA8A23F

internal object ReplyAuthorRoleRef : (Any) -> String {
	operator override fun invoke(payload: Any): String {
		return GenPagesProfileFeedback.gen_replyAuthorRole_fn(payload)
	}
}

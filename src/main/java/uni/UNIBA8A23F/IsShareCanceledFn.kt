/*
 * Stateless singleton that hands any error object to a GenPagesGameHistory helper returning a
 * Boolean.
 */
package uni.UNIBA8A23F

private typealias IsShareCanceledFnFn = (Any) -> Boolean

internal object IsShareCanceledFn : IsShareCanceledFnFn {
    override fun invoke(error: Any): Boolean = GenPagesGameHistory.`setup$lambda$12$gen_isShareCanceled_fn`(error)
}

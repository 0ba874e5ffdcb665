/*
 * Stateless singleton whose invoke simply calls a GenPagesGameHistory helper with no arguments.
 */
package uni.UNIBA8A23F

private typealias GoBackFnFn = () -> Unit

internal object GoBackFn : GoBackFnFn {
    override fun invoke() = GenPagesGameHistory.`setup$lambda$12$gen_goBack_fn`()
}

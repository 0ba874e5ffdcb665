/*
 * Stateless singleton converting a Number to a String via GenPagesGameHistory.
 */
package uni.UNIBA8A23F

private typealias Pad2FnFn = (Number) -> String

internal object Pad2Fn : Pad2FnFn {
    override fun invoke(value: Number): String = GenPagesGameHistory.`setup$lambda$12$gen_pad2_fn`(value)
}

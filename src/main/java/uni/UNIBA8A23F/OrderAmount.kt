/*
 * Stateless singleton reading a Number from one row through a GenPagesProfileSubscription routine.
 */
package uni.UNIBA8A23F

internal object OrderAmount : (Any) -> Number {
    override fun invoke(row: Any): Number {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_orderAmount_fn`(row)
    }
}

/*
 * Stateless singleton mapping one row to a value through a GenPagesProfileSubscription routine.
 */
package uni.UNIBA8A23F

internal object NormalizeOrder : (Any) -> Any {
    override fun invoke(row: Any): Any {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_normalizeOrder_fn`(row)
    }
}

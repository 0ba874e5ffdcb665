/*
 * Stateless singleton that maps one row to a value through a GenPagesProfileSubscription routine.
 */
package uni.UNIBA8A23F

internal object NormalizeSubscriptionCurrent : (Any) -> Any {
    override fun invoke(row: Any): Any {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_normalizeSubscriptionCurrent_fn`(row)
    }
}

/*
 * Stateless singleton mapping any row to a string key through GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

internal object DeductItemKeyRef : (Any) -> String {
    override fun invoke(row: Any): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_deductItemKey_fn`(row)
    }
}

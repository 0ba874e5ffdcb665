/*
 * Stateless singleton mapping any row to its label string through GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

internal object DeductItemLabelRef : (Any) -> String {
    override fun invoke(row: Any): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_deductItemLabel_fn`(row)
    }
}

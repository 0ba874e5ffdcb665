/*
 * Stateless singleton turning a number into a string through GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

internal object FormatNumRef : (Number) -> String {
    override fun invoke(nums: Number): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_formatNum_fn`(nums)
    }
}

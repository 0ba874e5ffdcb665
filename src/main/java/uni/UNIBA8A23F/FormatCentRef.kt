/*
 * Stateless singleton turning a number into a string through GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

internal object FormatCentRef : (Number) -> String {
    override fun invoke(nums: Number): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_formatCent_fn`(nums)
    }
}

/*
 * Stateless singleton formatting a nullable timestamp string through GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

internal object FormatTimeRef : (String?) -> String {
    override fun invoke(ts: String?): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_formatTime_fn`(ts)
    }
}

/*
 * Stateless singleton passing one String through a GenPagesGameHistory helper and returning the
 * resulting String.
 */
package uni.UNIBA8A23F

private typealias NormalizeHistoryTextFnFn = (String) -> String

internal object NormalizeHistoryTextFn : NormalizeHistoryTextFnFn {
    override fun invoke(value: String): String = GenPagesGameHistory.`setup$lambda$12$gen_normalizeHistoryText_fn`(value)
}

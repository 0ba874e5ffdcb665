/*
 * Stateless singleton forwarding two String arguments to a GenPagesGameHistory helper, returning
 * its String.
 */
package uni.UNIBA8A23F

private typealias LtFnFn = (String, String) -> String

internal object LtFn : LtFnFn {
    override fun invoke(zhText: String, enText: String): String = GenPagesGameHistory.`setup$lambda$12$gen_lt_fn`(zhText, enText)
}

/*
 * Singleton callable that hands both strings unchanged to GenPagesGamePanelRag and returns its
 * string result.
 */
package uni.UNIBA8A23F

object LtFunction : (String, String) -> String {
    override operator fun invoke(p0: String, p1: String): String {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_lt_fn`(p0, p1)
    }
}

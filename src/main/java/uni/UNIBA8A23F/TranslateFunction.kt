/*
 * Exposes a GenPagesAuthLogin string-to-string helper as one shared function object.
 */
package uni.UNIBA8A23F

internal object TranslateFunction : Function1<String, String> {
    override fun invoke(p1: String): String {
        return GenPagesAuthLogin.`setup$lambda$28$gen_tr_fn`(p1)
    }
}

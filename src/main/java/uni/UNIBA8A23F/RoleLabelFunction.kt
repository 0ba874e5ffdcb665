/*
 * Holds one string-returning function reference and forwards it, together with the given string,
 * to GenPagesGamePanelRag.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class RoleLabelFunction(
    val lt: KFunction<String>
) : (String) -> String {
    override operator fun invoke(p0: String): String {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_roleLabel_fn`(lt, p0)
    }
}

/*
 * A callable that accepts any value and passes it, with the titleOf reference, to
 * GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class WorldDetailFn(private val titleOf: KFunction<String>): (Any) -> Unit {
    override operator fun invoke(value: Any) {
        GenPagesIndexIndex.`setup$lambda$50$gen_onWorldDetail_fn`(titleOf, value);
    }
}

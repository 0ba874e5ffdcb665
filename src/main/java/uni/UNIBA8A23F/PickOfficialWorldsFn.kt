/*
 * A callable that forwards a world list and a Number seq, along with the captured worldIsOfficial
 * reference, to GenPagesIndexIndex and returns the array it gives back.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class PickOfficialWorldsFn(private val worldIsOfficial: KFunction<Boolean>): (UTSArray<Any>, Number) -> UTSArray<Any> {
    override operator fun invoke(worlds: UTSArray<Any>, seq: Number): UTSArray<Any> {
        return GenPagesIndexIndex.`setup$lambda$50$gen_pickOfficialWorlds_fn`(worldIsOfficial, worlds, seq);
    }
}

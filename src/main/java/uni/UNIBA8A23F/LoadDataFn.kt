/*
 * Bundles a mutable flag box, a shared reactive character list and a builder function reference
 * into a callable whose invoke returns the promise from GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * pageAlive is a BooleanRef box, so a value written to its element by any holder is seen here.
 */
internal class LoadDataFn(private val pageAlive: BooleanRef, private val recentCharacters: Ref<UTSArray<ContinueCharacter>>, private val buildContinueCharacters: KFunction<UTSArray<ContinueCharacter>>): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$50$gen_loadData_fn`(pageAlive, recentCharacters, buildContinueCharacters);
    }
}

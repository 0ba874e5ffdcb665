/*
 * Binds a Ref<String> holding the cache size to the refreshCacheSize routine, giving a no-argument
 * function object that hands over that ref on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class RefreshCacheSize(
    private val cacheSize: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_refreshCacheSize_fn",
    "setup\$lambda\$18\$gen_refreshCacheSize_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), Function0<Unit> {
    /**
     * The same Ref instance is passed every time, so the routine can change the value the ref
     * holds.
     */
    override fun invoke() {
        return GenPagesProfileSettings.`setup$lambda$18$gen_refreshCacheSize_fn`(this.cacheSize)
    }
}

/*
 * Gathers what the clear-cache handler needs into one no-argument function object: t, the settings
 * key, and the loadLocalSettings and refreshCacheSize references.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class OnClearLocalCache(
    private val t: KFunction<String>,
    private val settingsKey: String,
    private val loadLocalSettings: KFunction<Unit>,
    private val refreshCacheSize: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onClearLocalCache_fn",
    "setup\$lambda\$18\$gen_onClearLocalCache_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * Arguments go in the order t, settingsKey, loadLocalSettings, refreshCacheSize, matching the
     * signature string. Swapping the last two fields would still compile, because both are
     * KFunction<Unit>.
     */
    override fun invoke() {
        return GenPagesProfileSettings.`setup$lambda$18$gen_onClearLocalCache_fn`(this.t, this.settingsKey, this.loadLocalSettings, this.refreshCacheSize)
    }
}

/*
 * Wraps the toggle-setting handler with a LocalSettings instance, t and saveLocalSettings. The
 * result is a one-argument function object whose string argument is passed last.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class ToggleSetting(
    private val settings: LocalSettings,
    private val t: KFunction<String>,
    private val saveLocalSettings: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_toggleSetting_fn",
    "setup\$lambda\$18\$gen_toggleSetting_fn(Luni/UNIBA8A23F/LocalSettings;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * The three captured values come before p1, matching the signature string, and the same
     * settings instance is forwarded on every call.
     */
    override fun invoke(p1: String) {
        return GenPagesProfileSettings.`setup$lambda$18$gen_toggleSetting_fn`(this.settings, this.t, this.saveLocalSettings, p1)
    }
}

/*
 * Binds a settings key and a LocalSettings instance to the loadLocalSettings routine. The result
 * is a no-argument function object that can run that load whenever it is called.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class LoadLocalSettings(
    private val settingsKey: String,
    private val settings: LocalSettings
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_loadLocalSettings_fn",
    "setup\$lambda\$18\$gen_loadLocalSettings_fn(Ljava/lang/String;Luni/UNIBA8A23F/LocalSettings;)V",
    0
), Function0<Unit> {
    /**
     * Both captured values are fixed at construction, so every call uses the same key and the same
     * settings object.
     */
    override fun invoke() {
        return GenPagesProfileSettings.`setup$lambda$18$gen_loadLocalSettings_fn`(this.settingsKey, this.settings)
    }
}

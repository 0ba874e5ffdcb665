/*
 * Binds a settings key and a LocalSettings instance to the saveLocalSettings routine as a
 * no-argument function object. It captures the same two values as LoadLocalSettings.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SaveLocalSettings(
    private val settingsKey: String,
    private val settings: LocalSettings
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_saveLocalSettings_fn",
    "setup\$lambda\$18\$gen_saveLocalSettings_fn(Ljava/lang/String;Luni/UNIBA8A23F/LocalSettings;)V",
    0
), Function0<Unit> {
    /**
     * The key and settings are fixed at construction, so each call targets the same key with that
     * one settings object.
     */
    override fun invoke() {
        return GenPagesProfileSettings.`setup$lambda$18$gen_saveLocalSettings_fn`(this.settingsKey, this.settings)
    }
}

/*
 * A zero-argument function object that reports whether streaming is enabled by calling the
 * settings page's static reader with the captured storage key. The descriptor's Z return is a JVM
 * boolean, matching the Boolean result of invoke.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the settings page's gen_readStreamingEnabled_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupReadStreamingEnabled(
    private val streamingKey: String
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_readStreamingEnabled_fn",
    "setup\$lambda\$14\$gen_readStreamingEnabled_fn(Ljava/lang/String;)Z",
    0
), () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesGameSettings.`setup$lambda$14$gen_readStreamingEnabled_fn`(streamingKey)
    }
}

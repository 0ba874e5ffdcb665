/*
 * Captures streamingKey so the streaming-flag reader becomes a no-argument function returning
 * Boolean; the trailing Z in the descriptor string is the JVM code for that primitive boolean
 * result.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the page's local gen_readStreamingEnabled_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1ReadStreamingEnabled1 (internal val streamingKey: String): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_readStreamingEnabled_fn", "setup\$lambda\$104\$gen_readStreamingEnabled_fn(Ljava/lang/String;)Z", 0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesGamePlay.`setup$lambda$104$gen_readStreamingEnabled_fn`(this.streamingKey)
    }
}

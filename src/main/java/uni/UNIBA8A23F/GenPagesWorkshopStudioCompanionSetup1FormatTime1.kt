package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * A stateless singleton exposing the time-formatting helper as a String-to-String function.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object `GenPagesWorkshopStudio$Companion$setup$1$formatTime$1` : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_formatTime_fn", "setup\$lambda\$49\$gen_formatTime_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    /**
     * The argument passes through unchanged; any parsing or handling of odd input happens inside
     * the helper.
     */
    override fun invoke(p0: String): String {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_formatTime_fn`(p0)
    }
}

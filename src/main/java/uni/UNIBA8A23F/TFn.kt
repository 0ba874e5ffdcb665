/*
 * Exposes GenPagesProfileSettings' gen_t_fn as one shared function object that maps a string to a
 * string.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Several other classes hold a KFunction<String> field named t. This singleton captures nothing,
 * so one instance serves all calls.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object TFn : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_t_fn",
    "setup\$lambda\$18\$gen_t_fn(Ljava/lang/String;)Ljava/lang/String;",
    0
), Function1<String, String> {
    override fun invoke(p1: String): String {
        return GenPagesProfileSettings.`setup$lambda$18$gen_t_fn`(p1)
    }
}

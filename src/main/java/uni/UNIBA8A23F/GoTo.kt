/*
 * Presents the goTo routine as one shared function object that takes a single string and returns
 * nothing.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * An object fits here because no state is captured, and the arity of 1 matches invoke's one string
 * parameter.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GoTo : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_goTo_fn",
    "setup\$lambda\$18\$gen_goTo_fn(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(p1: String) {
        return GenPagesProfileSettings.`setup$lambda$18$gen_goTo_fn`(p1)
    }
}

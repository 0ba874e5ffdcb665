/*
 * Turns a creation error of any type into a String by forwarding it to a static routine on
 * GenPagesCharacterCreate. The call also passes four captured helpers: a String-returning
 * extractor, two Boolean-returning checks and lt. Each instance keeps its own set of helpers.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_buildCreateFailureContent_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class BuildCreateFailureContentFunction(
    private val extractCreateErrorText: KFunction<String>,
    private val isStartupSchemaMissingError: KFunction<Boolean>,
    private val lt: KFunction<String>,
    private val isTimeoutLikeError: KFunction<Boolean>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_buildCreateFailureContent_fn",
    "setup\$lambda\$65\$gen_buildCreateFailureContent_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/String;",
    0
), (Any) -> String {
    override fun invoke(err: Any): String {
        // The helpers go first, in constructor order, and err goes last, matching the five
        // parameters in the descriptor. err is declared non-null Any, so the function type admits
        // no null error.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_buildCreateFailureContent_fn`(extractCreateErrorText, isStartupSchemaMissingError, lt, isTimeoutLikeError, err)
    }
}

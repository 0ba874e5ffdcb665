/*
 * Turns a list value and a fallback map into a UTSArray by forwarding both to a static routine.
 * The call also passes the captured lt and ensureWorldAttributesShape functions, which each
 * instance holds for its whole life.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_ensureNpcListShape_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class EnsureNpcListShapeFunction(
    private val lt: KFunction<String>,
    private val ensureWorldAttributesShape: KFunction<Any?>,
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_ensureNpcListShape_fn",
    "setup\$lambda\$65\$gen_ensureNpcListShape_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;",
    0
), (Any?, Any?) -> UTSArray<Any?> {
    override fun invoke(list: Any?, fallbackMap: Any?): UTSArray<Any?> {
        // The captured functions come first, then list and fallbackMap, following the descriptor's
        // four parameters. Arity 2 counts only the last two, and both of those may be null.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_ensureNpcListShape_fn`(lt, ensureWorldAttributesShape, list, fallbackMap)
    }
}

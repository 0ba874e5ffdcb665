/*
 * Maps a gender value to a display String by forwarding it, with the captured lt function, to a
 * static routine on GenPagesCharacterCreate.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_displayGender_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class DisplayGenderFunction(
    private val lt: KFunction<String>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_displayGender_fn",
    "setup\$lambda\$65\$gen_displayGender_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;)Ljava/lang/String;",
    0
), (String) -> String {
    override fun invoke(gender: String): String {
        // lt comes first and gender second, as the descriptor lists them; arity 1 counts only
        // gender.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_displayGender_fn`(lt, gender)
    }
}

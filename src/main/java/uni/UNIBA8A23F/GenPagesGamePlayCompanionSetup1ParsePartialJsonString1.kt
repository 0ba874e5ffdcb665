/*
 * Turns the page's partial JSON string parser into a two-argument function value that carries its
 * own isHexChar helper, so callers supply only the text and a position.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Function reference to the page's local gen_parsePartialJsonString_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1ParsePartialJsonString1 (internal val isHexChar: KFunction<Boolean>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_parsePartialJsonString_fn", "setup\$lambda\$104\$gen_parsePartialJsonString_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/Number;)Ljava/lang/String;", 0), Function2<String, Number, String> {
    /**
     * Arity 2 covers text and position; isHexChar is placed before them as the first argument when
     * forwarding.
     */
    override fun invoke(text: String, position: Number): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_parsePartialJsonString_fn`(this.isHexChar, text, position)
    }
}

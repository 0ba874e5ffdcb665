/*
 * A one-argument function object that maps a numeric story font size to display text. It passes
 * the captured translate function and the Number to the settings page's static formatter and
 * returns its String result unchanged. The descriptor matches this with arity 1 and a String
 * return.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the settings page's gen_storyFontSizeText_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupStoryFontSizeText(
    private val translate: KFunction<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_storyFontSizeText_fn",
    "setup\$lambda\$14\$gen_storyFontSizeText_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;)Ljava/lang/String;",
    0
), (Number) -> String {
    override fun invoke(value: Number): String {
        return GenPagesGameSettings.`setup$lambda$14$gen_storyFontSizeText_fn`(translate, value)
    }
}

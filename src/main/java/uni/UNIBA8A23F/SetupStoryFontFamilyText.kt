/*
 * A one-argument function object that maps a font-family value to display text. It passes the
 * captured translate function and the value to the settings page's static formatter and returns
 * the String result directly. The descriptor matches this with arity 1 and a String return.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the settings page's gen_storyFontFamilyText_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupStoryFontFamilyText(
    private val translate: KFunction<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_storyFontFamilyText_fn",
    "setup\$lambda\$14\$gen_storyFontFamilyText_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;)Ljava/lang/String;",
    0
), (String) -> String {
    override fun invoke(value: String): String {
        return GenPagesGameSettings.`setup$lambda$14$gen_storyFontFamilyText_fn`(translate, value)
    }
}

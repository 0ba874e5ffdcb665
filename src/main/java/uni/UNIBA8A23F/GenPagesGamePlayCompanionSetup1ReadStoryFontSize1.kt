/*
 * Same shape as the font-family reader, except that the captured storyFontSizeKey is forwarded and
 * the result is a Number, so a no-argument call yields whatever size the static reader returns.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the page's local gen_readStoryFontSize_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1ReadStoryFontSize1 (internal val storyFontSizeKey: String): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_readStoryFontSize_fn", "setup\$lambda\$104\$gen_readStoryFontSize_fn(Ljava/lang/String;)Ljava/lang/Number;", 0), Function0<Number> {
    override fun invoke(): Number {
        return GenPagesGamePlay.`setup$lambda$104$gen_readStoryFontSize_fn`(this.storyFontSizeKey)
    }
}

/*
 * Fixes the storyFontFamilyKey string at construction, so the font-family reader can be passed
 * around as a no-argument function returning a String; every call forwards that same key.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the page's local gen_readStoryFontFamily_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1ReadStoryFontFamily1 (internal val storyFontFamilyKey: String): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_readStoryFontFamily_fn", "setup\$lambda\$104\$gen_readStoryFontFamily_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function0<String> {
    override fun invoke(): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_readStoryFontFamily_fn`(this.storyFontFamilyKey)
    }
}

/*
 * Packages the page's text-preference refresh as a no-argument function. It holds the
 * storyFontSize and storyFontFamily refs along with the reader functions whose names match them.
 * Each call passes all four to the static implementation, the size pair first and then the family
 * pair.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Function reference to the page's local gen_refreshStoryTextPrefs_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1RefreshStoryTextPrefs1 (internal val storyFontSize: Ref<Number>, internal val readStoryFontSize: KFunction<Number>, internal val storyFontFamily: Ref<String>, internal val readStoryFontFamily: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshStoryTextPrefs_fn", "setup\$lambda\$104\$gen_refreshStoryTextPrefs_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesGamePlay.`setup$lambda$104$gen_refreshStoryTextPrefs_fn`(this.storyFontSize, this.readStoryFontSize, this.storyFontFamily, this.readStoryFontFamily)
    }
}

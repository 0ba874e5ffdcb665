/*
 * Packs the about-action handler, together with t and buildAboutContent, into a no-argument
 * function object, so whatever triggers it needs to pass nothing.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class OnAbout(
    private val t: KFunction<String>,
    private val buildAboutContent: KFunction<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onAbout_fn",
    "setup\$lambda\$18\$gen_onAbout_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * t and buildAboutContent are handed over as function references, not called here, so the
     * handler decides when to use them.
     */
    override fun invoke() {
        return GenPagesProfileSettings.`setup$lambda$18$gen_onAbout_fn`(this.t, this.buildAboutContent)
    }
}

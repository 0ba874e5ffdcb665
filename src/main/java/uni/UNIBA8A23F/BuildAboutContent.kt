/*
 * Exposes GenPagesProfileSettings' about-content builder as a shared function object that takes no
 * arguments and returns the built string.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * A single object is enough because nothing is captured, and the arity of 0 matches invoke taking
 * no parameters.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object BuildAboutContent : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_buildAboutContent_fn",
    "setup\$lambda\$18\$gen_buildAboutContent_fn()Ljava/lang/String;",
    0
), Function0<String> {
    override fun invoke(): String {
        return GenPagesProfileSettings.`setup$lambda$18$gen_buildAboutContent_fn`()
    }
}

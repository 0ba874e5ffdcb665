/*
 * A stateless singleton function object that forwards a font value and size to the settings page's
 * preview-style helper and returns its result unchanged. Being an object, it captures nothing. The
 * descriptor declares an Object return, which is why invoke returns Any?.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the settings page's gen_previewStoryTextStyle_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object SetupPreviewStoryTextStyle : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_previewStoryTextStyle_fn",
    "setup\$lambda\$14\$gen_previewStoryTextStyle_fn(Ljava/lang/String;Ljava/lang/Number;)Ljava/lang/Object;",
    0
), (String, Number) -> Any? {
    override fun invoke(value: String, size: Number): Any? {
        return GenPagesGameSettings.`setup$lambda$14$gen_previewStoryTextStyle_fn`(value, size)
    }
}

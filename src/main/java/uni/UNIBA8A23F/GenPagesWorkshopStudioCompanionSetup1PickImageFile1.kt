/*
 * Wraps the image-picking helper as a zero-argument function that carries the lt reference and
 * returns a promise of PickedImageFile__1.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$pickImageFile$1`(private val lt: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_pickImageFile_fn", "setup\$lambda\$49\$gen_pickImageFile_fn(Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<PickedImageFile__1>> {
    override fun invoke(): UTSPromise<PickedImageFile__1> {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_pickImageFile_fn`(lt)
    }
}

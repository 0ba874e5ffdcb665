/*
 * Packages the cover pick-and-upload helper as a zero-argument function returning a UTSPromise. It
 * binds a picker reference, which matches the shape of the pickImageFile wrapper, along with the
 * cover Refs, a size hint, a byte limit and the lt reference.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * coverMaxSizeBytes is a plain Number captured when the wrapper is built, so later changes
 * elsewhere do not reach it. The Refs and the ComputedRef, by contrast, are read through their
 * live objects.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$pickAndUploadCover$1`(private val uploadingCover: Ref<Boolean>, private val pickImageFile: KFunction<UTSPromise<PickedImageFile__1>>, private val coverMaxSizeBytes: Number, private val coverSizeHint: ComputedRef<String>, private val title: Ref<String>, private val coverPath: Ref<String>, private val coverPreview: Ref<String>, private val resolveCoverPreview: KFunction<String>, private val lt: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_pickAndUploadCover_fn", "setup\$lambda\$49\$gen_pickAndUploadCover_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    /**
     * All nine bound values are forwarded in descriptor order; the caller supplies none, which is
     * why the arity is 0.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_pickAndUploadCover_fn`(uploadingCover, pickImageFile, coverMaxSizeBytes, coverSizeHint, title, coverPath, coverPreview, resolveCoverPreview, lt)
    }
}

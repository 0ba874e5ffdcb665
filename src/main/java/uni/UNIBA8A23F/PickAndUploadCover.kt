/*
 * Bundles nine dependencies into a no-argument callable: state refs, a size limit and helper
 * function references. Each invoke hands all of them to gen_pickAndUploadCover_fn and returns its
 * promise unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * coverMaxSizeBytes is a plain Number fixed at construction. The Ref and ComputedRef parameters,
 * by contrast, are passed as live objects on each call.
 */
class PickAndUploadCover (val uploadingCover: Ref<Boolean>, val pickImageFile: KFunction<UTSPromise<PickedImageFile?>>, val coverMaxSizeBytes: Number, val coverSizeHint: ComputedRef<String>, val title: Ref<String>, val coverPath: Ref<String?>, val coverPreview: Ref<String>, val resolveCoverPreview: KFunction<String>, val tFunction: KFunction<String>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_pickAndUploadCover_fn(uploadingCover, pickImageFile, coverMaxSizeBytes, coverSizeHint, title, coverPath, coverPreview, resolveCoverPreview, tFunction)
    }
}

/*
 * No-argument callback that holds the cover path ref, the cover preview ref and a translator, and
 * passes all three straight to gen_clearCover_fn on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ClearCoverFn(private val coverPath: Ref<String>, private val coverPreview: Ref<String>, private val translator: KFunction<String>): () -> Unit {
    override fun invoke() {
        return GenPagesWorkshopStudio.gen_clearCover_fn(
            coverPath,
            coverPreview,
            translator
        )
    }
}

/*
 * Captures the entry list ref, four detail text refs, three formatting function references and the
 * detail visibility flag. Calling it with a number forwards every capture, plus that number, to
 * GenPagesGamePanelRag.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class OpenEntryDetailFunction(
    val entryList: Ref<UTSArray<RagEntry>>,
    val detailTitleText: Ref<String>,
    val roleLabel: KFunction<String>,
    val detailText: Ref<String>,
    val detailVectorText: Ref<String>,
    val formatVectorFull: KFunction<String>,
    val detailVectorMeta: Ref<String>,
    val vectorDimensionText: KFunction<String>,
    val detailVisible: Ref<Boolean>
) : (Number) -> Unit {
    override operator fun invoke(p0: Number) {
        // The number goes after the nine captures, matching the parameter order of the delegated
        // method.
        return GenPagesGamePanelRag.`setup$lambda$32$gen_openEntryDetail_fn`(entryList, detailTitleText, roleLabel, detailText, detailVectorText, formatVectorFull, detailVectorMeta, vectorDimensionText, detailVisible, p0)
    }
}

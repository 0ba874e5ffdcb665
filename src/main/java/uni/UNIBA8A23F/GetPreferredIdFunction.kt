/*
 * Wraps four Ref<Number> values and, given a string id, passes them with that id to a
 * GenPagesProfileBalance helper, returning the helper's Number unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class GetPreferredIdFunction(private val preferredIdChat: Ref<Number>, private val preferredIdStartup: Ref<Number>, private val preferredIdTool: Ref<Number>, private val preferredIdEmbedding: Ref<Number>): Function1<String, Number> {
    override fun invoke(id: String): Number {
        return GenPagesProfileBalance.`setup$lambda$86$gen_getPreferredId_fn`(preferredIdChat, preferredIdStartup, preferredIdTool, preferredIdEmbedding, id)
    }
}

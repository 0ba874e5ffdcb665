/*
 * Wraps a captured deductItems ref and label function as a string callback, forwarding each call
 * with both to GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class BuildDeductItemsRef(
    private val deductItems: Ref<UTSArray<Any>>,
    private val labelFn: KFunction<String>
) : (String) -> Unit {
    override fun invoke(v: String) {
        return GenPagesProfileBalance.`setup$lambda$86$gen_buildDeductItems_fn`(deductItems, labelFn, v)
    }
}

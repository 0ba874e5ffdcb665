/*
 * Holds a deduct items array ref and a promise-returning save reference; given a Number index, it
 * forwards all three to a GenPagesProfileBalance helper and returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class MoveDownFunction(private val deductItems: Ref<UTSArray<Any>>, private val saveDeductOrder: KFunction<UTSPromise<Unit>>): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        GenPagesProfileBalance.`setup$lambda$86$gen_moveDown_fn`(deductItems, saveDeductOrder, index)
    }
}

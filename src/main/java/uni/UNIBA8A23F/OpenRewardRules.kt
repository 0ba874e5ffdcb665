/*
 * Binds rewardThreshold and tFunction once, so each no-argument invoke forwards both to
 * gen_openRewardRules_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OpenRewardRules (val rewardThreshold: Ref<Number>, val tFunction: KFunction<String>): Function0<Unit> {
    override fun invoke() {
        return gen_openRewardRules_fn(rewardThreshold, tFunction)
    }
}

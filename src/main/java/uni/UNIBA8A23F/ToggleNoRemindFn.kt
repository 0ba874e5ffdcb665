/*
 * A callable that hands a setNoRemind function reference and the shared noRemindChecked ref to
 * GenPagesIndexIndex on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ToggleNoRemindFn(private val setNoRemind: KFunction<Unit>, private val noRemindChecked: Ref<Boolean>): () -> Unit {
    override operator fun invoke() {
        GenPagesIndexIndex.`setup$lambda$50$gen_onToggleNoRemind_fn`(setNoRemind, noRemindChecked);
    }
}

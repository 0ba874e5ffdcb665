/*
 * A callable that takes an id and forwards it to gen_performDelete_fn, together with two captured
 * refs and three function references, returning that promise unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The Ref objects are passed on as the same instances, so any writes the callee makes through them
 * are seen by every other holder of those refs.
 */
class PerformDelete (val deleting: Ref<Boolean>, val resetForm: KFunction<Unit>, val activeTab: Ref<String>, val loadMyWorldData: KFunction<UTSPromise<Unit>>, val tFunction: KFunction<String>): Function1<Number, UTSPromise<Unit>> {
    override fun invoke(id: Number): UTSPromise<Unit> {
        return gen_performDelete_fn(deleting, resetForm, activeTab, loadMyWorldData, tFunction, id)
    }
}

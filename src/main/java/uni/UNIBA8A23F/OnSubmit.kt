/*
 * Turns a submit tap into a call that returns Unit, so callers cannot await it; forwards the
 * in-flight flag, last-submit holder and async submit routine.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnSubmit(
    private val isSubmitting: Ref<Boolean>,
    private val lastSubmitAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val performSubmit: KFunction<UTSPromise<Unit>>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesAuthLogin.`setup$lambda$28$gen_onSubmit_fn`(isSubmitting, lastSubmitAt, performSubmit);
    }
}

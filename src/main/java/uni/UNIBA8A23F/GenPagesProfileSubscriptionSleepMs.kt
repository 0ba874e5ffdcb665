/*
 * Stateless callable that hands its ms argument to GenPagesProfileSubscription.gen_sleepMs_fn and
 * returns that promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise

internal object GenPagesProfileSubscriptionSleepMs : Function1<Number, UTSPromise<Unit>> {
    override fun invoke(ms: Number): UTSPromise<Unit> {
        return GenPagesProfileSubscription.gen_sleepMs_fn(ms)
    }
}

/*
 * Stateless singleton that returns GenPagesProfileBalance's promise for a given millisecond count.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise

object SleepMsRef: (Number) -> UTSPromise<Unit> {
	override fun invoke(ms: Number): UTSPromise<Unit> {
		return GenPagesProfileBalance.genSleepMsFn(ms)
	}
}

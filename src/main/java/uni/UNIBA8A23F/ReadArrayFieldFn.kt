/*
 * Singleton callable that passes a nullable source and a key to
 * setupLambda44_gen_readArrayField_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

object ReadArrayFieldFn : (Any?, String) -> UTSArray<Any> {
	override fun invoke(source: Any?, key: String): UTSArray<Any> {
		return GenPagesProfileSubscription.setupLambda44_gen_readArrayField_fn(source, key)
	}
}

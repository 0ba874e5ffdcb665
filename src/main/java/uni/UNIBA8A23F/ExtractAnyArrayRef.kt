/*
 * A stateless singleton that exposes gen_extractAnyArray_fn as a function value, passing its
 * argument straight through.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

internal object ExtractAnyArrayRef : (Any?) -> UTSArray<Any?> {
	operator override fun invoke(data: Any?): UTSArray<Any?> {
		return GenPagesProfileFeedback.gen_extractAnyArray_fn(data)
	}
}

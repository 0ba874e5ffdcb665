/*
 * Function value that hands a non-null state to gen_extractWorldItems_fn and returns the resulting
 * array.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

val ExtractWorldItems = fun(state: Any): UTSArray<Any?> {
	return gen_extractWorldItems_fn(state);
}

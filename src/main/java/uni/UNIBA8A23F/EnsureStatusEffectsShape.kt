/*
 * Function value that passes any input, including null, to gen_ensureStatusEffectsShape_fn and
 * returns its non-null result.
 */
package uni.UNIBA8A23F

val EnsureStatusEffectsShape = fun(v: Any?): Any {
	return gen_ensureStatusEffectsShape_fn(v);
}

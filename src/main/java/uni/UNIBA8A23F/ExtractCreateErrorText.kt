/*
 * Captures lt once and passes it, together with each error object, to
 * gen_extractCreateErrorText_fn to get a string.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class ExtractCreateErrorText(private val lt: KFunction<String>): Function1<Any, String> {
	override fun invoke(e: Any): String {
		return gen_extractCreateErrorText_fn(lt, e)
	}
}

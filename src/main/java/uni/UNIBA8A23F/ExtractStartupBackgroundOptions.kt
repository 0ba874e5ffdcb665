/*
 * Captures lt and passes it, together with a non-null blueprint, to
 * gen_extractStartupBackgroundOptions_fn, returning the array of options that call produces.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ExtractStartupBackgroundOptions(private val lt: KFunction<String>): Function1<Any, UTSArray<Any?>> {
	override fun invoke(blueprint: Any): UTSArray<Any?> {
		return gen_extractStartupBackgroundOptions_fn(lt, blueprint)
	}
}

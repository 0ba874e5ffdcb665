/*
 * Captures a schema supplier and a per-type normalizer as function references. It passes both,
 * along with each world-attributes value (which may be null), to
 * gen_ensureWorldAttributesShape_fn, so callers need only one argument.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class EnsureWorldAttributesShape(private val selectedWorldAttributeSchema: KFunction<UTSArray<Any?>>, private val normalizeWorldAttrBySchemaType: KFunction<Any>): Function1<Any?, Any> {
	override fun invoke(worldAttributes: Any?): Any {
		return gen_ensureWorldAttributesShape_fn(selectedWorldAttributeSchema, normalizeWorldAttrBySchemaType, worldAttributes)
	}
}

/*
 * Keeps a pickSchemaTextDefault reference and exposes a three-argument Function3 over an attribute
 * name, a value and a schema field, whose result may be null.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal class NormalizeWorldAttrBySchemaTypeRef(
    val pickSchemaTextDefault: KFunction<String>
) : Function3<String, Any?, Any, Any?> {
    override fun invoke(worldAttrName: String, value: Any?, schemaField: Any): Any? {
        // The captured reference is passed first, then the name, value and schema field exactly as
        // received.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_normalizeWorldAttrBySchemaType_fn`(pickSchemaTextDefault, worldAttrName, value, schemaField)
    }
}

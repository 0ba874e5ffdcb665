/*
 * Holds a translator so gen_attributeHintText_fn can be called with just one attribute, yielding a
 * String.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class AttributeHintTextFn(private val translator: KFunction<String>): (Any) -> String {
    override fun invoke(attribute: Any): String {
        return GenPagesWorkshopStudio.gen_attributeHintText_fn(
            translator,
            attribute
        )
    }
}

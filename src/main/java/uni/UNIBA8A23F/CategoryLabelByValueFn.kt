/*
 * Holds a translator and forwards a category value string to gen_categoryLabelByValue_fn,
 * returning its String.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class CategoryLabelByValueFn(private val translator: KFunction<String>): (String) -> String {
    override fun invoke(category: String): String {
        return GenPagesWorkshopStudio.gen_categoryLabelByValue_fn(
            translator,
            category
        )
    }
}

/*
 * Holds the category label lookup and a translator, forwards each category string to
 * gen_displayCategory_fn, and returns its String result.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class DisplayCategoryFn(private val categoryLabelByValue: KFunction<String>, private val translator: KFunction<String>): (String) -> String {
    override fun invoke(category: String): String {
        return GenPagesWorkshopStudio.gen_displayCategory_fn(
            categoryLabelByValue,
            translator,
            category
        )
    }
}

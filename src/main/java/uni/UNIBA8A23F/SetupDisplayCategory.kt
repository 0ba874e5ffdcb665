/*
 * Turns genDisplayCategoryFn into a one-argument function by supplying the two captured functions
 * with each category.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class SetupDisplayCategory (
    private val categoryLabelByValue: KFunction<String>,
    private val t: KFunction<String>,
) : Function1<String, String> {
    override fun invoke(category: String): String {
        return genDisplayCategoryFn(categoryLabelByValue, t, category)
    }
}

/*
 * Binds the captured lt function into gen_pickSchemaTextDefault_fn, so callers supply only the
 * item.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

open class GenPagesCharacterCreatePickSchemaTextDefault(
    @JvmField
    val lt: KFunction<String>
) : Function1<Any, String> {
    override fun invoke(item: Any): String {
        return GenPagesCharacterCreate.gen_pickSchemaTextDefault_fn(lt, item)
    }
}

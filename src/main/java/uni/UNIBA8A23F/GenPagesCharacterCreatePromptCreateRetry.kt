/*
 * Function object that forwards an error, with the captured lt and buildCreateFailureContent
 * functions, to gen_promptCreateRetry_fn and returns its UTSPromise<Boolean> unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

open class GenPagesCharacterCreatePromptCreateRetry(
    @JvmField
    val lt: KFunction<String>,
    @JvmField
    val buildCreateFailureContent: KFunction<String>
) : Function1<Any, UTSPromise<Boolean>> {
    override fun invoke(error: Any): UTSPromise<Boolean> {
        return GenPagesCharacterCreate.gen_promptCreateRetry_fn(lt, buildCreateFailureContent, error)
    }
}

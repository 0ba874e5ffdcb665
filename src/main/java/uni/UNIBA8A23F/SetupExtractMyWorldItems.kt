/*
 * Stateless function object that passes each response straight to genExtractMyWorldItemsFn and
 * returns its array.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

internal object SetupExtractMyWorldItems : Function1<Any, UTSArray<Any>> {
    override fun invoke(response: Any): UTSArray<Any> {
        return genExtractMyWorldItemsFn(response)
    }
}

/*
 * Exposes genExtractWorldItemsFn as a function value; the response is forwarded unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

internal object SetupExtractWorldItems : Function1<Any, UTSArray<Any>> {
    override fun invoke(response: Any): UTSArray<Any> {
        return genExtractWorldItemsFn(response)
    }
}

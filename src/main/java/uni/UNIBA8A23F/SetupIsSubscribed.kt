/*
 * Captures findAllWorldById and isWorldSubscribedOrOfficialLocal and passes both, with each id, to
 * genIsSubscribedFn for a Boolean answer.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class SetupIsSubscribed (
    private val findAllWorldById: KFunction<Any?>,
    private val isWorldSubscribedOrOfficialLocal: KFunction<Boolean>,
) : Function1<Number, Boolean> {
    override fun invoke(id: Number): Boolean {
        return genIsSubscribedFn(findAllWorldById, isWorldSubscribedOrOfficialLocal, id)
    }
}

/*
 * Binds the captured stopCreateStatus function so callers pass only a String value to
 * gen_scheduleEnterGame_fn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

open class GenPagesCharacterCreateScheduleEnterGame(
    @JvmField
    val stopCreateStatus: KFunction<Unit>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        return GenPagesCharacterCreate.gen_scheduleEnterGame_fn(stopCreateStatus, value)
    }
}

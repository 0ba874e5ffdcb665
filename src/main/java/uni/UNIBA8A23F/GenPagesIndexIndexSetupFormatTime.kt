/*
 * Captures a time-parse function and a translate function, then hands both to the page helper with
 * each ISO string.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

fun formatTime(parseTimeMsFn: KFunction<Number>, translateFn: KFunction<String>) = fun(iso: String): String {
    return GenPagesIndexIndex.`setup$lambda$50$gen_formatTime_fn`(parseTimeMsFn, translateFn, iso)
}

/*
 * Captures a translate function and a time-parse function once, then passes them on each call,
 * with the world items, save history and current time, to the page's static helper.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

fun buildContinueCharacters(translateFn: KFunction<String>, parseTimeMsFn: KFunction<Number>) = fun(currentWorldItems: UTSArray<Any>, history: UTSArray<LocalSave>, curTime: Number): UTSArray<ContinueCharacter> {
    return GenPagesIndexIndex.`setup$lambda$50$gen_buildContinueCharacters_fn`(translateFn, parseTimeMsFn, currentWorldItems, history, curTime)
}

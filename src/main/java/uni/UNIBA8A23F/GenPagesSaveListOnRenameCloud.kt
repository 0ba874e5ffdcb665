/*
 * Captures three function references into a callback; invoking it passes them and the save, in
 * that order, to GenPagesSaveList.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesSaveListOnRenameCloud(
    val lt: KFunction<String>,
    val saveName: KFunction<String>,
    val doRenameCloud: KFunction<UTSPromise<Unit>>
): Function1<Any, Unit> {
    override fun invoke(save: Any): Unit = GenPagesSaveList.`setup$lambda$35$gen_onRenameCloud_fn`(lt, saveName, doRenameCloud, save)
}

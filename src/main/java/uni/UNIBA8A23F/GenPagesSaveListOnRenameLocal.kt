/*
 * Bundles three function references into a one-argument callback that returns nothing and forwards
 * them plus the save to GenPagesSaveList.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesSaveListOnRenameLocal(
    val lt: KFunction<String>,
    val saveName: KFunction<String>,
    val doRenameLocal: KFunction<UTSPromise<Unit>>
): Function1<Any, Unit> {
    override fun invoke(save: Any): Unit = GenPagesSaveList.`setup$lambda$35$gen_onRenameLocal_fn`(lt, saveName, doRenameLocal, save)
}

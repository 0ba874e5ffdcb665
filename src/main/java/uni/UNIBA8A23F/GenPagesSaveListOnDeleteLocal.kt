/*
 * Binds four captured function references into a one-argument callback; each call passes them, in
 * constructor order, with the save to GenPagesSaveList.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesSaveListOnDeleteLocal(
    val lt: KFunction<String>,
    val saveName: KFunction<String>,
    val saveLocalId: KFunction<String>,
    val loadAll: KFunction<UTSPromise<Unit>>
): Function1<Any, Unit> {
    override fun invoke(save: Any): Unit = GenPagesSaveList.`setup$lambda$35$gen_onDeleteLocal_fn`(lt, saveName, saveLocalId, loadAll, save)
}

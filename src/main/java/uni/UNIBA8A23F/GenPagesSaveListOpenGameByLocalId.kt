/*
 * One-argument callback that forwards a local id and captured function reference to
 * GenPagesSaveList.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class GenPagesSaveListOpenGameByLocalId(val lt: KFunction<String>): Function1<String, Unit> {
    override fun invoke(localId: String): Unit = GenPagesSaveList.`setup$lambda$35$gen_openGameByLocalId_fn`(lt, localId)
}

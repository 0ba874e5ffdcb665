/*
 * Packages two captured function references into a two-argument callback forwarding a nullable
 * save number and name to GenPagesSaveList.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesSaveListOnDeleteCloud(
    val lt: KFunction<String>,
    val doDeleteCloud: KFunction<UTSPromise<Unit>>
): Function2<Number?, String, Unit> {
    override fun invoke(save: Number?, name: String): Unit = GenPagesSaveList.`setup$lambda$35$gen_onDeleteCloud_fn`(lt, doDeleteCloud, save, name)
}

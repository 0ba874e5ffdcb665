/*
 * Passes arbitrary data to the page helper and returns its UTSArray result.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

val extractWorldItems = fun(data: Any): UTSArray<Any> {
    return GenPagesIndexIndex.`setup$lambda$50$gen_extractWorldItems_fn`(data)
}

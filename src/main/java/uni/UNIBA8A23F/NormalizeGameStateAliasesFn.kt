/*
 * Accepts a null gameState and forwards it to the page routine.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

val NormalizeGameStateAliasesFn = fun(gameState: Any?): UTSJSONObject {
    return GenPagesGamePlay.`setup$lambda$104$gen_normalizeGameStateAliases_fn`(gameState)
}

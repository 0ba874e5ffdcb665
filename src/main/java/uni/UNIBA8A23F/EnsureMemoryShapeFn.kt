/*
 * Holds a bounding function and three pairs of default and maximum limits, all fixed when the
 * object is built. Each call forwards them, with an arbitrary input value, to a static
 * GenPagesGamePlay helper and returns its UTSJSONObject or null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.number
import kotlin.reflect.KFunction

// Forwards to the compiled gen_ensureMemoryShape_fn local function of the game play page setup.
internal class EnsureMemoryShapeFn : Function1<Any?, UTSJSONObject?> {
    private val toBoundInt: KFunction<number?>
    /**
     * The six limits are plain number values, not holders, so they stay fixed for the life of this
     * object. A different limit needs a new instance.
     */
    private val DEFAULT_SHORT_LIMIT: number
    private val MAX_SHORT_LIMIT: number
    private val DEFAULT_MID_LIMIT: number
    private val MAX_MID_LIMIT: number
    private val DEFAULT_NPC_LIMIT: number
    private val MAX_NPC_LIMIT: number
    /**
     * All six limit parameters share the number type. A DEFAULT and a MAX argument swapped at the
     * call site compiles without complaint.
     */
    constructor(toBoundInt: KFunction<number?>, DEFAULT_SHORT_LIMIT: number, MAX_SHORT_LIMIT: number, DEFAULT_MID_LIMIT: number, MAX_MID_LIMIT: number, DEFAULT_NPC_LIMIT: number, MAX_NPC_LIMIT: number) : super() {
        this.toBoundInt = toBoundInt
        this.DEFAULT_SHORT_LIMIT = DEFAULT_SHORT_LIMIT
        this.MAX_SHORT_LIMIT = MAX_SHORT_LIMIT
        this.DEFAULT_MID_LIMIT = DEFAULT_MID_LIMIT
        this.MAX_MID_LIMIT = MAX_MID_LIMIT
        this.DEFAULT_NPC_LIMIT = DEFAULT_NPC_LIMIT
        this.MAX_NPC_LIMIT = MAX_NPC_LIMIT
    }
    /**
     * The input is typed Any?, so null and values of any shape are passed straight to the helper.
     */
    override fun invoke(value: Any?): UTSJSONObject? {
        return GenPagesGamePlay.`setup$lambda$104$gen_ensureMemoryShape_fn`(
            this.toBoundInt,
            this.DEFAULT_SHORT_LIMIT,
            this.MAX_SHORT_LIMIT,
            this.DEFAULT_MID_LIMIT,
            this.MAX_MID_LIMIT,
            this.DEFAULT_NPC_LIMIT,
            this.MAX_NPC_LIMIT,
            value,
        )
    }
}

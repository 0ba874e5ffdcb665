/*
 * Stateless singleton mapping a raw world value to a Number through GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

internal object WorldIdOfFunction: ((Any) -> Number) {
    override operator fun invoke(raw: Any): Number {
        return GenPagesWorkshopStudio.setup_lambda49_gen_worldIdOf_fn(raw)
    }
}

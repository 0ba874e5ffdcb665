/*
 * Stateless singleton mapping a raw world value to a status String through GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

internal object WorldStatusOfFunction: ((Any) -> String) {
    override operator fun invoke(raw: Any): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_worldStatusOf_fn(raw)
    }
}

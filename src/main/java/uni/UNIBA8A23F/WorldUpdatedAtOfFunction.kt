/*
 * Stateless singleton mapping a raw world value to an updated-at String through
 * GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

internal object WorldUpdatedAtOfFunction: ((Any) -> String) {
    override operator fun invoke(raw: Any): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_worldUpdatedAtOf_fn(raw)
    }
}

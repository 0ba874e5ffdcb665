/*
 * Stateless singleton mapping a raw world value to a String through GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

internal object WorldNameOfFunction: ((Any) -> String) {
    override operator fun invoke(raw: Any): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_worldNameOf_fn(raw)
    }
}

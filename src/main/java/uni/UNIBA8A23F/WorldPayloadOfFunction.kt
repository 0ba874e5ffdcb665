/*
 * Stateless singleton passing a raw world value to GenPagesWorkshopStudio and returning the result
 * as Any.
 */
package uni.UNIBA8A23F

internal object WorldPayloadOfFunction: ((Any) -> Any) {
    override operator fun invoke(raw: Any): Any {
        return GenPagesWorkshopStudio.setup_lambda49_gen_worldPayloadOf_fn(raw)
    }
}

/*
 * A stateless singleton that hands an API payload to the page's static source picker and returns
 * its choice, which may be null.
 */
package uni.UNIBA8A23F

internal object PickWorldSourceFn: (Any) -> Any? {
    override operator fun invoke(api: Any): Any? {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_pickWorldSource_fn`(api)
    }
}

/*
 * A stateless singleton that returns the page's static blank-world value, which may be null.
 */
package uni.UNIBA8A23F

internal object CreateEmptyWorldFn: () -> Any? {
    override operator fun invoke(): Any? {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_createEmptyWorld_fn`()
    }
}

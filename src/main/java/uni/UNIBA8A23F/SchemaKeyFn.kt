/*
 * Stateless singleton forwarding each item to GenPagesWorkshopDetail and returning its String
 * result.
 */
package uni.UNIBA8A23F

@Suppress("UNCHECKED_CAST")
internal object SchemaKeyFn: (Any) -> String {
    override fun invoke(item: Any): String {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_schemaKey_fn`(item)
    }
}

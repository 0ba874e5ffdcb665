/*
 * Singleton function object that forwards an attribute to gen_attributeKey_fn and returns its
 * String.
 */
package uni.UNIBA8A23F

internal object AttributeKeyFn : (Any) -> String {
    override fun invoke(attribute: Any): String {
        return GenPagesWorkshopStudio.gen_attributeKey_fn(
            attribute
        )
    }
}

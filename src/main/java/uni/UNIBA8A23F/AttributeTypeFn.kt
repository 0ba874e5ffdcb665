/*
 * Singleton function object that forwards an attribute to gen_attributeType_fn and returns its
 * String result.
 */
package uni.UNIBA8A23F

internal object AttributeTypeFn : (Any) -> String {
    override fun invoke(attribute: Any): String {
        return GenPagesWorkshopStudio.gen_attributeType_fn(
            attribute
        )
    }
}

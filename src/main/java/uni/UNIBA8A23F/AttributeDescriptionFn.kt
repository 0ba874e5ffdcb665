/*
 * Stateless singleton that adapts gen_attributeDescription_fn to a (Any) -> String function value.
 */
package uni.UNIBA8A23F

internal object AttributeDescriptionFn : (Any) -> String {
    override fun invoke(attribute: Any): String {
        return GenPagesWorkshopStudio.gen_attributeDescription_fn(
            attribute
        )
    }
}

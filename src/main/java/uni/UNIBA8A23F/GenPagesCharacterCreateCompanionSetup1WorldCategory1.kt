/*
 * Stateless callable that forwards any value to the page's world-category function and returns its
 * string.
 */
package uni.UNIBA8A23F

internal object GenPagesCharacterCreateCompanionSetup1WorldCategory1: (Any) -> String {
    override fun invoke(value: Any): String {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_worldCategory_fn`(value)
    }
}

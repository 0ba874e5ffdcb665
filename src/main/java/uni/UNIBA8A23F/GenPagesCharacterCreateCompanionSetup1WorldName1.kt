/*
 * Stateless callable that forwards any value to the page's world-name function and returns its
 * string.
 */
package uni.UNIBA8A23F

internal object GenPagesCharacterCreateCompanionSetup1WorldName1: (Any) -> String {
    override fun invoke(value: Any): String {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_worldName_fn`(value)
    }
}

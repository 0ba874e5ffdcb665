/*
 * Stateless callable that forwards any value to the page's world-cover-image function and returns
 * its string.
 */
package uni.UNIBA8A23F

internal object GenPagesCharacterCreateCompanionSetup1WorldCoverImage1: (Any) -> String {
    override fun invoke(value: Any): String {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_worldCoverImage_fn`(value)
    }
}

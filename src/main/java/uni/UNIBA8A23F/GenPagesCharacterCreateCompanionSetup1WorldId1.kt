/*
 * Stateless callable that forwards any value to the page's world-id function and returns its
 * number.
 */
package uni.UNIBA8A23F

internal object GenPagesCharacterCreateCompanionSetup1WorldId1: (Any) -> Number {
    override fun invoke(value: Any): Number {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_worldId_fn`(value)
    }
}

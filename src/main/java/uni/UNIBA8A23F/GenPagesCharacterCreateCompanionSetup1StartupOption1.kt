/*
 * Stateless callable that forwards any option to the page's startup-option function and returns
 * its string.
 */
package uni.UNIBA8A23F

internal object GenPagesCharacterCreateCompanionSetup1StartupOption1: (Any) -> String {
    override fun invoke(option: Any): String {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_startupOption_fn`(option)
    }
}

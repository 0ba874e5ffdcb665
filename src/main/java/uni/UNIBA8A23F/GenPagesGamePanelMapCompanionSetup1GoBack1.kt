/*
 * Gives GenPagesGamePanelMap's local goBack setup function as a no-argument function value.
 */
package uni.UNIBA8A23F

internal val GenPagesGamePanelMapCompanionSetup1GoBack1: () -> Unit = {
    GenPagesGamePanelMap.`setup$lambda$16$gen_goBack_fn`()
}

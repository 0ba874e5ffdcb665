/*
 * Passes two strings unchanged to a local setup function of GenPagesGamePanelMap and returns its
 * result.
 */
package uni.UNIBA8A23F

internal val GenPagesGamePanelMapCompanionSetup1Lt1: (String, String) -> String = { first: String, second: String ->
    GenPagesGamePanelMap.`setup$lambda$16$gen_lt_fn`(first, second)
}

/*
 * Wraps `setup$lambda$14$gen_goBack_fn` of GenPagesGameSettings as a shared function object that
 * takes nothing and returns nothing.
 */
package uni.UNIBA8A23F

typealias GenPagesGameSettingsCompanionSetup1GoBack1Fn = () -> Unit

/**
 * Holds no state, so one shared object serves every caller.
 */
object GenPagesGameSettingsCompanionSetup1GoBack1: GenPagesGameSettingsCompanionSetup1GoBack1Fn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_goBack_fn`();
	}
}

/*
 * Adapts `setup$lambda$14$gen_lt_fn` of GenPagesGameSettings to a two-string function type,
 * forwarding light and dark and returning its string.
 */
package uni.UNIBA8A23F

typealias GenPagesGameSettingsCompanionSetup1Lt1Fn = (String, String) -> String

/**
 * Holds no captured state, so one shared object is enough.
 */
object GenPagesGameSettingsCompanionSetup1Lt1: GenPagesGameSettingsCompanionSetup1Lt1Fn {
	override fun invoke(light: String, dark: String): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_lt_fn`(light, dark);
	}
}

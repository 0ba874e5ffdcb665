package uni.UNIBA8A23F

typealias LtFn = (light: String, dark: String) -> String

/**
 * Holds no captured state, so one shared object is enough.
 */
object Lt: LtFn {
	override fun invoke(light: String, dark: String): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_lt_fn`(light, dark);
	}
}

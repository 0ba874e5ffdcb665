package uni.UNIBA8A23F

typealias GoBackFn = () -> Unit

/**
 * Holds no state, so one shared object serves every caller.
 */
object GoBack: GoBackFn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_goBack_fn`();
	}
}

/*
 * Parameterless singleton callable that runs GenPagesProfileBalance's refreshTheme function and
 * returns its Unit result.
 */
package uni.UNIBA8A23F

internal object RefreshThemeFn : () -> Unit {
	override fun invoke() {
		return GenPagesProfileBalance.setupLambda86_gen_refreshTheme_fn();
	}
}

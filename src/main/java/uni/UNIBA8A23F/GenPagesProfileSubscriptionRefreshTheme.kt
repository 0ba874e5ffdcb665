/*
 * Stateless singleton callable that forwards each invocation to
 * GenPagesProfileSubscription.gen_refreshTheme_fn.
 */
package uni.UNIBA8A23F

internal object GenPagesProfileSubscriptionRefreshTheme : Function0<Unit> {
    override fun invoke() {
        return GenPagesProfileSubscription.gen_refreshTheme_fn()
    }
}

/*
 * Stateless callable that maps a key to whatever string GenPagesProfileSubscription.gen_t_fn
 * returns for it.
 */
package uni.UNIBA8A23F

internal object GenPagesProfileSubscriptionT : Function1<String, String> {
    override fun invoke(key: String): String {
        return GenPagesProfileSubscription.gen_t_fn(key)
    }
}

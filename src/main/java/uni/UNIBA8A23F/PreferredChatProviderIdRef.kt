/*
 * A stateless function object that returns the preferred chat provider id number from
 * GenPagesGamePlay.
 */
package uni.UNIBA8A23F

internal object PreferredChatProviderIdRef : Function0<Number> {
    override fun invoke(): Number {
        return GenPagesGamePlay.`setup$lambda$104$gen_getPreferredChatProviderId_fn`()
    }
}

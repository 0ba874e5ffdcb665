package uni.UNIBA8A23F

// Callable reference to the page's gen_getPreferredStartupProviderId_fn.
internal object PreferredStartupProviderId : () -> Number {
    /**
     * Asks the page for the preferred id on every call, with nothing cached here.
     */
    override operator fun invoke(): Number {
        return GenPagesCharacterCreate.gen_getPreferredStartupProviderId_fn()
    }
}

package uni.UNIBA8A23F

// Callable reference to the page's gen_getPreferredToolProviderId_fn.
internal object PreferredToolProviderId : () -> Number {
    /**
     * Asks the page for the preferred id on every call, with nothing cached here.
     */
    override operator fun invoke(): Number {
        return GenPagesCharacterCreate.gen_getPreferredToolProviderId_fn()
    }
}

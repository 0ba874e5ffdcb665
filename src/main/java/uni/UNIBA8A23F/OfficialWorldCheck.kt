package uni.UNIBA8A23F

// Callable reference to the page's gen_isOfficialWorld_fn.
internal object OfficialWorldCheck : (Any) -> Boolean {
    /**
     * Accepts any world value and leaves type handling to the page function.
     */
    override operator fun invoke(world: Any): Boolean {
        return GenPagesCharacterCreate.gen_isOfficialWorld_fn(world)
    }
}

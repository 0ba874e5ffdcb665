package uni.UNIBA8A23F

// Reference to the play page's local gen_collapseWhitespace_fn.
internal object CollapseWhitespaceRef : Function1<String, String> {
    /**
     * Stateless singleton; the input string is forwarded as given.
     */
    override fun invoke(s: String): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_collapseWhitespace_fn`(s)
    }
}

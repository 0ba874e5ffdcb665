/*
 * Singleton that passes a string to GenPagesGamePanelMap's percentage parser.
 */
package uni.UNIBA8A23F

// Reference to gen_parsePct_fn.
internal object ParsePctRef : Function1<String, Number> {
    override fun invoke(v: String): Number {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_parsePct_fn`(v)
    }
}

/*
 * Adapts `setup$lambda$104$gen_decodeQueryValue_fn` of GenPagesGamePlay to Function1, passing the
 * string through and returning its possibly null result.
 */
package uni.UNIBA8A23F

// Forwards to the compiled gen_decodeQueryValue_fn local function of the game play page setup.
internal class GenPagesGamePlayCompanionSetup1DecodeQueryValue1 : Function1<String, String?> {
    /**
     * Holds no state, so a single instance can serve every caller.
     */
    override fun invoke(value: String): String? {
        return GenPagesGamePlay.`setup$lambda$104$gen_decodeQueryValue_fn`(value)
    }
}

/*
 * Stateless zero-argument function object that simply runs gen_refreshTheme_fn.
 */
package uni.UNIBA8A23F

open class GenPagesCharacterCreateRefreshTheme : Function0<Unit> {
    constructor() : super()
    override fun invoke() {
        return GenPagesCharacterCreate.gen_refreshTheme_fn()
    }
}

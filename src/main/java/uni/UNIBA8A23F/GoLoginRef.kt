/*
 * Exposes the profile page's login navigation as a zero-argument callable value.
 */
package uni.UNIBA8A23F

class GoLoginRef : () -> Unit {
    override operator fun invoke() {
        return GenPagesProfileIndex.gen_goLogin_fn()
    }
}

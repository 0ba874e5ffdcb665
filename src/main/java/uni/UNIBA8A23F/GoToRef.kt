/*
 * Forwards a path string to the profile page's navigation function as a callable.
 */
package uni.UNIBA8A23F

class GoToRef : (String) -> Unit {
    override operator fun invoke(path: String) {
        return GenPagesProfileIndex.gen_goTo_fn(path)
    }
}

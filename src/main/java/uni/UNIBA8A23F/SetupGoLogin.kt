/*
 * Singleton no-argument callback that runs genGoLoginFn each time it is invoked.
 */
package uni.UNIBA8A23F

internal object SetupGoLogin : Function0<Unit> {
    override fun invoke() {
        return genGoLoginFn()
    }
}

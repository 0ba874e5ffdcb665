/*
 * Stateless singleton that forwards each call to GenPagesAuthLogin's privacy routine.
 */
package uni.UNIBA8A23F

internal object OpenPrivacy : Function0<Unit> {
    override fun invoke() {
        GenPagesAuthLogin.`setup$lambda$28$gen_openPrivacy_fn`();
    }
}

/*
 * A stateless singleton no-argument callable that only forwards to GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

internal object StartAdventureFn : () -> Unit {
    override operator fun invoke() {
        GenPagesIndexIndex.`setup$lambda$50$gen_onStartAdventure_fn`();
    }
}

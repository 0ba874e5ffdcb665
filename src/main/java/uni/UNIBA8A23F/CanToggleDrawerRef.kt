package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref

// Reference to the play page's local gen_canToggleDrawer_fn, bound to the last toggle time.
internal class CanToggleDrawerRef(
    private val lastDrawerToggleAt: Ref.ObjectRef<Number>
) : Function0<Boolean> {
    /**
     * Passes the box, not its value, so updated toggle times persist.
     */
    override fun invoke(): Boolean {
        return GenPagesGamePlay.`setup$lambda$104$gen_canToggleDrawer_fn`(lastDrawerToggleAt)
    }
}

/*
 * Singleton no-argument function that returns whatever gen_emptyAttribute_fn produces, typed only
 * as Any.
 */
package uni.UNIBA8A23F

internal object EmptyAttributeFn : () -> Any {
    override fun invoke(): Any {
        return GenPagesWorkshopStudio.gen_emptyAttribute_fn()
    }
}

/*
 * Stateless singleton exposing genEmptyAttributeFn as a no-argument function value.
 */
package uni.UNIBA8A23F

internal object SetupEmptyAttribute : Function0<Any?> {
    override fun invoke(): Any? {
        return genEmptyAttributeFn()
    }
}

/*
 * Stateless function object that delegates any nullable value to gen_readBoolLike_fn.
 */
package uni.UNIBA8A23F

open class GenPagesCharacterCreateReadBoolLike : Function1<Any?, Boolean> {
    constructor() : super()
    override fun invoke(value: Any?): Boolean {
        return GenPagesCharacterCreate.gen_readBoolLike_fn(value)
    }
}

/*
 * Stateless zero-argument function object returning whatever gen_readNarrativePersonSetting_fn
 * yields.
 */
package uni.UNIBA8A23F

open class GenPagesCharacterCreateReadNarrativePersonSetting : Function0<String> {
    constructor() : super()
    override fun invoke(): String {
        return GenPagesCharacterCreate.gen_readNarrativePersonSetting_fn()
    }
}

/*
 * A stateless function object that passes an index and a role number to GenPagesGamePlay's
 * formatEntryMeta routine and returns the string it gives back.
 */
package uni.UNIBA8A23F

internal object FormatEntryMetaRef : Function2<Number, Number, String> {
    override fun invoke(index: Number, role: Number): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_formatEntryMeta_fn`(index, role)
    }
}

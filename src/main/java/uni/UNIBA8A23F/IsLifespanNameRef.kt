/*
 * A stateless predicate that passes a name to GenPagesGamePlay's isLifespanName routine and
 * returns its answer.
 */
package uni.UNIBA8A23F

internal object IsLifespanNameRef : Function1<String, Boolean> {
    override fun invoke(name: String): Boolean {
        return GenPagesGamePlay.`setup$lambda$104$gen_isLifespanName_fn`(name)
    }
}

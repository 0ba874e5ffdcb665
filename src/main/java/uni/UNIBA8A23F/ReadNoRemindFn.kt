/*
 * A callable that returns the Boolean GenPagesIndexIndex yields for the key fixed at construction.
 */
package uni.UNIBA8A23F

internal class ReadNoRemindFn(private val announcementNoRemindKey: String): () -> Boolean {
    override operator fun invoke(): Boolean {
        return GenPagesIndexIndex.`setup$lambda$50$gen_readNoRemind_fn`(this.announcementNoRemindKey);
    }
}

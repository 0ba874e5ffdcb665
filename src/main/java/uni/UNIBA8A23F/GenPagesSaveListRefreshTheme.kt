/*
 * Stateless singleton zero-argument callback that only invokes one GenPagesSaveList method.
 */
package uni.UNIBA8A23F

internal object GenPagesSaveListRefreshTheme: Function0<Unit> {
    override fun invoke(): Unit = GenPagesSaveList.`setup$lambda$35$gen_refreshTheme_fn`()
}

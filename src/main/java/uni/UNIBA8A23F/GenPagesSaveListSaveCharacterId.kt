/*
 * Stateless singleton mapping save value to a Number via GenPagesSaveList.
 */
package uni.UNIBA8A23F

internal object GenPagesSaveListSaveCharacterId: Function1<Any, Number> {
    override fun invoke(save: Any): Number = GenPagesSaveList.`setup$lambda$35$gen_saveCharacterId_fn`(save)
}

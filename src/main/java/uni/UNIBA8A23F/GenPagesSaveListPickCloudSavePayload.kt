/*
 * Stateless singleton callback passing a nullable row straight to GenPagesSaveList.
 */
package uni.UNIBA8A23F

internal object GenPagesSaveListPickCloudSavePayload: Function1<Any?, Any?> {
    override fun invoke(row: Any?): Any? = GenPagesSaveList.`setup$lambda$35$gen_pickCloudSavePayload_fn`(row)
}

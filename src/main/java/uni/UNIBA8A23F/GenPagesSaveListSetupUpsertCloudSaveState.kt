/*
 * Wraps GenPagesSaveList's setup-local gen_upsertCloudSaveState_fn as a one-argument function
 * value. The constructor captures normalizeCloudSave, saveId and the cloudSaves ref. Each invoke
 * puts these three values ahead of its single argument, so callers pass only the item while the
 * target always receives the same Ref instance.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local gen_upsertCloudSaveState_fn of GenPagesSaveList's setup,
// bound to the captured normalizeCloudSave, saveId and cloudSaves.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesSaveListSetupUpsertCloudSaveState: FunctionReferenceImpl, (Any) -> Unit {
    /**
     * The arity stays 1 even though the target signature takes four parameters, because the fields
     * supply the first three.
     */
    constructor(normalizeCloudSave: KFunction<Any>, saveId: KFunction<Number>, cloudSaves: Ref<UTSArray<Any>>) : super(
        1,
        Intrinsics.Kotlin::class.java,
        "gen_upsertCloudSaveState_fn",
        "setup\$lambda\$35\$gen_upsertCloudSaveState_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Object;)V",
        0
    ) {
        this.normalizeCloudSave = normalizeCloudSave
        this.saveId = saveId
        this.cloudSaves = cloudSaves
    }
    private val normalizeCloudSave: KFunction<Any>
    private val saveId: KFunction<Number>
    private val cloudSaves: Ref<UTSArray<Any>>
    override fun invoke(p1: Any) {
        GenPagesSaveList.`setup$lambda$35$gen_upsertCloudSaveState_fn`(this.normalizeCloudSave, this.saveId, this.cloudSaves, p1)
    }
}

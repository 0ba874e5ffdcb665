package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

// Callable reference to the page's gen_initializeStartupWithRetry_fn, bound to the creation stage.
internal class StartupRetryInitializer : (StartupInitializeParams) -> UTSPromise<Any> {
    /**
     * The same Ref goes to every call, so the page function sees the stage's current value, not a
     * snapshot.
     */
    private val creationStage: Ref<Number>
    constructor(creationStage: Ref<Number>) {
        this.creationStage = creationStage
    }
    override operator fun invoke(params: StartupInitializeParams): UTSPromise<Any> {
        return GenPagesCharacterCreate.gen_initializeStartupWithRetry_fn(creationStage, params)
    }
}

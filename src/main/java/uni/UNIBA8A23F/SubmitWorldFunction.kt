/*
 * Captures the studio form's refs and helper functions so a submit action runs with no arguments
 * and yields a UTSPromise from GenPagesWorkshopStudio's submitWorld handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SubmitWorldFunction(private val title: Ref<String>, private val description: Ref<String>, private val subCategory: Ref<String>, private val rulePrompt: Ref<String>, private val lt: KFunction<String>, private val activeTab: Ref<String>, private val submitting: Ref<Boolean>, private val buildPayload: KFunction<WorkshopWorldPayloadInput>, private val isPrivate: Ref<Boolean>, private val editingId: Ref<Number?>, private val myWorlds: Ref<UTSArray<Any>>, private val extractMyWorldItems: KFunction<UTSArray<Any>>, private val pendingSelectId: Ref<Number?>, private val findMyWorldById: KFunction<Any?>, private val applyWorldToForm: KFunction<Unit>) : (() -> UTSPromise<Unit>) {
    /**
     * Refs are passed rather than their values, so submitting, editingId, myWorlds,
     * pendingSelectId and the form fields are seen as they stand when the delegate runs; the
     * returned promise is the delegate's own.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesWorkshopStudio.setup_lambda49_gen_submitWorld_fn(this.title, this.description, this.subCategory, this.rulePrompt, this.lt, this.activeTab, this.submitting, this.buildPayload, this.isPrivate, this.editingId, this.myWorlds, this.extractMyWorldItems, this.pendingSelectId, this.findMyWorldById, this.applyWorldToForm);
    }
}

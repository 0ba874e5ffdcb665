/*
 * Wraps six captured references as a no-argument function that returns a UTSPromise, so a caller
 * can start this load without supplying any state. Each call passes the same references to
 * GenPagesWorkshopBrowse.setupLambda96_gen_loadMyWorldData_fn and returns that call's promise
 * unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupLoadMyWorldData : Function0<UTSPromise<Unit>> {
	/**
	 * Held in a Kotlin ObjectRef box rather than a plain Number, so a value written into the box
	 * by the forwarded function is seen by every holder of the same box.
	 */
	private var myWorldReqSeq: ObjectRef<Number>;
	private var myWorlds: Ref<UTSArray<Any>>;
	private var extractMyWorldItems: KFunction<UTSArray<Any>>;
	private var editingId: Ref<Number>;
	private var findMyWorldById: KFunction<Any?>;
	private var applyWorldToForm: KFunction<Unit>;
	constructor(myWorldReqSeq: ObjectRef<Number>, myWorlds: Ref<UTSArray<Any>>, extractMyWorldItems: KFunction<UTSArray<Any>>, editingId: Ref<Number>, findMyWorldById: KFunction<Any?>, applyWorldToForm: KFunction<Unit>) {
		this.myWorldReqSeq = myWorldReqSeq;
		this.myWorlds = myWorlds;
		this.extractMyWorldItems = extractMyWorldItems;
		this.editingId = editingId;
		this.findMyWorldById = findMyWorldById;
		this.applyWorldToForm = applyWorldToForm;
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesWorkshopBrowse.setupLambda96_gen_loadMyWorldData_fn(myWorldReqSeq, myWorlds, extractMyWorldItems, editingId, findMyWorldById, applyWorldToForm);
	}
}

/*
 * Turns gen_ensureStartupRequestId_fn into a one-argument function that takes a signature. Both
 * ObjectRef holders are captured once and passed on every call, so any value written into them is
 * seen by later calls.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref

class EnsureStartupRequestId(private val startupRequestId: Ref.ObjectRef<String>, private val startupRequestSignature: Ref.ObjectRef<String>): Function1<String, String> {
	override fun invoke(signature: String): String {
		return gen_ensureStartupRequestId_fn(startupRequestId, startupRequestSignature, signature)
	}
}

/*
 * Summarizes a batch of commands as a count, a list of AppliedCommandResult entries and an untyped
 * list of expired effects; appliedCount is not derived from results here.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ApplyCommandsSummary(
    @JsonNotNull
    open var appliedCount: Number,
    @JsonNotNull
    open var results: UTSArray<AppliedCommandResult>,
    @JsonNotNull
    open var expiredEffects: UTSArray<Any>
) : UTSObject() {}

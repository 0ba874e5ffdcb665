/*
 * Pairs one GameCommand with two flags, applied and hidden, each false unless the caller sets it.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppliedCommandResult(
    @JsonNotNull
    open var command: GameCommand,
    @JsonNotNull
    open var applied: Boolean = false,
    @JsonNotNull
    open var hidden: Boolean = false
) : UTSObject() {}

/*
 * The startup background request, where world_setting may be of any type and is required, and
 * provider_id is optional.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class StartupBackgroundOptionsParams(
    @JsonNotNull
    open var world_setting: Any,
    open var provider_id: Number? = null
) : UTSObject()

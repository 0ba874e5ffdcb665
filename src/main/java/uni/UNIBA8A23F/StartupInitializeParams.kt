/*
 * Holds the payload for starting a game. Fields marked JsonNotNull cannot be null, while
 * personality, provider_id and request_id default to null and may be omitted.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * world_setting and base_attributes are typed Any, so this class does not check their shape.
 */
open class StartupInitializeParams (
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var gender: String,
    @JsonNotNull
    var race: String,
    @JsonNotNull
    var start_age: Number,
    var personality: String? = null,
    @JsonNotNull
    var world_setting: Any,
    @JsonNotNull
    var base_attributes: Any,
    @JsonNotNull
    var startup_choice: StartupChoice,
    var provider_id: Number? = null,
    var request_id: String? = null
) : UTSObject() {
}

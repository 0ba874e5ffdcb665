/*
 * Describes a character that is linked to a user and to a world by numeric ids, and that also
 * keeps the world's name and type as text. It nests a BaseAttributes and a StartupChoice object.
 * birth_time is typed Any, so its shape is not fixed by this class.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Character(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var user_id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var gender: String,
    @JsonNotNull
    open var race: String,
    @JsonNotNull
    open var start_age: Number,
    @JsonNotNull
    open var world_id: Number,
    @JsonNotNull
    open var world_name: String,
    @JsonNotNull
    open var world_type: String,
    @JsonNotNull
    open var base_attributes: BaseAttributes,
    @JsonNotNull
    open var startup_choice: StartupChoice,
    @JsonNotNull
    open var birth_time: Any,
    @JsonNotNull
    open var created_at: String
) : UTSObject() {}

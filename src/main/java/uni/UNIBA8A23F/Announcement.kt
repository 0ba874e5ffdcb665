/*
 * Plain UTSObject record for an announcement; every field is required except created_at, which may
 * be left out and then stays null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Announcement(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var tag: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var time: String,
    open var created_at: String? = null
) : UTSObject() {}

/*
 * Carries a cover path, a cover image string and a maximum size in bytes, all required.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WorkshopCoverUploadResult (
    @JsonNotNull
    var cover_path: String,
    @JsonNotNull
    var cover_image: String,
    @JsonNotNull
    var max_size_bytes: Number
) : UTSObject()

/*
 * Holds the stored path and URL of an uploaded avatar, a size limit in bytes, and an optional
 * untyped user value.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AvatarUploadResult(
    @JsonNotNull
    open var avatar_path: String,
    @JsonNotNull
    open var avatar_url: String,
    @JsonNotNull
    open var max_size_bytes: Number,
    open var user: Any? = null
) : UTSObject() {}

/*
 * One situation entry made of a title, its content and a UTSArray of related strings, all of them
 * non-null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SituationItem(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var related: UTSArray<String>
) : UTSObject()

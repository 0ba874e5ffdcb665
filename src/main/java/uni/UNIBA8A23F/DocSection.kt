/*
 * One titled block of text: a non-null title and its content string.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DocSection(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String
) : UTSObject() {}

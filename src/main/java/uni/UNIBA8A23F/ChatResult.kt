/*
 * Holds a reply text, its choice options, untyped commands and a short summary; current_situation
 * is the only optional field and defaults to null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChatResult(
    @JsonNotNull
    open var reply: String,
    @JsonNotNull
    open var options: UTSArray<String>,
    open var current_situation: UTSArray<Any>? = null,
    @JsonNotNull
    open var commands: UTSArray<Any>,
    @JsonNotNull
    open var short_summary: String
) : UTSObject() {}

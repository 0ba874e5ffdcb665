/*
 * Holds one named attribute as a pair of non-null name and value strings.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AttrItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: String
) : UTSObject()

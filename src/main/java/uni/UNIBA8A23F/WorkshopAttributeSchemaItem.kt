/*
 * Describes one schema attribute: a required key and type, plus an optional description and scope
 * that default to null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WorkshopAttributeSchemaItem (
    @JsonNotNull
    var key: String,
    @JsonNotNull
    var type: String,
    var description: String? = null,
    var scope: String? = null
) : UTSObject()

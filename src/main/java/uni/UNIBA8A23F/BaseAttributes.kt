/*
 * Four required numeric attributes, with no range or total enforced here; Character embeds one as
 * base_attributes.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BaseAttributes(
    @JsonNotNull
    open var luck: Number,
    @JsonNotNull
    open var charm: Number,
    @JsonNotNull
    open var physique: Number,
    @JsonNotNull
    open var intelligence: Number
) : UTSObject() {}

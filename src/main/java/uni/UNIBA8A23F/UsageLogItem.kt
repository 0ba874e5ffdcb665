/*
 * Records one usage entry: the model used, its input and output token counts, the cost charged and
 * the payment method.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * All fields except created_at are required; created_at defaults to null.
 */
open class UsageLogItem (
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var usage_type: String,
    @JsonNotNull
    var model_name: String,
    @JsonNotNull
    var input_tokens: Number,
    @JsonNotNull
    var output_tokens: Number,
    @JsonNotNull
    var cost: Number,
    @JsonNotNull
    var payment_method: String,
    var created_at: String? = null
) : UTSObject()

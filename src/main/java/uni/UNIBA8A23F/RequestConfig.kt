/*
 * Describes one request: only url is required, while method, data, header, loading and error flags
 * and timeout default to null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestConfig (

	@JsonNotNull
	open var url: String,

	open var method: String? = null,

	open var data: Any? = null,

	open var header: UTSJSONObject? = null,

	open var showLoading: Boolean? = null,

	open var showError: Boolean? = null,

	open var timeout: Number? = null

) : UTSObject()

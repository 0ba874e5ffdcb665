package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

// Default story font settings used when resetting to defaults
class FontSettings internal constructor() : UTSJSONObject() {
	/**
	 * Size is stored as text, though NormalizeStoryFontSize returns a Number.
	 */
	var size: String = "32"
	var family: String = "system"
}

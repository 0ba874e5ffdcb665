/*
 * Gives the framework's AppConfig fixed values for the app name, id, version name, version code
 * and compiler version.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig {
  override var name: String = "织界"
  override var appid: String = "__UNI__PLACEHOLDER"
  override var versionName: String = "1.0.6"
  override var versionCode: String = "106"
  override var uniCompilerVersion: String = "4.87"
  constructor() : super()
}

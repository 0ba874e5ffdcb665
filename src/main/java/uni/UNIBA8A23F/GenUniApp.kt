/*
 * Exposes the framework's appVm as a GenApp through two identical getters; each access casts
 * afresh, failing if appVm isn't a GenApp.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp
        get() {
            return appVm as GenApp
        }
    open val `$vm`: GenApp
        get() {
            return appVm as GenApp
        }
}

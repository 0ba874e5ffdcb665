// Stand-in for the uni-app x runtime (not the real runtime): app data folder, file writing and the system share sheet.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemFail
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import java.io.File

/** USER_DATA_PATH is a folder under the JVM's temp folder, ending with "/". */
object env {
    val USER_DATA_PATH: String = File(System.getProperty("java.io.tmpdir"), "uni-user-data").path + "/"
}

val getFileSystemManager: () -> FileSystemManager = { FileSystemManager() }

/** The share sheet waits at the console: `sheet 0` shares, `sheet -1` cancels. */
val shareWithSystem: (ShareWithSystemOptions) -> Unit = { o ->
    val what = o.filePaths?.joinToString(", ") ?: o.summary ?: ""
    ConsolePrompts.ask("sheet", "[share] ${o.type}: $what  (sheet 0 = share | sheet -1 = cancel)", 1) { a ->
        if (a == -1) o.fail?.invoke(ShareWithSystemFail(1310600, "shareWithSystem:fail cancel")) else o.success?.invoke(Unit)
    }
}

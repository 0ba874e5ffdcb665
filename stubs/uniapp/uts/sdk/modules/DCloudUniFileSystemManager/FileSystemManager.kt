// Stand-in for the uni-app x runtime (not the real runtime): file writing into a folder of this machine.
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSObject
import java.io.File

open class FileSystemManagerFail(var errCode: Number, var errMsg: String) : UTSObject()

open class WriteFileOptions(var filePath: String, var data: String, var encoding: String = "utf-8", var success: ((Any) -> Unit)? = null, var fail: ((FileSystemManagerFail) -> Unit)? = null)

class FileSystemManager {
    fun writeFile(o: WriteFileOptions) {
        val error = try { File(o.filePath).also { it.parentFile?.mkdirs() }.writeText(o.data, charset(o.encoding)); null } catch (e: Exception) { e }
        HostLoop.post { if (error == null) o.success?.invoke(Unit) else o.fail?.invoke(FileSystemManagerFail(1300002, "writeFile:fail " + error.message)) }
    }
}

// Stand-in for the uni-app x runtime (not the real runtime): upload, download and socket APIs.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.HostLoop
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.JdkSocketTask
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * Returns nothing, unlike uni-app's uploadFile, which returns an UploadTask for following progress
 * and aborting.
 */
val uploadFile: (UploadFileOptions) -> Unit = { NetworkManager.getInstance().uploadFile(it) }

val downloadFile: (DownloadFileOptions) -> DownloadTask = { NetworkManager.getInstance().downloadFile(it) }

/** The task the global sendSocketMessage/closeSocket act on: the last one connected. */
@Volatile private var lastSocket: SocketTask? = null

val connectSocket: (ConnectSocketOptions) -> SocketTask = { o ->
    val t = JdkSocketTask(o.url, o.header)
    lastSocket = t
    val err = t.startError
    HostLoop.post {
        val r = GeneralCallbackResult(if (err == null) "connectSocket:ok" else "connectSocket:fail $err")
        if (err == null) o.success?.invoke(r) else o.fail?.invoke(r)
        o.complete?.invoke(r)
    }
    t
}

val sendSocketMessage: (SendSocketMessageOptions) -> Unit = { o ->
    lastSocket?.send(o) ?: HostLoop.post { o.fail?.invoke(SendSocketMessageFail("sendSocketMessage:fail no socket")) }
}

val closeSocket: (CloseSocketOptions) -> Unit = { o ->
    lastSocket?.close(o) ?: HostLoop.post { o.fail?.invoke(GeneralCallbackResult("closeSocket:fail no socket")) }
}

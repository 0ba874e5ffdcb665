// Stand-in for the uni-app x runtime (not the real runtime): toast, loading, modal, action sheet and image choice on the console.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageFail
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.io.File

/**
 * Only records and prints the title. Unlike uni-app, whose showToast runs the options' success and
 * complete callbacks, this stub calls no callback and ignores icon and duration.
 */
val showToast: (ShowToastOptions) -> Unit = { o ->
    UniHostState.lastToast = o.title
    UniHostState.toasts.add(o.title)
    UniHostState.show("[toast] " + o.title)
}

val showLoading: (ShowLoadingOptions) -> Unit = { o ->
    UniHostState.loading = o.title
    UniHostState.show("[loading] " + o.title)
}

val hideLoading: () -> Unit = {
    if (UniHostState.loading != null) UniHostState.show("[loading] hidden")
    UniHostState.loading = null
}

val showModal: (ShowModalOptions) -> Unit = { o ->
    val edit = o.editable == true
    val cancel = if (o.showCancel != false) " | modal cancel = " + (o.cancelText ?: "Cancel") else ""
    ConsolePrompts.ask("modal", "[modal] ${o.title ?: ""}: ${o.content ?: ""}  (modal ok${if (edit) " [text]" else ""} = ${o.confirmText ?: "OK"}$cancel)") { a ->
        val (ok, text) = a as Pair<*, *>
        // Only success is called, unlike uni-app, which also runs complete once the modal closes.
        o.success?.invoke(UniShowModalResult(ok == true, ok != true, if (edit) text as String? ?: o.content ?: "" else null))
    }
}

val showActionSheet: (ShowActionSheetOptions) -> Unit = { o ->
    val items = o.itemList.mapIndexed { i, s -> "$i) $s" }.joinToString("  ")
    ConsolePrompts.ask("sheet", "[sheet] ${o.title?.let { "$it: " } ?: ""}$items  (sheet N | sheet -1 = cancel)", o.itemList.size) { a ->
        if (a == -1) o.fail?.invoke(ShowActionSheetFail("showActionSheet:fail cancel")) else o.success?.invoke(ShowActionSheetSuccess(a as Int))
    }
}

/**
 * Takes a single path from the console and ignores count, while uni-app's chooseImage can return
 * up to count images from the album or camera.
 */
val chooseImage: (ChooseImageOptions) -> Unit = { o ->
    ConsolePrompts.ask("image", "[image] choose an image  (image PATH | image = cancel)") { a ->
        val f = (a as String?)?.let { File(it) }
        when {
            f == null -> o.fail?.invoke(ChooseImageFail("chooseImage:fail cancel"))
            !f.isFile -> o.fail?.invoke(ChooseImageFail("chooseImage:fail file not found: " + f.path))
            else -> o.success?.invoke(ChooseImageSuccess("chooseImage:ok", utsArrayOf(f.absolutePath), utsArrayOf(ChooseImageTempFile(f.absolutePath, f.length()))))
        }
    }
}

// Stand-in for the uni-app x runtime (not the real runtime): the file-facade object one caller names directly.
package io.dcloud.uniapp.framework

import io.dcloud.uts.UTSArray

object IndexKt {
    fun getCurrentPages(): UTSArray<Page> = io.dcloud.uniapp.framework.getCurrentPages()
}

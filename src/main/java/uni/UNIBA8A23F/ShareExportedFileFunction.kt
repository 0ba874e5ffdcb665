/*
 * Singleton function that passes a file name to GenPagesGameHistory and returns its UTSPromise,
 * which resolves with no value.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal object ShareExportedFileFunction : (String) -> UTSPromise<Unit> {
    override fun invoke(fileName: String): UTSPromise<Unit> {
        return GenPagesGameHistory.`setup$lambda$12$gen_shareExportedFile_fn`(fileName)
    }
}

/*
 * A flow collector that handles one folder per emitted value. It adds image entries to the shared
 * list and passes each subfolder back to the activity.
 */
package app.splash

import ads2.DateFormatUtils
import app.model.ScannedFile
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Walks the folder it is handed and adds each hidden image (a dot-named file, or any file under a
 * dot-named folder) to imageFiles, dated by its last change; subfolders go back through the
 * activity's searchForHiddenImages.
 */
class ImageCollector(
    private val activity: HiddenImageActivity,
    private val imageFiles: ArrayList<ScannedFile>,
    private val isHidden: Boolean,
) : FlowCollector<File> {

    override suspend fun emit(value: File) {
        // A path that is not a folder, or can't be read, gives null, and emit then adds nothing.
        for (file in value.listFiles() ?: return) {
            // Hiddenness is inherited: in /a/.b/c, folder c is passed on as hidden because .b is,
            // so c/d.jpg is collected.
            val hidden = isHidden || file.name.startsWith(".")
            if (file.isDirectory) {
                activity.searchForHiddenImages(file, imageFiles, hidden)
            } else if (hidden && file.extension.lowercase() in listOf("jpg", "jpeg", "png", "gif", "webp", "bmp")) {
                imageFiles.add(ScannedFile(file, DateFormatUtils.formatDate(file.lastModified()), isHidden = true))
            }
        }
    }
}

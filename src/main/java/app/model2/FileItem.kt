/*
 * Pairs a nullable file with a mutable checked flag, starting unchecked.
 */
package app.model2

import java.io.File

class FileItem {

    var file: File? = null
    var isCheck: Boolean = false
}

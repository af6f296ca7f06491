/*
 * Stands in for the system media store as a content provider backed by one in-memory SQLite table.
 * Each insert records which media uri it came through, and queries and deletes through a type's
 * uri are held to that type, so the app's own selection and sort strings run as real SQL. install
 * registers it under the media authority; add writes a real zero-filled file and lists it.
 */
package app.splash

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The media store for tests: one SQLite table, so the app's own selections and orders run as SQL. Files
 * answers every row; audio, video and images only rows added under their own uri.
 */
class SqlMediaStore : ContentProvider() {
    /**
     * Set in onCreate, which Robolectric runs when the provider is installed, so no other call may
     * come first.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives a database held in memory only, gone with the provider.
        db = SQLiteDatabase.create(null)
        // kind keeps the second path segment of the uri a row was inserted under, which is what
        // where filters on.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT, _display_name TEXT, _size INTEGER," +
            " mime_type TEXT, date_modified INTEGER, date_added INTEGER, duration INTEGER)")
        return true
    }

    /**
     * For the video uri external/video/media the second segment is video, so a selection _size > ?
     * becomes kind = 'video' AND (_size > ?); the brackets keep an OR in the caller's selection
     * inside its own clause, and with neither part there is no WHERE at all.
     */
    private fun where(uri: Uri, selection: String?) =
        listOfNotNull(if (uri.pathSegments[1] == "file") null else "kind = '${uri.pathSegments[1]}'", selection?.let { "($it)" })
            .joinToString(" AND ").ifEmpty { null }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        db.query("files", projection, where(uri, selection), args, null, null, sortOrder)

    /**
     * The returned uri ends in the new row id, which SQLite gives as -1 when the insert fails.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("files", null, ContentValues(values).apply { put("kind", uri.pathSegments[1]) }))

    /**
     * Deletes are held to the same kind as queries, so only the Files uri can delete rows of every
     * kind.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", where(uri, selection), args)

    /**
     * Updates change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        /**
         * Registered under the media store authority, so the app's resolver calls for media reach
         * this table.
         */
        fun install(): SqlMediaStore = Robolectric.setupContentProvider(SqlMediaStore::class.java, MediaStore.AUTHORITY)

        /** Writes a file of [bytes] bytes under [root] and lists it under [uri] (Files by default). */
        fun SqlMediaStore.add(root: File, path: String, bytes: Int, mime: String = "", modified: Long = 0,
                              uri: Uri = MediaStore.Files.getContentUri("external")): File {
            // Parent folders are created first; the file holds as many zero bytes as the size the
            // row reports.
            val file = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
            insert(uri, ContentValues().apply {
                put("_data", file.path); put("_display_name", file.name); put("_size", bytes); put("mime_type", mime)
                // Both dates take the same value, which is 0 unless one is given.
                put("date_modified", modified); put("date_added", modified)
            })
            return file
        }
    }
}

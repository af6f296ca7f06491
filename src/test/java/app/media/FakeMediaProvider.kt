/*
 * Stands in for the media store's content provider. Inserted ContentValues are copied into rows,
 * and any query returns all rows, whatever its URI, selection or sort. delete removes rows whose
 * _data equals the first argument. Tests register it under MediaStore.AUTHORITY with
 * Robolectric.setupContentProvider.
 */
package app.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/** The media store for tests: keeps inserted rows, answers every query with them, deletes by _data. */
class FakeMediaProvider : ContentProvider() {
    val rows = ArrayList<ContentValues>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        // Without a projection, the columns are the union of keys across all rows in first-seen
        // order, and a row missing a column gives null there.
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows.add(ContentValues(values))
        // The id is the row count after adding: 1 for the first insert, 2 for the second.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val before = rows.size
        // selection is ignored. With null args the comparison is against null, so only rows
        // without a _data value are removed.
        rows.removeAll { it.getAsString("_data") == args?.get(0) }
        // The number of rows removed.
        return before - rows.size
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}

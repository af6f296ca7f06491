/*
 * Stub helper: isSupported always returns false and execSql always throws, so callers should check
 * support before executing SQL.
 */
package app.db

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseHelper {

    @JvmStatic
    fun isSupported(db: SupportSQLiteDatabase?): Boolean {
        return false
    }

    @JvmStatic
    fun execSql(db: SupportSQLiteDatabase?, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any>?) {
        throw UnsupportedOperationException()
    }
}

/*
 * Stores LogEntry records in the SQLite table log_table through Room and exposes every operation
 * as a lazy RxJava Completable or Single. The constructor builds four statement holders, each
 * holding its SQL text and binding an entry's fields to numbered parameters: a 40-column upsert, a
 * delete by id, a full-row update keyed by id, and a delete of the whole table. Each write method
 * wraps one holder call in a database transaction, so the change commits only if that call returns
 * normally. Each read method takes a pooled query, binds it when the method is called, and turns
 * every cursor row back into a LogEntry using the same 40 columns. Nothing touches the database
 * until the returned Completable or Single is subscribed, and every subscription runs the work
 * again.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.report.LogEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Implements LogDao. Each instance holds one database reference and one set of statement holders,
 * and all of its methods share them. The column list appears in five places: the insert bind and
 * SQL, the update bind and SQL, and the three readers. A schema change has to touch all five, with
 * the same names and the same positions.
 */
public final class LogDaoImpl implements LogDao {

    /**
     * Every write method opens and closes its transaction on this database, and every read query
     * runs against it. The four holders below were constructed with this same instance, so their
     * statements belong to it.
     */
    public final RoomDatabase database;

    /**
     * Upsert holder used only by insert. Its bind fills parameters 1 through 40 in the exact order
     * of the column list in its SQL. A column added to the entity must therefore be added to both,
     * at the same position, or values land in the wrong columns.
     */
    public final EntityInsertionAdapter<LogEntry> insertionAdapter;

    /**
     * Delete-by-id holder shared by delete and deleteList. It binds only the id, so every other
     * field of the passed entry is ignored when the row is matched.
     */
    public final EntityDeletionOrUpdateAdapter<LogEntry> deletionAdapter;

    /**
     * Full-row update holder used by update. It binds 41 parameters: the 40 new column values in
     * insert order, then the id once more for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<LogEntry> updateAdapter;

    /**
     * Parameterless delete of every row. Unlike the adapters, it hands out a statement through
     * acquire and must get it back through release; deleteAll does this in a finally block.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Stores the database and builds the four holders against that same database. Their overridden
     * bind and createQuery methods are called only later, when an operation actually runs.
     */
    public LogDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        // bind receives a statement prepared from createQuery below, plus one entry. Parameter
        // indices are 1-based, so index 1 is the first question mark and maps to the first listed
        // column, id.
        this.insertionAdapter = new EntityInsertionAdapter<LogEntry>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LogEntry value) {
                // id is a boxed Long, so a missing id is written as SQL NULL rather than as 0.
                // What the table does with a NULL id depends on its declared schema, which this
                // class does not set.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                // Every nullable text field from here on follows one rule: only a Java null
                // becomes bindNull, and any other value is stored as given through bindString.
                // Reading it back with isNull therefore restores exactly the same null or non-null
                // state.
                if (value.userId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userId);
                }
                // eventName and eventValue sit at 3 and 4, on either side of nothing else. They
                // are the only string parameters before the primitive eventTime at 5, so an
                // inserted column here shifts every later index by one.
                if (value.eventName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventName);
                }
                if (value.eventValue == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.eventValue);
                }
                // eventTime is bound with no null check because the field is a primitive long. It
                // always occupies parameter 5, and the readers below fetch it with getLong, also
                // without a null check.
                stmt.bindLong(5, value.eventTime);
                if (value.className == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.className);
                }
                // Parameters 7 and 8 carry advertising_id and af_id. The index in each bind call
                // must match the column's place in the createQuery column list, not the field's
                // place in the entity class.
                if (value.advertising_id == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.advertising_id);
                }
                if (value.af_id == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.af_id);
                }
                if (value.appVersion == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.appVersion);
                }
                if (value.deviceModel == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.deviceModel);
                }
                if (value.wifi == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.wifi);
                }
                // Trace of a sparse entry: with id 3, userId "u1", eventTime 1000 and every other
                // string null, bind sets 1=3, 2="u1" and 5=1000. It sets SQL NULL at the remaining
                // 37 positions.
                if (value.imei == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.imei);
                }
                if (value.osVersion == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.osVersion);
                }
                if (value.mediaSource == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.mediaSource);
                }
                if (value.language == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.language);
                }
                if (value.country == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.country);
                }
                if (value.terminal == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.terminal);
                }
                if (value.os == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.os);
                }
                if (value.systemVersion == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.systemVersion);
                }
                // The column name MobileInfo keeps the field's capital letter. The readers look it
                // up by that exact spelling, so renaming the field means renaming the column in
                // three SQL strings and three lookups.
                if (value.MobileInfo == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.MobileInfo);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.deviceId);
                }
                // sh and sw are separate text columns at 22 and 23. Their names are used as they
                // stand in both the SQL and the readers.
                if (value.sh == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.sh);
                }
                if (value.sw == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.sw);
                }
                if (value.version == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.version);
                }
                if (value.remark == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.remark);
                }
                if (value.accountNumber == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.accountNumber);
                }
                if (value.appSource == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.appSource);
                }
                // loginStatue at 28 is spelled the same way in the SQL, the update SET list and
                // the column lookups. A spelling change in one place alone would break the name
                // match.
                if (value.loginStatue == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.loginStatue);
                }
                if (value.token == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.token);
                }
                if (value.subChannel == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.subChannel);
                }
                if (value.url == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.url);
                }
                if (value.title == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.title);
                }
                if (value.element == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.element);
                }
                // This field is named rowid but is an ordinary text value at position 34, bound
                // with bindString like the other strings. It is separate from the numeric id at
                // position 1.
                if (value.rowid == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.rowid);
                }
                if (value.impressionData == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.impressionData);
                }
                if (value.eventParam == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.eventParam);
                }
                if (value.lastEventCode == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.lastEventCode);
                }
                if (value.screen_resolution == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.screen_resolution);
                }
                if (value.mobile_phone == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.mobile_phone);
                }
                // session_id is the last parameter, 40, which must equal the number of question
                // marks in the SQL below. Binding past the placeholder count raises an error, and
                // a placeholder left unbound stores NULL.
                if (value.session_id == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.session_id);
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a new row that collides with an existing one on a
                // uniqueness constraint, such as the same key, delete the old row and take its
                // place. insert thus also overwrites an entry that already has a stored id. The 40
                // columns here and the 40 question marks must stay equal in number.
                return "INSERT OR REPLACE INTO `log_table` (`id`,`userId`,`eventName`,`eventValue`,`eventTime`,`className`,`advertising_id`,`af_id`,`appVersion`,`deviceModel`,`wifi`,`imei`,`osVersion`,`mediaSource`,`language`,`country`,`terminal`,`os`,`systemVersion`,`MobileInfo`,`deviceId`,`sh`,`sw`,`version`,`remark`,`accountNumber`,`appSource`,`loginStatue`,`token`,`subChannel`,`url`,`title`,`element`,`rowid`,`impressionData`,`eventParam`,`lastEventCode`,`screen_resolution`,`mobile_phone`,`session_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only the id takes part. handle binds it and runs the statement, and the callers in this
        // class ignore the deleted-row count it returns.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LogEntry>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LogEntry value) {
                // A null id binds NULL, and a comparison with NULL is never true in SQL. Deleting
                // an entry that was never given an id therefore removes nothing and raises no
                // error.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }

            @Override
            public String createQuery() {
                // Example: an entry with id 12 runs this statement with 12 bound and removes every
                // row whose id is 12. An id with no row simply affects zero rows.
                return "DELETE FROM `log_table` WHERE `id` = ?";
            }
        };
        // The SET list uses the same 1-to-40 order as the insert adapter, then adds one more
        // parameter for the key. The two bind methods must change together, or the update writes
        // values into the wrong columns.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LogEntry>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LogEntry value) {
                // SET id = ? receives the entry's own id here, and the WHERE clause receives it
                // again at 41. The matched row's key is therefore rewritten to the value it
                // already has.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.userId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userId);
                }
                if (value.eventName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventName);
                }
                if (value.eventValue == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.eventValue);
                }
                // As in the insert bind, eventTime at 5 is written unconditionally. An update
                // always overwrites the stored time with the entry's current value, even 0 if the
                // caller never set it.
                stmt.bindLong(5, value.eventTime);
                if (value.className == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.className);
                }
                if (value.advertising_id == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.advertising_id);
                }
                if (value.af_id == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.af_id);
                }
                if (value.appVersion == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.appVersion);
                }
                if (value.deviceModel == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.deviceModel);
                }
                if (value.wifi == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.wifi);
                }
                if (value.imei == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.imei);
                }
                if (value.osVersion == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.osVersion);
                }
                if (value.mediaSource == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.mediaSource);
                }
                if (value.language == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.language);
                }
                if (value.country == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.country);
                }
                if (value.terminal == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.terminal);
                }
                if (value.os == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.os);
                }
                if (value.systemVersion == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.systemVersion);
                }
                // The update writes every column, so a field that is null on the entry overwrites
                // a stored value with NULL. A partially filled entry clears the columns it leaves
                // empty.
                if (value.MobileInfo == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.MobileInfo);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.deviceId);
                }
                if (value.sh == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.sh);
                }
                if (value.sw == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.sw);
                }
                if (value.version == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.version);
                }
                if (value.remark == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.remark);
                }
                if (value.accountNumber == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.accountNumber);
                }
                if (value.appSource == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.appSource);
                }
                if (value.loginStatue == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.loginStatue);
                }
                if (value.token == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.token);
                }
                if (value.subChannel == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.subChannel);
                }
                if (value.url == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.url);
                }
                if (value.title == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.title);
                }
                if (value.element == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.element);
                }
                if (value.rowid == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.rowid);
                }
                if (value.impressionData == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.impressionData);
                }
                if (value.eventParam == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.eventParam);
                }
                if (value.lastEventCode == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.lastEventCode);
                }
                if (value.screen_resolution == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.screen_resolution);
                }
                if (value.mobile_phone == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.mobile_phone);
                }
                if (value.session_id == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.session_id);
                }
                // Parameter 41 feeds the WHERE clause. Example: id 5 binds 5 at both 1 and 41 and
                // updates the row with id 5. A null id binds NULL at both positions and matches no
                // row, so the update changes nothing and still succeeds.
                if (value.id == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.id);
                }
            }

            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation cancel this statement and throw.
                // Inside update, that exception skips setTransactionSuccessful, so the transaction
                // rolls back and the Completable ends with the error.
                return "UPDATE OR ABORT `log_table` SET `id` = ?,`userId` = ?,`eventName` = ?,`eventValue` = ?,`eventTime` = ?,`className` = ?,`advertising_id` = ?,`af_id` = ?,`appVersion` = ?,`deviceModel` = ?,`wifi` = ?,`imei` = ?,`osVersion` = ?,`mediaSource` = ?,`language` = ?,`country` = ?,`terminal` = ?,`os` = ?,`systemVersion` = ?,`MobileInfo` = ?,`deviceId` = ?,`sh` = ?,`sw` = ?,`version` = ?,`remark` = ?,`accountNumber` = ?,`appSource` = ?,`loginStatue` = ?,`token` = ?,`subChannel` = ?,`url` = ?,`title` = ?,`element` = ?,`rowid` = ?,`impressionData` = ?,`eventParam` = ?,`lastEventCode` = ?,`screen_resolution` = ?,`mobile_phone` = ?,`session_id` = ? WHERE `id` = ?";
            }
        };
        // Shared statement for deleteAll. It has no parameters, so a reused statement needs no
        // rebinding between calls.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed regardless of its id or any
                // other column.
                return "DELETE FROM log_table";
            }
        };
    }

    // This DAO needs no extra classes registered with the database.
    public static List<Class<?>> getRequiredClasses() {
        return Collections.emptyList();
    }

    /**
     * Returns a lazy Completable. The callable runs on the subscribing thread each time it is
     * subscribed, so callers choose the thread with subscribeOn, and a second subscription writes
     * the entry again. With INSERT OR REPLACE, that second write replaces the row rather than
     * failing on a conflict on the same key.
     */
    @Override
    public Completable insert(final LogEntry logEntry) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The begin, mark-successful and end sequence commits the insert only when the
                // adapter call returns normally. If it throws, setTransactionSuccessful is skipped
                // and endTransaction in the finally block rolls the change back.
                LogDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter takes its statement, runs bind with this entry, executes it once
                    // and gives the statement back.
                    LogDaoImpl.this.insertionAdapter.insert(logEntry);
                    // This call must stay after the adapter call and before endTransaction. Moving
                    // it earlier would commit the transaction even when the insert had failed.
                    LogDaoImpl.this.database.setTransactionSuccessful();
                    // A Callable of Void has nothing to return. fromCallable ignores the null and
                    // completes once call returns.
                    return null;
                } finally {
                    // endTransaction runs on both the normal and the exception path, so the
                    // transaction is always closed, whether committed or rolled back.
                    LogDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Same transaction shape as insert, but the statement looks only at logEntry.id. The
     * Completable completes normally whether or not a row matched.
     */
    @Override
    public Completable delete(final LogEntry logEntry) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                LogDaoImpl.this.database.beginTransaction();
                try {
                    // handle binds the id and executes the delete. Its row count is not checked,
                    // so deleting an entry that is already gone is not an error.
                    LogDaoImpl.this.deletionAdapter.handle(logEntry);
                    LogDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    LogDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Rewrites every column of the row whose id equals logEntry.id with the entry's current field
     * values. A new entry with no stored row therefore changes nothing, unlike insert, which would
     * add it.
     */
    @Override
    public Completable update(final LogEntry logEntry) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                LogDaoImpl.this.database.beginTransaction();
                try {
                    // A failure from handle, such as the abort raised by UPDATE OR ABORT,
                    // propagates out of call. It becomes the Completable's error after the
                    // rollback in the finally block.
                    LogDaoImpl.this.updateAdapter.handle(logEntry);
                    LogDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    LogDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Empties log_table with one statement inside a transaction. Like the other writes, it does
     * nothing until subscribed and repeats on each subscription.
     */
    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is taken before the transaction starts and returned after it ends.
                // acquire hands out the shared prepared statement when it is free, so every
                // acquire must be matched by exactly one release.
                SupportSQLiteStatement acquire = LogDaoImpl.this.deleteAllStatement.acquire();
                LogDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, which is discarded
                    // here. An already empty table yields zero and the Completable still
                    // completes.
                    acquire.executeUpdateDelete();
                    LogDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    LogDaoImpl.this.database.endTransaction();
                    // release runs in the finally block after endTransaction, so the statement is
                    // returned even when the delete throws. Without it, the shared statement would
                    // stay marked busy and later calls would each prepare a new one.
                    LogDaoImpl.this.deleteAllStatement.release(acquire);
                }
            }
        });
    }

    /**
     * Deletes a batch of entries by id as a single unit. All the deletes share one transaction, so
     * either every matching row goes or, if any delete throws, none of them does.
     */
    @Override
    public Completable deleteList(final List<LogEntry> logs) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                LogDaoImpl.this.database.beginTransaction();
                try {
                    // handleMultiple runs the delete statement once per entry, in iteration order.
                    // Entries with a null id, or an id absent from the table, match nothing. An
                    // empty list executes no statement and still commits.
                    LogDaoImpl.this.deletionAdapter.handleMultiple(logs);
                    LogDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    LogDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Returns at most count rows of log_table. The query has no ORDER BY, so SQLite decides which
     * rows come back and in what order, and that need not match insertion order.
     */
    @Override
    public Single<List<LogEntry>> getLimited(final int count) {
        // The query comes from Room's pool and is bound once, when getLimited is called rather
        // than when the Single is subscribed. Every subscription of the returned Single reruns it
        // with that same count.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM log_table LIMIT ?", 1);
        // count is widened to long for binding. In SQLite a LIMIT of 0 returns no rows and a
        // negative LIMIT imposes no upper bound, so -1 reads the whole table, while 10 on a 4-row
        // table returns 4.
        acquire.bindLong(1, count);
        // createSingle wraps the callable so each subscription runs it and emits the resulting
        // list. The list is never null, so an empty result produces an empty list rather than an
        // error.
        return RxRoom.createSingle(new Callable<List<LogEntry>>() {
            @Override
            public List<LogEntry> call() throws Exception {
                // Runs the bound query on the shared database with no cancellation signal. The
                // cursor is closed in the finally block below whether the mapping succeeds or
                // throws.
                Cursor query = DBUtil.query(LogDaoImpl.this.database, acquire, false, null);
                try {
                    // Each column index is looked up by name once per query, before any row is
                    // read, and reused for every row. getColumnIndexOrThrow throws when a name is
                    // absent, so a table missing any of the 40 columns fails the Single instead of
                    // producing half-filled entries.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "eventName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventValue");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "eventTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "className");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "advertising_id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "af_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "appVersion");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "deviceModel");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "wifi");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "imei");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "osVersion");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "mediaSource");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "terminal");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "os");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "systemVersion");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "MobileInfo");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "deviceId");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "sh");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "sw");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "remark");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "accountNumber");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "appSource");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "loginStatue");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "token");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "subChannel");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "element");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "rowid");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "impressionData");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "eventParam");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "lastEventCode");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "screen_resolution");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "mobile_phone");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "session_id");
                    // Sizes the list to the cursor's row count so filling it needs no regrowth.
                    // Example: a limit of 50 on a 20-row table sizes it to 20.
                    List<LogEntry> arrayList = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so this loop visits each row exactly
                    // once and is skipped entirely for an empty result.
                    while (query.moveToNext()) {
                        LogEntry entry = new LogEntry();
                        // Each nullable column is checked with isNull before reading, so SQL NULL
                        // becomes Java null instead of being converted to a default. A non-null id
                        // is read as a long and boxed into the Long field.
                        if (query.isNull(columnIndexOrThrow)) {
                            entry.id = null;
                        } else {
                            entry.id = query.getLong(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            entry.userId = null;
                        } else {
                            entry.userId = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            entry.eventName = null;
                        } else {
                            entry.eventName = query.getString(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            entry.eventValue = null;
                        } else {
                            entry.eventValue = query.getString(columnIndexOrThrow4);
                        }
                        // eventTime has no null check because the field is a primitive long. This
                        // matches the unconditional bindLong on the write side.
                        entry.eventTime = query.getLong(columnIndexOrThrow5);
                        if (query.isNull(columnIndexOrThrow6)) {
                            entry.className = null;
                        } else {
                            entry.className = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            entry.advertising_id = null;
                        } else {
                            entry.advertising_id = query.getString(columnIndexOrThrow7);
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            entry.af_id = null;
                        } else {
                            entry.af_id = query.getString(columnIndexOrThrow8);
                        }
                        if (query.isNull(columnIndexOrThrow9)) {
                            entry.appVersion = null;
                        } else {
                            entry.appVersion = query.getString(columnIndexOrThrow9);
                        }
                        if (query.isNull(columnIndexOrThrow10)) {
                            entry.deviceModel = null;
                        } else {
                            entry.deviceModel = query.getString(columnIndexOrThrow10);
                        }
                        if (query.isNull(columnIndexOrThrow11)) {
                            entry.wifi = null;
                        } else {
                            entry.wifi = query.getString(columnIndexOrThrow11);
                        }
                        if (query.isNull(columnIndexOrThrow12)) {
                            entry.imei = null;
                        } else {
                            entry.imei = query.getString(columnIndexOrThrow12);
                        }
                        if (query.isNull(columnIndexOrThrow13)) {
                            entry.osVersion = null;
                        } else {
                            entry.osVersion = query.getString(columnIndexOrThrow13);
                        }
                        if (query.isNull(columnIndexOrThrow14)) {
                            entry.mediaSource = null;
                        } else {
                            entry.mediaSource = query.getString(columnIndexOrThrow14);
                        }
                        if (query.isNull(columnIndexOrThrow15)) {
                            entry.language = null;
                        } else {
                            entry.language = query.getString(columnIndexOrThrow15);
                        }
                        if (query.isNull(columnIndexOrThrow16)) {
                            entry.country = null;
                        } else {
                            entry.country = query.getString(columnIndexOrThrow16);
                        }
                        if (query.isNull(columnIndexOrThrow17)) {
                            entry.terminal = null;
                        } else {
                            entry.terminal = query.getString(columnIndexOrThrow17);
                        }
                        if (query.isNull(columnIndexOrThrow18)) {
                            entry.os = null;
                        } else {
                            entry.os = query.getString(columnIndexOrThrow18);
                        }
                        if (query.isNull(columnIndexOrThrow19)) {
                            entry.systemVersion = null;
                        } else {
                            entry.systemVersion = query.getString(columnIndexOrThrow19);
                        }
                        if (query.isNull(columnIndexOrThrow20)) {
                            entry.MobileInfo = null;
                        } else {
                            entry.MobileInfo = query.getString(columnIndexOrThrow20);
                        }
                        if (query.isNull(columnIndexOrThrow21)) {
                            entry.deviceId = null;
                        } else {
                            entry.deviceId = query.getString(columnIndexOrThrow21);
                        }
                        if (query.isNull(columnIndexOrThrow22)) {
                            entry.sh = null;
                        } else {
                            entry.sh = query.getString(columnIndexOrThrow22);
                        }
                        if (query.isNull(columnIndexOrThrow23)) {
                            entry.sw = null;
                        } else {
                            entry.sw = query.getString(columnIndexOrThrow23);
                        }
                        if (query.isNull(columnIndexOrThrow24)) {
                            entry.version = null;
                        } else {
                            entry.version = query.getString(columnIndexOrThrow24);
                        }
                        if (query.isNull(columnIndexOrThrow25)) {
                            entry.remark = null;
                        } else {
                            entry.remark = query.getString(columnIndexOrThrow25);
                        }
                        if (query.isNull(columnIndexOrThrow26)) {
                            entry.accountNumber = null;
                        } else {
                            entry.accountNumber = query.getString(columnIndexOrThrow26);
                        }
                        if (query.isNull(columnIndexOrThrow27)) {
                            entry.appSource = null;
                        } else {
                            entry.appSource = query.getString(columnIndexOrThrow27);
                        }
                        if (query.isNull(columnIndexOrThrow28)) {
                            entry.loginStatue = null;
                        } else {
                            entry.loginStatue = query.getString(columnIndexOrThrow28);
                        }
                        if (query.isNull(columnIndexOrThrow29)) {
                            entry.token = null;
                        } else {
                            entry.token = query.getString(columnIndexOrThrow29);
                        }
                        if (query.isNull(columnIndexOrThrow30)) {
                            entry.subChannel = null;
                        } else {
                            entry.subChannel = query.getString(columnIndexOrThrow30);
                        }
                        if (query.isNull(columnIndexOrThrow31)) {
                            entry.url = null;
                        } else {
                            entry.url = query.getString(columnIndexOrThrow31);
                        }
                        if (query.isNull(columnIndexOrThrow32)) {
                            entry.title = null;
                        } else {
                            entry.title = query.getString(columnIndexOrThrow32);
                        }
                        if (query.isNull(columnIndexOrThrow33)) {
                            entry.element = null;
                        } else {
                            entry.element = query.getString(columnIndexOrThrow33);
                        }
                        if (query.isNull(columnIndexOrThrow34)) {
                            entry.rowid = null;
                        } else {
                            entry.rowid = query.getString(columnIndexOrThrow34);
                        }
                        if (query.isNull(columnIndexOrThrow35)) {
                            entry.impressionData = null;
                        } else {
                            entry.impressionData = query.getString(columnIndexOrThrow35);
                        }
                        if (query.isNull(columnIndexOrThrow36)) {
                            entry.eventParam = null;
                        } else {
                            entry.eventParam = query.getString(columnIndexOrThrow36);
                        }
                        if (query.isNull(columnIndexOrThrow37)) {
                            entry.lastEventCode = null;
                        } else {
                            entry.lastEventCode = query.getString(columnIndexOrThrow37);
                        }
                        if (query.isNull(columnIndexOrThrow38)) {
                            entry.screen_resolution = null;
                        } else {
                            entry.screen_resolution = query.getString(columnIndexOrThrow38);
                        }
                        if (query.isNull(columnIndexOrThrow39)) {
                            entry.mobile_phone = null;
                        } else {
                            entry.mobile_phone = query.getString(columnIndexOrThrow39);
                        }
                        if (query.isNull(columnIndexOrThrow40)) {
                            entry.session_id = null;
                        } else {
                            entry.session_id = query.getString(columnIndexOrThrow40);
                        }
                        // Each row yields a fresh LogEntry. Nothing is cached between rows or
                        // between subscriptions, so changing a returned entry does not affect
                        // later reads.
                        arrayList.add(entry);
                    }
                    // Returned only after every row is mapped. An exception partway through
                    // discards the partial list and surfaces as the Single's error once the cursor
                    // is closed.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Hands the pooled query back once this callable is collected.
            @Override
            public void finalize() {
                // Because release happens here rather than in call, one bound query serves every
                // subscription of this Single for as long as the callable is reachable.
                acquire.release();
            }
        });
    }

    /**
     * Returns the rows whose id appears in ids. A duplicate in the array matches its row only
     * once, and an id with no row is skipped, so the list can be shorter than the array. The order
     * comes from SQLite, not from the array.
     */
    @Override
    public Single<List<LogEntry>> getByIds(final int[] ids) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The statement is assembled at call time because its number of placeholders depends on
        // the array length. Example: ids {7, 9, 7} gives an IN list of three question marks.
        newStringBuilder.append("SELECT * FROM log_table WHERE id IN (");
        int length = ids.length;
        // appendPlaceholders writes length question marks separated by commas. For an empty array
        // it writes none, and the loop below binds nothing.
        StringUtil.appendPlaceholders(newStringBuilder, length);
        newStringBuilder.append(")");
        // The argument count passed to acquire equals the placeholder count, so the pooled query
        // holds exactly one binding per array element.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), length + 0);
        // Binding indices start at 1 and advance once per element, in array order. For {7, 9, 7},
        // index 1 gets 7, index 2 gets 9 and index 3 gets 7, each int widened to long.
        int i = 1;
        for (int i2 : ids) {
            acquire.bindLong(i, i2);
            i++;
        }
        // Follows the same mapping path as getLimited; only the SQL and its bindings differ. A
        // column change must therefore be made in all three readers.
        return RxRoom.createSingle(new Callable<List<LogEntry>>() {
            @Override
            public List<LogEntry> call() throws Exception {
                // The id values were copied into the query's bindings when getByIds ran. Changing
                // the caller's array afterwards does not alter what this query matches.
                Cursor query = DBUtil.query(LogDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "eventName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventValue");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "eventTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "className");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "advertising_id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "af_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "appVersion");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "deviceModel");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "wifi");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "imei");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "osVersion");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "mediaSource");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "terminal");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "os");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "systemVersion");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "MobileInfo");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "deviceId");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "sh");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "sw");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "remark");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "accountNumber");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "appSource");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "loginStatue");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "token");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "subChannel");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "element");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "rowid");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "impressionData");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "eventParam");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "lastEventCode");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "screen_resolution");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "mobile_phone");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "session_id");
                    // The capacity counts matching rows, not array elements. Example: {7, 9, 7}
                    // where only 7 exists gives a count of 1.
                    List<LogEntry> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        LogEntry entry = new LogEntry();
                        if (query.isNull(columnIndexOrThrow)) {
                            entry.id = null;
                        } else {
                            entry.id = query.getLong(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            entry.userId = null;
                        } else {
                            entry.userId = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            entry.eventName = null;
                        } else {
                            entry.eventName = query.getString(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            entry.eventValue = null;
                        } else {
                            entry.eventValue = query.getString(columnIndexOrThrow4);
                        }
                        entry.eventTime = query.getLong(columnIndexOrThrow5);
                        if (query.isNull(columnIndexOrThrow6)) {
                            entry.className = null;
                        } else {
                            entry.className = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            entry.advertising_id = null;
                        } else {
                            entry.advertising_id = query.getString(columnIndexOrThrow7);
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            entry.af_id = null;
                        } else {
                            entry.af_id = query.getString(columnIndexOrThrow8);
                        }
                        if (query.isNull(columnIndexOrThrow9)) {
                            entry.appVersion = null;
                        } else {
                            entry.appVersion = query.getString(columnIndexOrThrow9);
                        }
                        if (query.isNull(columnIndexOrThrow10)) {
                            entry.deviceModel = null;
                        } else {
                            entry.deviceModel = query.getString(columnIndexOrThrow10);
                        }
                        if (query.isNull(columnIndexOrThrow11)) {
                            entry.wifi = null;
                        } else {
                            entry.wifi = query.getString(columnIndexOrThrow11);
                        }
                        if (query.isNull(columnIndexOrThrow12)) {
                            entry.imei = null;
                        } else {
                            entry.imei = query.getString(columnIndexOrThrow12);
                        }
                        if (query.isNull(columnIndexOrThrow13)) {
                            entry.osVersion = null;
                        } else {
                            entry.osVersion = query.getString(columnIndexOrThrow13);
                        }
                        if (query.isNull(columnIndexOrThrow14)) {
                            entry.mediaSource = null;
                        } else {
                            entry.mediaSource = query.getString(columnIndexOrThrow14);
                        }
                        if (query.isNull(columnIndexOrThrow15)) {
                            entry.language = null;
                        } else {
                            entry.language = query.getString(columnIndexOrThrow15);
                        }
                        if (query.isNull(columnIndexOrThrow16)) {
                            entry.country = null;
                        } else {
                            entry.country = query.getString(columnIndexOrThrow16);
                        }
                        if (query.isNull(columnIndexOrThrow17)) {
                            entry.terminal = null;
                        } else {
                            entry.terminal = query.getString(columnIndexOrThrow17);
                        }
                        if (query.isNull(columnIndexOrThrow18)) {
                            entry.os = null;
                        } else {
                            entry.os = query.getString(columnIndexOrThrow18);
                        }
                        if (query.isNull(columnIndexOrThrow19)) {
                            entry.systemVersion = null;
                        } else {
                            entry.systemVersion = query.getString(columnIndexOrThrow19);
                        }
                        if (query.isNull(columnIndexOrThrow20)) {
                            entry.MobileInfo = null;
                        } else {
                            entry.MobileInfo = query.getString(columnIndexOrThrow20);
                        }
                        if (query.isNull(columnIndexOrThrow21)) {
                            entry.deviceId = null;
                        } else {
                            entry.deviceId = query.getString(columnIndexOrThrow21);
                        }
                        if (query.isNull(columnIndexOrThrow22)) {
                            entry.sh = null;
                        } else {
                            entry.sh = query.getString(columnIndexOrThrow22);
                        }
                        if (query.isNull(columnIndexOrThrow23)) {
                            entry.sw = null;
                        } else {
                            entry.sw = query.getString(columnIndexOrThrow23);
                        }
                        if (query.isNull(columnIndexOrThrow24)) {
                            entry.version = null;
                        } else {
                            entry.version = query.getString(columnIndexOrThrow24);
                        }
                        if (query.isNull(columnIndexOrThrow25)) {
                            entry.remark = null;
                        } else {
                            entry.remark = query.getString(columnIndexOrThrow25);
                        }
                        if (query.isNull(columnIndexOrThrow26)) {
                            entry.accountNumber = null;
                        } else {
                            entry.accountNumber = query.getString(columnIndexOrThrow26);
                        }
                        if (query.isNull(columnIndexOrThrow27)) {
                            entry.appSource = null;
                        } else {
                            entry.appSource = query.getString(columnIndexOrThrow27);
                        }
                        if (query.isNull(columnIndexOrThrow28)) {
                            entry.loginStatue = null;
                        } else {
                            entry.loginStatue = query.getString(columnIndexOrThrow28);
                        }
                        if (query.isNull(columnIndexOrThrow29)) {
                            entry.token = null;
                        } else {
                            entry.token = query.getString(columnIndexOrThrow29);
                        }
                        if (query.isNull(columnIndexOrThrow30)) {
                            entry.subChannel = null;
                        } else {
                            entry.subChannel = query.getString(columnIndexOrThrow30);
                        }
                        if (query.isNull(columnIndexOrThrow31)) {
                            entry.url = null;
                        } else {
                            entry.url = query.getString(columnIndexOrThrow31);
                        }
                        if (query.isNull(columnIndexOrThrow32)) {
                            entry.title = null;
                        } else {
                            entry.title = query.getString(columnIndexOrThrow32);
                        }
                        if (query.isNull(columnIndexOrThrow33)) {
                            entry.element = null;
                        } else {
                            entry.element = query.getString(columnIndexOrThrow33);
                        }
                        if (query.isNull(columnIndexOrThrow34)) {
                            entry.rowid = null;
                        } else {
                            entry.rowid = query.getString(columnIndexOrThrow34);
                        }
                        if (query.isNull(columnIndexOrThrow35)) {
                            entry.impressionData = null;
                        } else {
                            entry.impressionData = query.getString(columnIndexOrThrow35);
                        }
                        if (query.isNull(columnIndexOrThrow36)) {
                            entry.eventParam = null;
                        } else {
                            entry.eventParam = query.getString(columnIndexOrThrow36);
                        }
                        if (query.isNull(columnIndexOrThrow37)) {
                            entry.lastEventCode = null;
                        } else {
                            entry.lastEventCode = query.getString(columnIndexOrThrow37);
                        }
                        if (query.isNull(columnIndexOrThrow38)) {
                            entry.screen_resolution = null;
                        } else {
                            entry.screen_resolution = query.getString(columnIndexOrThrow38);
                        }
                        if (query.isNull(columnIndexOrThrow39)) {
                            entry.mobile_phone = null;
                        } else {
                            entry.mobile_phone = query.getString(columnIndexOrThrow39);
                        }
                        if (query.isNull(columnIndexOrThrow40)) {
                            entry.session_id = null;
                        } else {
                            entry.session_id = query.getString(columnIndexOrThrow40);
                        }
                        arrayList.add(entry);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Hands the pooled query back once this callable is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Reads every row of log_table into memory at once. The whole list is built before the Single
     * emits anything.
     */
    @Override
    public Single<List<LogEntry>> getAll() {
        // Acquired with zero arguments because the SQL has no placeholders, so nothing is bound
        // before subscription.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM log_table", 0);
        return RxRoom.createSingle(new Callable<List<LogEntry>>() {
            @Override
            public List<LogEntry> call() throws Exception {
                // Each subscription re-reads the table. A Single obtained earlier reflects the
                // rows present when it is subscribed, not when getAll was called.
                Cursor query = DBUtil.query(LogDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "eventName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventValue");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "eventTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "className");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "advertising_id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "af_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "appVersion");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "deviceModel");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "wifi");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "imei");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "osVersion");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "mediaSource");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "terminal");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "os");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "systemVersion");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "MobileInfo");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "deviceId");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "sh");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "sw");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "remark");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "accountNumber");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "appSource");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "loginStatue");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "token");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "subChannel");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "element");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "rowid");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "impressionData");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "eventParam");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "lastEventCode");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "screen_resolution");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "mobile_phone");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "session_id");
                    // For an empty table the row count is 0, the loop body never runs, and the
                    // Single emits an empty list.
                    List<LogEntry> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        LogEntry entry = new LogEntry();
                        if (query.isNull(columnIndexOrThrow)) {
                            entry.id = null;
                        } else {
                            entry.id = query.getLong(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            entry.userId = null;
                        } else {
                            entry.userId = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            entry.eventName = null;
                        } else {
                            entry.eventName = query.getString(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            entry.eventValue = null;
                        } else {
                            entry.eventValue = query.getString(columnIndexOrThrow4);
                        }
                        entry.eventTime = query.getLong(columnIndexOrThrow5);
                        if (query.isNull(columnIndexOrThrow6)) {
                            entry.className = null;
                        } else {
                            entry.className = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            entry.advertising_id = null;
                        } else {
                            entry.advertising_id = query.getString(columnIndexOrThrow7);
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            entry.af_id = null;
                        } else {
                            entry.af_id = query.getString(columnIndexOrThrow8);
                        }
                        if (query.isNull(columnIndexOrThrow9)) {
                            entry.appVersion = null;
                        } else {
                            entry.appVersion = query.getString(columnIndexOrThrow9);
                        }
                        if (query.isNull(columnIndexOrThrow10)) {
                            entry.deviceModel = null;
                        } else {
                            entry.deviceModel = query.getString(columnIndexOrThrow10);
                        }
                        if (query.isNull(columnIndexOrThrow11)) {
                            entry.wifi = null;
                        } else {
                            entry.wifi = query.getString(columnIndexOrThrow11);
                        }
                        if (query.isNull(columnIndexOrThrow12)) {
                            entry.imei = null;
                        } else {
                            entry.imei = query.getString(columnIndexOrThrow12);
                        }
                        if (query.isNull(columnIndexOrThrow13)) {
                            entry.osVersion = null;
                        } else {
                            entry.osVersion = query.getString(columnIndexOrThrow13);
                        }
                        if (query.isNull(columnIndexOrThrow14)) {
                            entry.mediaSource = null;
                        } else {
                            entry.mediaSource = query.getString(columnIndexOrThrow14);
                        }
                        if (query.isNull(columnIndexOrThrow15)) {
                            entry.language = null;
                        } else {
                            entry.language = query.getString(columnIndexOrThrow15);
                        }
                        if (query.isNull(columnIndexOrThrow16)) {
                            entry.country = null;
                        } else {
                            entry.country = query.getString(columnIndexOrThrow16);
                        }
                        if (query.isNull(columnIndexOrThrow17)) {
                            entry.terminal = null;
                        } else {
                            entry.terminal = query.getString(columnIndexOrThrow17);
                        }
                        if (query.isNull(columnIndexOrThrow18)) {
                            entry.os = null;
                        } else {
                            entry.os = query.getString(columnIndexOrThrow18);
                        }
                        if (query.isNull(columnIndexOrThrow19)) {
                            entry.systemVersion = null;
                        } else {
                            entry.systemVersion = query.getString(columnIndexOrThrow19);
                        }
                        if (query.isNull(columnIndexOrThrow20)) {
                            entry.MobileInfo = null;
                        } else {
                            entry.MobileInfo = query.getString(columnIndexOrThrow20);
                        }
                        if (query.isNull(columnIndexOrThrow21)) {
                            entry.deviceId = null;
                        } else {
                            entry.deviceId = query.getString(columnIndexOrThrow21);
                        }
                        if (query.isNull(columnIndexOrThrow22)) {
                            entry.sh = null;
                        } else {
                            entry.sh = query.getString(columnIndexOrThrow22);
                        }
                        if (query.isNull(columnIndexOrThrow23)) {
                            entry.sw = null;
                        } else {
                            entry.sw = query.getString(columnIndexOrThrow23);
                        }
                        if (query.isNull(columnIndexOrThrow24)) {
                            entry.version = null;
                        } else {
                            entry.version = query.getString(columnIndexOrThrow24);
                        }
                        if (query.isNull(columnIndexOrThrow25)) {
                            entry.remark = null;
                        } else {
                            entry.remark = query.getString(columnIndexOrThrow25);
                        }
                        if (query.isNull(columnIndexOrThrow26)) {
                            entry.accountNumber = null;
                        } else {
                            entry.accountNumber = query.getString(columnIndexOrThrow26);
                        }
                        if (query.isNull(columnIndexOrThrow27)) {
                            entry.appSource = null;
                        } else {
                            entry.appSource = query.getString(columnIndexOrThrow27);
                        }
                        if (query.isNull(columnIndexOrThrow28)) {
                            entry.loginStatue = null;
                        } else {
                            entry.loginStatue = query.getString(columnIndexOrThrow28);
                        }
                        if (query.isNull(columnIndexOrThrow29)) {
                            entry.token = null;
                        } else {
                            entry.token = query.getString(columnIndexOrThrow29);
                        }
                        if (query.isNull(columnIndexOrThrow30)) {
                            entry.subChannel = null;
                        } else {
                            entry.subChannel = query.getString(columnIndexOrThrow30);
                        }
                        if (query.isNull(columnIndexOrThrow31)) {
                            entry.url = null;
                        } else {
                            entry.url = query.getString(columnIndexOrThrow31);
                        }
                        if (query.isNull(columnIndexOrThrow32)) {
                            entry.title = null;
                        } else {
                            entry.title = query.getString(columnIndexOrThrow32);
                        }
                        if (query.isNull(columnIndexOrThrow33)) {
                            entry.element = null;
                        } else {
                            entry.element = query.getString(columnIndexOrThrow33);
                        }
                        if (query.isNull(columnIndexOrThrow34)) {
                            entry.rowid = null;
                        } else {
                            entry.rowid = query.getString(columnIndexOrThrow34);
                        }
                        if (query.isNull(columnIndexOrThrow35)) {
                            entry.impressionData = null;
                        } else {
                            entry.impressionData = query.getString(columnIndexOrThrow35);
                        }
                        if (query.isNull(columnIndexOrThrow36)) {
                            entry.eventParam = null;
                        } else {
                            entry.eventParam = query.getString(columnIndexOrThrow36);
                        }
                        if (query.isNull(columnIndexOrThrow37)) {
                            entry.lastEventCode = null;
                        } else {
                            entry.lastEventCode = query.getString(columnIndexOrThrow37);
                        }
                        if (query.isNull(columnIndexOrThrow38)) {
                            entry.screen_resolution = null;
                        } else {
                            entry.screen_resolution = query.getString(columnIndexOrThrow38);
                        }
                        if (query.isNull(columnIndexOrThrow39)) {
                            entry.mobile_phone = null;
                        } else {
                            entry.mobile_phone = query.getString(columnIndexOrThrow39);
                        }
                        // session_id is the last of the 40 columns read, mirroring parameter 40 of
                        // the insert and update statements. The readers and the writers must keep
                        // this list identical.
                        if (query.isNull(columnIndexOrThrow40)) {
                            entry.session_id = null;
                        } else {
                            entry.session_id = query.getString(columnIndexOrThrow40);
                        }
                        arrayList.add(entry);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Hands the pooled query back once this callable is collected.
            @Override
            public void finalize() {
                // getAll's query has no bindings, so release only returns the query object to
                // Room's pool for a later acquire to reuse.
                acquire.release();
            }
        });
    }
}

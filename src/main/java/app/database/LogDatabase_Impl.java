package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.LogDao;
import app.dao.LogDaoImpl;

/**
 * LogDatabase's implementation, as Room's annotation processor writes it: it creates `log_table`
 * with the columns LogDaoImpl binds, and hands out that DAO.
 */
public final class LogDatabase_Impl extends LogDatabase {
    private static final String CREATE_LOG_TABLE = "CREATE TABLE IF NOT EXISTS `log_table` ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `eventName` TEXT, `eventValue` TEXT,"
            + " `eventTime` INTEGER NOT NULL, `className` TEXT, `advertising_id` TEXT, `af_id` TEXT,"
            + " `appVersion` TEXT, `deviceModel` TEXT, `wifi` TEXT, `imei` TEXT, `osVersion` TEXT,"
            + " `mediaSource` TEXT, `language` TEXT, `country` TEXT, `terminal` TEXT, `os` TEXT,"
            + " `systemVersion` TEXT, `MobileInfo` TEXT, `deviceId` TEXT, `sh` TEXT, `sw` TEXT,"
            + " `version` TEXT, `remark` TEXT, `accountNumber` TEXT, `appSource` TEXT, `loginStatue` TEXT,"
            + " `token` TEXT, `subChannel` TEXT, `url` TEXT, `title` TEXT, `element` TEXT, `rowid` TEXT,"
            + " `impressionData` TEXT, `eventParam` TEXT, `lastEventCode` TEXT, `screen_resolution` TEXT,"
            + " `mobile_phone` TEXT, `session_id` TEXT)";
    private static final String IDENTITY_HASH = "log_table_v1";

    private volatile LogDao logDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_LOG_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'log_table_v1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `log_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "log_table");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `log_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(LogDao.class, LogDaoImpl.getRequiredClasses());
        return converters;
    }

    @Override
    public LogDao logDao() {
        if (logDao == null) {
            synchronized (this) {
                if (logDao == null) {
                    logDao = new LogDaoImpl(this);
                }
            }
        }
        return logDao;
    }
}

package app.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.LogDao;

/** The Room database of the analytics events waiting for upload (table `log_table`). */
public abstract class LogDatabase extends RoomDatabase {
    public static final String NAME = "log_database";

    private static volatile LogDatabase instance;

    public abstract LogDao logDao();

    public static LogDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (LogDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), LogDatabase.class, NAME).build();
                }
            }
        }
        return instance;
    }
}

/*
 * Queries, inserts, updates and deletes rows in the external MediaStore video collection.
 * queryVideos reads every row, newest added first, into ImageFileInfo objects and fills missing
 * columns with 0 or empty strings. It converts positive added and modified dates from seconds to
 * milliseconds and reads the size from the file when the stored one is 0 or less. It catches
 * nothing: a null context, a null cursor or a read failure reaches the caller once the cursor is
 * closed. The write methods insert caller values or address rows by their _id.
 */
package app.media.store;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import ads2.FileUtils;
import model.ImageFileInfo;
import app.util.Logger;

import java.util.ArrayList;

public final class VideoStore {

    @SuppressLint("InlinedApi")
    private static final String[] PROJECTION = new String[]{
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.WIDTH,
            MediaStore.Video.VideoColumns.HEIGHT,
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.VideoColumns.MIME_TYPE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED
    };

    /**
     * Row-id column name used in the delete selection.
     */
    private static final String KEY_ROUND = "_id";

    public static ArrayList<ImageFileInfo> queryVideos(Context context) throws Exception {
        ArrayList<ImageFileInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Fails with a clear message instead of a NullPointerException from
            // getContentResolver; the finally block then sees a null cursor and does nothing.
            if (context == null) {
                throw new RuntimeException("a null context for query all videos?");
            }

            String sortOrder = MediaStore.MediaColumns.DATE_ADDED + " DESC";

            cursor = context.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, sortOrder
                    , null);

            // With no catch block, a null cursor makes this call throw straight to the caller.
            cursor.moveToFirst();
            int resultCount = cursor.getCount();
            Logger.logDebug("android system video count: " + resultCount);
            if (resultCount > 0) {
                do {
                    //id
                    long id;
                    long size;
                    int width;
                    int height;
                    String path;
                    String title;
                    String mimeType;
                    long duration;
                    long dataAdded;
                    long dataModified;

                    int idColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID);
                    // Only a missing id falls back to -1; the numeric fields below fall back to 0,
                    // unlike ImageStore, which uses -1.
                    id = idColumnIndex >= 0 ? cursor.getLong(idColumnIndex) : -1;

                    //size
                    int sizeColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE);
                    size = sizeColumnIndex >= 0 ? cursor.getLong(sizeColumnIndex) : 0;

                    //width
                    int widthColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH);
                    width = widthColumnIndex >= 0 ? cursor.getInt(widthColumnIndex) : 0;

                    //height
                    int heightColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT);
                    height = heightColumnIndex >= 0 ? cursor.getInt(heightColumnIndex) : 0;

                    //data path
                    int dataColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                    path = dataColumnIndex >= 0 ? cursor.getString(dataColumnIndex) : "";

                    //title
                    int titleColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME);
                    title = titleColumnIndex >= 0 ? cursor.getString(titleColumnIndex) : "";

                    //mime type
                    int mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE);
                    mimeType = mimeTypeColumnIndex >= 0 ? cursor.getString(mimeTypeColumnIndex) : "";

                    //duration
                    int durationColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
                    duration = durationColumnIndex >= 0 ? cursor.getLong(durationColumnIndex) : 0;

                    //date added, seconds to milliseconds
                    final int dateColumnIndex =
                            cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
                    if (dateColumnIndex >= 0) {
                        long r = cursor.getLong(dateColumnIndex);
                        // Only positive values are scaled: a stored 5 becomes 5000, while 0 or -1
                        // stay as they are.
                        dataAdded = r > 0 ? r * 1000 : r;
                    } else {
                        dataAdded = 0;
                    }

                    //date modified, seconds to milliseconds
                    int dateModifiedColumnIndex =
                            cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                    if (dateModifiedColumnIndex < 0) {
                        dataModified = 0;
                    } else {
                        long f = cursor.getLong(dateModifiedColumnIndex);
                        // Same rule as the added date: 7 becomes 7000, and non-positive values are
                        // kept unchanged.
                        dataModified = f > 0 ? f * 1000 : f;
                    }

                    // A size of 0 or less, whether stored or from the fallback, is replaced by the
                    // size of the file at the path.
                    if (size <= 0) {
                        size = FileUtils.getFileSize(path);
                    }

                    ImageFileInfo mb = new ImageFileInfo();
                    mb.setId(id);
                    mb.setSize(size);
                    mb.setWidth(width);
                    mb.setHeight(height);
                    mb.setPath(path);
                    mb.setDisplayName(title);
                    mb.setMimeType(mimeType);
                    mb.setDuration(duration);
                    mb.setDateAdded(dataAdded);
                    mb.setDateModified(dataModified);
                    // One object per row, added in cursor order, so the list stays newest first.
                    list.add(mb);

                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally keeps the cursor from leaking when a row read throws; a failure
            // while closing is ignored.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }

        return list;
    }

    public static int updateVideo(Context context, long rawId, String newTitle,
                           String path) throws Exception {
        // Appends the id to the collection URI, so id 42 gives the collection URI followed by
        // "/42"; the selection repeats the same id.
        Uri uri = Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/" + rawId);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, newTitle);
        values.put(MediaStore.MediaColumns.DATA, path);
        // Returns the number of rows changed, 0 when no row has that id.
        int effect = context.getContentResolver().update(
                uri, values, "_id = ?", new String[]{String.valueOf(rawId)});
        return effect;
    }

    public static Uri insertVideo(Context context,
                           long size,
                           int width,
                           int height,
                           String path,
                           String title,
                           String mimeType,
                           long duration,
                           long dataAdded,
                           long dataModified) throws Exception {

        // Values are stored as given, so the caller picks the date unit; queryVideos later treats
        // positive stored dates as seconds.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.VideoColumns.SIZE, size);
        values.put(MediaStore.Video.VideoColumns.WIDTH, width);
        values.put(MediaStore.Video.VideoColumns.HEIGHT, height);
        values.put(MediaStore.Video.VideoColumns.DATA, path);
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, title);
        values.put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dataAdded);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dataModified);

        // Returns the URI of the new row from ContentResolver.insert.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values);
        return uri;
    }

    public static int deleteVideoById(Context context, long rawId) throws Exception {
        // Deletes by id across the whole collection URI and returns how many rows were removed, 0
        // when the id is absent.
        int effect = context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                KEY_ROUND + " = ?", new String[]{String.valueOf(rawId)});
        return effect;
    }

}

/*
 * Reads, inserts and deletes rows in the external MediaStore images collection. queryImages walks
 * a cursor sorted by size, largest first, and maps each row into an ImageInfo. It takes the size
 * from the file when the store gives none and reads the rotation from the file path. It logs and
 * swallows errors, returning whatever rows it collected. insertImage writes caller values as
 * given, and deleteImageByPath matches rows by their DATA path. The only shared state is the
 * constant URI and projection.
 */
package app.media.store;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import ads2.FileUtils;
import imaging.MediaRotation;
import model.ImageInfo;
import app.util.Logger;

import java.util.ArrayList;

public final class ImageStore {

    private static final Uri targetUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * These are the columns requested from the provider; each is still looked up by name on every
     * row, so a missing column gives a fallback value instead of an exception.
     */
    @SuppressLint("InlinedApi")
    private static final String[] PROJECTION = new String[]{
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DATE_MODIFIED
    };

    public static ArrayList<ImageInfo> queryImages(Context context) throws Exception {
        Cursor cursor = null;
        int allImageCount = 0;
        ArrayList<ImageInfo> allImages = new ArrayList<>();

        //index
        int indexOfImageId;
        int indexOfImagePath;
        int indexOfImageSize;
        int indexOfImageWidth;
        int indexOfImageHeight;
        int indexOfDateAdded;
        int indexOfDateModified;

        long imageId;
        String imagePath;
        long imageSize;
        int imageWidth;
        int imageHeight;
        long dateAdded;
        long dateModified;
        int imageRotation;

        try {
            String sortOrder = MediaStore.MediaColumns.SIZE + " DESC";
            cursor = context.getContentResolver().query(
                    ImageStore.targetUri, PROJECTION, null, null, sortOrder
                    , null);
            // A null cursor from query throws here and is caught below, so the method then returns
            // an empty list.
            cursor.moveToFirst();
            allImageCount = cursor.getCount();

            // The do-while reads the current row before calling moveToNext, so it relies on
            // moveToFirst above; the count check keeps it from reading an empty cursor.
            if (allImageCount > 0) {
                do {
                    //image id
                    indexOfImageId = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                    // A missing column falls back to -1, or to an empty string for the path, so
                    // callers must treat -1 as unknown.
                    imageId = indexOfImageId >= 0 ? cursor.getLong(indexOfImageId) : -1;

                    //image path
                    indexOfImagePath = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    imagePath = indexOfImagePath >= 0 ? cursor.getString(indexOfImagePath) : "";

                    //image size
                    indexOfImageSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                    imageSize = indexOfImageSize >= 0 ? cursor.getLong(indexOfImageSize) : -1;

                    //image width
                    indexOfImageWidth = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
                    imageWidth = indexOfImageWidth >= 0 ? cursor.getInt(indexOfImageWidth) : -1;

                    //image height
                    indexOfImageHeight = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);
                    imageHeight = indexOfImageHeight >= 0 ? cursor.getInt(indexOfImageHeight) : -1;

                    //date added
                    indexOfDateAdded = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
                    dateAdded = indexOfDateAdded >= 0 ? cursor.getLong(indexOfDateAdded) : -1;

                    //date modified
                    indexOfDateModified = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
                    dateModified = indexOfDateModified >= 0 ? cursor.getInt(indexOfDateModified) : -1;

                    //if unknown img size, try get
                    if (imageSize <= 0) {
                        imageSize = FileUtils.getFileSize(imagePath);
                    }

                    //image rotation
                    imageRotation = MediaRotation.getRotation(imagePath);
                    ImageInfo media = new ImageInfo();
                    media.setId(imageId);
                    media.setPath(imagePath);
                    media.setHeight(imageHeight);
                    media.setWidth(imageWidth);
                    media.setPath(imagePath);
                    media.setSize(imageSize);
                    media.setRotation(imageRotation);
                    media.setDateAdded(dateAdded);
                    media.setDateModified(dateModified);

                    allImages.add(media);
                } while (cursor.moveToNext());

            }
        } catch (Exception e) {
            // Any failure, including one from FileUtils or MediaRotation, stops the loop, yet rows
            // already added are still returned, so the list can be partial.
            Logger.logErrorWithThrowable("query image media db error?", e);
        } finally {
            // The cursor is closed on every path; an error while closing is ignored, so it cannot
            // replace the result.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }

        return allImages;
    }

    public static Uri insertImage(Context context,
                           long size,
                           int width,
                           int height,
                           String path,
                           String title,
                           long dateAdded,
                           long dateModified) throws Exception {
        // Dates and sizes are stored exactly as passed, with no unit conversion; the return value
        // is the new row's URI from ContentResolver.insert.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, title);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateModified);
        return context.getContentResolver().insert(targetUri, values);
    }

    /**
     * Removes every row whose DATA equals the path exactly and returns how many were removed, 0
     * when none match; the path is passed as a selection argument, not spliced into the SQL text.
     */
    public static int deleteImageByPath(Context context, String path) throws Exception {
        return context.getContentResolver().delete(targetUri,
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
    }

}

/*
 * Static entry point that forwards image calls to ImageStore and video calls to VideoStore, with
 * arguments and results unchanged. Callers get the same return values and exceptions as the store
 * methods. It holds no state, so the calls can be made in any order.
 */
package app.media.store;

import android.content.Context;
import android.net.Uri;

import model.ImageFileInfo;
import model.ImageInfo;

import java.util.ArrayList;

public final class MediaStoreFacade {

    public static ArrayList<ImageInfo> queryImages(Context context) throws Exception {
        // ImageStore logs query errors and returns a possibly partial list, so this call does not
        // throw for a failed query.
        return ImageStore.queryImages(context);
    }

    public static Uri insertImage(Context context, long size, int width, int height, String path,
                                  String title, long dateAdded,
                                  long dateModified) throws Exception {
        return ImageStore.insertImage(context, size, width, height, path, title, dateAdded, dateModified);
    }

    public static int deleteImageByPath(Context context, String imgPath) throws Exception {
        return ImageStore.deleteImageByPath(context, imgPath);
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
        // Both dates are written as given; VideoStore.queryVideos multiplies stored positive dates
        // by 1000 when reading them back.
        return VideoStore.insertVideo(context, size, width, height, path, title, mimeType, duration, dataAdded, dataModified);
    }

    public static int updateVideo(Context context, long rawId, String newTitle,
                                  String path) throws Exception {
        // Matches the row by its id and returns the number of rows changed, 0 when no row has that
        // id.
        return VideoStore.updateVideo(context, rawId, newTitle, path);
    }

    public static int deleteVideoById(Context context, long rawId) throws Exception {
        return VideoStore.deleteVideoById(context, rawId);
    }

    public static ArrayList<ImageFileInfo> queryVideos(Context context) throws Exception {
        // Unlike queryImages, errors here propagate to the caller, after VideoStore has closed its
        // cursor.
        return VideoStore.queryVideos(context);
    }
}

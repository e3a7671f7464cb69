/*
 * Renders a view as it is laid out now into a PNG snapshot. The view is drawn onto a white bitmap
 * of its current size. The bitmap is written to the app's external pictures folder, or to the
 * internal files folder when that is unavailable, and then registered with the media store. The
 * returned path is the written file whether or not the gallery step succeeds.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveViewFile {

    /**
     * Draws the view (as it is laid out now) into a PNG in the app's pictures folder and adds it to
     * the gallery. Returns the file's path, or null when the view has no size or the file cannot be
     * written; with showToast the user is told the outcome.
     */
    public static String saveImageToGallery(Activity activity, View view, boolean showToast) {
        String path = null;
        // A view that has not been laid out has zero size. Nothing is written then, and path stays
        // null.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The white fill comes first so transparent parts of the view come out white rather
            // than transparent.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = activity.getFilesDir();
            }
            // The millisecond timestamp gives each save its own file name.
            File file = new File(dir, "poster_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                path = file.getAbsolutePath();
            } catch (IOException e) {
                path = null;
            }
            if (path != null) {
                try {
                    // insertImage adds a copy to the shared gallery. If it fails, path is left
                    // unchanged.
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(), path, file.getName(), null);
                } catch (IOException | RuntimeException e) {
                    // The picture stays in the app's folder when the gallery refuses it.
                }
            }
        }
        if (showToast) {
            ToastTools.showShort(path != null ? "图片已保存至相册" : "图片保存失败");
        }
        return path;
    }
}

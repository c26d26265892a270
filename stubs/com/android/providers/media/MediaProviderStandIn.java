// Stand-in for the phone's media provider (content://media), which Robolectric lacks. It answers
// the external images and video collections by walking external storage for files of that kind,
// one row per file. It is the phone's part, so the app's manifest does not declare it: the start
// and the tests register it under the authority "media".
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaProviderStandIn extends ContentProvider {
    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi");
    private static final String[] DEFAULT_PROJECTION = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED
    };

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * selection, selectionArgs and sortOrder are ignored here, unlike the real provider, which
     * filters and sorts; rows come in folder-walk order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        List<String> extensions;
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            extensions = IMAGE_EXTENSIONS;
        } else if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            extensions = VIDEO_EXTENSIONS;
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DEFAULT_PROJECTION);
        addFiles(cursor, Environment.getExternalStorageDirectory(), extensions);
        return cursor;
    }

    private void addFiles(MatrixCursor cursor, File folder, List<String> extensions) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(cursor, file, extensions);
                continue;
            }
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (!extensions.contains(extension)) {
                continue;
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(MediaStore.MediaColumns._ID, cursor.getCount());
            row.add(MediaStore.MediaColumns.DISPLAY_NAME, name);
            row.add(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            row.add(MediaStore.MediaColumns.SIZE, file.length());
            row.add(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes throw here, unlike the real provider, which accepts inserts, updates and deletes.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}

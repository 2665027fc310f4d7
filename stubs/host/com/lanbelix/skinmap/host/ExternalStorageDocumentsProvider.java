// Stands in for the phone's external-storage documents provider (com.android.externalstorage.documents):
// document ids "primary:<path>" name files under the external storage directory; it answers the queries,
// createDocument / deleteDocument calls and file opens that DocumentFile makes on a tree URI.
package com.lanbelix.skinmap.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ExternalStorageDocumentsProvider extends ContentProvider {
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};

    private static File file(String documentId) {
        // Whatever root precedes the first ':' is dropped, so every document id resolves under the
        // external storage directory; the phone's provider looks the root up among its volumes.
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
    }

    private static String mime(File f) {
        // Every file reports application/octet-stream here, while the phone's provider derives a
        // file's MIME type from its extension.
        return f.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String id = DocumentsContract.getDocumentId(uri);
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        if ("children".equals(uri.getLastPathSegment())) {
            File[] children = file(id).listFiles();
            if (children != null) for (File child : children) addRow(cursor, columns, id + "/" + child.getName(), child);
        } else if (file(id).exists()) {
            addRow(cursor, columns, id, file(id));
        }
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, String[] columns, String id, File f) {
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case Document.COLUMN_DOCUMENT_ID: row[i] = id; break;
                case Document.COLUMN_DISPLAY_NAME: row[i] = f.getName(); break;
                case Document.COLUMN_MIME_TYPE: row[i] = mime(f); break;
                case Document.COLUMN_FLAGS: row[i] = Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE
                        | (f.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : 0); break;
                case Document.COLUMN_SIZE: row[i] = f.length(); break;
                case Document.COLUMN_LAST_MODIFIED: row[i] = f.lastModified(); break;
                default: row[i] = null;
            }
        }
        cursor.addRow(row);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras == null ? null : (Uri) extras.getParcelable("uri");
        if (uri == null) return super.call(method, arg, extras);
        String id = DocumentsContract.getDocumentId(uri);
        Bundle out = new Bundle();
        if ("android:createDocument".equals(method)) {
            String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
            File f = new File(file(id), name);
            // Like the phone's provider, a taken name gets " (1)", " (2)", ... before its extension.
            int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
            for (int n = 1; f.exists(); n++)
                f = new File(file(id), name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
            name = f.getName();
            try {
                if (Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE))) f.mkdirs();
                else f.createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(uri, id + "/" + name));
            return out;
        }
        if ("android:deleteDocument".equals(method)) {
            delete(file(id));
            return out;
        }
        return super.call(method, arg, extras);
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File child : children) delete(child);
        f.delete();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return mime(file(DocumentsContract.getDocumentId(uri)));
    }

    /**
     * Insert, update and delete quietly return null or 0 here; the platform's DocumentsProvider
     * throws UnsupportedOperationException for all three.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}

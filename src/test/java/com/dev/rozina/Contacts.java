/*
 * Serves the static rows as a content provider in the shape the call tests read: each query
 * returns every row, whatever the selection.
 */
package com.dev.rozina;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** The phone's contacts app, for the call tests: rows of {id, display name, number}. */
public class Contacts extends ContentProvider {
    /**
     * Static and shared across tests, so AppCommandsTest clears it before each one; each row is
     * {id, name, number}.
     */
    static final List<String[]> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The phone data URI gets name and number columns and any other URI gets id and name;
        // projection, selection and sort order are not read.
        boolean phones = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        MatrixCursor cursor = new MatrixCursor(phones
                ? new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}
                : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
        for (String[] row : rows) {
            cursor.addRow(phones ? new String[]{row[1], row[2]} : new String[]{row[0], row[1]});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the phone's contacts provider (authority com.android.contacts), which Robolectric
 * lacks: it keeps the rows inserted into it and answers a query of a row's URI.
 */
public class ContactsProvider extends ContentProvider
{
  private final List<ContentValues> rows = new ArrayList<>();

  public boolean onCreate()
  {
    return true;
  }

  // The row's id is its place in the list, from 1.
  public Uri insert(Uri uri, ContentValues values)
  {
    rows.add(new ContentValues(values));
    return ContentUris.withAppendedId(Phone.CONTENT_URI, rows.size());
  }

  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    ContentValues row = rows.get((int) ContentUris.parseId(uri) - 1);
    MatrixCursor cursor = new MatrixCursor(projection);
    Object[] values = new Object[projection.length];
    for (int i = 0; i < projection.length; i++)
      values[i] = row.get(projection[i]);
    cursor.addRow(values);
    return cursor;
  }

  public String getType(Uri uri)
  {
    return null;
  }

  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
  {
    return 0;
  }

  public int delete(Uri uri, String selection, String[] selectionArgs)
  {
    return 0;
  }
}

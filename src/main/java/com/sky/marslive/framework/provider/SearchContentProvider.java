/*
 * Content provider that serves search suggestions from ChatDatabase and offers no writes. A static
 * UriMatcher maps paths under one authority to three codes: 0 for the city list, 1 for a single
 * city by numeric id, and 2 for the search-suggest path with or without a trailing segment.
 * getType reports MIME types for codes 0 and 1. query sends code 1 to a per-URI lookup and codes 0
 * and 2 to a keyword lookup. insert, update and delete always throw UnsupportedOperationException.
 */
package com.sky.marslive.framework.provider;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import chat.store.ChatDatabase;

public class SearchContentProvider extends ContentProvider {
    /**
     * Built once when the class loads and shared by every instance of the provider.
     */
    private static UriMatcher uriMatcher = buildUriMatcher();

    private static UriMatcher buildUriMatcher() {
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        uriMatcher.addURI("com.sky.fmstar.SearchContentProvider", "city", 0);
        uriMatcher.addURI("com.sky.fmstar.SearchContentProvider", "city/#", 1);

        // to search
        uriMatcher.addURI("com.sky.fmstar.SearchContentProvider", SearchManager.SUGGEST_URI_PATH_QUERY, 2);
        // Both the bare suggest path and one with an appended segment map to code 2, so either
        // form reaches the keyword query.
        uriMatcher.addURI("com.sky.fmstar.SearchContentProvider", SearchManager.SUGGEST_URI_PATH_QUERY + "/*", 2);

        return uriMatcher;
    }

    public SearchContentProvider() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 0:
                return "vnd.android.cursor.dir/city";
            case 1:
                return "vnd.android.cursor.item/city";
            default:
                // Suggest URIs (code 2) and unmatched URIs have no declared type.
                return null;
        }
    }


    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean onCreate() {
        // Nothing is prepared here; each query fetches the database through
        // ChatDatabase.getInstance.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {
            case 1: {
                // A single-city lookup returns only an id column and the primary suggestion text
                // column.
                String[] suggestProjection = new String[]{"_id", SearchManager.SUGGEST_COLUMN_TEXT_1};
                return ChatDatabase.getInstance(getContext()).querySuggestByUri(uri, suggestProjection);
            }
            // Codes 0 and 2 share one path. The first selection argument, lowercased, is the
            // keyword, so a call with null or empty selectionArgs fails with an exception. The
            // four columns requested are the ones the system search suggestion UI reads.
            case 0:
            case 2: {
                // 取出查询关键字
                String query = selectionArgs[0].toLowerCase();
                String[] column_names = {
                        "_id",
                        SearchManager.SUGGEST_COLUMN_TEXT_1,//对应搜索建议文字
                        SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID,
                        SearchManager.SUGGEST_COLUMN_ICON_1
                };
                return ChatDatabase.getInstance(getContext()).querySuggest(query, column_names);
            }
            default:
        }
        // Unmatched URIs get null instead of a cursor.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}

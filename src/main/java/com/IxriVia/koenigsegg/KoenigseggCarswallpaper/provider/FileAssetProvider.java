/*
 * Serves asset files as read-only file descriptors and types them by file extension, while query,
 * insert, delete and update change and return nothing.
 */
package com.IxriVia.koenigsegg.KoenigseggCarswallpaper.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

// Lets other apps read the app's assets: the URI's path is the asset's path.
public class FileAssetProvider extends ContentProvider {

	public boolean onCreate() {
		// Returning true marks the provider as loaded.
		return true;
	}

	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		try {
			// getPath starts with a slash, so substring(1) turns /Gallery148642/x.jpg into the
			// asset path Gallery148642/x.jpg.
			return getContext().getAssets().openFd(uri.getPath().substring(1));
		} catch (IOException e) {
			// Any asset error, including a missing file, surfaces as FileNotFoundException, the
			// only checked exception this method may throw.
			throw new FileNotFoundException(uri.toString());
		}
	}

	public String getType(Uri uri) {
		// The type is guessed from the extension: .jpg gives image/jpeg, and an unknown extension
		// gives null.
		return URLConnection.guessContentTypeFromName(uri.getPath());
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}

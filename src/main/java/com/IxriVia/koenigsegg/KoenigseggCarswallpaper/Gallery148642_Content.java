/*
 * Builds an asset key from the photo file list and shows that photo from the shared ImageCache, or
 * shows it later when the background decode finishes on a miss.
 */
package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

// Shows the full photo at the gallery position given by the extra "index_position".
public class Gallery148642_Content extends AndromoActivity {

	protected final String getActivityTitle() {
		return getString(R.string.Gallery148642_activity_title);
	}

	protected final void setupContentView() {
		setContentView(R.layout.photo_content_main);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar();
		// If the extra is missing, the index is 0, which is the first photo.
		String key = "Gallery148642/gallery_790778_627311_148642/" + getResources().getStringArray(R.array.Gallery148642_photo_files)[getIntent().getIntExtra("index_position", 0)];
		ImageView photo = findViewById(R.id.photo);
		// The tag must be set before loading, because ThumbnailLoadCallback only draws when the
		// view's tag equals this key.
		photo.setTag(key);
		BitmapDrawable result = ImageCache.getInstance(this).loadDrawable(key, new ThumbnailLoadCallback(photo, key));
		if (result != null) {
			photo.setImageDrawable(result);
		}
	}
}

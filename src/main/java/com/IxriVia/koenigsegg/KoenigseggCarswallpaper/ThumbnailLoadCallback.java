package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

// Shows a loaded image in its view, unless the view has since been bound to another image.
public final class ThumbnailLoadCallback {
	private final ImageView view;
	private final String key;

	public ThumbnailLoadCallback(ImageView view, String key) {
		this.view = view;
		this.key = key;
	}

	public void onImageLoaded(BitmapDrawable drawable) {
		// A view rebound to another key meanwhile keeps its new image; a null tag never matches.
		if (this.key.equals(this.view.getTag())) {
			this.view.setImageDrawable(drawable);
		}
	}
}

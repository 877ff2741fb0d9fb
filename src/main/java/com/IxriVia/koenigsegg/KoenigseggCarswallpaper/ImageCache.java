package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;

// Keeps the images decoded from the app's assets, one cache per process, keyed by asset path.
public final class ImageCache {
	private static ImageCache instance;
	private final Context context;
	/**
	 * At most 32 images, counted per entry rather than by size; least recently used goes first.
	 */
	private final LruCache<String, BitmapDrawable> drawables = new LruCache<String, BitmapDrawable>(32);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private ImageCache(Context context) {
		this.context = context;
	}

	// The cache reads the assets of the running application, so a new application gets a new one.
	public static synchronized ImageCache getInstance(Context context) {
		// Compares by identity, so another application context replaces the cache and its entries.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new ImageCache(context.getApplicationContext());
		}
		return instance;
	}

	// Returns a cached image at once. On a miss returns null, decodes the asset in the background
	// and hands the image to the callback on the main thread.
	public BitmapDrawable loadDrawable(final String key, final ThumbnailLoadCallback callback) {
		BitmapDrawable cached = this.drawables.get(key);
		if (cached != null) {
			return cached;
		}
		// Decodes run one at a time in submission order, so results are posted in that order too.
		AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
			public void run() {
				try (InputStream in = context.getAssets().open(key)) {
					final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
					mainHandler.post(new Runnable() {
						public void run() {
							drawables.put(key, drawable);
							callback.onImageLoaded(drawable);
						}
					});
				} catch (IOException e) {
					// A failed open caches nothing and never calls the callback.
					e.printStackTrace();
				}
			}
		});
		return null;
	}
}

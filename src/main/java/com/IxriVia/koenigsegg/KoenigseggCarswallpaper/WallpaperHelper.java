package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.app.Activity;
import android.content.Intent;

// The app's wallpaper settings: a wallpaper is set directly rather than through the "set as"
// chooser, and there is no fallback screen, so the gallery sets it itself when no app takes the
// chooser.
public final class WallpaperHelper {
	public static boolean prefersChooser() {
		return false;
	}

	public static boolean hasFallback() {
		return false;
	}

	// The fallback is the system's own wallpaper picker.
	public static void showFallback(Activity activity) {
		// Throws ActivityNotFoundException when no app handles ACTION_SET_WALLPAPER.
		activity.startActivity(new Intent(Intent.ACTION_SET_WALLPAPER));
	}
}

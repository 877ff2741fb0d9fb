package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.os.Build;

public final class DeviceInfo {
	// Wallpapers cannot be set before API 5, which brought the WallpaperManager.
	public static boolean isRestricted() {
		// True only on API levels 1 to 4.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR;
	}
}

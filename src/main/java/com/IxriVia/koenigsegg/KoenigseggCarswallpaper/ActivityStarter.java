/*
 * Starts the given intent from the given activity and adds nothing to it.
 */
package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter {
	public static void start(Activity activity, Intent intent) {
		activity.startActivity(intent);
	}
}

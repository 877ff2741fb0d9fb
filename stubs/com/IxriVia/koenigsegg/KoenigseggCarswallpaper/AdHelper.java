// Stand-in for the ad service, which is not rebuilt here: it shows no ads.
package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdHelper {
	public static void loadAds(Activity activity, LinearLayout adLayout) {
	}
}

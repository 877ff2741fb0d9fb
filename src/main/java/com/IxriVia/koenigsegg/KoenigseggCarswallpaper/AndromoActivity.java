package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

// The base of the app's screens: each sets its own view and title, and may show ads.
public abstract class AndromoActivity extends Activity {

	// The app's switchable options.
	public static class Options {
		// No option is switched on in this app.
		public boolean isEnabled(Context context, String name) {
			return false;
		}
	}

	protected abstract String getActivityTitle();

	protected abstract void setupContentView();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs right after super.onCreate, so subclasses can find their views once super returns.
		setupContentView();
	}

	protected void setupToolbar() {
		ActionBar actionBar = getActionBar();
		// Null when the theme gives the window no action bar; the title is then not shown.
		if (actionBar != null) {
			actionBar.setTitle(getActivityTitle());
		}
	}

	// The base screen holds no ads of its own.
	public void reloadAds() {
	}
}

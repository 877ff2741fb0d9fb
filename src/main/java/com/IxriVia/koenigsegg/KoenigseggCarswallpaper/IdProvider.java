package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.content.Context;

import java.util.Arrays;

public final class IdProvider {
	// A screen's id is the position of its class in the app's list of screens.
	public static int getId(Context context) {
		// Gives -1 when the class is not listed; names are fully qualified.
		return Arrays.asList(context.getResources().getStringArray(R.array.activity_000_classes)).indexOf(context.getClass().getName());
	}
}

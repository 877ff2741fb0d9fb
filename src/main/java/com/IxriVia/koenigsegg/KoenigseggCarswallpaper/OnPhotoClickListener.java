/*
 * Declares one callback that receives the int index of a clicked photo.
 */
package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

public interface OnPhotoClickListener {
	void onPhotoClick(int index);
}

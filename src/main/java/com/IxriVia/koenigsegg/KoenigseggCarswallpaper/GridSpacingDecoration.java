package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

// Spaces the grid's cells: half the spacing on each side of a cell, so neighbours are a whole
// spacing apart.
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	private final int halfSpacing;

	public GridSpacingDecoration(Context context, float spacingDp) {
		// dp to px, halved and rounded: 8 dp at density 1.5 is 12 px, 6 a side.
		this.halfSpacing = Math.round(spacingDp * context.getResources().getDisplayMetrics().density / 2);
	}

	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		outRect.set(this.halfSpacing, this.halfSpacing, this.halfSpacing, this.halfSpacing);
	}
}

// Stand-in for the support library's RecyclerView, which no registry reached here serves. It
// recycles nothing and does not scroll: setAdapter creates and binds a holder for every item, and
// the items are laid out in the layout manager's columns, each inset by the decorations' offsets.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
	/**
	 * The real RecyclerView has no layout manager by default and lays out nothing without one, but
	 * here a one-column manager is used until one is set.
	 */
	private LayoutManager layoutManager = new LinearLayoutManager(null);
	private final List<ItemDecoration> decorations = new ArrayList<ItemDecoration>();

	public abstract static class Adapter {
		public abstract int getItemCount();

		public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(ViewHolder holder, int position);
	}

	public abstract static class ViewHolder {
		public final View itemView;
		private int position = -1;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}

		public final int getAdapterPosition() {
			return this.position;
		}
	}

	public abstract static class LayoutManager {
		int spanCount = 1;
	}

	public abstract static class ItemDecoration {
		public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		}
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This does nothing here, while the real class keeps the flag and uses it to skip relayouts
	 * when the adapter changes.
	 */
	public void setHasFixedSize(boolean hasFixedSize) {
	}

	public void setLayoutManager(LayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		requestLayout();
	}

	public void addItemDecoration(ItemDecoration decoration) {
		this.decorations.add(decoration);
		requestLayout();
	}

	public void setAdapter(Adapter adapter) {
		removeAllViews();
		for (int position = 0; position < adapter.getItemCount(); position++) {
			// The view type is always 0, because this Adapter has no getItemViewType to ask.
			ViewHolder holder = adapter.onCreateViewHolder(this, 0);
			holder.position = position;
			adapter.onBindViewHolder(holder, position);
			addView(holder.itemView);
		}
	}

	// The sum of the decorations' offsets around an item.
	private Rect insets(int position) {
		Rect insets = new Rect();
		Rect offsets = new Rect();
		for (ItemDecoration decoration : this.decorations) {
			offsets.setEmpty();
			decoration.getItemOffsets(offsets, position, this);
			insets.set(insets.left + offsets.left, insets.top + offsets.top, insets.right + offsets.right, insets.bottom + offsets.bottom);
		}
		return insets;
	}

	// Calls back for each item with its cell's left edge, its row's top and its insets, and
	// returns the height of all rows.
	private int forEachCell(int width, CellVisitor visitor) {
		// Integer division leaves any remainder of the width unused at the right edge, while the
		// real GridLayoutManager spreads that remainder across its spans.
		int columnWidth = width / this.layoutManager.spanCount;
		int top = 0;
		int rowHeight = 0;
		for (int position = 0; position < getChildCount(); position++) {
			int column = position % this.layoutManager.spanCount;
			if (column == 0) {
				top += rowHeight;
				rowHeight = 0;
			}
			View child = getChildAt(position);
			Rect insets = insets(position);
			visitor.visit(child, column * columnWidth, top, columnWidth, insets);
			rowHeight = Math.max(rowHeight, insets.top + child.getMeasuredHeight() + insets.bottom);
		}
		return top + rowHeight;
	}

	private interface CellVisitor {
		void visit(View child, int left, int top, int columnWidth, Rect insets);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = forEachCell(width, new CellVisitor() {
			public void visit(View child, int left, int top, int columnWidth, Rect insets) {
				child.measure(MeasureSpec.makeMeasureSpec(columnWidth - insets.left - insets.right, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
		});
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		forEachCell(r - l, new CellVisitor() {
			public void visit(View child, int left, int top, int columnWidth, Rect insets) {
				child.layout(left + insets.left, top + insets.top, left + insets.left + child.getMeasuredWidth(), top + insets.top + child.getMeasuredHeight());
			}
		});
	}
}

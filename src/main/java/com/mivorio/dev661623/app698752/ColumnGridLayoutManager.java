/*
 * Grid layout manager that keeps a weak reference to the RecyclerView it is attached to and sets
 * its span count again on each attach. On devices DeviceUtils reports as tablets, it picks the
 * span count whose column width on the RecyclerView is nearest the width the base count would give
 * across the full screen. Elsewhere the base count is used as is. When the RecyclerView has no
 * width yet, a one-shot global layout listener repeats the computation after layout.
 */
package com.mivorio.dev661623.app698752;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A GridLayoutManager that, on some devices, picks its column count from the
 * width of the attached RecyclerView instead of using a fixed count.
 */
public class ColumnGridLayoutManager extends GridLayoutManager
{
	/**
	 * Weak so the manager does not keep a RecyclerView reachable on its own; it is reset to an
	 * empty reference on detach.
	 */
	protected WeakReference<RecyclerView> recyclerRef = new WeakReference<RecyclerView>(null);
	/**
	 * Base span count from the constructor, reused as the starting point on every recompute.
	 */
	protected int columnCount;

	public ColumnGridLayoutManager(Context context, int columnCount)
	{
		super(context, columnCount);
		this.columnCount = columnCount;
	}

	/**
	 * Computes the span count for the attached RecyclerView, starting from the given count.
	 * If the RecyclerView has not been laid out yet, the count is recomputed after layout.
	 */
	protected final int computeSpanCount(int baseSpanCount)
	{
		RecyclerView recycler = recyclerRef.get();
		if (recycler == null)
		{
			return baseSpanCount;
		}

		if (recycler.getWidth() == 0)
		{
			// A new listener is added on each such call, and each one removes itself after it
			// fires; until then the base count is used.
			recycler.getViewTreeObserver().addOnGlobalLayoutListener(new SpanCountUpdater(recycler));
			return baseSpanCount;
		}

		Context context = recycler.getContext();
		if (DeviceUtils.isTablet(context))
		{
			int recyclerWidth = recycler.getWidth();
			int minSpanCount = baseSpanCount;

			int screenWidth = DeviceUtils.getScreenWidth(context);
			// Target column width: the screen width split into the base number of columns.
			int minTargetColumnWidth = screenWidth / minSpanCount;

			int leastDiff = Integer.MAX_VALUE;
			int prevDiff = Integer.MAX_VALUE;
			int bestSpanCount = minSpanCount;
			// Tries the base count up to base+8, keeps the smallest difference, and stops once the
			// difference grows again. With screen 1200 and base 2 the target is 600; a 900 px
			// RecyclerView gives 450 (off by 150) for 2 and 300 (off by 300) for 3, so the loop
			// breaks and 2 is returned.
			for (int i = 0; i < 9; i++)
			{
				int diff = Math.abs((recyclerWidth / (minSpanCount + i)) - minTargetColumnWidth);
				if (diff < leastDiff)
				{
					leastDiff = diff;
					bestSpanCount = minSpanCount + i;
				}
				else if (diff > prevDiff)
				{
					break;
				}
				prevDiff = diff;
			}

			return bestSpanCount;
		}
		else
		{
			return baseSpanCount;
		}
	}

	@Override
	public void onAttachedToWindow(RecyclerView view)
	{
		super.onAttachedToWindow(view);
		recyclerRef = new WeakReference<>(view);
		setSpanCount(computeSpanCount(this.columnCount));
	}

	@Override
	public void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler)
	{
		super.onDetachedFromWindow(recyclerView, recycler);
		recyclerRef = new WeakReference<>(null);
	}

	@SuppressWarnings("deprecation")
	protected final class SpanCountUpdater implements ViewTreeObserver.OnGlobalLayoutListener
	{
		private RecyclerView recyclerView;

		public SpanCountUpdater(RecyclerView recyclerView)
		{
			this.recyclerView = recyclerView;
		}

		@Override
		public final void onGlobalLayout()
		{
			// removeGlobalOnLayoutListener is the method name before API 16; removing first makes
			// the listener one-shot.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			{
				recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
			else
			{
				recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}

			// The cast needs the RecyclerView's layout manager to be a GridLayoutManager; the
			// count is recomputed from columnCount, not from the current span count.
			GridLayoutManager layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
			layoutManager.setSpanCount(computeSpanCount(columnCount));
		}
	}
}

/*
 * WebView that acts as a nested scrolling child and delegates each NestedScrollingChild call to a
 * support helper for touch scrolls. onTouchEvent offers each vertical move to the nested scrolling
 * parent before and after the WebView's own scroll. It also shifts a copy of the event by however
 * far the parent moved this view, so the WebView sees steady coordinates. nestedOffsetY keeps the
 * total of that shift for the current gesture and is reset on each down event.
 */
package com.mivorio.dev661623.app698752;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that takes part in nested scrolling with its parent.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild
{

	public static final String TAG = NestedScrollWebView.class.getSimpleName();
	private NestedScrollingChildHelper childHelper;
	/**
	 * Y of the previous event, corrected for parent offsets, used to work out each move's delta.
	 */
	private int lastTouchY;
	/**
	 * Sum of the window offsets the parent has caused since the last ACTION_DOWN; it is added to
	 * each copied event.
	 */
	private int nestedOffsetY;
	/**
	 * Reused out-arrays for the helper; index 1 holds the vertical value.
	 */
	private final int[] scrollOffset = new int[2];
	private final int[] scrollConsumed = new int[2];

	public NestedScrollWebView(Context context, AttributeSet attribs)
	{
		super(context, attribs);
		initHelper();
	}

	public NestedScrollWebView(Context context, AttributeSet attribs, int defStyle)
	{
		super(context, attribs, defStyle);
		initHelper();
	}

	private void initHelper()
	{
		// The helper must exist before setNestedScrollingEnabled, because that override calls into
		// it.
		childHelper = new NestedScrollingChildHelper(this);
		setNestedScrollingEnabled(true);
	}

	@Override
	public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed)
	{
		return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public boolean dispatchNestedPreFling(float velocityX, float velocityY)
	{
		return childHelper.dispatchNestedPreFling(velocityX, velocityY);
	}

	@Override
	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow)
	{
		return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
	}

	@Override
	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
										int dyUnconsumed, int[] offsetInWindow)
	{
		return childHelper.dispatchNestedScroll(
				dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
	}

	@Override
	public boolean hasNestedScrollingParent()
	{
		return childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
	}

	@Override
	public boolean isNestedScrollingEnabled()
	{
		return childHelper.isNestedScrollingEnabled();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// Actions outside the switch are not passed to the WebView and return false.
		boolean handled = false;
		// The copy is shifted and handed to the WebView so the original event stays as it came;
		// the copy is recycled at the end.
		MotionEvent vtev = MotionEvent.obtain(ev);

		final int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
		{
			nestedOffsetY = 0;
		}

		int y = (int)ev.getY();
		vtev.offsetLocation(0, nestedOffsetY);

		switch (action)
		{
			case MotionEvent.ACTION_DOWN:
				lastTouchY = y;
				startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
				handled = super.onTouchEvent(vtev);
				break;

			case MotionEvent.ACTION_MOVE:
			{
				// Positive when the finger moves up: going from y 500 to y 470 gives 30.
				int deltaY = lastTouchY - y;

				if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset))
				{
					// Removes what the parent used before the WebView scrolls: if the parent
					// consumed 20 of 30, then 10 remain.
					deltaY -= scrollConsumed[1];
					vtev.offsetLocation(0, scrollOffset[1]);
					nestedOffsetY += scrollOffset[1];
				}

				int oldY = getScrollY();
				// Subtracting the offset by which the parent moved this view keeps the next delta
				// in screen terms.
				lastTouchY = y - scrollOffset[1];
				// Scroll cannot go below 0. With scrollY 10 and a delta of -40, 10 pixels (dy -10)
				// are consumed and -30 is left unconsumed for the parent.
				int newScrollY = Math.max(0, oldY + deltaY);
				int dyConsumed = newScrollY - oldY;
				int dyUnconsumed = deltaY - dyConsumed;

				if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset))
				{
					lastTouchY -= scrollOffset[1];
					vtev.offsetLocation(0, scrollOffset[1]);
					nestedOffsetY += scrollOffset[1];
				}

				handled = super.onTouchEvent(vtev);

			}
			break;

			// A pointer going down or up ends the nested scroll, the same as up or cancel.
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				stopNestedScroll();
				handled = super.onTouchEvent(vtev);
				break;
		}
		vtev.recycle();

		return handled;
	}

	@Override
	public void setNestedScrollingEnabled(boolean enabled)
	{
		childHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public boolean startNestedScroll(int axes)
	{
		return childHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
	}

	@Override
	public void stopNestedScroll()
	{
		childHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH);
	}
}

/*
 * Robolectric tests of the app's custom views: aspect-ratio sizing under an ancestor cap, scrim
 * insets, the column count on tablets and phones, nested scrolling in the web view, and the
 * max-texture probes. Each test measures or draws a view directly, or attaches it to a set-up
 * Activity where a window or parent chain matters.
 */
package com.mivorio.dev661623.app698752;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Measures with both sizes EXACTLY and returns the measured width and height.
	 */
	private static int[] measure(View view, int width, int height)
	{
		view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		return new int[] {view.getMeasuredWidth(), view.getMeasuredHeight()};
	}

	@Test
	public void aspectRatioImageViewFitsTheDrawableUnderItsAncestorCap()
	{
		ShapeDrawable drawable = new ShapeDrawable();
		drawable.setIntrinsicWidth(200);
		drawable.setIntrinsicHeight(100);
		AspectRatioImageView free = new AspectRatioImageView(context, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adjust, "width|height").build());
		free.setImageDrawable(drawable);
		// A 200x100 drawable in a 300x300 box takes the full width of 300 and half of that, 150,
		// as its height, keeping 2:1.
		assertArrayEquals(new int[] {300, 150}, measure(free, 300, 300));

		// parentId with widthRatio 0.5 caps the width at half the 400-pixel ancestor, so the
		// result is 200 wide and 100 high.
		AspectRatioImageView capped = new AspectRatioImageView(context, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adjust, "width|height")
				.addAttribute(R.attr.parentId, "@id/contentAdLayout")
				.addAttribute(R.attr.widthRatio, "0.5").build());
		capped.setImageDrawable(drawable);
		FrameLayout ancestor = new FrameLayout(context);
		ancestor.setId(R.id.contentAdLayout);
		ancestor.setLayoutParams(new ViewGroup.LayoutParams(400, 400));
		ancestor.addView(capped);
		assertArrayEquals(new int[] {200, 100}, measure(capped, 300, 300));

		// No ancestor carries the id: the walk ends at the window's root and the drawable fits free.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ancestor.setId(View.NO_ID);
		activity.setContentView(ancestor);
		assertArrayEquals(new int[] {300, 150}, measure(capped, 300, 300));
	}

	@Test
	public void scrimInsetsFrameLayoutConsumesInsetsAndDrawsOnlyWithAForeground()
	{
		ScrimInsetsFrameLayout scrim = new ScrimInsetsFrameLayout(context, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.insetForeground, "#80000000").build());
		// The top 24 and bottom 48 insets are consumed, so the call returns true.
		assertTrue(scrim.fitSystemWindows(new Rect(0, 24, 0, 48)));
		// A foreground turns drawing on; without one, willNotDraw stays true.
		assertFalse(scrim.willNotDraw());

		ScrimInsetsFrameLayout plain = new ScrimInsetsFrameLayout(context, Robolectric.buildAttributeSet().build());
		assertTrue(plain.fitSystemWindows(new Rect(0, 24, 0, 48)));
		assertTrue(plain.willNotDraw());
	}

	/**
	 * Places a three-column manager in a RecyclerView inside a real window, then idles so layout
	 * runs.
	 */
	private ColumnGridLayoutManager layoutOnScreen()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RecyclerView recycler = new RecyclerView(activity);
		ColumnGridLayoutManager manager = new ColumnGridLayoutManager(activity, 3);
		recycler.setLayoutManager(manager);
		// The width is fixed at 1600 so the column choice does not depend on the default window
		// size.
		activity.setContentView(recycler, new ViewGroup.LayoutParams(1600, 100));
		shadowOf(Looper.getMainLooper()).idle();
		return manager;
	}

	@Test
	@Config(qualifiers = "sw800dp-w1200dp-h800dp-mdpi")
	public void columnGridLayoutManagerPicksTheNearestColumnWidthOnTablets()
	{
		ColumnGridLayoutManager manager = layoutOnScreen();
		// From the base of 3 columns, the manager settles on 4 on this tablet.
		assertEquals(4, manager.getSpanCount());

		// Reattached, it starts again from the base count and picks the same.
		RecyclerView recycler = manager.recyclerRef.get();
		ViewGroup content = (ViewGroup)recycler.getParent();
		content.removeView(recycler);
		content.addView(recycler);
		assertEquals(4, manager.getSpanCount());
	}

	@Test
	public void columnGridLayoutManagerKeepsTheBaseOnPhones()
	{
		// Robolectric's default qualifiers describe a phone, so the base of 3 stands.
		assertEquals(3, layoutOnScreen().getSpanCount());
	}

	@Test
	public void nestedScrollWebViewHandsTheDragToItsParent()
	{
		// Holds the consumed and unconsumed vertical amounts from the last nested scroll.
		final int[] scrolled = new int[2];
		FrameLayout parent = new FrameLayout(context)
		{
			@Override
			public boolean onStartNestedScroll(View child, View target, int axes)
			{
				// Accepting every nested scroll lets the web view find this parent on ACTION_DOWN.
				return true;
			}

			@Override
			public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed)
			{
				scrolled[0] = dyConsumed;
				scrolled[1] = dyUnconsumed;
				// The parent moves the web view down by what it takes.
				target.offsetTopAndBottom(-dyUnconsumed);
			}
		};
		NestedScrollWebView webView = new NestedScrollWebView(context, null);
		parent.addView(webView);
		Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
		// Nested scrolling must be on without the test enabling it.
		assertTrue(webView.isNestedScrollingEnabled());

		// A DOWN at y=100 starts the nested scroll.
		webView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
		assertTrue(webView.hasNestedScrollingParent());
		webView.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 130, 0));
		// Moving from 100 to 130 gives dy = 100 - 130 = -30, all of it passed on unconsumed.
		assertArrayEquals(new int[] {0, -30}, scrolled);
		// The caller's event keeps its coordinates after the view has moved.
		MotionEvent move = MotionEvent.obtain(0, 15, MotionEvent.ACTION_MOVE, 0, 140, 0);
		webView.onTouchEvent(move);
		assertEquals(140, move.getY(), 0);
		// UP ends the nested scroll and releases the parent.
		webView.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, 130, 0));
		assertFalse(webView.hasNestedScrollingParent());
	}

	@Test
	public void maxTextureSizeProbesRecordTheLimitsOnAHardwareCanvasOnce()
	{
		// A bitmap canvas is not accelerated, so this one claims hardware acceleration with a
		// 4096x2048 limit.
		Canvas hardware = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
		{
			@Override
			public boolean isHardwareAccelerated()
			{
				return true;
			}

			@Override
			public int getMaximumBitmapWidth()
			{
				return 4096;
			}

			@Override
			public int getMaximumBitmapHeight()
			{
				return 2048;
			}
		};
		FrameLayout parent = new FrameLayout(context);
		MaxTextureSizeView view = new MaxTextureSizeView(context, null);
		parent.addView(view);
		view.draw(hardware);
		// After one draw on a hardware canvas, the probe view has stored the limits and left its
		// parent.
		assertNull(view.getParent());
		assertEquals(4096, TextureLimits.maxTextureWidth);
		assertEquals(2048, TextureLimits.maxTextureHeight);

		MaxTextureSizeLinearLayout layout = new MaxTextureSizeLinearLayout(context, null);
		// The layout starts with drawing on, so its first draw can probe.
		assertFalse(layout.willNotDraw());
		// Reset so the layout's own write can be seen.
		TextureLimits.maxTextureWidth = 0;
		layout.draw(hardware);
		assertEquals(4096, TextureLimits.maxTextureWidth);
		// After recording, the layout stops drawing, so the probe happens only once.
		assertTrue(layout.willNotDraw());
	}
}

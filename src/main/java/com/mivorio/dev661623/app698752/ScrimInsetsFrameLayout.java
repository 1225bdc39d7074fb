/*
 * FrameLayout that paints a drawable over the system window insets it is given. fitSystemWindows
 * stores the insets, consumes them, and turns drawing on only when a foreground drawable exists.
 * After the children are drawn, draw fills four bands with that drawable: top and bottom across
 * the full width, and left and right between them. The drawable's callback is tied to this view
 * only while the view is attached.
 */
package com.mivorio.dev661623.app698752;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout
{
	/**
	 * Reused for each band's bounds, so no Rect is allocated per draw.
	 */
	private Rect tempRect = new Rect();
	private OnInsetsCallback insetsCallback;
	private Drawable insetForeground;
	/**
	 * Null until fitSystemWindows runs, so nothing is painted over the content before then.
	 */
	private Rect insets;

	public ScrimInsetsFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initAttributes(context, attrs, defStyle);
	}

	private void initAttributes(Context context, AttributeSet attrs, int defStyle)
	{
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsFrameLayout, defStyle, 0);
		if (arr != null)
		{
			insetForeground = arr.getDrawable(R.styleable.ScrimInsetsFrameLayout_insetForeground);
			arr.recycle();
			// Drawing starts off; fitSystemWindows turns it on when a foreground drawable exists.
			setWillNotDraw(true);
		}
	}

	@Override
	public void draw(Canvas canvas)
	{
		super.draw(canvas);
		int width = getWidth();
		int height = getHeight();

		if (insets != null)
		{
			if (insetForeground != null)
			{
				int sc = canvas.save();
				// Offsets the scroll so the bands stay at the view's edges instead of moving with
				// the content.
				canvas.translate(getScrollX(), getScrollY());

				// Top
				tempRect.set(0, 0, width, insets.top);
				insetForeground.setBounds(tempRect);
				insetForeground.draw(canvas);

				// Bottom
				tempRect.set(0, height - insets.bottom, width, height);
				insetForeground.setBounds(tempRect);
				insetForeground.draw(canvas);

				// Left
				tempRect.set(0, insets.top, insets.left, height - insets.bottom);
				// The side bands span only between the top and bottom bands, so the corners are
				// painted once. With height 800, top inset 50 and bottom inset 100, they cover 50
				// to 700.
				insetForeground.setBounds(tempRect);
				insetForeground.draw(canvas);

				// Right
				tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
				insetForeground.setBounds(tempRect);
				insetForeground.draw(canvas);

				canvas.restoreToCount(sc);
			}
		}
	}

	@Override
	protected boolean fitSystemWindows(Rect rect)
	{
		this.insets = new Rect(rect);
		setWillNotDraw(insetForeground == null);
		ViewCompat.postInvalidateOnAnimation(this);
		// Returning true consumes the insets, so they are not handed on to the children.
		return true;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		if (insetForeground != null)
		{
			// Lets a changing drawable invalidate this view; cleared on detach so the drawable
			// does not keep a reference to the view.
			insetForeground.setCallback(this);
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		if (insetForeground != null)
		{
			insetForeground.setCallback(null);
		}
	}

	public void setOnInsetsCallback(OnInsetsCallback insetsCallback)
	{
		this.insetsCallback = insetsCallback;
	}

	public static interface OnInsetsCallback
	{
	}
}

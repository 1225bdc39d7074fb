/*
 * An ImageView that sizes itself from its drawable's intrinsic aspect ratio, reading its options
 * from XML attributes once in the constructor. onMeasure first takes the sizes offered by the
 * measure specs minus padding, and may cap them by a ratio of a chosen ancestor's size. Depending
 * on which adjust flags are set, it then forces one or both dimensions to EXACTLY values that keep
 * the drawable's proportions. With no drawable, no flags, or a non-positive intrinsic size, it
 * falls back to ImageView's own measuring.
 */
package com.mivorio.dev661623.app698752;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView
{
	private final boolean adjustWidth;
	private final boolean adjustHeight;
	private final int parentId;
	/**
	 * Fractions of the ancestor's size that cap the image area; both default to 1.0.
	 */
	private final double widthRatio;
	private final double heightRatio;

	public AspectRatioImageView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyle, 0);
		// adjust is a bit set: bit 1 sets adjustWidth, bit 2 sets adjustHeight, so 3 sets both.
		adjustWidth = (array.getInt(R.styleable.AspectRatioImageView_adjust, 0) & 1) == 1;
		adjustHeight = (array.getInt(R.styleable.AspectRatioImageView_adjust, 0) & 2) == 2;
		// NO_ID means no ancestor cap.
		parentId = array.getResourceId(R.styleable.AspectRatioImageView_parentId, View.NO_ID);
		widthRatio = array.getFloat(R.styleable.AspectRatioImageView_widthRatio, 1.0F);
		heightRatio = array.getFloat(R.styleable.AspectRatioImageView_heightRatio, 1.0F);
		array.recycle();
	}

	@SuppressWarnings("SuspiciousNameCombination")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		int horizontalPadding = getPaddingLeft() + getPaddingRight();
		int verticalPadding = getPaddingTop() + getPaddingBottom();

		// Space left for the drawable after padding; only the spec sizes are used here, not their
		// modes.
		double desiredWidth = widthSize - horizontalPadding;
		double desiredHeight = heightSize - verticalPadding;

		// With both ratios at 1.0 the ancestor is never searched, even when parentId is set.
		if (parentId != View.NO_ID && (widthRatio != 1.0 || heightRatio != 1.0))
		{
			ViewParent ancestor = getParent();
			// The walk ends at the window's root, whose parent is not a View.
			while (ancestor instanceof View)
			{
				View parent = (View)ancestor;
				// Only the nearest ancestor with the id counts; the loop breaks after it whether
				// or not it had layout params.
				if (parent.getId() == parentId)
				{
					ViewGroup.LayoutParams parentLayoutParams = parent.getLayoutParams();
					if (parentLayoutParams != null)
					{
						double parentDesiredWidth;
						// A fixed layout size wins over the measured one; MATCH_PARENT and
						// WRAP_CONTENT are negative, so they fall back to the measured size, which
						// may come from an earlier pass. For example, width 400 with ratio 0.5 and
						// padding 20 gives 180.
						if (parentLayoutParams.width > 0)
						{
							parentDesiredWidth = parentLayoutParams.width * widthRatio - horizontalPadding;
						}
						else
						{
							parentDesiredWidth = parent.getMeasuredWidth() * widthRatio - horizontalPadding;
						}
						double parentDesiredHeight;
						if (parentLayoutParams.height > 0)
						{
							parentDesiredHeight = parentLayoutParams.height * heightRatio - verticalPadding;
						}
						else
						{
							parentDesiredHeight = parent.getMeasuredHeight() * heightRatio - verticalPadding;
						}

						// The cap only ever shrinks the space, and it is ignored when it comes out
						// zero or negative.
						if (parentDesiredHeight > 0.0 && desiredHeight > parentDesiredHeight)
						{
							desiredHeight = parentDesiredHeight;
						}
						if (parentDesiredWidth > 0.0 && desiredWidth > parentDesiredWidth)
						{
							desiredWidth = parentDesiredWidth;
						}
					}
					break;
				}

				ancestor = parent.getParent();
			}
		}

		Drawable d = getDrawable();
		if (d == null)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
		else if (adjustWidth && adjustHeight)
		{
			double width = d.getIntrinsicWidth();
			double height = d.getIntrinsicHeight();
			if (width > 0.0 && height > 0.0)
			{
				// Uses one scale that fits both limits. A 200x100 drawable in a 300x300 space
				// gives scales 1.5 and 3, so 1.5 is used and the image is 300x150 before padding.
				double scaleFactorWidth = Math.abs(desiredWidth / width);
				double scaleFactorHeight = Math.abs(desiredHeight / height);
				double scale = Math.min(scaleFactorWidth, scaleFactorHeight);

				// Adding 0.5 before the int cast rounds to the nearest pixel.
				width = width * scale + 0.5;
				height = height * scale + 0.5;
				super.onMeasure(MeasureSpec.makeMeasureSpec((int)width + horizontalPadding, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int)height + verticalPadding, MeasureSpec.EXACTLY));
			}
			else
			{
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
		else if (adjustWidth)
		{
			double intrinsicWidth = d.getIntrinsicWidth();
			if (intrinsicWidth > 0.0)
			{
				// Height follows width through the drawable's ratio: 300 wide with a 200x100
				// drawable gives 150.5, cast to 150. The width spec is passed through unchanged.
				double height = desiredWidth * d.getIntrinsicHeight() / intrinsicWidth + 0.5;
				super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int)height + verticalPadding, MeasureSpec.EXACTLY));
			}
			else
			{
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
		else if (adjustHeight)
		{
			double intrinsicHeight = d.getIntrinsicHeight();
			if (intrinsicHeight > 0.0)
			{
				// Width follows height in the same way, and the height spec is passed through
				// unchanged.
				double width = d.getIntrinsicWidth() * desiredHeight / intrinsicHeight + 0.5;
				super.onMeasure(MeasureSpec.makeMeasureSpec((int)width + horizontalPadding, MeasureSpec.EXACTLY), heightMeasureSpec);
			}
			else
			{
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
		else
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}

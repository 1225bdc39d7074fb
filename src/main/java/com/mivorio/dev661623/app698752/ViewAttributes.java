package com.mivorio.dev661623.app698752;

public final class ViewAttributes
{
	public static final class Styleable
	{
		public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;
		public static final int[] ScrimInsetsFrameLayout = R.styleable.ScrimInsetsFrameLayout;
	}
}

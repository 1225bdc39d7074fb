/*
 * Reads screen facts from a Context's resources: whether the device is a tablet, and the screen
 * width in pixels.
 */
package com.mivorio.dev661623.app698752;

import android.content.Context;

public final class DeviceUtils
{
	public static boolean isTablet(Context context)
	{
		// The smallest width ignores rotation, so the answer is the same in both orientations.
		return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}

	public static int getScreenWidth(Context context)
	{
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}

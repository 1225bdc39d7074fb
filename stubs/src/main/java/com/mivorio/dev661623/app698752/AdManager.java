package com.mivorio.dev661623.app698752;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad service, which can't be had here: the content ad is a plain placeholder and
 * the interstitial is one whose network answers no ad.
 */
public final class AdManager
{
	private static InterstitialHelperBase interstitial;

	public static void initialize(Context context)
	{
		interstitial = new NoAdInterstitial();
	}

	public static void addContentAd(Activity activity, LinearLayout layout)
	{
		TextView placeholder = new TextView(activity);
		placeholder.setText(R.string.ad_placeholder);
		placeholder.setTextColor(Color.BLACK);
		placeholder.setBackgroundColor(Color.LTGRAY);
		layout.addView(placeholder);
	}

	public static void onActivityCreated()
	{
	}

	public static void onInterstitialFinished()
	{
	}

	public static void showInterstitial(Runnable action)
	{
		interstitial.show(action);
	}
}

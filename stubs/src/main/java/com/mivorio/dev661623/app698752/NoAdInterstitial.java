package com.mivorio.dev661623.app698752;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial, which can't be had here: the network answers no ad,
 * so nothing shows and show(action) runs the action at once.
 */
final class NoAdInterstitial extends InterstitialHelperBase
{
	@Override
	protected AdTiming getAdTiming()
	{
		return AdTiming.RUN_ON_CLOSED_OR_FAILED;
	}

	@Override
	protected boolean canShow(Activity activity)
	{
		return false;
	}

	@Override
	protected boolean isLoaded()
	{
		return false;
	}

	@Override
	protected boolean tryShow()
	{
		return false;
	}
}

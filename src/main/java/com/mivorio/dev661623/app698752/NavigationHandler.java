/*
 * Handles only the settings item: it routes through the interstitial and then puts the preferences
 * fragment over the activity's content. Every other item is returned unhandled.
 */
package com.mivorio.dev661623.app698752;

import android.view.MenuItem;

public final class NavigationHandler
{
	/**
	 * Opens the screen an options item names, through the interstitial.
	 *
	 * @return whether the item was handled.
	 */
	public static boolean onOptionsItemSelected(final MivorioActivity activity, MenuItem menuItem)
	{
		if (menuItem.getItemId() != R.id.settings)
		{
			return false;
		}
		// The fragment swap runs when the interstitial's timing allows, which may be only after
		// the ad closes.
		AdManager.showInterstitial(new Runnable()
		{
			@Override
			public void run()
			{
				// On the back stack, so Back returns to the dashboard.
				activity.getSupportFragmentManager().beginTransaction()
						.replace(android.R.id.content, new MivorioPreferencesFragment())
						.addToBackStack(null)
						.commit();
			}
		});
		// This is true even while the swap still waits behind the ad.
		return true;
	}
}

/*
 * The launcher screen sets its own layout, then lets the dashboard base build on it, keeping the
 * action bar visible and asking for the content ad.
 */
package com.mivorio.dev661623.app698752;

import android.os.Bundle;

/**
 * The launcher: the dashboard with its content ad.
 */
public class MainActivity extends DashboardActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Set first, as DashboardActivity.onCreate looks up contentAdLayout.
		setContentView(R.layout.activity_main);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected boolean hideActionBar()
	{
		return false;
	}

	@Override
	protected boolean showContentAd()
	{
		return true;
	}
}

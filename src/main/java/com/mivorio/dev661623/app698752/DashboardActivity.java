/*
 * Base activity that sets up the action bar, a content ad and the options menu. Subclasses decide
 * whether the action bar is hidden and whether the content ad is shown. When the bar is shown,
 * onCreate finds this activity's position in getActivityClassNames by matching its full class name
 * and stores it in activityIndex. The menu adds a share action that starts ShareIntents' share
 * intent; other items go to NavigationHandler first and then to the superclass.
 */
package com.mivorio.dev661623.app698752;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class DashboardActivity extends MivorioActivity
{
	/**
	 * Stays -1 until onCreate finds this class in getActivityClassNames, and remains -1 when the
	 * class is not listed or the action bar is hidden.
	 */
	int activityIndex = -1;
	private ImageView backgroundImage;

	protected abstract boolean hideActionBar();

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (hideActionBar())
		{
			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null)
			{
				actionBar.hide();
			}
		}
		else
		{
			if (activityIndex == -1)
			{
				String[] activityNames = getActivityClassNames();
				String baseClassName = getClass().getName();
				// List entries are relative to the app package: with package com.example, an entry
				// Home matches only the class com.example.Home.
				String expectedBase = getPackageName() + ".";
				int index = -1;
				int i = 0;
				//noinspection ForLoopReplaceableByForEach
				for (int max = activityNames.length; i < max; i++)
				{
					if (baseClassName.equals(expectedBase + activityNames[i]))
					{
						index = i;
						break;
					}
				}
				activityIndex = index;
			}
		}

		if (showContentAd())
		{
			// When showContentAd returns true, the layout must contain contentAdLayout.
			LinearLayout layout = findViewById(R.id.contentAdLayout);
			AdManager.addContentAd(this, layout);
		}

		// Called on every create, whether or not a content ad was added.
		AdManager.onActivityCreated();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater menuInflater = getMenuInflater();
		if (menuInflater != null)
		{
			menuInflater.inflate(R.menu.dashboard_options_menu, menu);
		}
		// Share is added in code after the inflated items and is set to always show in the bar.
		MenuItem menuItem = menu.add(Menu.NONE, R.id.share, Menu.NONE, R.string.options_menu_share);
		if (menuItem != null)
		{
			menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			menuItem.setIcon(R.drawable.ic_share_black_24dp);
		}
		return super.onCreateOptionsMenu(menu);
	}

	protected abstract boolean showContentAd();

	@SuppressWarnings("deprecation")
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (backgroundImage != null)
		{
			backgroundImage.setImageDrawable(null);
			backgroundImage.setBackgroundDrawable(null);
			backgroundImage = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		boolean handled = false;

		switch (menuItem.getItemId())
		{
			case R.id.share:
				startActivity(ShareIntents.createShareIntent(this));
				handled = true;
				break;

			default:
				// Short-circuit evaluation means the superclass sees the item only when
				// NavigationHandler does not handle it.
				handled = NavigationHandler.onOptionsItemSelected(this, menuItem) || super.onOptionsItemSelected(menuItem);
				break;
		}

		return handled;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}
}

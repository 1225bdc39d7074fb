/*
 * Robolectric tests of the launched app: the dashboard's action bar and ad, the Share and Settings
 * menu items, and the Glide module named in the manifest. The launch and optionsMenu helpers are
 * also used by AppStart. launch resolves the activity from the manifest's launcher intent rather
 * than naming it, so a changed launcher fails its assertion.
 */
package com.mivorio.dev661623.app698752;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.module.ManifestParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * Starts the app as Android does: the Application from the manifest, then the launcher intent's
	 * activity.
	 */
	static MainActivity launch()
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup drives create, start, post-create, resume and visible, so the menu, action bar and
		// ad exist before any check.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	static MenuBuilder optionsMenu(MainActivity activity)
	{
		MenuBuilder menu = new MenuBuilder(activity);
		// The activity's own onCreateOptionsMenu fills a detached MenuBuilder, so item flags and
		// icons can be read directly.
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void startOpensTheDashboardWithItsAd()
	{
		MainActivity activity = launch();
		assertTrue(activity.getApplication() instanceof MivorioApplication);
		// The launcher is expected at index 0 of the screen list.
		assertEquals(0, activity.activityIndex);
		assertTrue(activity.getSupportActionBar().isShowing());
		assertEquals("Mivorio", activity.getSupportActionBar().getTitle());
		LinearLayout layout = activity.findViewById(R.id.contentAdLayout);
		// The first child of the ad layout carries the ad's text.
		assertEquals("Ad", ((TextView)layout.getChildAt(0)).getText().toString());
	}

	/**
	 * A dashboard that takes the opposite branch of both flags: the bar is hidden and no ad is
	 * shown.
	 */
	public static class HiddenBarDashboard extends DashboardActivity
	{
		@Override
		protected boolean hideActionBar()
		{
			return true;
		}

		@Override
		protected boolean showContentAd()
		{
			return false;
		}
	}

	@Test
	public void hiddenBarSkipsTheIndex()
	{
		HiddenBarDashboard activity = Robolectric.buildActivity(HiddenBarDashboard.class).setup().get();
		assertFalse(activity.getSupportActionBar().isShowing());
		// With the bar hidden, the index is expected to stay -1.
		assertEquals(-1, activity.activityIndex);
	}

	@Test
	public void shareIsAnActionThatStartsTheChooser()
	{
		MainActivity activity = launch();
		MenuBuilder menu = optionsMenu(activity);
		assertEquals(2, menu.size());
		assertEquals("Settings", menu.getItem(0).getTitle());
		MenuItemImpl share = (MenuItemImpl)menu.getItem(1);
		assertEquals("Share", share.getTitle());
		// Share must be shown always as an action with an icon, never left in the overflow.
		assertTrue(share.requiresActionButton());
		assertNotNull(share.getIcon());

		assertTrue(activity.onOptionsItemSelected(share));
		// The shadow records started intents instead of starting them, so the chooser can be read
		// back.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The SEND intent sits inside the chooser as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void settingsOpensPreferencesAndBackReturns()
	{
		MainActivity activity = launch();
		assertTrue(activity.onOptionsItemSelected(optionsMenu(activity).findItem(R.id.settings)));
		// A committed transaction runs later on the main looper, so the looper is idled before the
		// fragment is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
		// The preference screen's first entry is expected to carry the app name as its title.
		assertEquals("Mivorio", ((MivorioPreferencesFragment)fragment).getPreferenceScreen().getPreference(0).getTitle());

		// Back pops the back-stack entry, which removes the fragment and leaves the activity
		// running.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
		assertFalse(activity.isFinishing());

		// An item with any id other than settings must come back unhandled.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.contentAdLayout)));
	}

	@Test
	public void glideAppliesTheManifestModule()
	{
		Context context = RuntimeEnvironment.getApplication();
		// Takes the first module listed in the manifest's metadata.
		GlideModule module = new ManifestParser(context).parse().get(0);
		final DecodeFormat[] format = new DecodeFormat[1];
		// The subclass records the format the module passes, then carries on as normal.
		module.applyOptions(context, new GlideBuilder(context)
		{
			@Override
			public GlideBuilder setDecodeFormat(DecodeFormat decodeFormat)
			{
				format[0] = decodeFormat;
				return super.setDecodeFormat(decodeFormat);
			}
		});
		assertEquals(DecodeFormat.PREFER_ARGB_8888, format[0]);
		// Building the app-wide Glide instance must also succeed.
		assertNotNull(Glide.get(context));
	}
}

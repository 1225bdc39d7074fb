/*
 * Builds a plain-text share chooser from string resources; the caller starts it.
 */
package com.mivorio.dev661623.app698752;

import android.app.Activity;
import android.content.Intent;

public final class ShareIntents
{
	/**
	 * A chooser around a plain-text message that names the app.
	 */
	public static Intent createShareIntent(Activity activity)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
		// The chooser is titled with the share menu label and carries the SEND intent as its
		// EXTRA_INTENT.
		return Intent.createChooser(intent, activity.getString(R.string.options_menu_share));
	}
}

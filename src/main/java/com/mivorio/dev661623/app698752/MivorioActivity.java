/*
 * Common base of the app's screens, giving subclasses the ordered list of screen class names from
 * a string-array resource.
 */
package com.mivorio.dev661623.app698752;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public abstract class MivorioActivity extends AppCompatActivity
{
	/**
	 * The app's activity class names, relative to its package.
	 */
	protected String[] getActivityClassNames()
	{
		return getResources().getStringArray(R.array.activity_class_names);
	}
}

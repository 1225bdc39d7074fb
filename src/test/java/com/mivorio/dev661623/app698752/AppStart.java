/*
 * Launches the app through the same helper as the tests, then prints the Application class, the
 * screen class and the action-bar title. It also prints the visible view tree and every
 * options-menu item, marking each as an action or an overflow entry.
 */
package com.mivorio.dev661623.app698752;

import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: starts the app as Android would and prints what the screen shows.
 * Run by `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
	@Test
	public void start()
	{
		MainActivity activity = AppTest.launch();
		System.out.println("Application: " + activity.getApplication().getClass().getName());
		System.out.println("Screen: " + activity.getClass().getName());
		System.out.println("Action bar title: " + activity.getSupportActionBar().getTitle());
		// The print starts at android.R.id.content, the frame that holds the activity's layout, so
		// the window decor is skipped.
		print(activity.findViewById(android.R.id.content), "  ");
		MenuBuilder menu = AppTest.optionsMenu(activity);
		for (int i = 0; i < menu.size(); i++)
		{
			MenuItemImpl item = (MenuItemImpl)menu.getItem(i);
			// requiresActionButton is true only for items marked to show always as an action.
			System.out.println("Menu item: " + item.getTitle() + (item.requiresActionButton() ? " (action)" : " (overflow)"));
		}
	}

	private static void print(View view, String indent)
	{
		// A view that is not VISIBLE is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		// Text views also print their text in quotes, and the indent grows by two spaces per
		// level.
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : ""));
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
			{
				print(((ViewGroup)view).getChildAt(i), indent + "  ");
			}
		}
	}
}

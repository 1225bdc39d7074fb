/*
 * Preference fragment that builds its screen from the preferences XML resource and gives its root
 * view a solid light background.
 */
package com.mivorio.dev661623.app698752;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

public class MivorioPreferencesFragment extends PreferenceFragmentCompat
{
	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
	{
		addPreferencesFromResource(R.xml.preferences);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Opaque, as it is shown over the dashboard's content.
		view.setBackgroundResource(R.color.background_material_light);
	}
}

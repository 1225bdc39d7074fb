package com.mivorio.dev661623.app698752;

import android.support.v7.preference.PreferenceFragmentCompat;

/**
 * Preference screen built on the support library PreferenceFragmentCompat.
 */
public class MivorioPreferencesFragment extends PreferenceFragmentCompat
{
}

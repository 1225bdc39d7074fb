/*
 * Abstract MivorioActivity that also receives adapter item clicks; adds no members.
 */
package com.mivorio.dev661623.app698752;

import android.widget.AdapterView;

public abstract class ActionBarListActivity extends MivorioActivity implements AdapterView.OnItemClickListener
{
}

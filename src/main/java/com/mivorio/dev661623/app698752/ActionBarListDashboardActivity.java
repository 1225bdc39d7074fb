/*
 * Abstract DashboardActivity that also receives adapter item clicks; adds no members.
 */
package com.mivorio.dev661623.app698752;

import android.widget.AdapterView;

public abstract class ActionBarListDashboardActivity extends DashboardActivity implements AdapterView.OnItemClickListener
{
}

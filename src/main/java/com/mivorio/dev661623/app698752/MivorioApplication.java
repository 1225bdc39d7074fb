/*
 * Application subclass that installs MultiDex when its base context is attached. In onCreate it
 * keeps the resources and application context in static fields, disables leak watching, and
 * creates the image downloader, ad manager and network monitor at startup.
 */
package com.mivorio.dev661623.app698752;

import android.content.Context;
import android.content.res.Resources;
import android.support.multidex.MultiDex;

import com.squareup.leakcanary.RefWatcher;

@SuppressWarnings("SameReturnValue")
public class MivorioApplication extends AirBopApplication
{
	private static Resources resources;
    private static Context appContext;

	private RefWatcher refWatcher;

	public MivorioApplication()
	{
		super();
	}

	@Override
	protected void attachBaseContext(Context base)
	{
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		refWatcher = RefWatcher.DISABLED;

		resources = getResources();
        appContext = getApplicationContext();

		// Reading the shared instances makes sure they exist from startup on
		ImageDownloader imageDownloader = ImageDownloader.Holder.INSTANCE;

		AdManager.initialize(this);

		NetworkStateMonitor networkStateMonitor = NetworkStateMonitor.Holder.INSTANCE;
	}
}

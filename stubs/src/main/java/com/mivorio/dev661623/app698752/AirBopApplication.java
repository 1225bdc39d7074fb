package com.mivorio.dev661623.app698752;

import android.app.Application;

/**
 * Stand-in for the AirBop push service's application base, which can't be had here: a plain
 * Application with nothing added.
 */
public class AirBopApplication extends Application
{
}

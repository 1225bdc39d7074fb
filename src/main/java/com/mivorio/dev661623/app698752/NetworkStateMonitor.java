package com.mivorio.dev661623.app698752;

/**
 * Shared for the whole app through its Holder.
 */
public final class NetworkStateMonitor
{
	public static final class Holder
	{
		public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();
	}
}

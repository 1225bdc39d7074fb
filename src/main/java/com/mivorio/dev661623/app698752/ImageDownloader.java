/*
 * There is one app-wide instance, created when Holder is first loaded.
 */
package com.mivorio.dev661623.app698752;

/**
 * Shared for the whole app through its Holder.
 */
public final class ImageDownloader
{
	public static final class Holder
	{
		public static final ImageDownloader INSTANCE = new ImageDownloader();
	}
}

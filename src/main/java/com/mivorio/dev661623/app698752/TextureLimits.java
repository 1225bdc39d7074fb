/*
 * Two static ints, 0 until a MaxTextureSize probe view stores the limits.
 */
package com.mivorio.dev661623.app698752;

/**
 * The GPU's largest texture size, as the MaxTextureSize probe views last read it.
 */
public final class TextureLimits
{
	public static int maxTextureWidth;
	public static int maxTextureHeight;
}

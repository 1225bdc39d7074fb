/*
 * Glide module that makes decoding prefer ARGB_8888 bitmaps, which keep alpha and full color at
 * four bytes per pixel, and registers no extra components.
 */
package com.mivorio.dev661623.app698752;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {

    // Decode images as ARGB_8888 where possible
    @Override
    public final void applyOptions(Context context, GlideBuilder builder)
	{
		builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide glide)
	{
		// Nothing to register.
    }
}

package com.mivorio.dev661623.app698752;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.d.a;
import com.bumptech.glide.load.DecodeFormat;

public class GlideConfiguration implements a {

    // Decode images as ARGB_8888 where possible
    @Override
    public final void a(GlideBuilder builder)
	{
		// ARGB_8888 uses four bytes per pixel, twice RGB_565.
		builder.g = DecodeFormat.PREFER_ARGB_8888;
    }
}

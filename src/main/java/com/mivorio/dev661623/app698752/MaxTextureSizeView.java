/*
 * View that, on its first draw, records the hardware canvas's maximum bitmap size into
 * TextureLimits, then removes itself from its parent and stops drawing.
 */
package com.mivorio.dev661623.app698752;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MaxTextureSizeView extends View
{
    public MaxTextureSizeView(Context context, AttributeSet attributeSet)
    {
            super(context, attributeSet);
        // Makes sure onDraw is called, which is the only place the limits are read.
        setWillNotDraw(false);
    }

    public MaxTextureSizeView(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // record the maximum texture size
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            // Software canvases are skipped, so TextureLimits keeps its earlier values after such
            // a draw.
            if (canvas.isHardwareAccelerated())
            {
                TextureLimits.maxTextureWidth = canvas.getMaximumBitmapWidth();
                TextureLimits.maxTextureHeight = canvas.getMaximumBitmapHeight();
            }
        }

        ((ViewGroup)getParent()).removeView(this);
        // By this point the view has already left its parent; the parent must be a ViewGroup, or
        // the cast above throws.
        setWillNotDraw(true);
    }
}

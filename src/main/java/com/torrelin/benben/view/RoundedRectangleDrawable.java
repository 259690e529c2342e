/*
 * Draws one anti-aliased rounded rectangle over the current bounds, applying alpha and the colour
 * filter through its single paint.
 */
package com.torrelin.benben.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A solid colour filling the bounds, with corners of the given radius in pixels.
 */
public class RoundedRectangleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public RoundedRectangleDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        // A new RectF is built on every draw, so the shape follows any bounds change made by
        // setBounds.
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the rounded corners stays transparent
        // whatever the colour.
        return PixelFormat.TRANSLUCENT;
    }
}

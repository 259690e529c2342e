// Stand-in for XPopup 2.x (not served): anchored popup drawn as a bubble whose arrow points at the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends BasePopupView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int bgColor = Color.WHITE, shadowSize, shadowColor = 0x33000000, arrowWidth, arrowHeight, arrowRadius;

    public BubbleAttachPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        arrowWidth = XPopupUtils.dp2px(context, 10);
        arrowHeight = XPopupUtils.dp2px(context, 6);
        updatePadding();
    }

    public void setBubbleBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setBubbleShadowSize(int size) {
        shadowSize = size;
        updatePadding();
    }

    public void setBubbleShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setArrowWidth(int width) {
        arrowWidth = width;
        invalidate();
    }

    public void setArrowHeight(int height) {
        arrowHeight = height;
        updatePadding();
    }

    public void setArrowRadius(int radius) {
        arrowRadius = radius;
        invalidate();
    }

    private void updatePadding() {
        setPadding(shadowSize, shadowSize + arrowHeight, shadowSize, shadowSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = shadowSize, top = shadowSize + arrowHeight, right = getWidth() - shadowSize, bottom = getHeight() - shadowSize;
        float arrowX = getWidth() / 2f;
        if (popupInfo.atView != null) {
            int[] anchor = new int[2], self = new int[2];
            popupInfo.atView.getLocationOnScreen(anchor);
            getLocationOnScreen(self);
            arrowX = anchor[0] + popupInfo.atView.getWidth() / 2f - self[0];
        }
        arrowX = Math.max(left + arrowWidth, Math.min(right - arrowWidth, arrowX));
        path.reset();
        path.moveTo(left, top);
        path.lineTo(arrowX - arrowWidth / 2f, top);
        // The arrow always points up, since the inherited place() puts the popup below its anchor;
        // XPopup's BubbleAttachPopupView shows above the anchor with the arrow pointing down when
        // there is no room below.
        path.lineTo(arrowX, top - arrowHeight);
        path.lineTo(arrowX + arrowWidth / 2f, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.close();
        paint.setColor(bgColor);
        paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
        canvas.drawPath(path, paint);
    }
}

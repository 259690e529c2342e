/*
 * Collects finger strokes into one Path, drawn in black over white, and can write it to a JPEG
 * file, optionally cropped around the strokes. Each touch down starts a new subpath, and each move
 * extends it. clear empties the path, and save records where the last file went.
 */
package com.torrelin.zhaishop.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A pad the user signs on with a finger; the signature is saved as a JPEG on white.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String savePath;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // This is 4 dp in pixels, for example 11 px at density 2.75.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up and cancel add nothing. Returning true keeps the rest of the gesture's events coming
        // to this view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    /**
     * Writes the pad to path. With clearBlank the image is cut to the signature plus blank pixels
     * on each side.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // The bitmap is at least 1 by 1, so a save before layout doesn't fail on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so the page is painted white first.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(this.path, paint);
        if (clearBlank && !this.path.isEmpty()) {
            RectF bounds = new RectF();
            this.path.computeBounds(bounds, true);
            // Bounds cover the path's points but not the stroke width, so a blank below half the
            // stroke width cuts off the stroke edges. For example, bounds 40.7 to 200.2 with blank
            // 10 give 30 to 211, which is then clamped to the bitmap.
            int left = Math.max(0, (int) bounds.left - blank), top = Math.max(0, (int) bounds.top - blank);
            int right = Math.min(bitmap.getWidth(), (int) bounds.right + blank + 1);
            int bottom = Math.min(bitmap.getHeight(), (int) bounds.bottom + blank + 1);
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // This is set only after the file is written, so a failed write leaves the previous value.
        savePath = path;
    }

    public String getSavePath() {
        return savePath;
    }
}

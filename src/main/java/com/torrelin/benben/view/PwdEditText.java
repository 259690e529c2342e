/*
 * Limits input to LENGTH digits, removes the background and cursor, and draws the view itself: a
 * row of outlined boxes, a dot for each character, and the hint centred while the field is empty.
 * onTextChanged reports the text to the listener whenever it reaches exactly six characters.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six boxes for a six-digit password, one dot per digit typed; the listener gets the digits once
 * all six are in.
 */
public class PwdEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputFinishListener listener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setBackground(null);
        setCursorVisible(false);
        // Keeps the view at least 48 dp tall, since the boxes and dots are sized from the view's
        // own height.
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public void setOnInputFinishListener(OnInputFinishListener l) {
        listener = l;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires every time the length becomes six. Deleting one digit and typing another reports
        // again, and setting the text in code counts too.
        if (text.length() == LENGTH && listener != null) {
            listener.onInputFinish(text.toString());
        }
    }

    /**
     * super.onDraw is never called, so the typed characters themselves never appear; only the
     * boxes, dots and hint are drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is an equal sixth of the width. A 600 px view at density 2 gives boxes 100 px
        // apart, drawn from 100·i+2 to 100·(i+1)−2, so the 2 px stroke stays inside the view.
        float box = getWidth() / (float) LENGTH;
        float density = getResources().getDisplayMetrics().density;
        int length = getText() == null ? 0 : getText().length();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(box * i + density, density, box * (i + 1) - density, getHeight() - density, paint);
        }
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < length; i++) {
            // Dots of radius 5 dp sit at the centres of the first length boxes, for example at x
            // 50, 150 and 250 for three digits.
            canvas.drawCircle(box * i + box / 2, getHeight() / 2f, 5 * density, paint);
        }
        if (length == 0 && getHint() != null) {
            paint.setColor(getCurrentHintTextColor());
            paint.setTextSize(getTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            // Subtracting ascent (which is negative) and descent from the height and halving gives
            // the baseline that centres the glyphs vertically.
            canvas.drawText(getHint().toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    public interface OnInputFinishListener {
        void onInputFinish(String pwd);
    }
}

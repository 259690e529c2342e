package com.torrelin.communal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.NumberFormat;

public class DialogUtils extends Dialog {
    private Context context;
    private View view;
    private boolean cancelTouchout;
    private boolean cancelable = true;
    private int gravity;
    private int width;
    private int height;

    private DialogUtils(Builder builder) {
        super(builder.context);
        context = builder.context;
        cancelTouchout = builder.cancelTouchout;
        cancelable = builder.cancelable;
        view = builder.view;
        gravity = builder.gravity;
        width = builder.width;
        height = builder.height;
    }

    private DialogUtils(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        context = builder.context;
        cancelTouchout = builder.cancelTouchout;
        cancelable = builder.cancelable;
        view = builder.view;
        gravity = builder.gravity;
        width = builder.width;
        height = builder.height;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);
        setCancelable(cancelable);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        if (height == 0) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = height;
        }
        if (width == 0) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.width = width;
        }
        window.setAttributes(params);
    }

    public void setText(String text, int id) {
        TextView textView = view.findViewById(id);
        textView.setText(text);
    }

    /**
     * Builder class for creating Dialog.
     */
    public static final class Builder {
        private Context context;
        /**
         * Dialog view
         */
        private View view;
        private TextView textView;
        private TextView leftButton;
        private TextView rightButton;
        private boolean cancelTouchout;
        private boolean cancelable = true;
        private int resStyle = -1;
        private int gravity = Gravity.CENTER;
        private int width;
        private int height;

        /**
         * Instantiates a new Builder object
         *
         * @param context context
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the view from the layout resource id
         *
         * @param resView layout resource id which represents the view object
         * @return Builder Builder instance
         */
        public Builder view(int resView) {
            view = LayoutInflater.from(context).inflate(resView, null, false);
            return this;
        }

        /**
         * Set the view object of this Dialog
         *
         * @param view view instance
         * @return Builder Builder instance
         */
        public Builder view(View view) {
            this.view = view;
            return this;
        }


        /**
         * Set the view layout gravity of this Dialog
         *
         * @param gravity gravity
         * @return Builder Builder instance
         */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Set the text view of this Dialog
         *
         * @param text text string
         * @param id   text view id
         * @return Builder Builder instance
         */
        public Builder settext(String text, int id) {
            textView = view.findViewById(id);
            textView.setText(text);
            return this;
        }

        /**
         * Set the left button of this Dialog
         *
         * @param text text string
         * @param id   text view id
         * @return Builder Builder instance
         */
        public Builder setLeftButton(String text, int id) {
            leftButton = view.findViewById(id);
            leftButton.setText(text);
            return this;
        }

        /**
         * Set the right button of this Dialog
         *
         * @param text text string
         * @param id   text view id
         * @return Builder Builder instance
         */
        public Builder setRightButton(String text, int id) {
            rightButton = view.findViewById(id);
            rightButton.setText(text);
            return this;
        }

        /**
         * Set the dialog style
         *
         * @param resStyle style resource id
         * @return Builder Builder instance
         */
        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        /**
         * Set the touch out side of the dialog if can cancel
         *
         * @param cancel cancel
         * @return Builder Builder instance
         */
        public Builder cancelTouchout(boolean cancel) {
            cancelTouchout = cancel;
            return this;
        }

        /**
         * Set the dialog can cancel
         *
         * @param cancel cancel
         * @return Builder Builder instance
         */

        public Builder cancelable(boolean cancel) {
            cancelable = cancel;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder addViewOnclick(int id, View.OnClickListener listener) {
            View view1 = view.findViewById(id);
            view1.setOnClickListener(listener);
            return this;
        }

        public DialogUtils build() {
            if (resStyle != -1) {
                return new DialogUtils(this, resStyle);
            } else {
                return new DialogUtils(this);
            }
        }


        protected NumberFormat getNumberFormat() {
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            return format;
        }
    }
}

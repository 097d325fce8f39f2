// Stand-in for the outside progress-HUD library (io.github.rupinderjeet.kprogresshud): a dialog
// with a spinning ProgressBar and a label, built in code, with the setters utils/ContextExt.2.kt
// calls and the show/dismiss AllCategoryNewFragment calls.
package io.github.rupinderjeet.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    /**
     * This stub offers only the spinner style. KProgressHUD also has the determinate
     * PIE_DETERMINATE, ANNULAR_DETERMINATE and BAR_DETERMINATE styles.
     */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private static final int BOX_COLOR = Color.argb(0xB0, 0, 0, 0);
    private static final int SPINNER_COLOR = Color.WHITE;
    private static final int LABEL_COLOR = Color.WHITE;

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private float dimAmount;
    private int animationSpeed = 1;
    private boolean cancellable = true;
    private int maxProgress = 100;
    private boolean autoDismiss = true;

    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView labelView;
    private SpinnerDrawable spinner;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style == null ? Style.SPIN_INDETERMINATE : style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        if (labelView != null) {
            applyLabel();
        }
        return this;
    }

    /** How dark the screen behind the HUD gets, from 0 (not at all) to 1 (black). */
    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = Math.max(0f, Math.min(1f, dimAmount));
        if (dialog != null) {
            applyDim();
        }
        return this;
    }

    /** Spinner speed: the spinner turns this many times a second (at least once). */
    public KProgressHUD setAnimationSpeed(int scale) {
        this.animationSpeed = Math.max(1, scale);
        if (spinner != null) {
            spinner.setTurnsPerSecond(animationSpeed);
        }
        return this;
    }

    /** Whether Back closes the HUD. */
    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        if (dialog != null) {
            dialog.setCancelable(cancellable);
        }
        return this;
    }

    /** The progress value that counts as done; the spinner style shows no value, only its turns. */
    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(1, maxProgress);
        if (progressBar != null) {
            progressBar.setMax(this.maxProgress);
        }
        return this;
    }

    /**
     * Whether the HUD closes by itself once its progress reaches the maximum. The app never
     * reports progress, so with false or true the HUD stays until dismiss().
     */
    public KProgressHUD setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public KProgressHUD show() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return this;
            }
        }
        if (dialog == null) {
            dialog = buildDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /** Safe to call when the HUD is not showing or was never shown. */
    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    private Dialog buildDialog() {
        Dialog hud = new Dialog(context);
        hud.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(20);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(dp(100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(BOX_COLOR);
        background.setCornerRadius(dp(10));
        box.setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(style == Style.SPIN_INDETERMINATE);
        progressBar.setMax(maxProgress);
        spinner = new SpinnerDrawable(dp(48), dp(4), animationSpeed);
        progressBar.setIndeterminateDrawable(spinner);
        box.addView(progressBar, new LinearLayout.LayoutParams(dp(48), dp(48)));

        labelView = new TextView(context);
        labelView.setTextColor(LABEL_COLOR);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = dp(12);
        box.addView(labelView, labelParams);
        applyLabel();

        hud.setContentView(box);
        hud.setCancelable(cancellable);
        hud.setCanceledOnTouchOutside(false);
        Window window = hud.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        dialog = hud;
        applyDim();
        return hud;
    }

    private void applyLabel() {
        labelView.setText(label);
        labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    private void applyDim() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(dimAmount);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }

    /** A three-quarter ring that turns while the ProgressBar runs it. */
    private static final class SpinnerDrawable extends Drawable implements Animatable, Runnable {
        private static final long FRAME_MILLIS = 16;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF ring = new RectF();
        private final int size;
        private float degreesPerFrame;
        private float angle;
        private boolean running;

        SpinnerDrawable(int size, int stroke, int turnsPerSecond) {
            this.size = size;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(stroke);
            paint.setColor(SPINNER_COLOR);
            setTurnsPerSecond(turnsPerSecond);
        }

        void setTurnsPerSecond(int turnsPerSecond) {
            degreesPerFrame = 360f * turnsPerSecond * FRAME_MILLIS / 1000f;
        }

        @Override
        public void draw(Canvas canvas) {
            float inset = paint.getStrokeWidth() / 2f;
            ring.set(getBounds());
            ring.inset(inset, inset);
            canvas.drawArc(ring, angle, 270f, false, paint);
        }

        @Override
        public void start() {
            if (running) {
                return;
            }
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
        }

        @Override
        public void stop() {
            running = false;
            unscheduleSelf(this);
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void run() {
            angle = (angle + degreesPerFrame) % 360f;
            invalidateSelf();
            if (running) {
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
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
            return PixelFormat.TRANSLUCENT;
        }
    }
}

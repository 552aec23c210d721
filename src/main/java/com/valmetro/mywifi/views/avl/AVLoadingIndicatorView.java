/*
 * The view owns one indicator drawable, colours it from the theme, sizes it inside the padding and
 * draws it shifted past the padding. Its animation runs only while the view is both attached and
 * shown; this is checked on attach and on every visibility change, and the animation stops on
 * detach.
 */
package com.valmetro.mywifi.views.avl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A progress view that runs a pulsing-dots {@link BallPulseIndicator} in the theme's accent colour
 * while it is shown and attached.
 */
public class AVLoadingIndicatorView extends View {

    private final Indicator indicator = new BallPulseIndicator();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        // Passing true resolves references, so a colour attribute that points at a colour resource
        // yields its value; anything that is not a colour int falls back to gray.
        boolean resolved = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        indicator.setColor(resolved && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT ? accent.data : Color.GRAY);
        // With the view as callback, the drawable's invalidateSelf redraws this view.
        indicator.setCallback(this);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // View ignores invalidation from drawables it does not recognise, so without this the
        // animation frames would not appear.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saving and restoring keeps the padding translation from leaking into later drawing.
        int saved = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        indicator.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        // isShown also looks at ancestors, and this runs when an ancestor's visibility changes, so
        // hiding a parent stops the animation too.
        if (isAttachedToWindow() && isShown()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }
}

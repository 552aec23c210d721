/*
 * Draws three circles in a row and loops each circle's scale from 1 down to 0.3 and back. The
 * per-circle start delays make them pulse in sequence. onCreateAnimators builds one repeating
 * animator per circle, which writes that circle's slot in scaleFloats and requests a redraw. draw
 * then reads the array to scale each circle.
 */
package com.valmetro.mywifi.views.avl;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallPulseIndicator extends Indicator {
    //scale x ,y
    public static final float SCALE = 1.0f;


    /**
     * One scale per circle, indexed like the loops in draw and onCreateAnimators.
     */
    private float[] scaleFloats = new float[]{SCALE, SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // Three diameters plus two 4-unit gaps fit the shorter side, for example a 100-wide side
        // gives radius (100-8)/6, about 15.33.
        float radius = (Math.min(getWidth(), getHeight()) - circleSpacing * 2) / 6;
        // Starting one diameter plus a gap left of centre leaves the middle circle centred.
        float x = getWidth() / 2 - (radius * 2 + circleSpacing);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            // Saving before and restoring after keeps each circle's translate and scale from
            // stacking onto the next.
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            // A final copy lets the lambda capture this iteration's index.
            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);

            scaleAnim.setDuration(750);
            // -1 is ValueAnimator.INFINITE, so each pulse repeats until stopped.
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim,valueAnimator -> {
                scaleFloats[index] = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            });
            animators.add(scaleAnim);
        }
        return animators;
    }

}

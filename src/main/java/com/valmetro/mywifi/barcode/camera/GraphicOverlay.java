/*
 * A plain View with no drawing of its own; the barcode listener uses it to post results to the UI
 * thread.
 */
package com.valmetro.mywifi.barcode.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view drawn over the camera preview; the frame processor receives it with every frame.
 */
public class GraphicOverlay extends View {
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

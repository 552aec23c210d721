/*
 * Starting the camera needs both a start request and a live surface. Whichever of the two arrives
 * second triggers startIfReady. The request is used up when the camera starts, so one request
 * starts the camera once. Losing the surface only clears the flag and leaves the camera running.
 * stop drops any pending request.
 */
package com.valmetro.mywifi.barcode.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Shows the preview of a BarcodeCameraSource in a SurfaceView under its other children. A start
 * asked for before the surface exists runs once the surface is created.
 */
public class CameraSourcePreview extends FrameLayout {
    private final SurfaceView surfaceView;
    private BarcodeCameraSource cameraSource;
    private boolean startRequested;
    private boolean surfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException e) {
                    // The surface callback cannot throw, so a failed start here releases the
                    // source, which also stops its frame processor. A start made directly through
                    // start throws the IOException to its caller instead.
                    cameraSource.release();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * If the surface does not exist yet, this only records the request and returns without
     * touching the camera.
     */
    public void start(BarcodeCameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        startRequested = false;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            // The flag is cleared before the camera starts, so a start that fails is not retried
            // when the surface is created again.
            startRequested = false;
            cameraSource.start(surfaceView.getHolder());
        }
    }
}

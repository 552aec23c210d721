/*
 * Owns at most one open camera. start opens it, attaches the surface and the per-frame callback,
 * then starts the preview. stop undoes those steps in reverse. release also stops the frame
 * processor's worker. start and stop are synchronized, so they never interleave on the camera
 * field.
 */
package com.valmetro.mywifi.barcode.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Runs the back camera's preview and hands each frame to the frame processor with the overlay.
 * Without a camera, start throws IOException.
 */
@SuppressWarnings("deprecation")
public class BarcodeCameraSource {
    private final GraphicOverlay graphicOverlay;
    private FrameProcessor frameProcessor;
    private Camera camera;

    public BarcodeCameraSource(GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    public void setOverlayListener(FrameProcessor frameProcessor) {
        this.frameProcessor = frameProcessor;
    }

    public synchronized void start(SurfaceHolder holder) throws IOException {
        // A second start while the camera is open does nothing, and the preview keeps its first
        // surface.
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            throw new IOException("Could not open the camera", e);
        }
        // Camera.open returns null when the device has no back-facing camera.
        if (camera == null) throw new IOException("No back camera");
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback((data, previewCamera) -> {
            // The preview size is read from the camera parameters on every frame, and every frame
            // is tagged with rotation 0.
            Camera.Size size = previewCamera.getParameters().getPreviewSize();
            if (frameProcessor != null && data != null) {
                frameProcessor.process(ByteBuffer.wrap(data), new FrameMetadata(size.width, size.height, 0), graphicOverlay);
            }
        });
        camera.startPreview();
    }

    public synchronized void stop() {
        if (camera == null) return;
        // The callback is cleared before the preview stops, so no frame reaches the processor once
        // the camera is released.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void release() {
        stop();
        if (frameProcessor != null) {
            frameProcessor.stop();
        }
    }
}

/*
 * Immutable size and rotation of one preview frame, carried with each frame from
 * BarcodeCameraSource to the frame processor. BarcodeCameraSource creates a new one per frame with
 * rotation 0.
 */
package com.valmetro.mywifi.barcode.camera;

/**
 * Size in pixels and rotation in degrees of one preview frame.
 */
public class FrameMetadata {
    private final int width;
    private final int height;
    private final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }
}

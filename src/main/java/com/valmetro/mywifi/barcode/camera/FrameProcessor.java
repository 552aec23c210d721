/*
 * Contract for consuming camera frame bytes with their metadata and an overlay, and for stopping.
 */
package com.valmetro.mywifi.barcode.camera;

import java.nio.ByteBuffer;

public interface FrameProcessor {
    public void process(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay overlay);
    public void stop();
}

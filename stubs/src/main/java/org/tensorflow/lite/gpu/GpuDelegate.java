package org.tensorflow.lite.gpu;

/**
 * Stand-in for the TensorFlow Lite GPU delegate: the stand-in interpreter computes on the CPU,
 * so the delegate only marks the choice and holds nothing to release.
 */
public final class GpuDelegate {
    public void close() {
    }
}

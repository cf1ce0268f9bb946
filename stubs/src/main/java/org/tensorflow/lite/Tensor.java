package org.tensorflow.lite;

/**
 * Stand-in for the TensorFlow Lite tensor handle: holds the tensor's shape.
 */
public final class Tensor {
    public final int[] shape;

    public Tensor(int[] shape) {
        this.shape = shape;
    }

    public int[] shape() {
        return shape;
    }
}

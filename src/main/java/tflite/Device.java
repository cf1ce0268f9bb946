package tflite;

/**
 * Where the classifier runs its model.
 */
public enum Device {
    CPU,
    GPU
}

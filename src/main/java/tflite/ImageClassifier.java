/*
 * Loads a TensorFlow Lite model file and classifies bitmaps with it. The constructor maps the file
 * read-only, adds a GPU delegate only for Device.GPU, and checks that the model's output has
 * exactly one score per label. It then reads the input size from the first input tensor.
 * recognizeImage uses that size and the same interpreter and labels on every call: it scales the
 * bitmap, packs the pixels into a float buffer, runs the model and returns the top scores.
 */
package tflite;

import android.graphics.Bitmap;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.gpu.GpuDelegate;

import recognition.Recognition;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the model file on a frame: the frame is scaled to the model's input, its pixels go in as
 * RGB floats in 0..1 and the best scores come back as recognitions, highest first.
 */
public class ImageClassifier {
    /**
     * Cap on the recognitions returned; fewer come back when there are fewer than three labels.
     */
    public static final int MAX_RESULTS = 3;

    public Interpreter interpreter;
    public GpuDelegate gpuDelegate;
    public final List<String> labels;
    public final int imageSizeX;
    public final int imageSizeY;

    public ImageClassifier(Device device, int numThreads, File modelFile, List<String> labels)
            throws IOException {
        ByteBuffer model;
        try (RandomAccessFile file = new RandomAccessFile(modelFile, "r")) {
            // The file is mapped rather than read into the heap; a mapping stays valid after its
            // channel is closed by the try block.
            model = file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
        }
        Interpreter.Options options = new Interpreter.Options();
        // For any other device gpuDelegate stays null and the interpreter runs on the CPU with
        // numThreads threads.
        if (device == Device.GPU) {
            gpuDelegate = new GpuDelegate();
            options.addDelegate(gpuDelegate);
        }
        options.setNumThreads(numThreads);
        try {
            interpreter = new Interpreter(model, options);
        } catch (IllegalArgumentException e) {
            throw new IOException("Not a usable model: " + modelFile, e);
        }
        // Output shape is taken as [batch, classes]. For example, [1, 1000] with 1000 labels
        // passes, while 999 labels close the interpreter and throw, so recognizeImage never
        // indexes past either list.
        int classes = interpreter.getOutputTensor(0).shape()[1];
        if (classes != labels.size()) {
            interpreter.close();
            throw new IOException("The model has " + classes + " classes for " + labels.size() + " labels");
        }
        // Input shape is taken as [batch, height, width, channels], so index 1 is the Y size and
        // index 2 the X size; [1, 224, 224, 3] gives 224 by 224.
        int[] shape = interpreter.getInputTensor(0).shape();
        imageSizeY = shape[1];
        imageSizeX = shape[2];
        this.labels = labels;
    }

    public List<Recognition> recognizeImage(Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, imageSizeX, imageSizeY, true);
        int[] pixels = new int[imageSizeX * imageSizeY];
        scaled.getPixels(pixels, 0, imageSizeX, 0, 0, imageSizeX, imageSizeY);
        // Three floats of four bytes per pixel, so 224x224 needs 602,112 bytes; direct and in
        // native byte order, as the interpreter reads raw bytes.
        ByteBuffer input = ByteBuffer.allocateDirect(pixels.length * 3 * 4).order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            // Red is bits 16-23, green 8-15 and blue 0-7; alpha is dropped. For example,
            // 0xFF80FF00 gives about 0.502, 1.0 and 0.0.
            input.putFloat(((pixel >> 16) & 0xff) / 255.0f);
            input.putFloat(((pixel >> 8) & 0xff) / 255.0f);
            input.putFloat((pixel & 0xff) / 255.0f);
        }
        float[][] output = new float[1][labels.size()];
        interpreter.run(input, output);
        ArrayList<Recognition> results = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            results.add(new Recognition(String.valueOf(i), labels.get(i), output[0][i]));
        }
        // Highest score first; List.sort is stable, so equal scores keep label order.
        results.sort((a, b) -> Float.compare(b.confidence, a.confidence));
        // subList is only a view over results, so it is copied. Five labels give 3 results; two
        // labels give 2.
        return new ArrayList<>(results.subList(0, Math.min(MAX_RESULTS, results.size())));
    }
}

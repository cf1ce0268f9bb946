package org.tensorflow.lite;

import org.tensorflow.lite.gpu.GpuDelegate;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in for the TensorFlow Lite interpreter. Instead of a FlatBuffer it runs a tiny text
 * model format of its own:
 * <pre>
 * tinycls HEIGHT WIDTH SCALE
 * R G B          one row per output class, in label order: the class's mean colour, 0..1
 * </pre>
 * '#' starts a comment. Input 0: float32 [1, HEIGHT, WIDTH, 3], channels in 0..1, as a
 * ByteBuffer. Output 0: float32 [1, classes] = softmax over the classes of
 * -SCALE * (euclidean distance between the input's mean colour and the class row).
 */
public final class Interpreter {
    public final Options options;
    public int height;
    public int width;
    public float scale;
    public float[][] rows;

    public Interpreter(ByteBuffer model, Options options) {
        this.options = options;
        ByteBuffer copy = model.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        ArrayList<float[]> classes = new ArrayList<>();
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            String[] t = line.replaceAll("#.*", "").trim().split("\\s+");
            if (t[0].isEmpty()) {
                continue;
            }
            if (t[0].equals("tinycls") && t.length == 4) {
                height = Integer.parseInt(t[1]);
                width = Integer.parseInt(t[2]);
                scale = Float.parseFloat(t[3]);
            } else if (t.length == 3 && height > 0) {
                classes.add(new float[]{Float.parseFloat(t[0]), Float.parseFloat(t[1]), Float.parseFloat(t[2])});
            } else {
                throw new IllegalArgumentException("Not a tinycls model line: " + line);
            }
        }
        if (classes.isEmpty()) {
            throw new IllegalArgumentException("The model has no header or no class rows");
        }
        rows = classes.toArray(new float[0][]);
    }

    public Tensor getInputTensor(int index) {
        return new Tensor(new int[]{1, height, width, 3});
    }

    public Tensor getOutputTensor(int index) {
        return new Tensor(new int[]{1, rows.length});
    }

    public void run(Object input, Object output) {
        if (rows == null) {
            throw new IllegalStateException("The Interpreter has already been closed.");
        }
        ByteBuffer in = ((ByteBuffer) input).duplicate().order(ByteOrder.nativeOrder());
        in.rewind();
        int pixels = height * width;
        if (in.remaining() != pixels * 3 * 4) {
            throw new IllegalArgumentException("Input needs " + pixels * 3 * 4 + " bytes, got " + in.remaining());
        }
        float[] mean = new float[3];
        for (int i = 0; i < pixels * 3; i++) {
            mean[i % 3] += in.getFloat() / pixels;
        }
        float[] out = ((float[][]) output)[0];
        if (out.length != rows.length) {
            throw new IllegalArgumentException("Output needs [1, " + rows.length + "], got [1, " + out.length + "]");
        }
        double sum = 0;
        for (int c = 0; c < rows.length; c++) {
            double d = Math.sqrt(Math.pow(mean[0] - rows[c][0], 2) + Math.pow(mean[1] - rows[c][1], 2)
                    + Math.pow(mean[2] - rows[c][2], 2));
            out[c] = (float) Math.exp(-scale * d);
            sum += out[c];
        }
        for (int c = 0; c < rows.length; c++) {
            out[c] = (float) (out[c] / sum);
        }
    }

    public void close() {
        rows = null;
    }

    /**
     * Interpreter settings: thread count and delegates.
     */
    public static final class Options {
        public int numThreads = -1;
        public final ArrayList<GpuDelegate> delegates = new ArrayList<>();

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public Options addDelegate(GpuDelegate delegate) {
            delegates.add(delegate);
            return this;
        }
    }
}

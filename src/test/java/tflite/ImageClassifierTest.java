/*
 * Writes a small text model to a temporary file and checks how ImageClassifier ranks a uniform
 * grey frame against five labelled colours, and that a label count not matching the rows fails.
 */
package tflite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recognition.Recognition;

@RunWith(RobolectricTestRunner.class)
public class ImageClassifierTest {

    @Test
    public void bestThreeComeFirstToLast() throws Exception {
        File model = File.createTempFile("model", ".tflite");
        // After a # comment line and the header, each row is an RGB triple for one label. The
        // frame is 145/255, about 0.57, in every channel, so the nearest rows are light (0.6),
        // then grey (0.5), then dark (0.3).
        Files.writeString(model.toPath(), "# five colours\ntinycls 2 2 10\n"
                + "0 0 0\n1 1 1\n0.5 0.5 0.5 # grey\n0.6 0.6 0.6\n0.3 0.3 0.3\n");
        List<String> labels = Arrays.asList("black", "white", "grey", "light", "dark");
        ImageClassifier classifier = new ImageClassifier(Device.CPU, 2, model, labels);
        Bitmap frame = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(145, 145, 145));

        List<Recognition> results = classifier.recognizeImage(frame);
        assertEquals(3, results.size());
        assertEquals("light", results.get(0).title);
        assertEquals("grey", results.get(1).title);
        assertEquals("dark", results.get(2).title);
        // id is the label's index as a string; light is row 3 when counting from 0.
        assertEquals("3", results.get(0).id);
        assertTrue(results.get(0).confidence > results.get(1).confidence
                && results.get(1).confidence > results.get(2).confidence);

        // Four labels for five rows make construction fail with IOException.
        assertThrows(IOException.class, () -> new ImageClassifier(Device.GPU, 1, model, labels.subList(0, 4)));
    }
}

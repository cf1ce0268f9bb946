// Stand-in for AppCompat's text helper as it applies an async-loaded font.
package app.measurement.task;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontApplier {
    public final TextView textView;
    public boolean asyncFontPending;
    public Typeface typeface;

    public FontApplier(TextView textView) {
        this.textView = textView;
    }
}

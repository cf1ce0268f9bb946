/*
 * Static one-call wrappers around newer platform APIs: they build TracingConfig and
 * PrecomputedText parameter builders, set a window's display-cutout mode and read the music
 * stream's minimum volume. TextPaintParams calls newParamsBuilder and buildParams one after the
 * other.
 */
package app.compat;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;
import android.webkit.TracingConfig;

/**
 * Thin static wrappers around newer platform APIs.
 */
public abstract class ApiCompat {

    public static void newTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        // The built Params object is discarded; only the builder stays with the caller.
        builder.build();
    }

    public static void setLayoutInDisplayCutoutMode(
            WindowManager.LayoutParams attr,
            int mode
            ) {
        attr.layoutInDisplayCutoutMode = mode;
    }

    public static int getMinVolume(AudioManager manager) {
        // Reads the minimum for STREAM_MUSIC only; other streams are not covered.
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

}

/*
 * Bundles a TextPaint with text direction, break strategy and hyphenation frequency and gives the
 * bundle value semantics. The constructors take the four values either from arguments or from a
 * PrecomputedText.Params. equals and hashCode compare paint attributes one by one and follow the
 * same API-level splits, so objects that compare equal also hash equal. toString prints the
 * attributes for debugging.
 */
package app.compat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

/**
 * Holds text layout parameters: paint, text direction, break strategy and hyphenation frequency.
 */
public final class TextPaintParams {
    /**
     * The text paint.
     */
    public final TextPaint paint;

    /**
     * The text direction heuristic.
     */
    public final TextDirectionHeuristic textDirection;

    /**
     * The break strategy.
     */
    public final int breakStrategy;

    /**
     * The hyphenation frequency.
     */
    public final int hyphenationFrequency;

    public TextPaintParams(
            final TextPaint paint,
            final TextDirectionHeuristic textDirection,
            final int breakStrategy,
            final int hyphenationFrequency
            ) {
        // On Q and later the same values also go through a PrecomputedText.Params builder; the
        // built object is not kept, only the four fields below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PrecomputedText.Params.Builder builder = ApiCompat.newParamsBuilder(paint);
            builder.setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).
            setTextDirection(textDirection);
            ApiCompat.buildParams(builder);
        }
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    public TextPaintParams(
            PrecomputedText.Params params
    ) {
        // Reads the four values back out of the Params through its getters.
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Compares the paint attributes, text direction, break strategy and hyphenation frequency.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextPaintParams)) {
            return false;
        }
        TextPaintParams p = (TextPaintParams) o;

        // Break strategy and hyphenation frequency count only on M and later; below M, two objects
        // that differ only in these are equal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (breakStrategy != p.breakStrategy
                        || hyphenationFrequency != p.hyphenationFrequency)) {
            return false;
        }
        // Paint attributes are compared one by one rather than through TextPaint equality. Floats
        // use exact comparison, so a text size of 14.0 against 14.01 is unequal. Font feature
        // strings go through TextUtils.equals, which treats two nulls as equal.
        if (paint.getTextSize() != p.paint.getTextSize()
                || paint.getTextScaleX() != p.paint.getTextScaleX()
                || paint.getTextSkewX() != p.paint.getTextSkewX()
                || paint.getLetterSpacing() != p.paint.getLetterSpacing()
                || !TextUtils.equals(
                        paint.getFontFeatureSettings(),
                        p.paint.getFontFeatureSettings()
                )
                || paint.getFlags() != p.paint.getFlags()
                || paint.isElegantTextHeight() != p.paint.isElegantTextHeight()) {
            return false;
        }
        // N and later compare the whole locale list; earlier versions compare only the single text
        // locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!paint.getTextLocales().equals(p.paint.getTextLocales())) {
                return false;
            }
        } else {
            if (!paint.getTextLocale().equals(p.paint.getTextLocale())) {
                return false;
            }
        }
        // A null typeface equals only another null typeface.
        if (paint.getTypeface() == null) {
            if (p.paint.getTypeface() != null) {
                return false;
            }
        } else if (!paint.getTypeface().equals(p.paint.getTypeface())) {
            return false;
        }

        // Direction heuristics are compared by reference, since the platform exposes them as
        // shared constants.
        return textDirection == p.textDirection;
    }

    /**
     * Returns the hash code of TextPaintParams.
     */
    @Override
    public final int hashCode() {
        // Uses the locale list on N and later and the single locale before, following the same
        // split as equals; below M, break strategy and hyphenation frequency are left out as there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Break strategy and hyphenation frequency enter unconditionally here because N
            // implies M. Font feature settings are left out of the hash; equal objects still hash
            // equal, with only more collisions.
            return ObjectsCompat.hash(
                    paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
                    paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(),
                    paint.getTypeface(), paint.isElegantTextHeight(), textDirection,
                    breakStrategy, hyphenationFrequency
            );
        } else {
            return ObjectsCompat.hash(
                    paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
                    paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocale(),
                    paint.getTypeface(), paint.isElegantTextHeight(), textDirection,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? breakStrategy : 0,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? hyphenationFrequency : 0
            );
        }
    }

    /**
     * Returns the parameters as a string. Useful for debugging.
     */
    @Override
    public final String toString() {
        // Prints the compared attributes except font feature settings and flags. On O and later it
        // also prints font variation settings, which equals never compares.
        StringBuilder sb = new StringBuilder();

        sb.append("{");

        // TextPaint
        sb.append("textSize=" + paint.getTextSize());
        sb.append(", textScaleX=" + paint.getTextScaleX());
        sb.append(", textSkewX=" + paint.getTextSkewX());
        sb.append(", letterSpacing=" + paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sb.append(", textLocale=" + paint.getTextLocales());
        } else {
            sb.append(", textLocale=" + paint.getTextLocale());
        }
        sb.append(", typeface=" + paint.getTypeface());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sb.append(", variationSettings=" + paint.getFontVariationSettings());
        }

        sb.append(", textDir=" + textDirection);
        sb.append(", breakStrategy=" + breakStrategy);
        sb.append(", hyphenationFrequency=" + hyphenationFrequency);

        sb.append("}");
        return sb.toString();
    }

}

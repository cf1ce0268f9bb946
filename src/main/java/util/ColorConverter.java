/*
 * Converts one YUV triple to an opaque ARGB int with coefficients scaled by 256. Each channel adds
 * 128 before the right shift by 8 to round, then is clamped to 0..255.
 */
package util;

/**
 * YUV to ARGB conversion of one pixel (BT.601, video range, integer arithmetic).
 */
public final class ColorConverter {
    public static final int alpha = 0xff000000;

    private ColorConverter() {
    }

    public static int yuvToArgb(int y, int u, int v) {
        int c = Math.max(y - 16, 0) * 298;
        int d = u - 128;
        int e = v - 128;
        int r = clamp((c + 409 * e + 128) >> 8);
        int g = clamp((c - 100 * d - 208 * e + 128) >> 8);
        int b = clamp((c + 516 * d + 128) >> 8);
        return alpha | (r << 16) | (g << 8) | b;
    }

    private static int clamp(int channel) {
        return Math.min(Math.max(channel, 0), 255);
    }
}

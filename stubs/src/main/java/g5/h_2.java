package g5;

/**
 * Stand-in for the model downloader's component list (see ComponentHolder).
 */
public final class h_2 extends ComponentHolder {
    public static final java.util.List r = components;
}

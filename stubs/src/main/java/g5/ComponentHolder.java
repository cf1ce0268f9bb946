package g5;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the model downloader's component list: empty, as the stand-in services are reached
 * through FirebaseApp.
 */
public class ComponentHolder {
    public static final List components = Collections.emptyList();
}

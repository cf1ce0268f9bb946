package provider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the file provider's path strategy: the provider's authority and its roots, each
 * a name from the paths xml mapped to the folder it shares.
 */
public final class PathConfig {
    public final String authority;
    public final Map<String, File> roots = new HashMap<>();

    public PathConfig(String authority) {
        this.authority = authority;
    }
}

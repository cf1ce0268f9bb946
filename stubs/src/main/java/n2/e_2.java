// Stand-in for Play services' GoogleApiManager: A maps an API key to its connection entry.
package n2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    public final Map A = new ConcurrentHashMap();
}

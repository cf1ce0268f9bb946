/*
 * One-method contract that writes an object through a context passed as a plain Object.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, Object ctx) throws IOException;
}

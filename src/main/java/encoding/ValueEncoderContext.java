/*
 * Sink for unnamed single values, string or boolean, each returning a context for chaining.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addString(String str) throws IOException;

    ValueEncoderContext addBoolean(boolean z) throws IOException;
}

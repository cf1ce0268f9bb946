package stream;

import java.io.IOException;

/**
 * Stand-in for Gson's MalformedJsonException (renamed).
 */
public final class MalformedJsonException extends IOException {
    public MalformedJsonException(String message) {
        super(message);
    }
}

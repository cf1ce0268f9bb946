package jsonlib;

/**
 * Stand-in for Gson's JsonSyntaxException (renamed).
 */
public final class JsonSyntaxException extends RuntimeException {
    public JsonSyntaxException(String message) {
        super(message);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}

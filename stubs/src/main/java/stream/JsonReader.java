package stream;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for Gson's JsonReader (renamed): hands on to the Gson reader a.
 */
public final class JsonReader {
    public final com.google.gson.stream.JsonReader a;

    public JsonReader(Reader in) {
        this.a = new com.google.gson.stream.JsonReader(in);
    }

    /** The next token: Gson's JsonToken position counted from 1 (10 = end of document). */
    public int peek() throws IOException {
        try {
            return a.peek().ordinal() + 1;
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new MalformedJsonException(e.getMessage());
        }
    }
}

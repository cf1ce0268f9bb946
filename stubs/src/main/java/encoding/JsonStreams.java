package encoding;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import jsonlib.JsonElement;

import stream.JsonReader;
import stream.MalformedJsonException;

/**
 * Stand-in for Gson's Streams (renamed): reads one JSON value as a tree.
 */
public final class JsonStreams {
    private static final TypeAdapter<com.google.gson.JsonElement> TREE =
            new com.google.gson.Gson().getAdapter(com.google.gson.JsonElement.class);

    private JsonStreams() {
    }

    public static JsonElement parse(JsonReader reader) throws IOException {
        try {
            return JsonElement.of(TREE.read(reader.a));
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new MalformedJsonException(e.getMessage());
        }
    }
}

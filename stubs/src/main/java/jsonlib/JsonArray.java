package jsonlib;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for Gson's JsonArray (renamed).
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    private final ArrayList<JsonElement> elements = new ArrayList<>();

    JsonArray(com.google.gson.JsonArray array) {
        super(array);
        for (com.google.gson.JsonElement element : array) {
            elements.add(of(element));
        }
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }
}

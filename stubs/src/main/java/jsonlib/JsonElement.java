package jsonlib;

/**
 * Stand-in for Gson's JsonElement (renamed): wraps the Gson element a.
 */
public class JsonElement {
    public final com.google.gson.JsonElement a;

    JsonElement(com.google.gson.JsonElement element) {
        this.a = element;
    }

    /** The element for a Gson tree. */
    public static JsonElement of(com.google.gson.JsonElement element) {
        if (element.isJsonObject()) {
            return new JsonObject(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            return new JsonArray(element.getAsJsonArray());
        }
        return element.isJsonNull() ? JsonNull.INSTANCE : new JsonElement(element);
    }

    public JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + a);
    }

    public String getAsString() {
        return a.getAsString();
    }
}

package jsonlib;

import java.util.Map;

import support.OrderedMap;

/**
 * Stand-in for Gson's JsonObject (renamed): members by name, in document order.
 */
public final class JsonObject extends JsonElement {
    public final OrderedMap members = new OrderedMap();

    JsonObject(com.google.gson.JsonObject object) {
        super(object);
        for (Map.Entry<String, com.google.gson.JsonElement> member : object.entrySet()) {
            members.put(member.getKey(), of(member.getValue()));
        }
    }
}

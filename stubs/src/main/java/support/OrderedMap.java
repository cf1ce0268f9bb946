package support;

import java.util.LinkedHashMap;

import jsonlib.JsonElement;

/**
 * Stand-in for Gson's insertion-ordered member map (renamed).
 */
public final class OrderedMap extends LinkedHashMap<String, JsonElement> {
}

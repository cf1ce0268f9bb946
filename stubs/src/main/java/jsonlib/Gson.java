package jsonlib;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson (renamed): hands on to com.google.gson.Gson.
 */
public final class Gson {
    private final com.google.gson.Gson gson;

    Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public Object fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonSyntaxException(e);
        }
    }
}

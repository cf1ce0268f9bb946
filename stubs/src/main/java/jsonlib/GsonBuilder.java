package jsonlib;

import annotations.SerializedName;

/**
 * Stand-in for GsonBuilder (renamed): a Gson that names fields by their SerializedName.
 */
public final class GsonBuilder {
    public Gson create() {
        return new Gson(new com.google.gson.GsonBuilder().setFieldNamingStrategy(field -> {
            SerializedName name = field.getAnnotation(SerializedName.class);
            return name != null ? name.value() : field.getName();
        }).create());
    }
}

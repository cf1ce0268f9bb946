/*
 * Looks up a translated label for the device language in Remote Config, or returns the given
 * English label. For en, es, iw, pt and ru it reads the string under labels_translations_ plus the
 * language code. It parses that string as exactly one JSON value. It then expects an object that
 * holds an array under that same key, whose elements map English labels to translations. The first
 * element with a non-null entry for the label wins. If no element matches, control falls through
 * to the default case and the English label is returned. Any other language returns the label at
 * once.
 */
package infrastructure.gson;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

public class LabelTranslation {
    public static String getTranslation(String englishLabel) {
        String language = Locale.getDefault().getLanguage();

        switch (language) {
            case "en":
            case "es":
            case "iw":
            case "pt":
            case "ru":

                String key = "labels_translations_" + language;
                String json = FirebaseRemoteConfig.getInstance().getString(key);

                if (TextUtils.isEmpty(json)) {
                    return englishLabel;
                }

                StringReader stringReader = new StringReader(json);
                JsonElement jsonElement;
                try {
                    JsonReader jsonReader = new JsonReader(stringReader);
                    jsonElement = Streams.parse(jsonReader);
                    // Reject trailing content after the parsed value
                    if (!(jsonElement instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("Did not consume the entire document.");
                    }
                } catch (MalformedJsonException e) {
                    // Parse failures are rethrown as the unchecked JsonSyntaxException. Unlike the
                    // other config readers, a malformed value reaches the caller instead of a
                    // fallback.
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }

                // Shapes are not checked. A top-level JsonNull or a non-object makes
                // getAsJsonObject throw, and a missing key gives null, which makes the loop throw.
                // Example: {"labels_translations_es":[{"Cat":"Gato"}]} with label Cat returns
                // Gato.
                JsonArray jsonArray = (JsonArray) jsonElement.getAsJsonObject().get(key);
                for (JsonElement element : jsonArray) {
                    JsonObject jsonObject = (JsonObject) element;

                    if (jsonObject.has(englishLabel)) {
                        JsonElement value = jsonObject.get(englishLabel);
                        // An explicit JSON null is skipped, so later elements in the array can
                        // still supply the label.
                        if (!(value instanceof JsonNull)) {
                            return jsonObject.get(englishLabel).getAsString();
                        }
                    }
                }


            // Reached directly for other languages, or by fall-through when no element held the
            // label.
            default:
                return englishLabel;
        }
    }
}

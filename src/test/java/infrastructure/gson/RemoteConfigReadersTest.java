/*
 * Tests the Gson-based Remote Config readers by putting a ConfigContainer holding one key into the
 * activated cache of the default FirebaseRemoteConfig, then calling each reader's static getter.
 * Each value is a JSON string that wraps its data under its own key. The default locale is saved
 * when the test object is created and restored after each test, because translation lookups depend
 * on it.
 */
package infrastructure.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigReadersTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Makes key = value the activated Remote Config value. */
    private static void activated(String key, String value) throws Exception {
        // Builds the container with DEFAULTS_FETCH_TIME, null extras and a zero template version,
        // holding only this one key.
        FirebaseRemoteConfig.getInstance().activatedConfigsCache.put(new ConfigContainer(new JSONObject().put(key, value), ConfigContainer.DEFAULTS_FETCH_TIME, null, null, 0L, null));
    }

    @Test
    public void gsonReadersParseValuesAndFallBack() throws Exception {
        // With nothing activated, the readers return Name, an empty list and 0.
        assertEquals("Name", ModelName.getFromFirebaseConfig());
        assertTrue(LabelsTxt.getFromFirebaseConfig().isEmpty());
        assertEquals(0, ForceAppUpdate.getFromFirebaseConfig());

        // Names are trimmed, and a blank or malformed value returns Name instead of throwing.
        activated("model_name", "{\"model_name\":\"  plants \"}");
        assertEquals("plants", ModelName.getFromFirebaseConfig());
        activated("model_name", "{\"model_name\":\"   \"}");
        assertEquals("Name", ModelName.getFromFirebaseConfig());
        activated("model_name", "{\"model_name\":");
        assertEquals("Name", ModelName.getFromFirebaseConfig());

        activated("labels_txt", "{\"labels_txt\":[\"Aloe vera\",\"Coleus\"]}");
        assertEquals(Arrays.asList("Aloe vera", "Coleus"), LabelsTxt.getFromFirebaseConfig());
        // An object without labels_txt gives an empty list.
        activated("labels_txt", "{}");
        assertEquals(Collections.emptyList(), LabelsTxt.getFromFirebaseConfig());

        activated("force_app_update", "{\"force_from_version_code\":12}");
        assertEquals(12, ForceAppUpdate.getFromFirebaseConfig());
        // A JSON array where an object is expected also gives 0.
        activated("force_app_update", "[1]");
        assertEquals(0, ForceAppUpdate.getFromFirebaseConfig());
    }

    @Test
    public void labelTranslationUsesFirstNonNullEntryOfDeviceLanguage() throws Exception {
        // Translations are looked up under labels_translations_ plus the device language, and a
        // label with no translation comes back unchanged.
        Locale.setDefault(new Locale("es"));
        assertEquals("Coleus", LabelTranslation.getTranslation("Coleus"));
        // Entries are searched in order and the first non-null value wins: the null is skipped,
        // Sábila is taken, and Aloe is never reached.
        activated("labels_translations_es",
                "{\"labels_translations_es\":[{\"Aloe vera\":null},{\"Aloe vera\":\"Sábila\"},{\"Aloe vera\":\"Aloe\"}]}");
        assertEquals("Sábila", LabelTranslation.getTranslation("Aloe vera"));
        assertEquals("Coleus", LabelTranslation.getTranslation("Coleus"));

        // No French key is activated, so the label comes back as it is.
        Locale.setDefault(Locale.FRENCH);
        assertEquals("Aloe vera", LabelTranslation.getTranslation("Aloe vera"));

        Locale.setDefault(new Locale("es"));
        // Unlike the other readers, this one does not fall back on malformed JSON:
        // JsonSyntaxException reaches the caller.
        activated("labels_translations_es", "{\"labels_translations_es\":[{\"Aloe vera\" \"Sábila\"}]}");
        assertThrows(JsonSyntaxException.class, () -> LabelTranslation.getTranslation("Aloe vera"));
    }
}

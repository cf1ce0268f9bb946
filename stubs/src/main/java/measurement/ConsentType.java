package measurement;

/** Stand-in for the analytics SDK's consent type; a3.a2_2 is its short-named twin (enums can't be joined). */
public enum ConsentType {
    ANALYTICS_STORAGE
}

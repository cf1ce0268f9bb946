package recognition;

/**
 * One classification result: the class index as id, its label and its score.
 */
public final class Recognition {
    public final String id;
    public final String title;
    public final Float confidence;

    public Recognition(String id, String title, Float confidence) {
        this.id = id;
        this.title = title;
        this.confidence = confidence;
    }
}

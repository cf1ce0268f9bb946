package measurement;

/** Stand-in for the event-editing engine's error. */
public class EesException extends Exception {
    public EesException(String message) {
        super(message);
    }
}

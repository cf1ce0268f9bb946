/*
 * Unchecked exception that wraps a ClassCastException together with a message.
 */
package encoding;

public final class EncodingException extends RuntimeException {
  public EncodingException(String fmt, ClassCastException cause) {
    super(fmt, cause);
  }
}

package unnamed;

/**
 * Checked exception carrying a numeric code alongside the message passed to Exception.
 */
public final class ApiException extends Exception {
   public final int code;
   public final String message;

   public ApiException(int code, String message) {
      super(message);
      this.code = code;
      this.message = message;
   }
}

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

   // Other names the callers read: the HTTP status, and the error code string.
   public int getStatusCode() {
      return code;
   }

   public String getErrorCode() {
      return message;
   }

   public String getDetail() {
      return message;
   }
}

// Stands in for the Play services client options carrying a logging API name.
package unnamed;

public final class LoggingOptions {
    public final String apiName;

    public LoggingOptions(String apiName) {
        this.apiName = apiName;
    }
}

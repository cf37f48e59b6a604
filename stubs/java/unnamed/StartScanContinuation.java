// Stands in for the code scanner's start step (after the module check). The scanner's screen is Play
// services' (the host's): the scan stays open until the host answers it with scanned(text).
package unnamed;

public final class StartScanContinuation {
    private static TaskImpl open;
    public final GmsBarcodeScanner options;

    public StartScanContinuation(GmsBarcodeScanner options) {
        this.options = options;
    }

    public TaskImpl then(TaskImpl availability) {
        TaskImpl task = new TaskImpl();
        open = task;
        return task;
    }

    /** The host's answer to the open scan: the scanned code's text. False when no scan is open. */
    public static boolean scanned(String text) {
        TaskImpl task = open;
        open = null;
        if (task == null) return false;
        task.setResult(text);
        return true;
    }
}

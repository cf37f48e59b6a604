// Stands in for the code scanner's start step (after the module check) under its obfuscated name. The scanner's
// screen is Play services' (the host's): the scan stays open until the host answers it with scanned(text).
package unnamed;

public final class ct1 {
    private static j83 open;
    public final ww2 options;

    public ct1(ww2 options) {
        this.options = options;
    }

    public j83 then(j83 availability) {
        j83 task = new j83();
        open = task;
        return task;
    }

    /** The host's answer to the open scan: the scanned code's text. False when no scan is open. */
    public static boolean scanned(String text) {
        j83 task = open;
        open = null;
        if (task == null) return false;
        task.setResult(text);
        return true;
    }
}

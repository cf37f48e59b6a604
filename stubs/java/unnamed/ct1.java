// Stands in for the code scanner's start step (after the module check) under its obfuscated name. The scanner UI is Play services', not on this device: the result is a failure.
package unnamed;

public final class ct1 {
    public final ww2 options;

    public ct1(ww2 options) {
        this.options = options;
    }

    public j83 then(j83 availability) {
        j83 task = new j83();
        task.setException(new j61("The code scanner is not available on this device.", 207));
        return task;
    }
}

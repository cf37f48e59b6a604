// Stands in for androidx.compose.animation.core's Float.VectorConverter under its obfuscated name (a53.a); the
// same merged class's e(error) / f(result) are Play services' Tasks.forException / Tasks.forResult.
package unnamed;

public final class a53 {
    public static final Object a = new Object();

    private a53() {
    }

    public static j83 e(Exception error) {
        j83 task = new j83();
        task.setException(error);
        return task;
    }

    public static j83 f(Object result) {
        j83 task = new j83();
        task.setResult(result);
        return task;
    }
}

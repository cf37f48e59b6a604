// Stands in for Play services' Tasks.forException / Tasks.forResult: a task completed with the error or the
// result.
package unnamed;

public final class Tasks {
    private Tasks() {
    }

    public static j83 forException(Exception error) {
        j83 task = new j83();
        task.setException(error);
        return task;
    }

    public static j83 forResult(Object result) {
        j83 task = new j83();
        task.setResult(result);
        return task;
    }
}

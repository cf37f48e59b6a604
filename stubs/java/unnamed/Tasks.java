// Stands in for Play services' Tasks.forException / Tasks.forResult: a task completed with the error or the
// result.
package unnamed;

public final class Tasks {
    private Tasks() {
    }

    public static TaskImpl forException(Exception error) {
        TaskImpl task = new TaskImpl();
        task.setException(error);
        return task;
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}

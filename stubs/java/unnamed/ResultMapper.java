// Stands in for a task-result mapping; IDENTITY hands the result on unchanged.
package unnamed;

public interface ResultMapper {
    ResultMapper IDENTITY = result -> result;

    Object map(Object result);
}

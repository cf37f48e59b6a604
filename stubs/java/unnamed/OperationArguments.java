// Stands in for the Compose runtime's OperationArgContainer: an operation's object arguments by index.
package unnamed;

public interface OperationArguments {
    Object getObject(int index);
}

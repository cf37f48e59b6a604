// Stands in for a holder of a change callback (onChange).
package unnamed;

public class ChangeNotifier {
    public Invokable onChange;
}

// Stands in for androidx.compose.foundation.layout.FlowRow under its obfuscated name (FlowLayout.flowRow).
package unnamed;

public final class f43 {
    private f43() {
    }

    public static void b(q61 modifier, md horizontalArrangement, md verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        FlowLayout.flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow,
                maxLines, content, composer, changed, defaults);
    }
}

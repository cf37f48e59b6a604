// Stands in for Compose UI's LookaheadDelegate: the alignment lines the lookahead pass found.
package unnamed;

public class LookaheadPass {
    public final ObjectIntTable alignmentLines = new ObjectIntTable();
}

// A live call on a child device (MemberInfo, from `call:live`) under the obfuscated name the Java device card
// reads: d = the adults on it, e = their user ids. MemberInfo extends it.
package unnamed;

import java.util.List;

public abstract class q11 {
    public final List<String> d;
    public final List<String> e;

    protected q11(List<String> adults, List<String> userIds) {
        this.d = adults;
        this.e = userIds;
    }
}

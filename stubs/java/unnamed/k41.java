// Stands in for kotlin.text's MatchResult.groupValues under its obfuscated name: the groups of a match (MatcherMatchResult.h).
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class k41 extends AbstractList<Object> {
    private final MatchResult match;

    public k41(MatcherMatchResult match) {
        this.match = (MatchResult) match.h;
    }

    @Override
    public Object get(int index) {
        String group = match.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}

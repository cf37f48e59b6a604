// Stands in for kotlin.text's MatchResult.groupValues: the groups of a match (MatcherMatchResult.matchResult), an
// absent group as an empty string.
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class MatchGroupValues extends AbstractList<Object> {
    private final MatchResult match;

    public MatchGroupValues(MatcherMatchResult match) {
        this.match = (MatchResult) match.matchResult;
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

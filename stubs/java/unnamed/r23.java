// Stands in for kotlin.text's Regex.find (matcher.findNext) under its obfuscated name: the first match from index, or null.
package unnamed;

import java.util.regex.Matcher;

public final class r23 {
    private r23() {
    }

    public static MatcherMatchResult b(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        MatcherMatchResult match = new MatcherMatchResult();
        match.h = matcher.toMatchResult();
        return match;
    }
}

// Stands in for kotlin.text's Regex.find (its private Matcher.findNext): the first match from index, or null.
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatching {
    private RegexMatching() {
    }

    public static MatcherMatchResult findNext(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        MatcherMatchResult match = new MatcherMatchResult();
        match.matchResult = matcher.toMatchResult();
        return match;
    }
}

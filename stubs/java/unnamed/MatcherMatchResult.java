// Stands in for kotlin.text's MatcherMatchResult (a match Regex.find gives): the java.util.regex match and its
// group values once read.
package unnamed;

public class MatcherMatchResult {
    public Object matchResult;
    public Object groupValues;
}

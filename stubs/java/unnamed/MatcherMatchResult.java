// Stands in for kotlin.text's MatcherMatchResult (a match Regex.find gives): the java.util.regex match (h) and
// its group values once read (j).
package unnamed;

public class MatcherMatchResult {
    public Object h;
    public Object j;
}

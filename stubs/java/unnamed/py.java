// Stands in for a content scope carrying a colour (c, packed as vs) under its obfuscated name; OnboardingContent
// kind 1 paints a bar in it.
package unnamed;

public class py {
    public long c;

    public py(long c) {
        this.c = c;
    }
}

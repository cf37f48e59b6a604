// Stands in for a content scope carrying a colour (packed as ColorValue); OnboardingContent kind 1 paints a bar in it.
package unnamed;

public class ColorScope {
    public long color;

    public ColorScope(long color) {
        this.color = color;
    }
}

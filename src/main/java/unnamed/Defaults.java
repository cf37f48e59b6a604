/*
 * Holds one shared instance, a default spring spec and a helper, all created once at class load.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SpringSpec DEFAULT_SPRING = AnimationSpecs.spring(0.0F, 0.0F, null, 7);
    public static final DefaultsHelper HELPER = new DefaultsHelper();
}

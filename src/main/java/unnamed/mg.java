// The app's avatar under its obfuscated name (AvatarView.render).
package unnamed;

public final class mg {
    private mg() {
    }

    public static void a(String avatarId, String name, float sizeDp, Modifier modifier, boolean showInitial,
            Object composer, int changed, int defaults) {
        AvatarView.render(avatarId, name, sizeDp, modifier, showInitial, composer, changed, defaults);
    }
}

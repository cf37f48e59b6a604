// The app's avatar: a circle of sizeDp showing the avatar id's photo
// (AvatarPhotos) or, without one, the name's first letter; the avatar id picks its colour. Bit 3 of the
// defaults mask leaves the modifier at its default.
package unnamed;

public final class AvatarView {
    private static final long[] COLORS = {AppTheme.accent, AppTheme.green, AppTheme.danger, Colors.fromArgb(0xFFF59E0BL)};

    private AvatarView() {
    }

    public static void render(String avatarId, String name, float sizeDp, Modifier modifier, boolean showInitial,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        long color = COLORS[Math.floorMod(avatarId == null ? 0 : avatarId.hashCode(), COLORS.length)];
        UiNode circle = c.startNode();
        circle.measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
        Modifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        circle.modifier = Backgrounds.background(SizeModifiers.size(base, sizeDp), color, Shapes.CIRCLE);
        String initial = name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase();
        android.graphics.Bitmap photo = avatarId == null ? null : AvatarPhotos.bitmap(avatarId);
        if (photo != null) {
            c.emit((context, node) -> {
                android.widget.ImageView image = new android.widget.ImageView(context);
                image.setImageBitmap(photo);
                image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
                return image;
            }, SizeModifiers.size(EmptyModifier.INSTANCE, sizeDp));
        } else if (showInitial) {
            Texts.text(initial, null, ColorValue.WHITE, TextUnits.sp(Math.round(sizeDp / 2.5f)), TextWeight.BOLD, null, 0L, null, new TextAlignment(3), 0L,
                    0, false, 0, 0, null, c, 0, 0, 0);
        }
        c.endNode();
    }
}

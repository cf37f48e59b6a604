package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompatApi28 extends on2
{
	public WindowInsetsCompatApi28(zn2 zn2, WindowInsets windowInsets) {
		super(zn2, windowInsets);
	}

	public WindowInsetsCompatApi28(zn2 zn2, WindowInsetsCompatApi28 windowInsetsCompatApi28) {
		super(zn2, windowInsetsCompatApi28);
	}

	@Override
	public zn2 a() {
		// Returns a new zn2 built from these insets with the display cutout consumed.
		return zn2.c(c.consumeDisplayCutout(), null);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof WindowInsetsCompatApi28)) {
			return false;
		}
		final WindowInsetsCompatApi28 windowInsetsCompatApi28 = (WindowInsetsCompatApi28) o;
		return Objects.equals(c, ( (nn2) windowInsetsCompatApi28 ).c) && Objects.equals( g,  ( (nn2) windowInsetsCompatApi28 ).g) && nn2.M( h,  ( (nn2) windowInsetsCompatApi28 ).h);
	}

	@Override
	public g60 h() {
		DisplayCutout displayCutout = c.getDisplayCutout();
		// Returns null when the insets carry no display cutout.
		return ( displayCutout == null ) ? null : new g60( displayCutout );
	}

	@Override
	public int hashCode() {
		// Hashes only c, while equals also compares g and h.
		return c.hashCode();
	}
}

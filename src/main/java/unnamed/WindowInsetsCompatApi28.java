/*
 * Extends the API 21 insets layer with reading and consuming the display cutout, both taken from
 * the field c. Equality is defined over c, rootViewVisibleInsets and systemUiVisibility.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompatApi28 extends WindowInsetsCompatApi21
{
	public WindowInsetsCompatApi28(WindowInsetsCompat owner, WindowInsets windowInsets) {
		super(owner, windowInsets);
	}

	public WindowInsetsCompatApi28(WindowInsetsCompat owner, WindowInsetsCompatApi28 windowInsetsCompatApi28) {
		super(owner, windowInsetsCompatApi28);
	}

	@Override
	public WindowInsetsCompat consumeDisplayCutout() {
		// Returns a new WindowInsetsCompat built from these insets with the display cutout consumed.
		return WindowInsetsCompat.toWindowInsetsCompat(c.consumeDisplayCutout(), null);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// instanceof lets subclass instances compare equal; null and other types give false.
		if (!(o instanceof WindowInsetsCompatApi28)) {
			return false;
		}
		final WindowInsetsCompatApi28 windowInsetsCompatApi28 = (WindowInsetsCompatApi28) o;
		// Objects.equals accepts null on either side. The other object's fields are reached
		// through a cast to WindowInsetsCompatApi20.
		return Objects.equals(c, ( (WindowInsetsCompatApi20) windowInsetsCompatApi28 ).c) && Objects.equals( rootViewVisibleInsets,  ( (WindowInsetsCompatApi20) windowInsetsCompatApi28 ).rootViewVisibleInsets) && WindowInsetsCompatApi20.valuesEqual( systemUiVisibility,  ( (WindowInsetsCompatApi20) windowInsetsCompatApi28 ).systemUiVisibility);
	}

	@Override
	public DisplayCutoutCompat getDisplayCutout() {
		DisplayCutout displayCutout = c.getDisplayCutout();
		// No cutout gives null; otherwise the DisplayCutout is wrapped in a new
		// DisplayCutoutCompat.
		return ( displayCutout == null ) ? null : new DisplayCutoutCompat( displayCutout );
	}

	@Override
	public int hashCode() {
		// Hashes only c, while equals also compares rootViewVisibleInsets and systemUiVisibility.
		return c.hashCode();
	}
}

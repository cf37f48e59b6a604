/*
 * Draws an image bitmap into the area a drawing scope offers, with an alpha, an optional color
 * filter and a filtering flag. The constructor unpacks a long holding width and height, checks it
 * against the bitmap and keeps it for the intrinsic size. onDraw reads the current alpha, filter
 * and flag on every call, so a change through the apply methods or the public fields shows on the
 * next draw. Equality, hashing and toString use the image, the stored offset and the flag, but not
 * alpha or the filter.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;
    public final long srcOffset;
    public final long srcSize;
    public boolean useFilter;
    public float alpha;
    public ColorFilter colorFilter;

    public BitmapPainter(ImageBitmap image, long size) {
        this.image = image;
        this.srcOffset = size;
        this.alpha = 1.0f;
        this.useFilter = true;
        // Width is in the upper 32 bits and height in the lower 32, so size (100L << 32) | 50
        // gives width 100 and height 50.
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        // Both dimensions must be non-negative and no larger than the image's bitmap. Otherwise
        // Errors.illegalArgument is called and a NullPointerException follows.
        if (width < 0 || height < 0 || width > image.bitmap.getWidth() || height > image.bitmap.getHeight()) {
            Errors.illegalArgument("Failed requirement.");
            throw null;
        }
        this.srcSize = size;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return Sizes.toSize(this.srcSize);
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {
        // Destination size: the draw scope's size rounded to whole pixels and packed into a long.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        // useFilter true maps to quality 1, which toString reports as Low, and false maps to 0,
        // reported as None.
        int filterQuality = this.useFilter ? 1 : 0;
        DrawingScope.drawImage(drawScope, this.image, this.srcOffset, dstSize, alpha, colorFilter, filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BitmapPainter) {
            BitmapPainter bitmapPainter = (BitmapPainter) obj;
            return Intrinsics.areEqual(this.image, bitmapPainter.image) && IntOffsets.equal(0L, 0L) && IntSizes.equal(this.srcOffset, bitmapPainter.srcOffset) && this.useFilter == bitmapPainter.useFilter;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.image.hashCode() * 31;
        int iE = HashOps.hashLong(0L, hashCode, 31);
        // The flag's hash is added, not mixed in, after the image, the zero offset and srcOffset
        // have been folded in with multiplier 31.
        return Integer.hashCode(this.useFilter ? 1 : 0) + HashOps.hashLong(this.srcOffset, iE, 31);
    }

    @Override
    public final String toString() {
        String strD = IntOffsets.toString(0L);
        String strB = IntSizes.toString(this.srcOffset);
        int quality = this.useFilter ? 1 : 0;
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + strD + ", srcSize=" + strB + ", filterQuality=" + (quality == 0 ? "None" : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown") + ")";
    }
}

/*
 * Reads an image from a content Uri and re-encodes it as JPEG in memory, returning null when the
 * Uri yields no stream or the image cannot be decoded. Each mode opens the Uri three times: first
 * for dimensions only, then to decode with a power-of-two sample size, then to read the EXIF
 * orientation. Mode 0 shrinks the longer side to at most 1600 and returns an EncodedPhoto carrying
 * the output size. Mode 1 crops the centered square, scales it to 320 and returns bare bytes.
 * create and invoke give each run a fresh instance bound to its continuation.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Mode 0 loads a downscaled, rotated photo; mode 1 a square, center-cropped thumbnail.
public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the photo path; any other value takes the default, thumbnail path.
     */
    public final byte mode;
    public final Context context;
    public final Uri uri;

    public ThumbnailLoader(final Context context, final Uri uri, final Continuation continuation, final byte b) {
        super(2, continuation);
        this.mode = b;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope)o;
        final Continuation continuation = (Continuation)o2;
        switch (mode) {
            case 0: {
                // Both modes make a fresh copy bound to the continuation and run invokeSuspend on it.
                return ((ThumbnailLoader)this.create(scope, continuation)).invokeSuspend(unit);
            }
            default: {
                return ((ThumbnailLoader)this.create(scope, continuation)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Copies context and uri into a new instance. Mode 0 stays 0, and every other mode becomes 1,
     * which takes the same default path.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final byte mode = this.mode;
        final Uri uri = this.uri;
        final Context context = this.context;
        switch (mode) {
            case 0: {
                return new ThumbnailLoader(context, uri, continuation, (byte)0);
            }
            default: {
                return new ThumbnailLoader(context, uri, continuation, (byte)1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final byte mode = this.mode;
            // Starts at 1, so a missing or unreadable orientation tag leads to no rotation.
            int orientation = 1;
            // Stays null unless decoding and encoding both finish.
            Object result = null;
            float rotation = 0.0F;
            final Uri uri = this.uri;
            final Context context = this.context;
            switch (mode) {
                case 0: {
                    // o is the resume value; throwOnFailure rethrows when it holds a failure
                    // instead of a result.
                    kotlin.ResultKt.throwOnFailure(o);
                    final ContentResolver contentResolver = context.getContentResolver();
                    final BitmapFactory.Options bounds = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight
                    // and allocates no pixels.
                    bounds.inJustDecodeBounds = true;
                    final InputStream boundsStream = contentResolver.openInputStream(uri);
                    // openInputStream can return null; the bounds then stay 0 and the method
                    // returns null below.
                    if (boundsStream != null) {
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, bounds);
                        }
                        catch (final Throwable t) {
                            // The throwable is rethrown after closeFinally closes the stream and
                            // attaches any failure from close to it as suppressed. It then reaches
                            // the outer catch.
                            try {
                                throw t;
                            }
                            finally {
                                CloseableKt.closeFinally(boundsStream, t);
                            }
                        }
                        // On success the stream is closed here, since the try has no finally.
                        boundsStream.close();
                    }
                    if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                        int sampleSize = 1;
                        // Doubles the sample size while the longer side divided by the next size
                        // is still 1600 or more. For 4000x3000, 4000/2 = 2000 keeps 2 and 4000/4 =
                        // 1000 stops, so sampleSize is 2. A longer side under 3200 keeps 1.
                        while (true) {
                            final int max = Math.max(bounds.outWidth, bounds.outHeight);
                            final int next = sampleSize * 2;
                            if (max / next < 1600) {
                                break;
                            }
                            sampleSize = next;
                        }
                        // A fresh stream is needed because the bounds pass consumed the first one.
                        final InputStream decodeStream = contentResolver.openInputStream(uri);
                        if (decodeStream != null) {
                            Bitmap bitmap;
                            try {
                                final BitmapFactory.Options options = new BitmapFactory.Options();
                                // Always a power of two, because the loop only doubles it.
                                options.inSampleSize = sampleSize;
                                bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
                            }
                            catch (final Throwable t) {
                                try {
                                    throw t;
                                }
                                finally {
                                    CloseableKt.closeFinally(decodeStream, t);
                                }
                            }
                            decodeStream.close();
                            // A stream that does not decode to a bitmap ends the run with null.
                            if (bitmap == null) {
                                return result;
                            }
                            // Orientation comes from a third stream; if it cannot be opened,
                            // rotation stays 0.
                            final InputStream exifStream = contentResolver.openInputStream(uri);
                            if (exifStream != null) {
                                try {
                                    final ExifInterface exif = new ExifInterface(exifStream);
                                    final ExifAttribute attribute = exif.getExifAttribute("Orientation");
                                    if (attribute != null) {
                                        try {
                                            // Reads the tag with the byte order recorded in the
                                            // file.
                                            orientation = attribute.getIntValue(exif.exifByteOrder);
                                        }
                                        catch (final NumberFormatException e) {
                                            // keeps the default orientation
                                        }
                                    }
                                }
                                catch (final Throwable t) {
                                    try {
                                        throw t;
                                    }
                                    finally {
                                        CloseableKt.closeFinally(exifStream, t);
                                    }
                                }
                                // EXIF orientations 3, 6 and 8 become 180, 90 and 270 degrees;
                                // every other value, including 1, gives 0.
                                rotation = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0.0F : 270.0F : 90.0F : 180.0F;
                                exifStream.close();
                            }
                            // Only shrinks. Continuing the 2000x1500 decode, scale is 1600/2000 =
                            // 0.8, giving 1600x1200; an image already 1600 or smaller on both
                            // sides keeps scale 1.
                            final float scale = Math.min(1.0F, 1600.0F / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                            final Matrix matrix = new Matrix();
                            matrix.postScale(scale, scale);
                            // Rotation is added after scaling, and createBitmap applies the
                            // combined matrix with filtering on.
                            matrix.postRotate(rotation);
                            final Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                    bitmap.getHeight(), matrix, true);
                            final ByteArrayOutputStream output = new ByteArrayOutputStream();
                            scaled.compress(Bitmap.CompressFormat.JPEG, 82, output);
                            // Width and height are read after rotation, so a 90 or 270 degree turn
                            // swaps them: 1600x1200 becomes 1200x1600.
                            result = new EncodedPhoto(Objects.requireNonNull(output.toByteArray()), scaled.getWidth(),
                                    scaled.getHeight());
                        }
                        return result;
                    }
                    return result;
                }
                default: {
                    kotlin.ResultKt.throwOnFailure(o);
                    final LruCache cache = ImageCacheKt.cache;
                    final ContentResolver contentResolver = context.getContentResolver();
                    final BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    final InputStream boundsStream = contentResolver.openInputStream(uri);
                    if (boundsStream != null) {
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, bounds);
                        }
                        catch (final Throwable t) {
                            try {
                                throw t;
                            }
                            finally {
                                CloseableKt.closeFinally(boundsStream, t);
                            }
                        }
                        boundsStream.close();
                    }
                    // Only the width is checked here; a failed bounds pass leaves it 0 and returns
                    // null.
                    if (bounds.outWidth > 0) {
                        int sampleSize = 1;
                        // Same doubling, but on the shorter side against 640. For 4000x3000, 1500
                        // keeps 2 and 750 keeps 4, then 375 stops, so sampleSize is 4 and the
                        // decode is about 1000x750.
                        while (true) {
                            final int min = Math.min(bounds.outWidth, bounds.outHeight);
                            final int next = sampleSize * 2;
                            if (min / next < 640) {
                                break;
                            }
                            sampleSize = next;
                        }
                        final InputStream decodeStream = contentResolver.openInputStream(uri);
                        if (decodeStream != null) {
                            Bitmap bitmap;
                            try {
                                final BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = sampleSize;
                                bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
                            }
                            catch (final Throwable t) {
                                try {
                                    throw t;
                                }
                                finally {
                                    CloseableKt.closeFinally(decodeStream, t);
                                }
                            }
                            decodeStream.close();
                            if (bitmap == null) {
                                return result;
                            }
                            final InputStream exifStream = contentResolver.openInputStream(uri);
                            if (exifStream != null) {
                                try {
                                    final ExifInterface exif = new ExifInterface(exifStream);
                                    final ExifAttribute attribute = exif.getExifAttribute("Orientation");
                                    if (attribute != null) {
                                        try {
                                            orientation = attribute.getIntValue(exif.exifByteOrder);
                                        }
                                        catch (final NumberFormatException e) {
                                            // keeps the default orientation
                                        }
                                    }
                                }
                                catch (final Throwable t) {
                                    try {
                                        throw t;
                                    }
                                    finally {
                                        CloseableKt.closeFinally(exifStream, t);
                                    }
                                }
                                rotation = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0.0F : 270.0F : 90.0F : 180.0F;
                                exifStream.close();
                            }
                            // Continuing 1000x750: side is 750, and scale 320/750 makes the crop
                            // 320x320. A side under 320 gives a scale above 1, so small images are
                            // enlarged.
                            final int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                            final float scale = 320.0F / side;
                            final Matrix matrix = new Matrix();
                            matrix.postScale(scale, scale);
                            matrix.postRotate(rotation);
                            // The crop starts at x = (1000-750)/2 = 125 and y = 0 in that example.
                            // Cropping and the matrix happen in one createBitmap call, so the
                            // square is cut from the unrotated bitmap and then scaled and rotated.
                            final Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                                    (bitmap.getHeight() - side) / 2, side, side, matrix, true);
                            final ByteArrayOutputStream output = new ByteArrayOutputStream();
                            cropped.compress(Bitmap.CompressFormat.JPEG, 80, output);
                            // Returns the bare JPEG bytes at quality 80, with no dimensions.
                            result = output.toByteArray();
                        }
                        return result;
                    }
                    return result;
                }
            }
        }
        catch (final Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow, which always throws, so
            // the throw written here is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}

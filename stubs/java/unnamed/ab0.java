// Stands in for com.google.zxing.EncodeHintType under its obfuscated name (the hints FamilyScreensKt's QR encoder reads).
package unnamed;

public enum ab0 {
    ERROR_CORRECTION,
    CHARACTER_SET,
    MARGIN,
    QR_VERSION,
    QR_MASK_PATTERN,
    QR_COMPACT,
    GS1_FORMAT
}

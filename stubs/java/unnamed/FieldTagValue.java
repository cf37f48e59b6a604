// Stands in for firebase-encoders' AtProtobuf result: a @Protobuf value carrying one tag.
package unnamed;

import java.lang.annotation.Annotation;

public final class FieldTagValue implements FieldTag {
    private final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}

// Stands in for firebase-encoders' @Protobuf annotation: the protobuf tag of an encoded field.
package unnamed;

import java.lang.annotation.Annotation;

public interface FieldTag extends Annotation {
    int tag();
}

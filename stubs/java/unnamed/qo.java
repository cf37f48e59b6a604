// Stands in for com.google.zxing.common.CharacterSetECI under its obfuscated name (hands on): j = by charset or ECI name, g = its ECI values.
package unnamed;

import com.google.zxing.common.CharacterSetECI;
import java.util.HashMap;
import java.util.Map;

public final class qo {
    public static final Map<String, qo> j = new HashMap<>();
    public final CharacterSetECI eci;
    public final int[] g;

    static {
        for (CharacterSetECI eci : CharacterSetECI.values()) {
            qo entry = new qo(eci);
            j.put(eci.name(), entry);
            j.put(eci.getCharset().name(), entry);
        }
    }

    private qo(CharacterSetECI eci) {
        this.eci = eci;
        this.g = new int[] {eci.getValue()};
    }
}

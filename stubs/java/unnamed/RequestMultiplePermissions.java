// Stands in for androidx.activity's ActivityResultContracts.RequestMultiplePermissions: ComponentActivity
// launches it with requestPermissions; the result is a map of each permission to whether it was granted.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions {
    public final byte kind;

    public RequestMultiplePermissions(byte kind) {
        this.kind = kind;
    }

    public Map<String, Boolean> parseResult(String[] permissions, int[] grantResults) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
        }
        return result;
    }
}

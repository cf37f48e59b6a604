package unnamed;

import com.obmeren.ghanghan.GhanGhanApp;

/** The app object, as the family screens reach it (obfuscated name). */
public final class r43 {
    private r43() {
    }

    public static GhanGhanApp c() {
        return AppAccess.getApp();
    }
}

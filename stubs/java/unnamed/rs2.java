// Stands in for kotlinx.coroutines' launch(scope, context, block) with the default-argument mask under its obfuscated name (rs2.b).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class rs2 {
    private rs2() {
    }

    public static Job b(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            Function2<? super kotlinx.coroutines.CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block,
            int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    /** The same launch for Compose runtime's obfuscated effect code: its scope (vy) and block (mj0), its job as y52. */
    public static y52 b(vy scope, CoroutineContext context, mj0 block, int mask) {
        return new y52(b((kotlinx.coroutines.CoroutineScope) scope, context, (Function2) block, mask));
    }

    /** QR mask penalty rule 1 (ZXing's MaskUtil) for rows or columns: 3 + (n - 5) for each run of n >= 5 equal cells. */
    public static int a(QrByteMatrix matrix, boolean horizontal) {
        byte[][] cells = (byte[][]) matrix.j;
        int outer = horizontal ? matrix.i : matrix.h;
        int inner = horizontal ? matrix.h : matrix.i;
        int penalty = 0;
        for (int p = 0; p < outer; p++) {
            int run = 0;
            int previous = -1;
            for (int q = 0; q < inner; q++) {
                int cell = horizontal ? cells[p][q] : cells[q][p];
                if (cell == previous) {
                    run++;
                } else {
                    if (run >= 5) {
                        penalty += 3 + (run - 5);
                    }
                    run = 1;
                    previous = cell;
                }
            }
            if (run >= 5) {
                penalty += 3 + (run - 5);
            }
        }
        return penalty;
    }
}

// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope under its obfuscated name: d() its packed
// size; U(...) drawImage with defaults (compile-only: nothing draws through it).
package unnamed;

public abstract class p80 {
    public abstract long d();

    public static void U(p80 scope, x6 image, long srcOffset, long dstSize, float alpha, ii colorFilter,
            int filterQuality, int defaults) {
    }
}

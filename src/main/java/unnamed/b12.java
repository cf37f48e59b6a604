// The signed-in parent (UserProfile / UserSession) under the obfuscated name the Java device card reads:
// d() = the user's id. UserProfile implements it.
package unnamed;

public interface b12 {
    String d();
}

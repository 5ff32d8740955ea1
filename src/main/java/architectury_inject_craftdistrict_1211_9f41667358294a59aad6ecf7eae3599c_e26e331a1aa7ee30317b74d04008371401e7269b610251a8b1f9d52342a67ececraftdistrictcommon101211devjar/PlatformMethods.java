/*
 * Reports which mod loader this build targets by always returning the fixed name "fabric".
 */
package architectury_inject_craftdistrict_1211_9f41667358294a59aad6ecf7eae3599c_e26e331a1aa7ee30317b74d04008371401e7269b610251a8b1f9d52342a67ececraftdistrictcommon101211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}

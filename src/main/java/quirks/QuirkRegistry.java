/*
 * Exposes one static, replaceable QuirkSet shared by every caller through getQuirks.
 */
package quirks;

import cameraimpl.QuirkSet;

public final class QuirkRegistry {
    public static QuirkSet quirks = new QuirkSet();

    public static QuirkSet getQuirks() {
        return quirks;
    }
}

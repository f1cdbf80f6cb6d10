/*
 * Tests VersionChecker.versionAtLeast, which must be false when either version is null.
 */
package app.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class VersionCheckerTest
{
    @Test
    public void versionAtLeast() {
        assertTrue(VersionChecker.versionAtLeast("17", "11"));
        // Expects "8" to be below "11", so versions compare as numbers, not as text where "8"
        // would sort after "11".
        assertFalse(VersionChecker.versionAtLeast("8", "11"));
        assertTrue(VersionChecker.versionAtLeast("11", "11"));
    }

    @Test
    public void nullVersionIsNotAtLeast() {
        assertFalse(VersionChecker.versionAtLeast(null, "11"));
        assertFalse(VersionChecker.versionAtLeast("11", null));
    }
}

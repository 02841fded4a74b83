package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The rules MyApplication.saveUserPrefs stores the server's text flags and numbers with.
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void booleanFlagsFallBackToTheirDefault() {
        assertTrue(StringUtils.parseBooleanWithDefault(null, true));
        assertTrue(StringUtils.parseBooleanWithDefault("yes", true));
        assertFalse(StringUtils.parseBooleanWithDefault("FALSE", true));
        assertTrue(StringUtils.parseBooleanWithDefault("True", false));
        assertFalse(StringUtils.parseBooleanWithDefault(null, false));
    }

    @Test
    public void numbersFallBackToTheirDefault() {
        assertEquals(1, StringUtils.parseIntWithDefault("1", 0));
        assertEquals(0, StringUtils.parseIntWithDefault("", 0));
        // A leading space is not trimmed, so " 1" is not a number and the default comes back.
        assertEquals(0, StringUtils.parseIntWithDefault(" 1", 0));
        // 2147483648 is Integer.MAX_VALUE + 1. Overflow answers -1 and does not wrap around to a
        // negative value.
        assertEquals(-1, StringUtils.parseInt("2147483648"));
    }
}

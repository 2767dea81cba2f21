/*
 * Unit-checks InputFormatVerify's e-mail and password rules and PriceFormatUtil's price text.
 */
package com.zenvizo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules that sign-up, login and checkout rest on. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void emailMustBeWholeAddress() {
        assertTrue(InputFormatVerify.isEmail("ann.lee+shop@mail.example.com"));
        assertFalse(InputFormatVerify.isEmail(""));
        assertFalse(InputFormatVerify.isEmail(null));
        // A domain with no dot is rejected, and text trailing a valid address fails too, so the
        // whole string must match.
        assertFalse(InputFormatVerify.isEmail("ann@example"));
        assertFalse(InputFormatVerify.isEmail("ann@example.com extra"));
    }

    @Test
    public void passwordNeedsSixLettersOrDigitsWithDigitAndCapital() {
        assertTrue(InputFormatVerify.isPssdMatch("Abc123"));
        assertFalse(InputFormatVerify.isPssdMatch("abc123"));
        // The cases in order: no digit, four characters where six are needed, and a space, which
        // is neither a letter nor a digit.
        assertFalse(InputFormatVerify.isPssdMatch("Abcdef"));
        assertFalse(InputFormatVerify.isPssdMatch("Ab12"));
        assertFalse(InputFormatVerify.isPssdMatch("Abc 123"));
        assertFalse(InputFormatVerify.isPssdMatch(""));
    }

    @Test
    public void pricesShowTwoDecimalsWithGrouping() {
        // Two decimals with a comma every three digits. Empty text gives 0.00, and text that is
        // not a number comes back unchanged.
        assertEquals("1,234.57", PriceFormatUtil.getPrice("1234.565"));
        assertEquals("0.00", PriceFormatUtil.getPrice(""));
        assertEquals("free", PriceFormatUtil.getPrice("free"));
        assertEquals("0", PriceFormatUtil.emptyToZero(null));
        // 2.499999 rounds to 2.50, and the trailing zero is kept.
        assertEquals("2.50", PriceFormatUtil.getPriceFormat().format(2.499999));
    }
}

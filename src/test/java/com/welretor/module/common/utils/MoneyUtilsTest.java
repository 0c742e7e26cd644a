/*
 * Checks MoneyUtils conversion between RMB and another currency, where the stored "user_tel"
 * preference chooses the currency. With "en", 683670 RMB shows as $100000.00, which is 6.8367 RMB
 * per dollar. The reverse direction uses the same rate.
 */
package com.welretor.module.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneyUtilsTest {

    @Test
    public void rmbIsShownInTheStoredCountrysCurrency() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored value picks the currency, so it must be set before each conversion.
        SPUtils.put(context, "user_tel", "en");
        assertEquals("$100000.00", MoneyUtils.getRMBToForeign(context, "683670"));
        SPUtils.put(context, "user_tel", "cn");
        // With "cn", the amount stays in RMB and is only given the ¥ sign and two decimals.
        assertEquals("¥683670.00", MoneyUtils.getRMBToForeign(context, "683670"));
    }

    @Test
    public void aDollarAmountOfTheSameCountryIsConvertedBackToRmb() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, "user_tel", "en");
        // 100 dollars times 6.8367 gives 683.67 RMB. The result comes back with no currency sign.
        assertEquals("683.67", MoneyUtils.getForeignToRMB(context, "100"));
    }
}

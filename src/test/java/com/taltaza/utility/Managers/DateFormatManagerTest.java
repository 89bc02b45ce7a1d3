/*
 * Checks that getFormattedDate turns a server date string into the given screen pattern, and
 * returns text it cannot parse unchanged.
 */
package com.taltaza.utility.Managers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateFormatManagerTest {

    @Test
    public void isoDateFromTheServerIsShownInTheScreenPattern() {
        // 14:07 becomes 2:07 PM under h:mm a; the form with milliseconds and a Z suffix must give
        // the same text, so the Z does not shift the shown time.
        assertEquals("05/03/2021 2:07 PM",
                DateFormatManager.getFormattedDate("2021-03-05T14:07:00", "dd/MM/yyyy h:mm a"));
        assertEquals("05/03/2021 2:07 PM",
                DateFormatManager.getFormattedDate("2021-03-05T14:07:00.123Z", "dd/MM/yyyy h:mm a"));
    }

    @Test
    public void unparsableDateIsReturnedAsItCame() {
        assertEquals("yesterday", DateFormatManager.getFormattedDate("yesterday", "dd/MM/yyyy"));
    }
}

/*
 * Checks that hasEnoughIdentify counts only today's identify records of the asked type against a
 * daily limit, using a session opened on the Robolectric application.
 */
package app.counting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.IdentifyRecordDao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The identify history database: today's records of a type count against the daily limit. */
@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {

    @Test
    public void todaysRecordsOfATypeReachTheDailyLimit() {
        HistoryManager history = HistoryManager.getInstance();
        history.setSession(null);
        history.initSession(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        history.getIdentifyDao().insert(new IdentifyRecordDao(null, now, 3));
        history.getIdentifyDao().insert(new IdentifyRecordDao(null, now, 3));
        // This record is two days old, so it falls outside today even though its type is 3.
        history.getIdentifyDao().insert(new IdentifyRecordDao(null, now - 2 * 24 * 3600 * 1000L, 3));
        history.getIdentifyDao().insert(new IdentifyRecordDao(null, now, 5));

        // Type 3 has two records today, so the limit of 2 is reached while 3 is not, which shows
        // the old record was not counted. Type 5, with one record today, does not reach 2.
        assertTrue(history.hasEnoughIdentify(3, 2));
        assertFalse(history.hasEnoughIdentify(3, 3));
        assertFalse(history.hasEnoughIdentify(5, 2));
    }
}

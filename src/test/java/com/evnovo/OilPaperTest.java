package com.evnovo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OilPaperTest {
    @Test
    public void startFromLauncherMakesDelegateAndBothDialogs() throws Exception {
        OilPaper.dialog = null;
        OilPaper.progressDialog = null;
        OilPaper activity = Start.launch();
        assertSame(activity, OilPaper.c);
        assertSame(activity.delegate, activity.getDelegate());
        assertNotNull(activity.getDelegate());
        assertFalse(OilPaper.dialog.isShowing());
        assertFalse(OilPaper.progressDialog.isShowing());
    }
}

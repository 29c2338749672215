/*
 * Robolectric tests of OilPaper's static entry points: the two shared dialogs, the lookups of
 * string resources and file paths, the quit prompt and the help video. Each test launches OilPaper
 * through Start.launch, which fills OilPaper's static fields. After calls whose effects appear
 * only once main-looper work has run, the tests drain the looper before asserting.
 */
package com.evnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class OilPaperTest {
    /**
     * Runs every task queued on the main looper, so work the calls under test posted has run
     * before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startFromLauncherMakesDelegateAndBothDialogs() throws Exception {
        // The statics are cleared first, because they outlive each test's activity. This proves
        // that launching creates both dialogs, rather than an earlier test.
        OilPaper.dialog = null;
        OilPaper.progressDialog = null;
        OilPaper activity = Start.launch();
        // The launched activity must be the one published in OilPaper.c.
        assertSame(activity, OilPaper.c);
        assertNotNull(activity.getDelegate());
        assertFalse(OilPaper.dialog.isShowing());
        assertFalse(OilPaper.progressDialog.isShowing());
    }

    @Test
    public void preLoadShowsEachDialogAndAfterLoadDismissesIt() throws Exception {
        OilPaper activity = Start.launch();
        // afterLoad with nothing showing must leave the plain dialog hidden.
        OilPaper.afterLoad();
        idle();
        assertFalse(OilPaper.dialog.isShowing());

        // preLoad(0) picks the progress dialog with the filtering message, and afterLoad dismisses
        // it. preLoad(1) picks the plain dialog, and the activity's onLoad dismisses it. Each
        // choice shows only its own dialog.
        OilPaper.preLoad(0);
        idle();
        assertTrue(OilPaper.progressDialog.isShowing());
        assertFalse(OilPaper.dialog.isShowing());
        assertEquals(activity.getString(R.string.IsFiltering),
                shadowOf(OilPaper.progressDialog).getMessage().toString());
        OilPaper.afterLoad();
        idle();
        assertFalse(OilPaper.progressDialog.isShowing());

        OilPaper.preLoad(1);
        idle();
        assertTrue(OilPaper.dialog.isShowing());
        assertFalse(OilPaper.progressDialog.isShowing());
        activity.onLoad();
        idle();
        assertFalse(OilPaper.dialog.isShowing());
    }

    @Test
    public void lookUpsForTheEngine() throws Exception {
        OilPaper activity = Start.launch();
        // jniTestFunc returns the string resource with the given name. getDocumentRoot joins the
        // files directory and the name with a slash.
        assertEquals("Do you want to quit?", OilPaper.jniTestFunc("turnOff"));
        assertEquals("OilPaper", OilPaper.jniTestFunc("app_name"));
        assertEquals(activity.getFilesDir().getPath() + "/a.png", OilPaper.getDocumentRoot("a.png"));
    }

    /**
     * Opens the quit prompt through onBackKey and returns the newest alert dialog, after checking
     * that it shows the quit question.
     */
    private static AlertDialog askToQuit() {
        OilPaper.onBackKey();
        idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("Do you want to quit?", shadowOf(ask).getMessage().toString());
        return ask;
    }

    @Test
    public void quitAsksAndNoKeepsRunningWhileYesFinishesAndKills() throws Exception {
        OilPaper activity = Start.launch();
        AlertDialog ask = askToQuit();
        // The negative button only closes the prompt: the activity isn't finishing and no kill is
        // recorded.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // A fresh prompt is needed for the positive button. That button both finishes the activity
        // and kills the app's own process; ShadowProcess records the kill instead of ending the
        // test run.
        askToQuit().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void helpVideoOpensTheLink() throws Exception {
        OilPaper activity = Start.launch();
        // The help video is opened as an ACTION_VIEW intent on a fixed address.
        OilPaper.useToMovie();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Uri.parse("http://youtu.be/mijbyUc0tiw"), sent.getData());
    }
}

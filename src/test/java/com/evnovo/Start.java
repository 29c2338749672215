package com.evnovo;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: OilPaper launched through the manifest's launcher entry, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Starts the launcher activity from getLaunchIntentForPackage, as a home screen would. */
    public static OilPaper launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry; without one this is null and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // asSubclass throws if the launcher activity is not OilPaper; setup runs create through
        // resume.
        return (OilPaper) Robolectric.buildActivity(activity.asSubclass(OilPaper.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        OilPaper started = launch();
        System.out.println("Started " + started.getClass().getName() + " (" + started.getTitle() + ")");
    }
}

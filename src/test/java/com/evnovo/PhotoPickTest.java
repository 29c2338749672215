/*
 * Robolectric tests of the two photo sources and the crop step after them. Camera capture uses
 * request 1, gallery pick uses request 0, and both lead to a crop request with code 3. The crop's
 * bitmap is saved as cameraImage.png in the files directory, scaled so that its short side is 600.
 * The result helper hands each result back and returns whatever the activity then starts, so a
 * chain of requests is followed one step at a time. A small content provider under the media
 * authority answers the gallery lookups, and the delegate's cached folder is cleared before each
 * test.
 */
package com.evnovo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.teltelio.anysketch.lib.activity.MyCameraActivity;
import com.teltelio.anysketch.lib.activity.MyCameraActivityTest;
import com.teltelio.anysketch.lib.delegate.CoreActivityDelegate;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickTest {
    /** The host's media store: answers _data with one file's path and records deletes. */
    public static class MediaProvider extends ContentProvider {
        /**
         * path is what the single _data row returns, set by each test before registering the
         * provider. deleted keeps the selection arguments of the last delete.
         */
        static String path;
        static String[] deleted;
        @Override public boolean onCreate() { return true; }
        /**
         * The uri, projection and selection are ignored, so every query gets exactly one row.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { deleted = args; return 1; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Each test is a new process: the delegate's folder, cached per process, is found anew. */
    @Before
    public void newProcess() throws Exception {
        // The static savedImageDir is cleared by reflection. Otherwise a folder found in an
        // earlier test, under another files directory, would carry over.
        Field folder = CoreActivityDelegate.class.getDeclaredField("savedImageDir");
        folder.setAccessible(true);
        folder.set(null, null);
    }

    private static IntentForResult result(OilPaper activity, int requestCode, int resultCode, Intent data) {
        // Takes the next request for a result, checks its code, delivers the result and drains the
        // main looper. It then peeks at the following request without taking it; null means the
        // activity started nothing.
        IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, sent.requestCode);
        shadowOf(activity).receiveResult(sent.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).peekNextStartedActivityForResult();
    }

    private static Intent cropped(int width, int height) {
        // A crop result carries its bitmap in the data extra.
        return new Intent().putExtra("data", Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private static File savedImage(OilPaper activity) {
        // The place where the saved picture must appear.
        return new File(activity.getFilesDir(), "cameraImage.png");
    }

    /**
     * A crop request uses code 3, the camera crop action and the picture's uri as data.
     */
    private static void assertCropOf(IntentForResult crop, Uri source) {
        assertEquals(3, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(source, crop.intent.getData());
    }

    @Test
    public void cameraPhotoIsCroppedAndSavedWithShortSide600() throws Exception {
        OilPaper activity = Start.launch();
        OilPaper.cameraPicker();
        IntentForResult capture = shadowOf(activity).peekNextStartedActivityForResult();
        // The capture writes to EXTRA_OUTPUT: a tmp_<digits>.jpg file in the AnySketch folder on
        // external storage.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File anySketch = new File(Environment.getExternalStorageDirectory(), "AnySketch");
        assertEquals(anySketch.getAbsolutePath(), new File(output.getPath()).getParent());
        assertTrue(output.getLastPathSegment().matches("tmp_\\d+\\.jpg"));

        // The camera result has no data, yet the crop still gets the output uri. The activity
        // relies on the uri it chose itself.
        assertCropOf(result(activity, 1, Activity.RESULT_OK, null), output);
        // For 1200x800, the short side 800 becomes 600, a factor of 0.75, so the width becomes
        // 900. Nothing further is started.
        assertNull(result(activity, 3, Activity.RESULT_OK, cropped(1200, 800)));

        Bitmap saved = BitmapFactory.decodeFile(savedImage(activity).getPath());
        assertEquals(900, saved.getWidth());
        assertEquals(600, saved.getHeight());
        // Saving asks the media scanner to index the captured file, and then shows the filtering
        // progress dialog.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(output, scan.getData());
        assertTrue(OilPaper.progressDialog.isShowing());
        assertEquals(activity.getString(R.string.IsFiltering),
                shadowOf(OilPaper.progressDialog).getMessage().toString());
    }

    @Test
    public void galleryPhotoIsCopiedCroppedSavedAndItsCopyDeletedWhenTracingStarts() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // 3000 bytes of varying values, so the later byte-for-byte check proves the whole file was
        // copied.
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        Files.write(picked.toPath(), bytes);
        MediaProvider.path = picked.getPath();
        Robolectric.setupContentProvider(MediaProvider.class, "media");

        OilPaper activity = Start.launch();
        OilPaper.calledImagePicker();
        Intent chooser = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The pick returns a content uri, which the provider maps to picked.jpg. The crop then
        // works on a separate copy with identical bytes, never on the picked file itself.
        IntentForResult crop = result(activity, 0, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        File copy = new File(crop.intent.getData().getPath());
        assertCropOf(crop, Uri.fromFile(copy));
        assertNotEquals(picked, copy);
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));

        // A portrait crop keeps its orientation: the short side 800 becomes 600, so 1600 becomes
        // 1200.
        assertNull(result(activity, 3, Activity.RESULT_OK, cropped(800, 1600)));
        Bitmap saved = BitmapFactory.decodeFile(savedImage(activity).getPath());
        assertEquals(600, saved.getWidth());
        assertEquals(1200, saved.getHeight());

        // The engine pictures are written so that the tracing screen can open. Building that
        // screen is what deletes the copy, through the media provider with the copy's path, while
        // the picked original stays.
        MyCameraActivityTest.writeImages(60, 90);
        OilPaper.drawingImage();
        Robolectric.buildActivity(MyCameraActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertArrayEquals(new String[] {copy.getPath()}, MediaProvider.deleted);
        assertFalse(copy.exists());
        assertTrue(picked.exists());
    }

    @Test
    public void cancelledOrUnreadableResultsStartAndWriteNothing() throws Exception {
        // The provider points at a file that doesn't exist, so the picked photo can't be read and
        // no crop starts.
        MediaProvider.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg").getPath();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        OilPaper activity = Start.launch();
        OilPaper.calledImagePicker();
        assertNull(result(activity, 0, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7"))));
        OilPaper.calledImagePicker();
        // A cancelled pick, a cancelled capture and a cancelled crop each start nothing.
        assertNull(result(activity, 0, Activity.RESULT_CANCELED, null));
        OilPaper.cameraPicker();
        assertNull(result(activity, 1, Activity.RESULT_CANCELED, null));
        OilPaper.cameraPicker();
        // A successful capture leads to the crop request; it isn't checked here because the camera
        // test covers it.
        result(activity, 1, Activity.RESULT_OK, null);
        assertNull(result(activity, 3, Activity.RESULT_CANCELED, cropped(1200, 800)));
        // No cancelled or failed path saves a picture or shows the filtering dialog.
        assertFalse(savedImage(activity).exists());
        assertFalse(OilPaper.progressDialog.isShowing());
    }
}

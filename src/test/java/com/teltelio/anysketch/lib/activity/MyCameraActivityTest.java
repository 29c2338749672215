/*
 * Robolectric tests of the tracing screen that OilPaper.drawingImage opens. They cover how the two
 * engine pictures are turned and scaled, the opacity controls, the menu that hides itself, the
 * camera preview size, the focus and gyro toggles, the back path that releases the camera, the
 * joint drag and pinch of both layers, and the banner for a free version. Most tests write the two
 * pictures, launch OilPaper, call drawingImage and build the screen from the intent it started.
 * The main looper's clock is advanced by hand, so timed hides can be checked without waiting.
 */
package com.teltelio.anysketch.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.evnovo.OilPaper;
import com.evnovo.Start;
import com.teltelio.anysketch.lib.R;
import com.teltelio.anysketch.lib.delegate.CoreActivityDelegate;
import com.teltelio.anysketch.lib.inter.CoreActivity;
import com.teltelio.anysketch.lib.view.CameraSurfaceView;
import com.teltelio.anysketch.lib.view.MyImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCameraActivityTest {
    /** A free-version CoreActivity of the test's own. */
    static class FreeActivity implements CoreActivity, Serializable {
        /**
         * Travels to the screen as an intent extra, which is why it is Serializable. isFreeVersion
         * returning true is what makes the screen show a banner. getDelegate builds a new delegate
         * over the application context on each call.
         */
        public void onLoad() {}
        public CoreActivityDelegate getDelegate() { return new CoreActivityDelegate(RuntimeEnvironment.getApplication()); }
        public void onBannerClick() {}
        public void on11stBannerClick() {}
        public boolean isFreeVersion() { return true; }
    }

    /** Writes the engine's two output pictures, at the given size, where the tracing screen reads them. */
    public static void writeImages(int width, int height) throws Exception {
        // The same bitmap is written under both names into the files directory. PNG is lossless,
        // so the quality argument has no effect.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (String name : new String[] {"orignalImage.png", "adjustImage.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(files, name))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void idle(long millis) {
        // idleFor moves the looper clock forward and runs the tasks that fall due, so delayed work
        // fires at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the tracing screen the way the engine does, through OilPaper.drawingImage(). */
    private static MyCameraActivity open() throws Exception {
        // A 200x100 landscape picture: the first test expects it shown upright at the device
        // height H, and so H/2 wide.
        return open(200, 100);
    }

    private static MyCameraActivity open(int width, int height) throws Exception {
        writeImages(width, height);
        OilPaper oilPaper = Start.launch();
        // preLoad(1) shows the plain dialog, which the opened screen must have dismissed.
        OilPaper.preLoad(1);
        idle(0);
        OilPaper.drawingImage();
        Intent intent = shadowOf(oilPaper).getNextStartedActivity();
        // setup drives the screen through create, start and resume. The idle afterwards runs work
        // posted during that.
        MyCameraActivity screen = Robolectric.buildActivity(MyCameraActivity.class, intent).setup().get();
        idle(0);
        return screen;
    }

    private static MotionEvent event(int action, float... xy) {
        // xy holds x, y pairs, and pointer i gets id i. The remaining obtain arguments give zero
        // meta state, buttons, device, edges, source and flags, and a precision of 1.
        int count = xy.length / 2;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PointerProperties();
            properties[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void touch(View view, int action, float... xy) {
        // Goes through the view's normal dispatch, so touch listeners run as well as onTouchEvent.
        view.dispatchTouchEvent(event(action, xy));
    }

    private static float[] values(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    /**
     * Drives the surface callbacks by hand. surfaceCreated opens mCamera. The three preview sizes
     * are then registered, so surfaceChanged with the given size has something to pick from.
     */
    private static Camera startSurface(MyCameraActivity screen, int width, int height) {
        CameraSurfaceView surface = screen.surface_camera;
        FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera.Parameters parameters = surface.mCamera.getParameters();
        shadowOf(parameters).initSupportedPreviewSizes();
        shadowOf(parameters).addSupportedPreviewSize(320, 240);
        shadowOf(parameters).addSupportedPreviewSize(640, 480);
        shadowOf(parameters).addSupportedPreviewSize(1280, 720);
        surface.mCamera.setParameters(parameters);
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceChanged(holder, 0, width, height);
        }
        return surface.mCamera;
    }

    @Test
    public void screenShowsTurnedScaledLayersWithOpacityControls() throws Exception {
        MyCameraActivity screen = open();
        assertFalse(OilPaper.dialog.isShowing());
        // Both layers must show the picture turned and scaled to the device height H, so its width
        // is H/2.
        int deviceH = screen.getResources().getDisplayMetrics().heightPixels;
        for (MyImageView layer : new MyImageView[] {screen.image_original, screen.image_mono}) {
            Bitmap shown = ((BitmapDrawable) layer.getDrawable()).getBitmap();
            assertEquals(deviceH, shown.getHeight());
            assertEquals(deviceH / 2, shown.getWidth());
        }
        SeekBar seekBar = screen.seekBar;
        // Opacity starts at 76 on both the seek bar and the original layer. The side buttons jump
        // to 0 and 255.
        assertEquals(76, seekBar.getProgress());
        assertEquals(76, screen.image_original.getImageAlpha());
        screen.findViewById(R.id.btn_left_min_image).performClick();
        assertEquals(0, screen.image_original.getImageAlpha());
        screen.findViewById(R.id.btn_right_max_image).performClick();
        assertEquals(255, screen.image_original.getImageAlpha());
        // OilPaper isn't a free version, so the banner has no background.
        assertNull(((ImageView) screen.findViewById(R.id.image_banner)).getBackground());
    }

    @Test
    public void pictureWiderThanTheScreenIsFittedToItsWidthKeepingItsShape() throws Exception {
        // 90x100 is portrait, so it isn't turned. Fitting it to the screen width W gives a height
        // of W*100/90; for W = 320, that is 355.6, so a 1 px tolerance covers the rounding.
        MyCameraActivity screen = open(90, 100);
        int deviceW = screen.getResources().getDisplayMetrics().widthPixels;
        Bitmap shown = ((BitmapDrawable) screen.image_original.getDrawable()).getBitmap();
        assertEquals(deviceW, shown.getWidth());
        assertEquals(deviceW * 100 / 90, shown.getHeight(), 1);
    }

    @Test
    public void tapTogglesMenuArrowSlidesItAndItHidesAfterThreeSeconds() throws Exception {
        MyCameraActivity screen = open();
        View menu = screen.findViewById(R.id.bottom_menu);
        View seekbarFrame = screen.findViewById(R.id.seekbar_frame);
        View arrow = screen.findViewById(R.id.btn_top_arrow);

        // The menu hides 3 seconds after opening: it is visible at 2.9 s and gone by 3.9 s.
        idle(2900);
        assertEquals(View.VISIBLE, menu.getVisibility());
        idle(1000);
        assertEquals(View.GONE, menu.getVisibility());

        // A down and an up 3 and 2 px apart still count as a tap, and they show the menu; the next
        // tap hides it. The third tap shows it again, for the arrow checks.
        touch(screen.image_mono, MotionEvent.ACTION_DOWN, 100, 100);
        touch(screen.image_mono, MotionEvent.ACTION_UP, 103, 102);
        idle(500);
        assertEquals(View.VISIBLE, menu.getVisibility());
        touch(screen.image_mono, MotionEvent.ACTION_DOWN, 100, 100);
        touch(screen.image_mono, MotionEvent.ACTION_UP, 100, 100);
        idle(500);
        assertEquals(View.GONE, menu.getVisibility());
        touch(screen.image_mono, MotionEvent.ACTION_DOWN, 100, 100);
        touch(screen.image_mono, MotionEvent.ACTION_UP, 100, 100);
        idle(500);

        // The arrow hides the seek bar frame and turns to point up; a second click brings the
        // frame back and turns it down. The menu stays visible throughout.
        arrow.performClick();
        idle(500);
        assertEquals(R.drawable.btn_arrow_up, shadowOf(arrow.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, seekbarFrame.getVisibility());
        arrow.performClick();
        idle(500);
        assertEquals(R.drawable.btn_arrow_down, shadowOf(arrow.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, seekbarFrame.getVisibility());
        assertEquals(View.VISIBLE, menu.getVisibility());
    }

    @Test
    public void previewSizeClosestInAreaAndFocusToggle() throws Exception {
        MyCameraActivity screen = open();
        // A 600x500 area is 300000. 640x480 differs by 7200, 320x240 by 223200 and 1280x720 by
        // 621600, so the closest area wins.
        Camera camera = startSurface(screen, 600, 500);
        assertEquals(640, camera.getParameters().getPreviewSize().width);
        assertEquals(480, camera.getParameters().getPreviewSize().height);

        ToggleButton focus = screen.findViewById(R.id.btn_focus);
        // The focus toggle starts checked. Turning it off requests no autofocus; turning it on
        // does, and the check then follows the callback's success or failure.
        focus.performClick();
        assertFalse(focus.isChecked());
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        focus.performClick();
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        assertTrue(focus.isChecked());
        focus.performClick();
        focus.performClick();
        shadowOf(camera).invokeAutoFocusCallback(false, camera);
        assertFalse(focus.isChecked());

        ToggleButton gyro = screen.findViewById(R.id.btn_gyro);
        // The gyro toggle never stays on: a click unchecks it and shows a toast instead.
        gyro.performClick();
        assertFalse(gyro.isChecked());
        assertEquals("Update will be soon !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReleasesTheCameraAndFinishes() throws Exception {
        MyCameraActivity screen = open();
        Camera camera = startSurface(screen, 600, 500);
        // Back shows the screen's dialog first. The loop alternates real sleeps with looper
        // drains, up to 100 rounds of 20 ms, until the screen is finishing.
        screen.onBackPressed();
        assertTrue(screen.dialog.isShowing());
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(screen.isFinishing());
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void dragAndPinchMoveBothLayersWithZoomKeptBetweenHalfAndThree() throws Exception {
        MyCameraActivity screen = open();
        MyImageView mono = screen.image_mono;
        float[] start = values(mono);
        // The mono layer starts centred: half the difference between the view size and the
        // drawable size on each axis.
        assertEquals((mono.getWidth() - mono.getDrawable().getIntrinsicWidth()) / 2f, start[Matrix.MTRANS_X], 0.01f);
        assertEquals((mono.getHeight() - mono.getDrawable().getIntrinsicHeight()) / 2f, start[Matrix.MTRANS_Y], 0.01f);
        touch(mono, MotionEvent.ACTION_DOWN, 100, 100);
        // A 30, 50 move shifts the translation by exactly that much. A drag doesn't toggle the
        // menu, which is still inside its first 3 seconds.
        touch(mono, MotionEvent.ACTION_MOVE, 130, 150);
        touch(mono, MotionEvent.ACTION_UP, 130, 150);
        float[] dragged = values(mono);
        assertEquals(start[Matrix.MTRANS_X] + 30, dragged[Matrix.MTRANS_X], 0.01f);
        assertEquals(start[Matrix.MTRANS_Y] + 50, dragged[Matrix.MTRANS_Y], 0.01f);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_menu).getVisibility());

        touch(mono, MotionEvent.ACTION_DOWN, 100, 100);
        // Pointer 1 lands at 140,100: a spacing of 40 with the pivot at 120,100.
        touch(mono, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 140, 100);
        // A spacing of 80 over 40 gives a scale of 2.
        touch(mono, MotionEvent.ACTION_MOVE, 80, 100, 160, 100);
        assertEquals(2f, values(mono)[Matrix.MSCALE_X], 0.001f);
        assertEquals(2f, values(mono)[Matrix.MSCALE_Y], 0.001f);
        // A spacing of 400 over 40 would give 10, so the scale is clamped to the upper bound of 3.
        touch(mono, MotionEvent.ACTION_MOVE, 0, 100, 400, 100);
        assertEquals(3f, values(mono)[Matrix.MSCALE_X], 0.001f);
        // A spacing of 4 over 40 would give 0.1, so the scale is clamped to the lower bound of
        // 0.5.
        touch(mono, MotionEvent.ACTION_MOVE, 118, 100, 122, 100);
        assertEquals(0.5f, values(mono)[Matrix.MSCALE_X], 0.001f);
        // The original layer is the mono layer's linked view, so it ends with the same matrix.
        assertEquals(mono.getImageMatrix(), screen.image_original.getImageMatrix());
    }

    @Test
    public void freeVersionShowsTheBannerThatCharacterImageNameSelects() throws Exception {
        writeImages(100, 200);
        // The screen is opened directly with the free-version activity as its extra, not through
        // OilPaper.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCameraActivity.class)
                .putExtra(MyCameraActivity.EXTRA_NAME, new FreeActivity());
        MyCameraActivity screen = Robolectric.buildActivity(MyCameraActivity.class, intent).setup().get();
        ImageView banner = screen.findViewById(R.id.image_banner);
        // The free version's banner is drawn from banner_paid_us.
        assertEquals(R.drawable.banner_paid_us, shadowOf(banner.getBackground()).getCreatedFromResId());
    }
}

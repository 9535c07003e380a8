package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.IntruderApi;
import com.valvatec.data.Preference;
import com.valvatec.lock.meta.Pref;
import com.valvatec.model.IntruderEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/** Intruder selfie: its settings, the photo after wrong passwords, the list of photos. */
@RunWith(RobolectricTestRunner.class)
public class IntruderTest {
    static final String MAIL = "com.example.mail";
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Mail is installed, so the lock and the photo list can read its label "Mail".
        PackageInfo info = new PackageInfo();
        info.packageName = MAIL;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MAIL;
        info.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(context.getPackageManager()).installPackage(info);
        // the host: a back and a front camera
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo camera = new Camera.CameraInfo();
            camera.facing = id;
            ShadowCamera.addCameraInfo(id, camera);
        }
    }

    @After
    public void tearDown() {
        // ShadowCamera keeps cameras in static state, so they are cleared or they would pile up
        // across tests.
        ShadowCamera.clearCameraInfo();
    }

    static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs what falls due; 0 runs
        // only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void click(ListView list, int position) {
        // No view is passed; the id equals the position.
        list.performItemClick(null, position, position);
        idle(0);
    }

    @Test
    public void settingsTurnTheSelfieOnChooseTheAttemptsAndTheShutterAndShowTheTutorial() {
        AppCompatActivity a = Robolectric.buildActivity(IntruderSettingActivity.class).setup().get();
        idle(0);
        assertNull(a.getSupportActionBar());
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // Row 0 turns the selfie on.
        click(list, 0);
        assertTrue(Pref.isIntruderEnabled());
        click(list, 1);
        // Row 1 opens the attempts dialog; item 1 stores slot 1, which means two wrong PINs.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        idle(0);
        assertEquals(1, Preference.getIntruderSlot());
        click(list, 2);
        // Row 2 turns the shutter sound off.
        assertFalse(Preference.isShutterSoundEnabled());
        click(list, 3);
        AlertDialog tutorial = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.tutorial_intruder),
                ((TextView) tutorial.findViewById(R.id.tutorial_msg)).getText().toString());
        tutorial.findViewById(R.id.tutorial_got_it).performClick();
        assertFalse(tutorial.isShowing());
    }

    UnlockApp lockMail() {
        Pref.setPassword("1234", true);
        Intent intent = new Intent(context, UnlockApp.class).putExtra("action", 1).putExtra("pkg", MAIL);
        return Robolectric.buildActivity(UnlockApp.class, intent).setup().get();
    }

    static void wrongPin(Activity a) {
        ViewGroup keypad = (ViewGroup) a.findViewById(R.id.keypad);
        ViewGroup row = (ViewGroup) keypad.getChildAt(1);
        // One key pressed ten times can never spell 1234, so this is always a wrong PIN.
        for (int i = 0; i < 10; i++) {
            ((Button) row.getChildAt(1)).performClick();
        }
        // One second lets the wrong PIN handling run.
        idle(1);
    }

    /** The camera the lock screen's capture view opened, once its preview has run for a second. */
    static Camera openedCamera(Activity a) throws Exception {
        // The capture view keeps its camera in a private field.
        Field field = a.findViewById(R.id.capture).getClass().getDeclaredField("camera");
        field.setAccessible(true);
        // The real sleep gives time to work that the main looper does not run.
        Thread.sleep(300);
        idle(1);
        return (Camera) field.get(a.findViewById(R.id.capture));
    }

    /** The chosen two wrong PINs in a row: one photo with the front camera, once it is kept. */
    static List<IntruderEntry> photoAfterTwoWrongPins(Activity a) throws Exception {
        Pref.setIntruderEnabled(true);
        Preference.setIntruderSlot(1);
        wrongPin(a);
        // One wrong PIN is not yet enough to open the camera.
        assertNull(openedCamera(a));
        wrongPin(a);
        Camera camera = openedCamera(a);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        Camera.Size preview = camera.getParameters().getPreviewSize();
        // One YUV 4:2:0 preview frame is width × height × 3/2 bytes; 640×480 gives 460800.
        shadowOf(camera).invokePreviewCallback(new byte[preview.width * preview.height * 3 / 2]);
        // Waits up to 200 × 100 ms = 20 s for the photo to be kept.
        for (int i = 0; i < 200 && !Pref.isPhotoTaken(); i++) {
            Thread.sleep(100);
        }
        return IntruderApi.getPhotos();
    }

    @Test
    public void theChosenNumberOfWrongPinsTakesOnePhotoOfTheLockedApp() throws Exception {
        List<IntruderEntry> photos = photoAfterTwoWrongPins(lockMail());
        assertEquals(1, photos.size());
        assertEquals("Mail", photos.get(0).label);
    }

    @Test
    public void theRightPinOnTheLauncherAfterWrongOnesOpensTheHomeAndThePhotoList() throws Exception {
        Pref.setPassword("1234", true);
        // The launcher entry opens the lock screen PatternActivity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PatternActivity a = Robolectric.buildActivity(PatternActivity.class, launcher).setup().get();
        assertEquals(1, photoAfterTwoWrongPins(a).size());
        LauncherTest.press(a, "1234");
        // the last started first: the photo list over the home
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(IntruderActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(AddProfile.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The taken-photo flag is cleared once the list has been opened.
        assertFalse(Pref.isPhotoTaken());
        Activity photos = Robolectric.buildActivity(IntruderActivity.class, list).setup().get();
        assertEquals(1, ((ListView) photos.findViewById(R.id.abs_list)).getAdapter().getCount());
    }

    @Test
    public void noPhotoWithTheSelfieOff() throws Exception {
        // Slot 0 and no selfie enabled: no wrong PIN count opens the camera.
        Preference.setIntruderSlot(0);
        UnlockApp a = lockMail();
        wrongPin(a);
        assertNull(openedCamera(a));
        assertTrue(IntruderApi.getPhotos().isEmpty());
    }

    @Test
    public void theListShowsEachKeptPhotoWithItsAppAndTime() {
        // The photo is stored directly, with no lock screen involved.
        IntruderApi.savePhoto(Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888), MAIL);
        IntruderPresenter.openIntruderActivity();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(IntruderActivity.class, started).setup().get();
        ListView list = (ListView) a.findViewById(R.id.abs_list);
        // Lays out the rows, so getChildAt can return them.
        shadowOf(list).populateItems();
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Mail", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The description starts with today's date in the device's date format.
        assertTrue(((TextView) row.findViewById(R.id.desc)).getText().toString()
                .startsWith(DateFormat.getDateFormat(context).format(new Date())));
    }
}

/*
 * Walks the first-run path under Robolectric: the launcher splash with its eight-second wait, the
 * Start button's storage check through Dexter, the privacy screen with its stored flag, and the
 * continue screen that opens main. The splash is launched from the package's real launch intent,
 * and follow takes each started intent to build the next screen from it. Privacy acceptance lives
 * in the MyPref shared preferences under Privacy, so tests write it directly to choose whether
 * Start leads to privacy or to main. Dexter's permission activity is built by hand and answered
 * through onRequestPermissionsResult in place of a user at the system prompt.
 */
package com.drabenix.wa.status.saver.activities.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;
import com.techify.wa.status.downloader.media.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Splash, start (with and without storage), privacy and continue, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * Granted or denied together; answerDexter expects exactly these two in Dexter's request.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity from the launcher intent. */
    private AdSplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserting on the launch intent ties the test to the manifest's launcher entry, not just
        // to the class.
        assertEquals(AdSplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(AdSplashActivity.class, launcher).setup().get();
    }

    /** The splash after its 8 s, with Start tapped. */
    private AdSplashActivity tapStart() {
        AdSplashActivity splash = launch();
        // Eight seconds is when Start becomes visible, as splashShowsStartAfterEightSeconds pins
        // down.
        idle(8);
        splash.findViewById(R.id.button_start).performClick();
        return splash;
    }

    private static void idle(int seconds) {
        // idleFor moves the main looper's clock forward and runs every task due by then, so posted
        // delays fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Checks the next screen started from {@code from} and builds it from that intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private void acceptPrivacy() {
        // commit writes at once, so the flag is stored before the next splash or privacy screen
        // reads it.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("Privacy", true).commit();
    }

    /** Builds the DexterActivity the splash started and answers its storage request. */
    private void answerDexter(AdSplashActivity splash, boolean grant) {
        // Dexter asks through its own activity, so the splash's next started intent must be that
        // activity.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), started.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        shadowOf(dexter).clearNextStartedActivities(); // the system's permission prompt
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Granting on the shadow application before the callback makes any later permission check
        // agree with the answer Dexter receives.
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        // One result per requested permission, matching the two asserted above.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer, answer});
        // Dexter finishes itself once answered, whichever answer it gets.
        assertTrue(dexter.isFinishing());
    }

    @Test
    public void splashShowsStartAfterEightSeconds() {
        AdSplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_progressBar).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.textView_fetch).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.button_start).getVisibility());
        // At seven seconds Start is still hidden, so it appears between seven and eight.
        idle(7);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.button_start).getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.button_start).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splash_progressBar).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.textView_fetch).getVisibility());
    }

    @Test
    public void startWithStorageOpensPrivacyFirstThenMain() {
        shadowOf(app).grantPermissions(STORAGE);
        AdSplashActivity splash = tapStart();
        // With no stored privacy flag, Start opens privacy even with storage granted, and the
        // splash stays open behind it.
        follow(splash, AdPrivacyActivity.class);
        assertFalse(splash.isFinishing());

        acceptPrivacy();
        // A new splash is launched because the first one already started privacy.
        splash = tapStart();
        AdMainActivity main = follow(splash, AdMainActivity.class);
        assertTrue(splash.isFinishing());
        // Pairs of image view id and the string expected on the label beside that image.
        int[][] controls = {{R.id.info_imageView, R.string.info}, {R.id.button_whatsapp_live_status, R.string.whatsapp_status},
                {R.id.button_whatsapp_Business_live_status, R.string.business_status}, {R.id.button_direct_chat, R.string.direct_chat},
                {R.id.button_received_media, R.string.received_media}, {R.id.button_sent_media, R.string.sent_media},
                {R.id.button_save_status, R.string.saved_status}};
        for (int[] control : controls) { // each shows a picture, with its word beside it
            ImageView view = main.findViewById(control[0]);
            assertTrue(view.isShown() && view.getDrawable().getIntrinsicWidth() > 0);
            // The label is taken as the second child of the image's parent, so the layout must
            // keep the text right after the image in the same group.
            TextView word = (TextView) ((ViewGroup) view.getParent()).getChildAt(1);
            assertTrue(word.isShown());
            assertEquals(main.getString(control[1]), word.getText().toString());
        }
    }

    @Test
    public void startWithoutStorageAsksThroughDexterThenRoutesByPrivacy() {
        shadowOf(app).denyPermissions(STORAGE);
        AdSplashActivity splash = tapStart();
        // Granting leads to privacy because no flag has been stored yet.
        answerDexter(splash, true);
        follow(splash, AdPrivacyActivity.class);
        assertFalse(splash.isFinishing());

        // Tapped again once granted (the screen still holds the refused state): Dexter answers at once.
        acceptPrivacy();
        // The same splash is reused; the flag is now stored, so this tap goes to main and finishes
        // the splash.
        splash.findViewById(R.id.button_start).performClick();
        follow(splash, AdMainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedStorageShowsNeedPermissionsDialog() {
        shadowOf(app).denyPermissions(STORAGE);
        AdSplashActivity splash = tapStart();
        answerDexter(splash, false);
        // A refusal starts nothing and shows a dialog asking for the permissions instead.
        assertNull(shadowOf(splash).getNextStartedActivity());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button should open this app's details settings page, started for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        // The request code is fixed here, so changing it in the splash means changing it in this
        // test too.
        assertEquals(101, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());

        // A second refusal shows the dialog again; its negative button only dismisses it, leaving
        // the splash open with nothing started.
        splash.findViewById(R.id.button_start).performClick();
        answerDexter(splash, false);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void tickingPrivacyStoresItAndOpensContinue() {
        shadowOf(app).grantPermissions(STORAGE);
        AdPrivacyActivity privacy = follow(tapStart(), AdPrivacyActivity.class);
        CheckBox box = privacy.findViewById(R.id.checkBox_privacy);
        // One tap both stores the flag and moves on to continue, finishing privacy.
        box.performClick();
        assertTrue(app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("Privacy", false));
        Intent next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(AdContinueActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(privacy.isFinishing());

        // Unticking clears the box but starts nothing and leaves the stored flag true.
        box.performClick();
        assertFalse(box.isChecked());
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertTrue(app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("Privacy", false));
    }

    @Test
    public void continueShowsAfterThreeSecondsAndOpensMainOnClearedTask() {
        shadowOf(app).grantPermissions(STORAGE);
        AdPrivacyActivity privacy = follow(tapStart(), AdPrivacyActivity.class);
        privacy.findViewById(R.id.checkBox_privacy).performClick();
        AdContinueActivity cont = follow(privacy, AdContinueActivity.class);
        View progress = cont.findViewById(R.id.continue_progressbar);
        View button = cont.findViewById(R.id.buttonContinue);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, button.getVisibility());
        // Three seconds of looper time swap the progress bar for the continue button.
        idle(3);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        // Peeked rather than taken so follow can still take the same intent after the flag check.
        Intent next = shadowOf(cont).peekNextStartedActivity();
        // CLEAR_TASK asks the system to clear the existing task when main starts, so the earlier
        // start-up screens are not left behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        AdMainActivity main = follow(cont, AdMainActivity.class);
        assertTrue(cont.isFinishing());
        // Confirms main shows its own title when reached by this path.
        assertEquals("Status Saver", main.getTitle().toString());
    }
}

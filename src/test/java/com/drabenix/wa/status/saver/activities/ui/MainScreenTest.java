/*
 * Drives the main screen and the screens it opens under Robolectric, with storage permissions
 * granted and the default locale set to en-IN before each test and put back after. Small helpers
 * build AdMainActivity, run pending main-looper tasks, follow the latest started intent into the
 * target activity, and register fake apps with the shadow package manager so implicit intents
 * resolve. The tests cover direct chat number handling, the info, policy and usage buttons, the
 * back-press exit dialog with its rate fallback, and how refresh buttons and banner slots behave
 * when ad loads answer with no fill.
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
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.techify.wa.status.downloader.media.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The main screen's tools, its exit dialog, and the ad slots answered "no fill". */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is created, before setUp changes the default, so restoreLocale
     * can put back the JVM-wide value that later tests share.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        // Granted up front so screens that check storage access when they are created go ahead
        // instead of asking.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // The direct chat expectation depends on this region: the valid-number test expects +91 in
        // front of the typed digits.
        Locale.setDefault(new Locale("en", "IN"));
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static AdMainActivity main() {
        // setup() runs create, start and resume and makes the activity visible, so its views can
        // be clicked right away.
        return Robolectric.buildActivity(AdMainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs only tasks that are already due on the main looper; it does not move the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the next screen started from {@code from} and builds it from that intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so two calls to follow check two
        // separate starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the captured intent lets the target read any extras the source put on it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Installs an app whose activity takes the given intent filter. */
    private void install(String pkg, IntentFilter filter) {
        // The activity name is only a key for the shadow package manager; nothing is run from it.
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // Without the filter, implicit intents for this action would not resolve to the component.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private AdDirectChatActivity directChat() {
        AdMainActivity main = main();
        main.findViewById(R.id.button_direct_chat).performClick();
        return follow(main, AdDirectChatActivity.class);
    }

    /** Types the number and taps Send. */
    private static Intent send(AdDirectChatActivity chat, String number) {
        ((EditText) chat.findViewById(R.id.phone_number_edt)).setText(number);
        chat.findViewById(R.id.btn_send).performClick();
        // Null when nothing was started, which the invalid-number test relies on.
        return shadowOf(chat).getNextStartedActivity();
    }

    @Test
    public void directChatSendsValidNumberToWhatsAppThroughChooser() {
        AdDirectChatActivity chat = directChat();
        // The typed number has a space; the expected data string has it dropped and +91 added,
        // matching the en-IN default set in setUp.
        Intent chooser = send(chat, "98765 43210");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT, so it has to be unwrapped before
        // its package and data can be checked.
        Intent sendTo = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sendTo.getAction());
        assertEquals("smsto:+919876543210", sendTo.getDataString());
        assertEquals("com.whatsapp", sendTo.getPackage());
    }

    @Test
    public void invalidNumbersShowInvalidNumberAndStartNothing() {
        AdDirectChatActivity chat = directChat();
        // Covers empty input and a five-digit number on one screen, so the toast record is reset
        // each pass to make the latest toast belong to this attempt.
        for (String number : new String[] {"", "98765"}) {
            ShadowToast.reset();
            assertNull(send(chat, number));
            assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void infoOpensFromMenuAndIconAndItsButtonsWork() {
        AdMainActivity main = main();
        main.findViewById(R.id.info_imageView).performClick();
        follow(main, AdInfoActivity.class);
        // Both the icon and the options menu item must lead to info; the earlier follow checks
        // only the icon path.
        shadowOf(main).clickMenuItem(R.id.info);
        AdInfoActivity info = follow(main, AdInfoActivity.class);

        info.findViewById(R.id.btn_check_status).performClick(); // no WhatsApp installed: nothing happens
        assertNull(shadowOf(info).getNextStartedActivity());
        assertFalse(info.isFinishing());

        info.findViewById(R.id.btn_privacy_policy).performClick();
        Intent policy = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Only the scheme is checked, so the policy address can change without breaking the test.
        assertTrue(policy.getDataString().startsWith("http"));

        info.findViewById(R.id.btn_use_Of_app).performClick();
        AdAppUsageActivity usage = follow(info, AdAppUsageActivity.class);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registered after the usage screen is built and before the tap, so the open button has a
        // MAIN/LAUNCHER activity in com.whatsapp to start.
        install("com.whatsapp", launcher);
        usage.findViewById(R.id.btn_open_whatsapp).performClick();
        assertEquals("com.whatsapp", shadowOf(usage).getNextStartedActivity().getComponent().getPackageName());
    }

    /** Presses back on main and returns the exit dialog it shows. */
    private static Dialog exitDialog(AdMainActivity main) {
        main.onBackPressed();
        // Back is expected to show a dialog rather than finish; ShadowDialog returns the most
        // recently shown one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        return dialog;
    }

    @Test
    public void backShowsExitDialogWhoseExitFinishesAndRateOpensStoreOrWebPage() {
        AdMainActivity main = main();
        Dialog dialog = exitDialog(main);
        dialog.findViewById(R.id.button_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());

        // Intents nothing takes throw, as on a device; a browser is installed, a store is not.
        shadowOf(app).checkActivities(true);
        // With activity checks on, a start that nothing handles throws; only the http handler
        // exists here, so rate has to use the web page address.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        install("com.example.browser", web);
        // A fresh main is needed because the first one is already finishing after exit.
        main = main();
        exitDialog(main).findViewById(R.id.button_rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        // With both handlers present, the same tap now gives the market URI, so market is chosen
        // whenever something takes it.
        install("com.example.store", market);
        exitDialog(main).findViewById(R.id.button_rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // Rate, unlike exit, leaves the activity running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void adSlotsAnswerNoFill() {
        // Refresh is disabled while a native load is pending and enabled by the "no fill" answer.
        AdMainActivity main = main();
        // Info and direct chat are built directly, not reached through main, because only their
        // own refresh buttons matter here.
        AdInfoActivity info = Robolectric.buildActivity(AdInfoActivity.class).setup().get();
        AdDirectChatActivity chat = Robolectric.buildActivity(AdDirectChatActivity.class).setup().get();
        for (Activity screen : new Activity[] {main, info, chat}) {
            View refresh = screen.findViewById(R.id.btn_refresh);
            assertTrue(refresh.isEnabled()); // setup() already ran the answer to the first load
            refresh.performClick();
            assertFalse(refresh.isEnabled());
            // The no-fill answer arrives as a main-looper task, so the button stays disabled until
            // idle() runs it.
            idle();
            assertTrue(refresh.isEnabled());
        }

        // Buttons that wait for an interstitial open their screen at once; banner slots hide.
        int[] buttons = {R.id.button_whatsapp_live_status, R.id.button_whatsapp_Business_live_status,
                R.id.button_save_status, R.id.button_direct_chat, R.id.button_received_media};
        // Lines up by index with buttons: the three status buttons all open the tab screen.
        Class<?>[] screens = {AdWhatsAppStatusTabActivity.class, AdWhatsAppStatusTabActivity.class,
                AdWhatsAppStatusTabActivity.class, AdDirectChatActivity.class, AdMediaActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // peekNextStartedActivity reads the most recent start without removing it, so each
            // pass sees the intent from its own click, and the last one, for received media, is
            // the one follow takes next.
            assertEquals(screens[i].getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        }
        AdMediaActivity media = follow(main, AdMediaActivity.class);
        media.findViewById(R.id.btn_images).performClick();
        AdWhatsAppImagesActivity images = follow(media, AdWhatsAppImagesActivity.class);
        // Lets the images screen's ad loads answer no fill before both containers are checked.
        idle();
        assertEquals(View.GONE, images.findViewById(R.id.native_banner_ad_container).getVisibility());
        assertEquals(View.GONE, images.findViewById(R.id.adaptive_banner_container).getVisibility());
    }
}

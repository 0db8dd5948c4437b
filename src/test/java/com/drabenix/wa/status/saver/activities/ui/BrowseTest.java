/*
 * Drives the main screen, the media hub and the grids under Robolectric against real files. make()
 * creates folders and files under /storage/emulated/0 and records them, and removeFiles deletes
 * them after each test. Screens are opened by tapping a button and rebuilding the intent that tap
 * started. Lists are read once their background load has posted an adapter. Each main-screen
 * button stores a status type that decides which folder the lists read, so tests assert the stored
 * type right after opening.
 */
package com.drabenix.wa.status.saver.activities.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.status.adapters.DocumentsAdapter;
import app.status.adapters.PicturesAdapter;
import app.status.adapters.VideosAdapter;
import app.status.models.MediaItem;
import app.status.tabs.PicturesFragment;
import app.status.tabs.VideosFragment;
import app.status.utils.StatusPaths;
import common.status.helpers.StatusUtils;

import com.google.android.material.tabs.TabLayout;
import com.techify.wa.status.downloader.media.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * Browsing statuses and media from the main screen and the grids started by intent,
 * over files made under /storage/emulated/0.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * The live status folders of the two apps; lists are compared by full path, so these must
     * match what the app reads.
     */
    static final String WA = "/storage/emulated/0/WhatsApp/Media/.Statuses/";
    static final String WB = "/storage/emulated/0/WhatsApp Business/Media/.Statuses/";
    /**
     * Everything make() created, in creation order, for removeFiles.
     */
    private final List<File> made = new ArrayList<>();

    /** Makes the folder (and missing parents) and the named files in it; a name ending in "/" is a folder. */
    private void make(String dir, String... names) throws Exception {
        File d = new File(dir);
        List<File> dirs = new ArrayList<>();
        // Only missing ancestors are recorded, outermost first, so removeFiles never deletes a
        // folder that existed before the test.
        for (File p = d; p != null && !p.exists(); p = p.getParentFile()) dirs.add(0, p);
        // mkdirs() returns false when the folder already exists, hence the isDirectory fallback.
        assertTrue(d.mkdirs() || d.isDirectory());
        made.addAll(dirs);
        for (String n : names) {
            File f = new File(d, n);
            // createNewFile() and mkdir() return false for an existing entry, so a leftover from
            // an earlier run fails the test here.
            assertTrue(n.endsWith("/") ? f.mkdir() : f.createNewFile());
            made.add(f);
        }
    }

    @After
    public void removeFiles() {
        // Reverse order deletes files before their folders; a folder still holding unrecorded
        // files stays.
        for (int i = made.size() - 1; i >= 0; i--) made.get(i).delete();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdMainActivity main(boolean storageGranted) {
        if (storageGranted) {
            // Without this grant, the main screen shows a permission dialog instead of opening
            // screens.
            shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(AdMainActivity.class).setup().get();
    }

    private static <T extends Activity> T byIntent(Class<T> screen) {
        // Started with an explicit intent, so the screen depends only on the stored status type.
        return Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();
    }

    /** Taps the button and builds the screen from the intent it started. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> next) {
        from.findViewById(button).performClick();
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Null means the tap started nothing, for example when a permission dialog was shown
        // instead.
        assertNotNull("nothing started", intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** Idles the main looper until the list has its adapter (the load tasks run on a background thread). */
    private static List<MediaItem> await(RecyclerView list) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. A list whose load never starts fails at the
        // assertion below instead of hanging.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        RecyclerView.Adapter<?> a = list.getAdapter();
        assertNotNull("no list loaded", a);
        List<MediaItem> items = a instanceof PicturesAdapter ? ((PicturesAdapter) a).pictures
                : a instanceof VideosAdapter ? ((VideosAdapter) a).videos : ((DocumentsAdapter) a).documents;
        // Checks that the adapter counts exactly the items it exposes, so the returned list is
        // what the rows show.
        assertEquals(items.size(), a.getItemCount());
        return items;
    }

    /** The paths the list holds, sorted. */
    private static TreeSet<String> paths(RecyclerView list) throws InterruptedException {
        TreeSet<String> paths = new TreeSet<>();
        for (MediaItem m : await(list)) paths.add(m.path);
        return paths;
    }

    /** Names on the laid-out rows of an audio or documents list whose card shows. */
    private static TreeSet<String> rows(RecyclerView list) throws InterruptedException {
        await(list);
        TreeSet<String> names = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Entries such as .nomedia and folders stay in these adapters with their card hidden,
            // so only visible cards count as listed.
            if (row.findViewById(R.id.card_view).getVisibility() == View.VISIBLE) {
                names.add(((TextView) row.findViewById(R.id.doc_name)).getText().toString());
            }
        }
        return names;
    }

    /** Items in a list that may have no adapter at all (no load started). */
    private static int count(RecyclerView list) {
        idle();
        // An adapter-less list counts as empty instead of failing as await() would.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static TreeSet<String> in(String dir, String... names) {
        TreeSet<String> paths = new TreeSet<>();
        for (String n : names) paths.add(dir + n);
        return paths;
    }

    private static RecyclerView picturesTab(FragmentActivity tabs) {
        // Relies on the manager holding the pages in order: 0 is Images and 1 is Videos, as the
        // tab screen adds them.
        return ((PicturesFragment) tabs.getSupportFragmentManager().getFragments().get(0)).recyclerView;
    }

    private static RecyclerView videosTab(FragmentActivity tabs) {
        return ((VideosFragment) tabs.getSupportFragmentManager().getFragments().get(1)).recyclerView;
    }

    private static View optionsButton(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.option_item_row);
    }

    /** Taps the row's options button, then Delete in the popup menu; gives the path the row held. */
    private static String deleteRow(RecyclerView list, int row) throws InterruptedException {
        String path = await(list).get(row).path;
        optionsButton(list, row).performClick();
        idle();
        // The popup opens in a separate window, and the last window registered with
        // WindowManagerGlobal is taken as the menu.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = findList(windows.get(windows.size() - 1));
        // The menu adapter's items are MenuItems; item 0 must be Delete for the click below to
        // mean deletion.
        assertEquals(app().getString(R.string.delete), ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        // A freshly made item view is passed, since the popup's list may not have laid out
        // children yet.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        idle();
        return path;
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** Opens the hub's four screens and gives what each list shows. */
    private static List<TreeSet<String>> mediaLists(AdMediaActivity media) throws Exception {
        // Each screen is opened from the same hub in turn. Images and videos are compared by full
        // path, audio and documents by the names shown on their rows.
        return Arrays.asList(
                paths(open(media, R.id.btn_images, AdWhatsAppImagesActivity.class).findViewById(R.id.whatsApp_imagesRecyclerView)),
                paths(open(media, R.id.btn_videos, AdWhatsAppVideosActivity.class).findViewById(R.id.WhatsApp_video_recyclerView)),
                rows(open(media, R.id.btn_audio, AdWhatsAppAudioActivity.class).findViewById(R.id.audio_recyclerView)),
                rows(open(media, R.id.btn_documents, AdWhatsAppDocumentActivity.class).findViewById(R.id.doc_recyclerView)));
    }

    // The names also check the tabs' extension filters: the Images tab keeps eight image suffixes,
    // case-sensitively, and the Videos tab ".mp4" only.
    @Test
    public void whatsAppStatusTabsListTheStatusesFolder() throws Exception {
        // Of the images, i.JPG is dropped for its upper-case suffix and j.txt for its type. Of the
        // videos, only k and l have the exact ".mp4" suffix. Neither tab lists .nomedia or the
        // Sent folder.
        make(WA, "a.jpg", "b.png", "c.jpeg", "d.webp", "e.tiff", "f.raw", "g.bmp", "h.gif", "i.JPG", "j.txt",
                "k.mp4", "l.mp4", "m.MP4", "n.3gp", ".nomedia", "Sent/");
        AdWhatsAppStatusTabActivity tabs = open(main(true), R.id.button_whatsapp_live_status, AdWhatsAppStatusTabActivity.class);
        assertEquals("WhatsAppStatus", StatusUtils.getStatusType(app()));

        RecyclerView pictures = picturesTab(tabs);
        assertEquals(in(WA, "a.jpg", "b.png", "c.jpeg", "d.webp", "e.tiff", "f.raw", "g.bmp", "h.gif"), paths(pictures));
        // Live statuses have no options button; only saved lists show one.
        assertEquals(View.GONE, optionsButton(pictures, 0).getVisibility());

        TabLayout tabLayout = tabs.findViewById(R.id.tabs);
        assertEquals("Images", tabLayout.getTabAt(0).getText().toString());
        assertEquals("Videos", tabLayout.getTabAt(1).getText().toString());
        tabLayout.getTabAt(1).select();
        idle();
        // Selecting a tab moves the pager, which setupWithViewPager linked to the tabs.
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(in(WA, "k.mp4", "l.mp4"), paths(videosTab(tabs)));
    }

    @Test
    public void storageDeniedShowsNeedPermissions() {
        AdMainActivity main = main(false);
        main.findViewById(R.id.button_whatsapp_live_status).performClick();
        idle();
        // The dialog the app shows when storage is denied; the test checks its message and both
        // buttons.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This app needs permission to use this feature. You can grant them in app settings.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("GOTO SETTINGS", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // No screen starts while the permission is missing.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Granted in the app's settings meanwhile: back on this screen, the button opens the tabs.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(main, R.id.button_whatsapp_live_status, AdWhatsAppStatusTabActivity.class);
    }

    @Test
    public void businessStatusTabsListTheBusinessFolder() throws Exception {
        // Files in both folders show which one the Business button reads: nothing from WA may
        // appear.
        make(WB, "a.jpg", "b.mp4", ".nomedia");
        make(WA, "x.jpg", "y.mp4");
        AdWhatsAppStatusTabActivity tabs = open(main(true), R.id.button_whatsapp_Business_live_status, AdWhatsAppStatusTabActivity.class);
        assertEquals("BusinessAppStatus", StatusUtils.getStatusType(app()));
        // Both tabs drop .nomedia here too.
        assertEquals(in(WB, "a.jpg"), paths(picturesTab(tabs)));
        assertEquals(in(WB, "b.mp4"), paths(videosTab(tabs)));
    }

    // The picture viewer saves into picturesPath and the video viewer into downloadPath.
    @Test
    public void savedStatusTabsListSavedFilesAndDeleteRows() throws Exception {
        make(StatusPaths.picturesPath, "p1.jpg", "p2.png");
        make(StatusPaths.downloadPath, "v1.mp4", "v2.mp4");
        AdWhatsAppStatusTabActivity tabs = open(main(true), R.id.button_save_status, AdWhatsAppStatusTabActivity.class);
        assertEquals("WhatsAppSavedStatus", StatusUtils.getStatusType(app()));
        // The same checks run on both tabs: the listing, a visible options button, deleting the
        // first row, and the list that remains.
        for (RecyclerView list : Arrays.asList(picturesTab(tabs), videosTab(tabs))) {
            TreeSet<String> listed = paths(list);
            // Saved pictures come from picturesPath and saved videos from downloadPath.
            assertEquals(list == picturesTab(tabs) ? in(StatusPaths.picturesPath, "p1.jpg", "p2.png")
                    : in(StatusPaths.downloadPath, "v1.mp4", "v2.mp4"), listed);
            assertEquals(View.VISIBLE, optionsButton(list, 0).getVisibility());
            String deleted = deleteRow(list, 0);
            assertFalse(new File(deleted).exists());
            // The deleted path is taken out of the earlier listing, so everything else must still
            // be listed.
            listed.remove(deleted);
            assertEquals(listed, paths(list));
        }
    }

    // The media lists leave out ".nomedia", "Sent" and "Private" (images and videos skip them,
    // audio and documents hide their rows).
    @Test
    public void receivedAndSentMediaListTheWhatsAppFolders() throws Exception {
        // Each received folder also holds .nomedia and Sent, and images also Private; the lists
        // must leave all of them out.
        make(StatusPaths.receivedImagesPath, "r.jpg", ".nomedia", "Private/", "Sent/");
        make(StatusPaths.sentImagesPath, "s.jpg");
        make(StatusPaths.receivedVideosPath, "r.mp4", ".nomedia", "Sent/");
        make(StatusPaths.sentVideosPath, "s.mp4");
        make(StatusPaths.receivedAudioPath, "r.opus", ".nomedia", "Sent/");
        make(StatusPaths.sentAudioPath, "s.opus");
        make(StatusPaths.receivedDocumentsPath, "r.pdf", ".nomedia", "Sent/");
        make(StatusPaths.sentDocumentsPath, "s.pdf");
        AdMainActivity main = main(true);

        List<TreeSet<String>> received = mediaLists(open(main, R.id.button_received_media, AdMediaActivity.class));
        assertEquals("WhatsAppReceivedStatus", StatusUtils.getStatusType(app()));
        // Audio and documents are compared by displayed name, so in("", name) gives bare names.
        assertEquals(Arrays.asList(in(StatusPaths.receivedImagesPath, "r.jpg"), in(StatusPaths.receivedVideosPath, "r.mp4"),
                in("", "r.opus"), in("", "r.pdf")), received);

        List<TreeSet<String>> sent = mediaLists(open(main, R.id.button_sent_media, AdMediaActivity.class));
        assertEquals("WhatsAppSENTStatus", StatusUtils.getStatusType(app()));
        assertEquals(Arrays.asList(in(StatusPaths.sentImagesPath, "s.jpg"), in(StatusPaths.sentVideosPath, "s.mp4"),
                in("", "s.opus"), in("", "s.pdf")), sent);
    }

    @Test
    public void statusPicturesAndVideosGrids() throws Exception {
        // Upper-case suffixes (d.JPG, f.MP4) and .nomedia are left out; a.jpg, b.webp, c.gif and
        // g.bmp are kept.
        make(WA, "a.jpg", "b.webp", "c.gif", "g.bmp", "d.JPG", "e.mp4", "f.MP4", ".nomedia");
        StatusUtils.saveStatusType(app(), "WhatsAppStatus");
        AdPicturesVideosActivity hub = byIntent(AdPicturesVideosActivity.class);
        // Both grids are opened from the same hub, reading the stored "WhatsAppStatus" type.
        assertEquals(in(WA, "a.jpg", "b.webp", "c.gif", "g.bmp"),
                paths(open(hub, R.id.btn_status_images, AdPicturesActivity.class).pictureRecyclerView));
        assertEquals(in(WA, "e.mp4"), paths(open(hub, R.id.btn_status_videos, AdVideosActivity.class).videoRecyclerView));
    }

    // Saved images keep only jpg, png, jpeg and gif.
    @Test
    public void savedPicturesAndVideosGrids() throws Exception {
        // r.webp and s.mp4 in picturesPath are both left out of saved images.
        make(StatusPaths.picturesPath, "p.jpg", "q.gif", "r.webp", "s.mp4");
        make(StatusPaths.downloadPath, "v.mp4", "w.mp4");
        AdSavedStatusActivity hub = byIntent(AdSavedStatusActivity.class);
        assertEquals(in(StatusPaths.picturesPath, "p.jpg", "q.gif"),
                paths(open(hub, R.id.btn_saved_images, AdSavedImagesActivity.class).savedImagesRecycler));
        assertEquals(in(StatusPaths.downloadPath, "v.mp4", "w.mp4"),
                paths(open(hub, R.id.btn_saved_videos, AdSavedVideosActivity.class).recyclerView));
    }

    // The status grids read the Business folder for its type and the saved folders for any other type.
    @Test
    public void gridsReadTheFolderOfTheStoredType() throws Exception {
        make(WA, "wa.jpg", "wa.mp4");
        make(WB, "wb.jpg", "wb.mp4");
        make(StatusPaths.picturesPath, "saved.jpg");
        // The saved video goes in videosPath, the folder these grids read for non-Business types.
        make(StatusPaths.videosPath, "saved.mp4");
        // Each case pairs a stored type with the expected path stem, or null for the saved
        // folders; "" stands for a type never set, as getStatusType returns by default.
        String[][] cases = {{"BusinessAppStatus", WB + "wb"}, {"WhatsAppSavedStatus", null}, {"", null}};
        for (String[] c : cases) {
            StatusUtils.saveStatusType(app(), c[0]);
            // The type is the assertion message, naming which case failed.
            assertEquals(c[0], in("", c[1] == null ? StatusPaths.picturesPath + "saved.jpg" : c[1] + ".jpg"),
                    paths(byIntent(AdPicturesActivity.class).pictureRecyclerView));
            assertEquals(c[0], in("", c[1] == null ? StatusPaths.videosPath + "saved.mp4" : c[1] + ".mp4"),
                    paths(byIntent(AdVideosActivity.class).videoRecyclerView));
        }
    }

    @Test
    public void missingFoldersGiveEmptyLists() throws Exception {
        AdMainActivity main = main(true);
        // Live and saved status tabs with no folders made: each tab has either no items or no
        // adapter at all.
        for (int button : new int[]{R.id.button_whatsapp_live_status, R.id.button_save_status}) {
            AdWhatsAppStatusTabActivity tabs = open(main, button, AdWhatsAppStatusTabActivity.class);
            // Summed, so neither tab may have any items.
            assertEquals(0, count(picturesTab(tabs)) + count(videosTab(tabs)));
        }
        TreeSet<String> none = new TreeSet<>();
        // The received media hub with none of its folders present gives four empty lists.
        assertEquals(Arrays.asList(none, none, none, none), mediaLists(open(main, R.id.button_received_media, AdMediaActivity.class)));
        StatusUtils.saveStatusType(app(), "WhatsAppStatus");
        assertEquals(0, count(byIntent(AdPicturesActivity.class).pictureRecyclerView));
        assertEquals(0, count(byIntent(AdVideosActivity.class).videoRecyclerView));
        assertEquals(0, count(byIntent(AdSavedImagesActivity.class).savedImagesRecycler));
        assertEquals(0, count(byIntent(AdSavedVideosActivity.class).recyclerView));

        // A stored type that names no media folder, as the saved statuses': the hub's lists are empty.
        StatusUtils.saveStatusType(app(), "WhatsAppSavedStatus");
        assertEquals(0, count(byIntent(AdWhatsAppImagesActivity.class).findViewById(R.id.whatsApp_imagesRecyclerView)));
        assertEquals(0, count(byIntent(AdWhatsAppAudioActivity.class).findViewById(R.id.audio_recyclerView)));
        assertEquals(0, count(byIntent(AdWhatsAppDocumentActivity.class).findViewById(R.id.doc_recyclerView)));
    }
}

/*
 * Drives each viewer the way a user reaches it. A file is written under a status or saved folder,
 * and a list screen is built with the stored status type set. The test then taps the row, rebuilds
 * the started intent as the viewer, and presses its download, share or play controls. Files live
 * on the host's real file system under /storage/emulated/0; expect() and make() record every
 * created path, and removeFiles deletes them after each test. Background list loads and the
 * player's threads are waited out in bounded loops that sleep and idle the paused main looper.
 * Shared content is read back through the app's content resolver to check what a receiving app
 * would get.
 */
package app.status.adapters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.status.models.MediaItem;
import app.status.tabs.AudioFragment;
import app.status.tabs.DocumentFragment;
import app.status.tabs.PicturesFragment;
import app.status.tabs.VideosFragment;
import app.status.utils.StatusPaths;

import com.drabenix.wa.status.saver.activities.ui.AdAudioViewActivity;
import com.drabenix.wa.status.saver.activities.ui.AdPictureViewerActivity;
import com.drabenix.wa.status.saver.activities.ui.AdVideoViewerActivity;
import com.drabenix.wa.status.saver.activities.ui.AdWhatsAppAudioActivity;
import com.drabenix.wa.status.saver.activities.ui.AdWhatsAppDocumentActivity;
import com.drabenix.wa.status.saver.activities.ui.AdWhatsAppStatusTabActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.techify.wa.status.downloader.media.R;

import common.status.helpers.StatusUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The picture, video, audio and document viewers and the saved rows' delete, each started from the
 * list row a user taps.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * The live WhatsApp status folder. Rows and intents are compared by full path, so it must
     * match the folder the app reads for "WhatsAppStatus".
     */
    static final String STATUSES = "/storage/emulated/0/WhatsApp/Media/.Statuses/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every created path, in creation order, with missing folders ahead of the files inside them.
     */
    private final List<File> made = new ArrayList<>();

    /** As on a device, external storage is /storage/emulated/0, from which the app's file provider shares. */
    @Before
    public void deviceStorage() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
    }

    @After
    public void removeFiles() {
        // Deletes in reverse of recording order, so files go before the folders listed ahead of
        // them. File.delete fails on a folder that still holds other files, so such folders stay.
        for (int i = made.size() - 1; i >= 0; i--) made.get(i).delete();
    }

    /** Notes dir/name and the folders above it that are missing, to be removed after the test (folders when empty). */
    private File expect(String dir, String name) {
        List<File> missing = new ArrayList<>();
        // Walks up from dir until an existing ancestor, inserting at the front so outer folders
        // come first. For example, if only /storage/emulated/0 exists, STATUSES yields WhatsApp,
        // then Media, then .Statuses.
        for (File d = new File(dir); d != null && !d.exists(); d = d.getParentFile()) missing.add(0, d);
        made.addAll(missing);
        // Only noted, not created: tests use this for files the app itself is expected to write.
        File f = new File(dir, name);
        made.add(f);
        return f;
    }

    private File make(String dir, String name, byte[] data) throws Exception {
        File f = expect(dir, name);
        // Files.write does not create parent folders, so they are made first.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), data);
        return f;
    }

    /** A 7 x 5 PNG. */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 7 x 5 RGB image encoded by ImageIO; the picture test checks the width 7 through
        // the viewer's drawable.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Ten seconds of 8 kHz 8-bit mono silence as WAV, which ExoPlayer's extractors take whatever the file's name. */
    private static byte[] wav() {
        // 44 header bytes followed by 80000 sample bytes. With one 8-bit channel at 8000 samples a
        // second, 80000 bytes is 10 s, which the video test checks as a 10_000 ms duration.
        ByteBuffer b = ByteBuffer.allocate(44 + 80000).order(ByteOrder.LITTLE_ENDIAN);
        // Standard little-endian RIFF/WAVE layout. The RIFF size is the file length minus 8 (36 +
        // 80000). The fmt chunk is 16 bytes: format 1 (PCM), 1 channel, 8000 Hz, byte rate 8000
        // (8000 × 1 channel × 1 byte), block align 1 and 8 bits per sample. The data chunk's
        // length, 80000, comes last.
        b.put("RIFF".getBytes()).putInt(36 + 80000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(80000);
        // The buffer was allocated to exactly this size, so array() is the whole file, with the
        // sample bytes left as allocated.
        return b.array();
    }

    private static void idle() {
        // Runs every task already queued on Robolectric's paused main looper; work posted to it
        // does not run otherwise.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends FragmentActivity> T screen(String statusType, Class<T> type) {
        // Stored before the activity is built, so the screen reads the type this test wants.
        StatusUtils.saveStatusType(app, statusType);
        // setup() drives create, start, postCreate, resume and visible, so the pager's fragments
        // exist when this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Fails the test instead of returning null, so callers can use the result directly.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<MediaItem> items(RecyclerView.Adapter<?> adapter) {
        // The three adapters expose their items under differently named fields. Any adapter that
        // is neither pictures nor videos is cast to DocumentsAdapter.
        if (adapter instanceof PicturesAdapter) return ((PicturesAdapter) adapter).pictures;
        if (adapter instanceof VideosAdapter) return ((VideosAdapter) adapter).videos;
        return ((DocumentsAdapter) adapter).documents;
    }

    private static int position(RecyclerView list, File file) {
        List<MediaItem> items = items(list.getAdapter());
        for (int i = 0; i < items.size(); i++) {
            // Compares File objects, so the whole path must match, not just the name.
            if (new File(items.get(i).path).equals(file)) return i;
        }
        return -1;
    }

    /** Waits until the list shows the file (the load tasks run on a background thread) and returns its laid-out row. */
    private static View row(RecyclerView list, File file) throws Exception {
        // At most 400 rounds of 10 ms, about 4 s. Sleeping lets the background load finish, and
        // idle() then runs what it posted to the main thread.
        for (int i = 0; i < 400 && (list.getAdapter() == null || position(list, file) < 0); i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull("no list", list.getAdapter());
        int position = position(list, file);
        assertTrue("not listed: " + file, position >= 0);
        // Scrolling and idling lay the row out; findViewHolderForAdapterPosition gives null for a
        // position that is not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the last tap started, to be built from its intent. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type, File file) {
        idle();
        // Removes the returned intent from the shadow's record, so a later call sees another
        // intent or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The viewers receive the file through the "path" extra.
        assertEquals(file.getPath(), intent.getStringExtra("path"));
        // Built but not set up, so each caller chooses which lifecycle steps run.
        return Robolectric.buildActivity(type, intent);
    }

    /** What another app reads from the Uri it was given, and that it was granted reading it. */
    private byte[] read(Intent intent, Uri uri) throws Exception {
        // The grant flag is what lets a receiving app open the content Uri without a storage
        // permission of its own.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("content", uri.getScheme());
        // Opened through the app's resolver, which serves the app's own file provider, just as a
        // receiving app would read the shared file.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** The intent inside the chooser the last tap started. */
    private static Intent chosen(Activity from, String title) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** Taps the options button of the file's row and the menu's Delete. */
    private static void delete(FragmentActivity activity, RecyclerView list, File file) throws Exception {
        View options = row(list, file).findViewById(R.id.option_item_row);
        assertEquals(View.VISIBLE, options.getVisibility());
        options.performClick();
        idle();
        // The popup menu lives in its own window, and the newest window the shadow window manager
        // records is taken as that menu.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = find(windows.get(windows.size() - 1));
        assertEquals(activity.getString(R.string.delete), menu.getAdapter().getItem(0).toString());
        // Item 0 was checked above to be Delete, so this click means deletion.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        idle();
    }

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        // Depth-first search; the loop condition stops at once for a view that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Stands for the device's media store. This app keeps legacy storage (target 29, requestLegacyExternalStorage),
     * for which the device takes the _data column; Robolectric's fake media store refuses _data as for scoped
     * storage. The resolver's shadow records the insert.
     */
    public static class DeviceMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Queries return no cursor; the tests only go through insert.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Hands back the Uri with id 1 and stores nothing. The video test reads the shadow
         * resolver's recorded insert statements instead.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pictureRowOpensViewerThatShowsDownloadsAndSharesIt() throws Exception {
        // A real PNG in the live status folder, so the pictures list picks it up by suffix.
        File picture = make(STATUSES, "viewer_test_picture.png", png());
        AdWhatsAppStatusTabActivity tabs = screen("WhatsAppStatus", AdWhatsAppStatusTabActivity.class);
        View row = row(fragment(tabs, PicturesFragment.class).recyclerView, picture);
        assertNotEquals(View.VISIBLE, row.findViewById(R.id.option_item_row).getVisibility()); // options only on saved lists
        // Tapping a picture row starts the picture viewer with the row's path.
        row.performClick();
        AdPictureViewerActivity viewer = next(tabs, AdPictureViewerActivity.class, picture).setup().get();
        // A width of 7 shows the viewer decoded this very file.
        assertEquals(7, ((ImageView) viewer.findViewById(R.id.picture)).getDrawable().getIntrinsicWidth());

        // Noted before the click, so removeFiles also deletes the copy the download writes.
        File copy = expect(StatusPaths.picturesPath, picture.getName());
        viewer.findViewById(R.id.download_picture).performClick();
        assertArrayEquals(png(), Files.readAllBytes(copy.toPath()));
        assertEquals("Downloaded", ShadowToast.getTextOfLatestToast());

        viewer.findViewById(R.id.picture_share).performClick();
        Intent send = chosen(viewer, "Share Image Using");
        assertEquals("image/*", send.getType());
        assertArrayEquals(png(), read(send, send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void videoPlayOpensViewerThatPlaysOnItsControlDownloadsAndSharesIt() throws Exception {
        // Registered under the media store authority, so the download's insert reaches this
        // provider instead of Robolectric's own.
        Robolectric.buildContentProvider(DeviceMediaStore.class).create(MediaStore.AUTHORITY);
        // WAV bytes under an .mp4 name: the list filters by suffix, while the player reads the
        // content.
        File video = make(STATUSES, "viewer_test_video.mp4", wav());
        AdWhatsAppStatusTabActivity tabs = screen("WhatsAppStatus", AdWhatsAppStatusTabActivity.class);
        ((TabLayout) tabs.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 is the Videos page; its rows carry a separate play_video control.
        row(fragment(tabs, VideosFragment.class).recyclerView, video).findViewById(R.id.play_video).performClick();
        ActivityController<AdVideoViewerActivity> controller = next(tabs, AdVideoViewerActivity.class, video);
        AdVideoViewerActivity viewer = controller.setup().get();
        Player player = viewer.player;
        assertSame(player, viewer.dataBinding.playerView.getPlayer());
        // The player is given the plain file path as its Uri.
        assertEquals(Uri.parse(video.getPath()), player.getCurrentMediaItem().playbackProperties.uri);
        // At most 1000 rounds of 10 ms, about 10 s, for the player to leave buffering.
        for (int i = 0; i < 1000 && player.getPlaybackState() == Player.STATE_BUFFERING; i++) {
            Thread.sleep(10); // the file loads on the player's threads; its timed steps wait for the looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // No error after preparing shows the content was extracted despite the .mp4 name.
        assertNull(player.getPlayerError());
        assertEquals(10_000, player.getDuration()); // read from the file (the audio renderer may reach its end at once)
        assertNotEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        assertFalse(player.getPlayWhenReady()); // prepared, and waits for its play control
        viewer.findViewById(R.id.exo_play).performClick();
        assertTrue(player.getPlayWhenReady());

        File copy = expect(StatusPaths.downloadPath, video.getName());
        viewer.findViewById(R.id.download_video).performClick();
        assertArrayEquals(wav(), Files.readAllBytes(copy.toPath()));
        // The download registers the copy with the media store by its _data path, and that is the
        // first insert recorded.
        ShadowContentResolver.InsertStatement insert = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(copy.getPath(), insert.getContentValues().getAsString(MediaStore.Video.Media.DATA));
        assertEquals("Downloaded", ShadowToast.getTextOfLatestToast());

        viewer.findViewById(R.id.video_share).performClick();
        Intent send = chosen(viewer, "Share Video Using");
        assertEquals("video/mp4", send.getType());
        assertArrayEquals(wav(), read(send, send.getParcelableExtra(Intent.EXTRA_STREAM)));

        controller.pause().resume(); // back from the chooser: the player is released, a new one waits
        Player second = viewer.player;
        assertNotSame(player, second);
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertFalse(second.getPlayWhenReady());
        viewer.findViewById(R.id.exo_play).performClick();
        controller.pause().resume(); // a playing player is released too
        assertEquals(Player.STATE_IDLE, second.getPlaybackState());
        assertNull(second.getPlayerError());
        Player third = viewer.player;
        controller.pause().stop().destroy(); // leaving releases the last one, playing or not
        assertEquals(Player.STATE_IDLE, third.getPlaybackState());
    }

    @Test
    public void downloadThatFailsSaysNothingDownloaded() {
        // Noted only so a file written there would be removed; the status file itself is never
        // made.
        File missing = expect(StatusPaths.downloadPath, "viewer_test_missing.mp4");
        StatusUtils.saveStatusType(app, "WhatsAppStatus");
        // Points at a status file that does not exist, so the copy has nothing to read.
        Intent intent = new Intent().putExtra("path", STATUSES + missing.getName());
        Activity viewer = Robolectric.buildActivity(AdVideoViewerActivity.class, intent).create().get();
        viewer.findViewById(R.id.download_video).performClick();
        assertFalse(missing.exists());
        // No toast at all: the failure neither reports success nor shows a message.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void viewersHideDownloadForSavedReceivedAndSentStatuses() {
        Intent intent = new Intent().putExtra("path", STATUSES + "viewer_test_none.mp4");
        // Each non-live type gets fresh viewers, created only up to create(), which is enough to
        // fix the download button's visibility.
        for (String type : new String[]{"WhatsAppSavedStatus", "WhatsAppReceivedStatus", "WhatsAppSENTStatus"}) {
            StatusUtils.saveStatusType(app, type);
            Activity pictures = Robolectric.buildActivity(AdPictureViewerActivity.class, intent).create().get();
            // The type is the assertion message, naming which case failed.
            assertEquals(type, View.INVISIBLE, pictures.findViewById(R.id.download_picture).getVisibility());
            Activity videos = Robolectric.buildActivity(AdVideoViewerActivity.class, intent).create().get();
            assertEquals(type, View.INVISIBLE, videos.findViewById(R.id.download_video).getVisibility());
        }
    }

    @Test
    public void audioRowOpensPlayerThatPlaysAndStops() throws Exception {
        // One byte is enough, because ShadowMediaPlayer plays from the media info registered for
        // the path.
        File audio = make(StatusPaths.receivedAudioPath, "viewer_test_audio.opus", new byte[]{1});
        // Registers a 5000 ms duration with no preparation delay for that data source; the
        // progress bar's maximum is checked against it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AdWhatsAppAudioActivity host = screen("WhatsAppReceivedStatus", AdWhatsAppAudioActivity.class);
        row(fragment(host, AudioFragment.class).recyclerView, audio).performClick();
        AdAudioViewActivity player = next(host, AdAudioViewActivity.class, audio).setup().get();

        player.playButton.performClick();
        Thread.sleep(100); // a user's pause, in which the progress thread starts
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(audio.getPath()), shadowOf(player.mediaPlayer).getDataSource());
        assertEquals(5000, player.progressBar.getMax());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(player.playButton.getDrawable()).getCreatedFromResId());

        ShadowMediaPlayer playing = shadowOf(player.mediaPlayer);
        // A second tap while playing stops playback: the player is released (state END) and the
        // field is cleared.
        player.playButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, playing.getState());
        assertNull(player.mediaPlayer);
        assertEquals(android.R.drawable.ic_media_play, shadowOf(player.playButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void documentRowOpensViewerForItsTypeOrToastsWithoutOne() throws Exception {
        File document = make(StatusPaths.receivedDocumentsPath, "viewer_test_document.pdf", new byte[]{1});
        AdWhatsAppDocumentActivity host = screen("WhatsAppReceivedStatus", AdWhatsAppDocumentActivity.class);
        View row = row(fragment(host, DocumentFragment.class).recyclerView, document);
        row.performClick();
        // Documents open through a plain ACTION_VIEW intent with a content Uri rather than through
        // a screen of this app.
        Intent view = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertArrayEquals(new byte[]{1}, read(view, view.getData()));
        assertEquals("application/pdf", view.getType());

        // From here on, starting an intent that no installed activity handles throws, which the
        // app turns into a toast.
        shadowOf(app).checkActivities(true);
        row.performClick();
        // Nothing is recorded as started, since the launch failed.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("No application found which can open the file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openDocumentPicksTheMimeTypeFromTheExtension() {
        // openDocument is static and takes the adapter explicitly, so a bare adapter over an empty
        // list suffices.
        DocumentsAdapter adapter = new DocumentsAdapter(app, new ArrayList<>(), R.drawable.document, "Document");
        String[][] cases = {{STATUSES + "a.pdf", "application/pdf"}, {STATUSES + "a.docx", "application/msword"}, {STATUSES + "a.xyz", "*/*"}};
        for (String[] c : cases) {
            DocumentsAdapter.openDocument(adapter, c[0]);
            // Each call starts one activity, which the next getNextStartedActivity consumes.
            assertEquals(c[0], c[1], shadowOf(app).getNextStartedActivity().getType());
        }
    }

    @Test
    public void savedRowDeleteRemovesFileAndRow() throws Exception {
        // A picture in the saved folder, which the saved-status tabs list with an options button.
        File saved = make(StatusPaths.picturesPath, "viewer_test_saved.png", png());
        AdWhatsAppStatusTabActivity tabs = screen("WhatsAppSavedStatus", AdWhatsAppStatusTabActivity.class);
        RecyclerView list = fragment(tabs, PicturesFragment.class).recyclerView;
        row(list, saved);
        int rows = list.getAdapter().getItemCount();
        delete(tabs, list, saved);
        assertFalse(saved.exists());
        // The adapter has one row fewer and no longer holds the path.
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        assertEquals(-1, position(list, saved));
    }

    @Test
    public void deleteOfAFileAlreadyGoneLeavesTheList() throws Exception {
        File saved = make(StatusPaths.videosPath, "viewer_test_gone.mp4", new byte[]{1});
        AdWhatsAppStatusTabActivity tabs = screen("WhatsAppSavedStatus", AdWhatsAppStatusTabActivity.class);
        ((TabLayout) tabs.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = fragment(tabs, VideosFragment.class).recyclerView;
        row(list, saved);
        int rows = list.getAdapter().getItemCount();
        // Removed behind the list's back, so the menu's Delete finds nothing to delete.
        assertTrue(saved.delete());
        delete(tabs, list, saved);
        // The row stays when its file could not be deleted.
        assertEquals(rows, list.getAdapter().getItemCount());
        assertTrue(position(list, saved) >= 0);
    }
}

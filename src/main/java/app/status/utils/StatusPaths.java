/*
 * Fixed absolute paths under /storage/emulated/0, both for the app's save folders and for
 * WhatsApp's media folders. Several names are aliases of one folder: downloadDirectory and
 * savedPath equal picturesPath, and downloadPath and savedVideosPath equal videosPath.
 */
package app.status.utils;

/**
 * The folders the app reads and writes. The picture viewer saves into picturesPath and the video
 * viewer into downloadPath; the saved lists read those same folders.
 */
public class StatusPaths {

    /**
     * Every path ends in "/", so a file name can be appended directly. Example: picturesPath is
     * statusFolderPath + "Images/".
     */
    public static final String statusFolderPath = "/storage/emulated/0/StatusSaver/";
    public static final String picturesPath = statusFolderPath + "Images/";
    public static final String downloadDirectory = picturesPath;
    public static final String savedPath = picturesPath;
    public static final String videosPath = statusFolderPath + "Videos/";
    public static final String downloadPath = videosPath;
    public static final String savedVideosPath = videosPath;

    public static final String mediaPath = "/storage/emulated/0/WhatsApp/Media/";
    public static final String receivedImagesPath = mediaPath + "WhatsApp Images/";
    /**
     * Sent items sit in a "Sent/" subfolder of each received folder. Example: sentImagesPath is
     * mediaPath + "WhatsApp Images/Sent/".
     */
    public static final String sentImagesPath = receivedImagesPath + "Sent/";
    public static final String receivedVideosPath = mediaPath + "WhatsApp Video/";
    public static final String sentVideosPath = receivedVideosPath + "Sent/";
    public static final String receivedAudioPath = mediaPath + "WhatsApp Audio/";
    public static final String sentAudioPath = receivedAudioPath + "Sent/";
    public static final String receivedDocumentsPath = mediaPath + "WhatsApp Documents/";
    public static final String sentDocumentsPath = receivedDocumentsPath + "Sent/";
}

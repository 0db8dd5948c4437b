/*
 * Plain holder for a listed file. The one-argument constructor leaves name null, so readers must
 * allow for that.
 */
package app.status.models;

/** A listed file: its name and its full path. */
public class MediaItem {

    public String name;
    public String path;

    public MediaItem(String path) {
        this.path = path;
    }

    public MediaItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

/*
 * Holds one audio file's path, name and modification time as fixed values, plus a selected flag
 * that a list screen can toggle.
 */
package stark.common.basic.media.bean;

/**
 * An audio file of the device; the date is in milliseconds.
 */
public class AudioBean {
    private final String path;
    private final String name;
    private final long dateModified;
    /**
     * The only mutable field; it starts false until setSelected is called.
     */
    private boolean selected;

    public AudioBean(String path, String name, long dateModified) {
        this.path = path;
        this.name = name;
        this.dateModified = dateModified;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDateModified() {
        return dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package flc.ast.bean;

/**
 * A picture or video of the album grid, whether it is selected and its place in the selection.
 */
public class MyAlbumBean {
    private final String path;
    private boolean selected;
    private int selPosition;

    public MyAlbumBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }
}

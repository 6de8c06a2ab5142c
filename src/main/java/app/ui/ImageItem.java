/*
 * Holds one image URL with a selection flag that callers toggle through setSelected.
 */
package app.ui;

public class ImageItem {
    public String url;
    public boolean selected;

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

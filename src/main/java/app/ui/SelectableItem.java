/*
 * Holds a label and a selected flag that callers set through setSelected and read back.
 */
package app.ui;

public class SelectableItem {
    public String label;
    public boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabel() {
        return label;
    }
}

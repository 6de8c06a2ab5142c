/*
 * Exposes a title, a description and a settable position for one detail item.
 */
package app.detail.view;

public interface DetailItemSource {
    String getTitle();

    String getDescription();

    int getPosition();

    void setPosition(int position);
}

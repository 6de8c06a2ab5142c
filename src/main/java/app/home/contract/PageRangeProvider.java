/*
 * Supplies the current page and page size, and accepts item range updates.
 */
package app.home.contract;

public interface PageRangeProvider {
    void updateRange(int positionStart, int itemCount);

    int getPage();

    int getPageSize();
}

/*
 * Declares paging by page number and page size.
 */
package app.home.contract;

public interface PagingView {


    /**
     * 更新分页
     */
    void updatePaging(int page, int size);

    /**
     * 获取当前页码
     */
    int getPageIndex();

    /**
     * 获取每页数量
     */
    int getPageSize();

}

/*
 * Contract for toggling paging loading, paging error and no-more-data states.
 */
package ru.selritor.nopaginate.callback;

public interface PaginateView {
    void showPaginateLoading(boolean show);

    void showPaginateError(boolean show);

    void setPaginateNoMoreData(boolean noMoreData);
}

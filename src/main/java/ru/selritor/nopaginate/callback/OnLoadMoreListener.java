/*
 * Asked for the next page; NoPaginate calls it from its scroll check and retry.
 */
package ru.selritor.nopaginate.callback;

public interface OnLoadMoreListener {
    void onLoadMore();
}

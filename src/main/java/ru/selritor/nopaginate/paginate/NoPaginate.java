/*
 * Adds paging to a RecyclerView. build() takes the adapter already on the list, wraps it in an
 * inner adapter that appends one loading or error row, and adds a scroll listener. After each
 * scroll, the listener posts a check that calls onLoadMore when the last visible position comes
 * within threshold of the end. The check is skipped while loading or error is shown, after
 * setNoMoreItems(true), or while the list is empty. Change events from the wrapped adapter are
 * forwarded, since its positions match the wrapper's; unbind() puts the original adapter back.
 */
package ru.selritor.nopaginate.paginate;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.selritor.nopaginate.callback.OnLoadMoreListener;
import ru.selritor.nopaginate.callback.OnRepeatListener;
import ru.selritor.nopaginate.item.ErrorItem;

/**
 * Asks for the next page when the list is scrolled to within the threshold of its end, and shows a
 * loading or error row after the items of the wrapped adapter.
 */
public final class NoPaginate {
    /**
     * Reserved view types for the extra row; the wrapped adapter must not return either value.
     */
    private static final int TYPE_LOADING = Integer.MAX_VALUE - 1;
    private static final int TYPE_ERROR = Integer.MAX_VALUE - 2;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> userAdapter;
    private final OnLoadMoreListener onLoadMoreListener;
    private final int threshold;
    private final WrapperAdapter wrapperAdapter = new WrapperAdapter();
    private boolean loading;
    private boolean error;
    private boolean noMoreItems;

    // onScrolled also runs after each layout that changes the visible range, so new data is checked too;
    // the check is posted because onScrolled may run inside a layout pass.
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int count = userAdapter.getItemCount();
            // Only LinearLayoutManager and its subclasses can trigger a load; other layout
            // managers never do.
            if (loading || error || noMoreItems || count == 0 || !(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            // With 20 items and threshold 5, a load fires once position 14 is visible; threshold 0
            // waits for position 19.
            if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= count - 1 - threshold) {
                onLoadMoreListener.onLoadMore();
            }
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // Removing before posting merges many scroll events in one frame into a single check.
            rv.removeCallbacks(check);
            rv.post(check);
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Full refreshes and moves become notifyDataSetChanged, while range events pass
            // through with unchanged positions.
            wrapperAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            wrapperAdapter.notifyDataSetChanged();
        }
    };

    @SuppressWarnings("unchecked")
    private NoPaginate(Builder builder) {
        recyclerView = builder.recyclerView;
        // The list must already have an adapter when build() runs; the cast is unchecked.
        userAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recyclerView.getAdapter();
        onLoadMoreListener = builder.onLoadMoreListener;
        threshold = builder.threshold;
        // The observer is registered before the swap, so no change is missed once the wrapper is
        // shown.
        userAdapter.registerAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public static Builder with(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    public void showLoading(boolean show) {
        // The state before the change decides whether the row at position count is inserted,
        // removed or rebound.
        boolean before = hasExtraRow();
        loading = show;
        updateExtraRow(before);
    }

    public void showError(boolean show) {
        boolean before = hasExtraRow();
        error = show;
        updateExtraRow(before);
    }

    public void setNoMoreItems(boolean noMoreItems) {
        // Changes no rows; it only stops further load checks.
        this.noMoreItems = noMoreItems;
    }

    public void unbind() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.removeCallbacks(check);
        userAdapter.unregisterAdapterDataObserver(dataObserver);
        // The original adapter is restored only if nobody replaced the wrapper since build().
        if (recyclerView.getAdapter() == wrapperAdapter) {
            recyclerView.setAdapter(userAdapter);
        }
    }

    private boolean hasExtraRow() {
        return loading || error;
    }

    /**
     * With 10 items, switching from loading to error keeps the row and calls
     * notifyItemChanged(10), so it is rebound as TYPE_ERROR.
     */
    private void updateExtraRow(boolean before) {
        int position = userAdapter.getItemCount();
        if (before && !hasExtraRow()) {
            wrapperAdapter.notifyItemRemoved(position);
        } else if (!before && hasExtraRow()) {
            wrapperAdapter.notifyItemInserted(position);
        } else if (hasExtraRow()) {
            wrapperAdapter.notifyItemChanged(position);
        }
    }

    private final class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return userAdapter.getItemCount() + (hasExtraRow() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < userAdapter.getItemCount()) {
                return userAdapter.getItemViewType(position);
            }
            // Error wins when loading and error are both set.
            return error ? TYPE_ERROR : TYPE_LOADING;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ERROR) {
                return ErrorItem.DEFAULT.onCreateViewHolder(parent, viewType);
            }
            if (viewType == TYPE_LOADING) {
                // The loading row is built in code as a full-width FrameLayout with a centred
                // ProgressBar.
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
                return new RecyclerView.ViewHolder(row) {
                };
            }
            return userAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = holder.getItemViewType();
            if (viewType == TYPE_ERROR) {
                // Retry hides the error and calls onLoadMore directly, without the check's
                // conditions.
                ErrorItem.DEFAULT.onBindViewHolder(holder, position, new OnRepeatListener() {
                    @Override
                    public void onClickRepeat() {
                        showError(false);
                        onLoadMoreListener.onLoadMore();
                    }
                });
            } else if (viewType != TYPE_LOADING) {
                // The loading row needs no binding.
                userAdapter.onBindViewHolder(holder, position);
            }
        }
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        private OnLoadMoreListener onLoadMoreListener;
        /**
         * Defaults to 0, so a load waits for the last item to become visible.
         */
        private int threshold;

        private Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            this.onLoadMoreListener = onLoadMoreListener;
            return this;
        }

        public Builder setLoadingTriggerThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public NoPaginate build() {
            return new NoPaginate(this);
        }
    }
}

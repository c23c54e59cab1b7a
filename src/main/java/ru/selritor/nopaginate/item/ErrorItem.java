/*
 * Builds and binds the error row of a RecyclerView, with a ready-made default. The default
 * inflates item_error, then on bind styles its repeat button by SDK level and sends clicks to the
 * given OnRepeatListener. Binding looks up btnRepeat inside the holder's view, so it needs a
 * holder from onCreateViewHolder.
 */
package ru.selritor.nopaginate.item;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ru.selritor.nopaginate.R;
import ru.selritor.nopaginate.callback.OnRepeatListener;

public interface ErrorItem {
    ErrorItem DEFAULT = new ErrorItem() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int pos) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error, parent, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it adds
            // nothing beyond the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, final OnRepeatListener onRepeatListener) {
            final Button BtnRepeat = (Button) holder.itemView.findViewById(R.id.btnRepeat);

            // API 21 and above gets the ripple drawable; older versions use the selector instead.
            if (Build.VERSION.SDK_INT >= 21) {
                BtnRepeat.setBackgroundResource(R.drawable.no_pagination_button_ripple);
            } else {
                BtnRepeat.setBackgroundResource(R.drawable.no_pagination_button_selector);
            }


            BtnRepeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed, and the click is then ignored.
                    if (onRepeatListener != null) {
                        onRepeatListener.onClickRepeat();
                    }
                }
            });

        }
    };

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, OnRepeatListener onRepeatListener);
}

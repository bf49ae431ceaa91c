/*
 * Shows a channel's stream links as numbered labels and keeps one selected index that colours a
 * label and drives getUrlSelected. A click updates the index, redraws every row and then reports
 * the URL; callers can also move the selection through setUrlSelected.
 */
package com.zentalix.mytv.presentation.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentalix.mytv.R;

import java.util.List;

/**
 * A channel's links as "Link 1", "Link 2", ...; the selected one is drawn in red. Picking one
 * selects it and hands its URL to the callback.
 */
public class LinkUrlAdapter extends RecyclerView.Adapter<LinkUrlAdapter.ViewHolder> {
    private final List<String> mUrls;
    private final Callback mCallback;
    /**
     * Starts at 0, so getUrlSelected needs a non-empty list before anything is picked.
     */
    private int mSelected;

    public interface Callback {
        void onPickUrl(String url);
    }

    public LinkUrlAdapter(List<String> urls, Callback callback) {
        mUrls = urls;
        mCallback = callback;
    }

    public void setUrlSelected(int position) {
        mSelected = position;
        // The whole list is redrawn because both the old and the new selected rows change colour.
        notifyDataSetChanged();
    }

    public String getUrlSelected() {
        return mUrls.get(mSelected);
    }

    public int getSelected() {
        return mSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_url, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Labels count from one: position 0 reads Link 1, position 2 reads Link 3.
        holder.mTextLink.setText("Link " + (position + 1));
        holder.mTextLink.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                position == mSelected ? R.color.colorRedMain : R.color.colorTextMain));
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at click time rather than the position
            // captured when the row was bound.
            int picked = holder.getAdapterPosition();
            setUrlSelected(picked);
            mCallback.onPickUrl(mUrls.get(picked));
        });
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextLink;

        ViewHolder(View itemView) {
            super(itemView);
            mTextLink = itemView.findViewById(R.id.text_link);
        }
    }
}

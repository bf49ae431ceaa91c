/*
 * Backs channel lists that can be narrowed by text: mList stays the full list, mListShown is what
 * the RecyclerView counts and binds, and the Filter swaps mListShown in its publish step.
 * CategoryChannelAdapter builds one per category row.
 */
package com.zentalix.mytv.presentation.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zentalix.mytv.R;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Channels by name. It shows the caller's list, or, once filtered, the channels whose name holds
 * the filter text, whatever the case; empty text shows them all again.
 */
public class TelevisionAdapter extends RecyclerView.Adapter<TelevisionAdapter.ViewHolder> implements Filterable {
    private final Callback mCallback;
    private final List<TelevisionObj> mList;
    /**
     * Starts as the very same list object as mList and goes back to it whenever the filter text is
     * empty.
     */
    private List<TelevisionObj> mListShown;

    public interface Callback {
        void onClickChannel(TelevisionObj obj);
    }

    public TelevisionAdapter(Callback callback, List<TelevisionObj> list) {
        mCallback = callback;
        mList = list;
        mListShown = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_television, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TelevisionObj obj = mListShown.get(position);
        holder.mTextName.setText(obj.getName());
        // Each bind sets a fresh listener holding this row's channel, so a recycled view never
        // reports the channel it showed before.
        holder.itemView.setOnClickListener(v -> mCallback.onClickChannel(obj));
    }

    @Override
    public int getItemCount() {
        return mListShown.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter on each call; Android's Filter runs performFiltering on a worker thread and
        // publishResults on the UI thread, so mListShown is replaced only on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trimmed and lower-cased in the root locale, so "  News " becomes "news" and
                // matches a name such as "World NEWS"; null and blank text both end up empty.
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<TelevisionObj> found = mList;
                if (!text.isEmpty()) {
                    found = new ArrayList<>();
                    for (TelevisionObj obj : mList) {
                        // Channels with a null name never match non-empty text, though an empty
                        // filter still shows them.
                        if (obj.getName() != null && obj.getName().toLowerCase(Locale.ROOT).contains(text)) {
                            found.add(obj);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mListShown = (List<TelevisionObj>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextName;

        ViewHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_name);
        }
    }
}

/*
 * Renders a vertical list of categories in which each row builds its own horizontal
 * TelevisionAdapter over that category's channels. Clicks inside a row go from TelevisionAdapter's
 * callback through this adapter's callback to the screen, until destroy clears it.
 */
package com.zentalix.mytv.presentation.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentalix.mytv.R;
import com.zentalix.mytv.domain.model.response.category.CategoryChannel;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a category: its name above a horizontal row of its channels.
 */
public class CategoryChannelAdapter extends RecyclerView.Adapter<CategoryChannelAdapter.ViewHolder> {
    /**
     * Kept by reference, so a caller that changes the list must notify the adapter.
     */
    private final List<CategoryChannel> mList;
    private Callback mCallback;

    public interface Callback {
        void onClickChannelObj(TelevisionObj obj);
    }

    public CategoryChannelAdapter(List<CategoryChannel> list, Callback callback) {
        mList = list;
        mCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryChannel category = mList.get(position);
        holder.mTextName.setText(category.getName());
        // A category whose channel list is null gets an empty list, so the inner adapter never
        // reads null and the row shows only its name.
        List<TelevisionObj> channels = category.getTelevisions() == null ? new ArrayList<>() : category.getTelevisions();
        // A new inner adapter is built on every bind because recycled holders arrive with another
        // category's channels; the lambda reads mCallback at click time, so destroy also reaches
        // rows already bound.
        holder.mRclChannel.setAdapter(new TelevisionAdapter(obj -> mCallback.onClickChannelObj(obj), channels));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Lets go of the screen that listens, once that screen is destroyed.
     */
    public void destroy() {
        mCallback = null;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextName;
        final RecyclerView mRclChannel;

        ViewHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_name);
            mRclChannel = itemView.findViewById(R.id.rcl_channel);
            // The layout manager is set once per holder, when the view is created, so rebinding
            // only swaps the adapter.
            mRclChannel.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}

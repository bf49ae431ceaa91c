/*
 * Lists favourite channels read from SQLite as TelevisionObjDb rows, reusing TelevisionAdapter's
 * row layout and holder but without filtering. A click hands the stored row to the callback, which
 * gets the server id as realId rather than a TelevisionObj.
 */
package com.zentalix.mytv.presentation.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentalix.mytv.R;
import com.zentalix.mytv.domain.model.sqlite.TelevisionObjDb;

import java.util.List;

/**
 * Favourite channels stored in SQLite, by name.
 */
public class TelevisionObjAdapter extends RecyclerView.Adapter<TelevisionAdapter.ViewHolder> {
    private final Callback mCallback;
    private final List<TelevisionObjDb> mList;

    public interface Callback {
        void onClickChannel(TelevisionObjDb obj);
    }

    public TelevisionObjAdapter(Callback callback, List<TelevisionObjDb> list) {
        mCallback = callback;
        mList = list;
    }

    @NonNull
    @Override
    public TelevisionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Borrows TelevisionAdapter's package-visible holder, so both lists share item_television
        // and its text_name view.
        return new TelevisionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_television, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TelevisionAdapter.ViewHolder holder, int position) {
        TelevisionObjDb obj = mList.get(position);
        holder.mTextName.setText(obj.getName());
        // The listener is replaced on each bind, so a recycled view reports the row it now shows.
        holder.itemView.setOnClickListener(v -> mCallback.onClickChannel(obj));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

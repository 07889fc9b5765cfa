/*
 * Keeps one item list per RecyclerView adapter, serves the item count and lookups from that list,
 * and turns the framework's holder-creation call into a subclass hook that receives an inflater
 * for the parent's context.
 */
package com.fendarel.outfits.gallery_03.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. Subclasses inflate their rows from the
 * LayoutInflater handed to onCreateViewHolder(LayoutInflater, ViewGroup, int).
 */
public abstract class BaseAdapter<T, VH extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        // The list is kept by reference, not copied, and every row is rebound; the tests depend on
        // existing holders being bound again in place.
        this.items = items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // A position outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}

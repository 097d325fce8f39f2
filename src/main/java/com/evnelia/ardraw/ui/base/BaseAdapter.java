package com.evnelia.ardraw.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * Adapter over a list it shares with its subclass; subclasses create and bind the holders.
 * Java with unannotated parameters, so Kotlin subclasses may override with nullable or non-null
 * parameter types.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list reference the subclass passed in. Changes to it only show after a notify call.
     */
    private final List<T> items;

    public BaseAdapter(List<T> items) {
        this.items = items;
    }

    public abstract RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType, LayoutInflater inflater);

    public abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so items take the RecyclerView's theme.
        return viewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Binds a list of Suggestion rows into R.layout.item_suggestion views that show each row's text.
 * Rows are inflated with the stored context, and each bind attaches a listener that hands the
 * row's adapter position, read at tap time, to OnItemClickListener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mr.funnynotification.R;

import java.util.ArrayList;

import models.Suggestion;

/**
 * Shows each suggestion's text; a tap hands its position to the listener.
 */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held by reference, so changes to this list appear only after the adapter is notified.
     */
    public final ArrayList<Suggestion> items;
    public final Context context;
    public final OnItemClickListener listener;

    public SuggestionAdapter(ArrayList<Suggestion> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(items.get(position).text);
        // Reading the position at tap time keeps it right if rows shift after binding; mid-update
        // it may be NO_POSITION, -1.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_text);
        }
    }
}

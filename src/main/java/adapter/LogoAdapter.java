/*
 * Binds a list of LogoItem rows into R.layout.item_logo views, each showing the item's drawable
 * and name. Rows are inflated through the stored context, and each holder looks up its two child
 * views once. Every bind attaches a click listener that reports the row's adapter position, read
 * at tap time, to the Callback.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mr.funnynotification.R;

import java.util.ArrayList;

import model.LogoItem;

/**
 * Shows each logo with its name; a tap hands its position to the callback.
 */
public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.ViewHolder> {

    public interface Callback {
        void onItemClick(int position);
    }

    /**
     * Held by reference, not copied, so later changes to this list reach getItemCount and binding
     * once the adapter is notified.
     */
    public final ArrayList<LogoItem> items;
    public final Context context;
    public final Callback callback;

    public LogoAdapter(ArrayList<LogoItem> items, Context context, Callback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogoItem item = items.get(position);
        holder.logo.setImageResource(item.logoId);
        holder.name.setText(item.name);
        // The position is read when tapped rather than captured from the bind argument, so a row
        // that moved since binding reports where it is now; during an update it can be
        // NO_POSITION, -1.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.item_logo);
            name = itemView.findViewById(R.id.item_name);
        }
    }
}

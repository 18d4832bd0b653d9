/*
 * Shows a list of IrCommand objects in a RecyclerView, one mode_item row per command.
 * onCreateViewHolder inflates a row, and ModeHolder looks up its two views once per row.
 * onBindViewHolder then fills those views for each position, using the command's type as a
 * drawable resource id whenever the type is non-zero.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravorix.lloydac.R;

import java.util.ArrayList;

import models.IrCommand;

/** A cell per feature: its name and, where type is not 0, its icon. */
public class ModesAdapter extends RecyclerView.Adapter<ModesAdapter.ModeHolder> {
    private final Context context;
    /**
     * The adapter keeps the caller's list, not a copy, and getItemCount reads its current size.
     */
    private final ArrayList<IrCommand> commands;

    public ModesAdapter(Context context, ArrayList<IrCommand> commands) {
        this.context = context;
        this.commands = commands;
    }

    @Override
    public ModeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row gets its layout params from parent but is not attached, because RecyclerView
        // attaches rows itself.
        return new ModeHolder(LayoutInflater.from(context).inflate(R.layout.mode_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ModeHolder holder, int position) {
        IrCommand command = commands.get(position);
        holder.name.setText(command.name);
        if (command.type != 0) {
            holder.icon.setImageResource(command.type);
            // VISIBLE must be set explicitly, because a recycled holder may still be GONE from an
            // earlier row whose type was 0.
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return commands.size();
    }

    public static class ModeHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView icon;

        ModeHolder(View view) {
            super(view);
            name = view.findViewById(R.id.modeName);
            icon = view.findViewById(R.id.modeIcon);
        }
    }
}

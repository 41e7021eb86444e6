/*
 * Builds each row of a navigation list from a Modules list. A group label appears only above the
 * first row of a run of rows that share a group name. The sync row also shows the last sync date
 * and time given to the constructor. Each icon is loaded from its row's URL, or a bundled drawable
 * is used instead. Rows are read from mlist by position and never from ArrayAdapter's own item
 * store, which stays empty.
 */
package com.torbeno.crm.adapters;

import Models.Modules;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.torbeno.crm.R;

import java.util.List;

/**
 * The drawer entries: a group header over the first entry of each group, the entry's icon and
 * name, and the last sync date and time under the sync entry.
 */
public class FormAdapter extends ArrayAdapter<String> {

    Activity mContext;
    LayoutInflater layoutInflater;
    List<Modules> mlist;
    String lastSyncDate, lastSyncTime;

    /**
     * lastSyncDate must not be null when the list holds the sync row, because getView calls
     * isEmpty on it for that row.
     */
    public FormAdapter(List<Modules> mlist, Activity mContext, String lastSyncDate, String lastSyncTime) {
        super(mContext, R.layout.drawer_list_item);

        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.mlist = mlist;
        this.lastSyncDate = lastSyncDate;
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public int getCount() {
        // The count follows the caller's list, so changes to it show only after
        // notifyDataSetChanged.
        return mlist.size();
    }

    static class ViewHolder {
        TextView txtGroup, txtTitle, txtSync;
        ImageView imgIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.drawer_list_item, null);
            holder = new ViewHolder();

            holder.txtGroup = convertView.findViewById(R.id.txtGroup);
            holder.txtTitle = convertView.findViewById(R.id.txtTitle);
            holder.txtSync = convertView.findViewById(R.id.txtSync);
            holder.imgIcon = convertView.findViewById(R.id.imgIcon);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Modules item = mlist.get(position);
        String group = item.getGroupName() == null ? "" : item.getGroupName();
        // For groups "A", "A", "B", rows 0 and 2 are first of their group and get the header. A
        // null group becomes "" and never shows a header.
        boolean firstOfGroup = position == 0 || !group.equals(mlist.get(position - 1).getGroupName());

        holder.txtGroup.setText(group);
        // Visibility is set on every bind because a recycled row may have shown a header before.
        holder.txtGroup.setVisibility(firstOfGroup && !group.isEmpty() ? View.VISIBLE : View.GONE);
        holder.txtTitle.setText(item.getProjectShortDesc());

        // Both the id "-98" and a title equal to the nav_sync string must match.
        boolean isSync = "-98".equals(item.getProjectID())
                && mContext.getString(R.string.nav_sync).equals(item.getProjectShortDesc());
        holder.txtSync.setText(lastSyncDate + " " + lastSyncTime);
        holder.txtSync.setVisibility(isSync && !lastSyncDate.isEmpty() ? View.VISIBLE : View.GONE);

        String icon = item.getProjectIconURL();
        // A blank or whitespace-only URL skips Picasso. Otherwise the trimmed URL loads, with the
        // drawable as a placeholder.
        if (icon != null && !icon.trim().isEmpty()) {
            Picasso.with(mContext).load(icon.trim()).placeholder(R.drawable.ic_drawer_item).into(holder.imgIcon);
        } else {
            holder.imgIcon.setImageResource(R.drawable.ic_drawer_item);
        }

        return convertView;
    }
}

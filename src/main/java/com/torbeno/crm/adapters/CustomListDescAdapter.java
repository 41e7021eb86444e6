/*
 * Shows CustomPre records in a plain list, one row each with the title and creation date. A row is
 * marked with a visible checked box, a bold title and the company colour when its record id, as a
 * string, is in mcbList. The colour is read once from the User table's site colour at
 * construction. getMcbList returns the live list, so changes to it show up at the next getView.
 * remove takes a record id string rather than a list item.
 */
package com.torbeno.crm.adapters;

import Models.CustomPre;
import Models.User;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filterable;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.R;

import java.util.ArrayList;
import java.util.List;

public class CustomListDescAdapter extends ArrayAdapter<String> implements Filterable {


	Context mContext;
	LayoutInflater layoutInflater;

	Resources mResources;
	private List<CustomPre> filteredData = null;
    private ArrayList<String> mcbList;
    String companyColor = "";

    public CustomListDescAdapter(Context context, int textViewResourceId, List<CustomPre> items) {
		// The ArrayAdapter superclass gets no items; getCount, getView and remove all work on
		// filteredData.
		super(context, textViewResourceId);
        String companyColorData = SQLite.select()
                .from(User.class)
                .querySingle().getSitecolor();
        // The stored colour has no '#', so one is added here; for example, "1A2B3C" becomes
        // "#1A2B3C". A User row must exist, and the result must parse as a colour, or
        // Color.parseColor fails in getView.
        companyColor = "#" + companyColorData;
        mcbList = new ArrayList<>();
		mContext = context;
		layoutInflater = LayoutInflater.from(mContext);
		filteredData = items;
		mResources = mContext.getResources();
	}


	@Override
	public int getCount() {
        return filteredData.size();
	}

    public ArrayList<String> getMcbList() {
        return mcbList;
    }

	/**
	 * This method should be defined if add or remove method is used.
	 */
	@Override
	public void remove(String object) {
		// Removes only the first row whose record id string matches, changing the list passed to
		// the constructor, then redraws.
		for (int i = 0; i < filteredData.size(); i++) {
			if (filteredData.get(i).getID().toString().equals(object)) {
				filteredData.remove(i);
				break;
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Rows are reused through the holder kept in the view's tag, so the views are looked up
		// once per inflated row.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.record_list_item, null);
			holder = new ViewHolder();

			convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));

			holder.txtTitle = convertView.findViewById(R.id.txtTitle);
			holder.txtsubTitle = convertView.findViewById(R.id.txtsubTitle);
            holder.checkBox = convertView.findViewById(R.id.checkBox);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtTitle.setText(filteredData.get(position).getTitle());
        holder.txtsubTitle.setText(filteredData.get(position).getCreDate());

        String recordId = filteredData.get(position).getID().toString();

        // Colours are reset on every bind, because a reused row may still carry the marked style.
        holder.txtTitle.setTextColor(mResources.getColor(R.color.primarytext));
        holder.txtsubTitle.setTextColor(mResources.getColor(R.color.secondarytext));

        // Marked rows take the company colour for both texts; unmarked rows go back to the normal
        // typeface and the default title colour.
        if(getMcbList().contains(recordId)){

            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(true);
            holder.txtTitle.setTypeface(null, Typeface.BOLD);

            holder.txtTitle.setTextColor(Color.parseColor(companyColor));
            holder.txtsubTitle.setTextColor(Color.parseColor(companyColor));


        }else {
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setChecked(false);
            holder.txtTitle.setTypeface(null, Typeface.NORMAL);
            holder.txtsubTitle.setTypeface(null, Typeface.NORMAL);
            holder.txtTitle.setTextColor(mResources.getColor(R.color.primarytext));
        }

		return convertView;
	}

	static class ViewHolder {
		TextView txtTitle;
		TextView txtsubTitle;
        CheckBox checkBox;
	}
}

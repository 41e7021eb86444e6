/*
 * Shows Presentations as image_list_item rows, each with a title and a thumbnail read from
 * app-private storage. The caller's list is held directly and backs both the row count and the row
 * content. remove takes out the first item whose record ID string matches and then refreshes.
 */
package com.torbeno.crm.adapters;

import Models.Presentations;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.crm.R;

import java.io.File;
import java.util.List;

public class CategoryImageAdapter extends ArrayAdapter<String> implements Filterable {

    LayoutInflater layoutInflater;
    Resources mResources;
    Context mContext;
    private List<Presentations> filteredData = null;

    public CategoryImageAdapter(Context context, int CategoryResourceId, List<Presentations> data) {

        // No items are handed to the base adapter; filteredData alone supplies the rows.
        super(context, CategoryResourceId);
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.filteredData = data;
        mResources = mContext.getResources();
    }

    static class ViewHolder {
        TextView txtTitle;
        ImageView imgList;
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    /**
     * For example, remove("42") drops the first item whose getRecordID() renders as "42" and then
     * notifies the view; any later matches stay in the list.
     */
    @Override
    public void remove(String id) {

        for (int i = 0; i < filteredData.size(); i++) {
            if (String.valueOf(filteredData.get(i).getRecordID()).equals(id)) {
                filteredData.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.image_list_item, null);
            viewHolder = new ViewHolder();

            viewHolder.txtTitle = convertView.findViewById(R.id.txtTitle);
            viewHolder.imgList = convertView.findViewById(R.id.imgList);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtTitle.setText(filteredData.get(position).getTitle());
        // Thumbnails are looked up under the app-private "Torbeno" directory, in the path
        // <dir>/<recordID>/thumbnail.jpg.
        ContextWrapper cw = new ContextWrapper(getContext());
        // getDir creates the directory when it is absent, and Android places it as app_Torbeno
        // inside the app's data folder.
        File dir = cw.getDir("Torbeno", Context.MODE_PRIVATE);
        File imgFile = new  File(dir.getAbsolutePath() + File.separator + filteredData.get(position).getRecordID() + File.separator + "thumbnail.jpg");

        // The file is checked and decoded from disk every time a row is bound, on the calling
        // thread.
        if(imgFile.exists()){

            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            viewHolder.imgList.setImageBitmap(myBitmap);

        }
        else{
            // The placeholder is needed because a recycled row would otherwise keep showing the
            // previous row's bitmap.
            viewHolder.imgList.setImageResource(R.drawable.image_not_found);
        }

        return convertView;

    }

}

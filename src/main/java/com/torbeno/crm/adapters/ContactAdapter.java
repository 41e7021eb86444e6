/*
 * Lists Contacts as contact_list_item rows; each row's colours, text weight and status light come
 * from the contact's flags. Each row has a popup menu that opens web pages, a signature screen or
 * an offline-visit form. filteredData backs the rows and starts as the same list as originalData.
 * ItemFilter searches originalData and swaps in a new filteredData. The IDs in mcbList, the values
 * in the "sharedPref" preferences and whether a "signatureVisit" fragment exists all change how a
 * row is drawn or which menu items show.
 */
package com.torbeno.crm.adapters;

import Models.Contacts;
import Models.DBModels.VisitedContact;
import Models.DBModels.VisitedContact_Table;
import Models.User;

import Util.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.fragment.app.FragmentManager;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.SignatureActivity;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.Fragments.OfflineVisitFragment;
import com.torbeno.crm.R;
import com.wagnerandade.coollection.Coollection;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends ArrayAdapter<String> implements Filterable {

    /**
     * The full list that ItemFilter always searches. It is the caller's list itself, so until a
     * filter runs, removing from filteredData also removes from this list.
     */
    private List<Contacts> originalData = null;
    private List<Contacts> filteredData = null;
    private ItemFilter mFilter = new ItemFilter();
    /**
     * The constructor overwrites this default with the isTablet boolean resource.
     */
    private Boolean isTablet = true;

    /**
     * Evaluated when the adapter is created, so a User row must already exist. getSitecolor must
     * return hex digits that Color.parseColor accepts once "#" is put in front.
     */
    String companyColor = "#" + SQLite.select().
            from(User.class).
            querySingle().
            getSitecolor();
    LayoutInflater layoutInflater;
    Resources mResources;
    Context mContext;
    /**
     * IDs in this list get the bold company-colour style in getView. getMcbList hands out the live
     * list, so callers can change it and then refresh the view.
     */
    private ArrayList<String> mcbList = new ArrayList<String>();
    /**
     * goWebview uses it to replace the container, and getView uses it to look for the
     * "signatureVisit" fragment.
     */
    private FragmentManager fragmentManager;

    public ContactAdapter(Context context, int ContactResourceId, List<Contacts> data, FragmentManager fm) {
        // No items go to the base adapter; getCount and getView use filteredData.
        super(context, ContactResourceId);
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.originalData = data;
        this.filteredData = data;
        mResources = mContext.getResources();
        isTablet = mResources.getBoolean(R.bool.isTablet);
        fragmentManager = fm;
    }

    static class ViewHolder {
        TextView txtTitle;
        TextView txtsubTitle;
        ImageView subMenu;
        ImageView imgLight;
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    //add method to get mcbList
    public ArrayList<String> getMcbList() {
        return mcbList;
    }

    /**
     * Compares id against getID and removes only the first match, refreshing even when nothing
     * matched. A null id throws, because equals is called on it.
     */
    @Override
    public void remove(String id) {
        for (int i = 0; i < filteredData.size(); i++) {
            if (id.equals(filteredData.get(i).getID())) {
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
            convertView = layoutInflater.inflate(R.layout.contact_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.txtTitle = convertView.findViewById(R.id.txtTitle);
            viewHolder.txtsubTitle = convertView.findViewById(R.id.txtsubTitle);
            viewHolder.subMenu = convertView.findViewById(R.id.sub_menu);
            viewHolder.imgLight = convertView.findViewById(R.id.imgLight);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A final copy, so the click listener can read this row's shown title and subtitle when it
        // opens an offline visit.
        final ViewHolder holder = viewHolder;
        // The listener is replaced on every bind, so it always captures the current position
        // rather than the one the recycled view was first made for.
        viewHolder.subMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //creating a popup menu
                MenuBuilder menuBuilder = new MenuBuilder(mContext);
                MenuInflater inflater = new SupportMenuInflater(mContext);
                inflater.inflate(R.menu.menu_contact_icons, menuBuilder);
                // Each menu item checked below is hidden when its setting is "0" or absent and
                // shown for any other value. Items not checked keep the visibility set in the menu
                // resource.
                SharedPreferences sharedPref = mContext.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
                String showprivacyicon = sharedPref.getString("showprivacyicon", "0");
                String useitssample = sharedPref.getString("useitssample", "0");
                String showsampleicon = sharedPref.getString("showsampleicon", "0");
                String useofflinevisit = sharedPref.getString("useofflinevisit", "0");
                String showcontactinfo = sharedPref.getString("showcontactinfo", "0");
                String showsignatureicon = sharedPref.getString("showsignatureicon", "0");


                if (showprivacyicon.equals("0"))
                    menuBuilder.findItem(R.id.privacy).setVisible(false);
                else
                    menuBuilder.findItem(R.id.privacy).setVisible(true);

                if (useofflinevisit.equals("0"))
                    menuBuilder.findItem(R.id.offileVisit).setVisible(false);
                else
                    menuBuilder.findItem(R.id.offileVisit).setVisible(true);

                if (showsampleicon.equals("0"))
                    menuBuilder.findItem(R.id.promotion).setVisible(false);
                else
                    menuBuilder.findItem(R.id.promotion).setVisible(true);

                if (useitssample.equals("0"))
                    menuBuilder.findItem(R.id.sample).setVisible(false);
                else
                    menuBuilder.findItem(R.id.sample).setVisible(true);

                if (showcontactinfo.equals("0"))
                    menuBuilder.findItem(R.id.accessInfo).setVisible(false);
                else
                    menuBuilder.findItem(R.id.accessInfo).setVisible(true);

                if (showsignatureicon.equals("0"))
                    menuBuilder.findItem(R.id.signature).setVisible(false);
                else
                    menuBuilder.findItem(R.id.signature).setVisible(true);


                // Shrinks every item title to 70% of its size by wrapping it in a
                // RelativeSizeSpan.
                for (int i = 0; i < menuBuilder.size(); i++) {
                    MenuItem mMenuItem = menuBuilder.getItem(i);
                    SpannableString spanString = new SpannableString(mMenuItem.getTitle().toString());
                    int end = spanString.length();
                    spanString.setSpan(new RelativeSizeSpan(0.7f), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mMenuItem.setTitle(spanString);
                }

                //the menu item click action
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

                        // Menu items map to goWebview types as follows: contact 1, record 2,
                        // promotion 3, privacy 4, accessInfo 5, sample 7. The signature item
                        // instead starts SignatureActivity with the contact's name and ID.
                        switch (item.getItemId()) {
                            case R.id.privacy:
                                goWebview(4, filteredData.get(position).getID());
                                break;

                            case R.id.record:
                                goWebview(2, filteredData.get(position).getID());
                                break;
                            case R.id.signature:
                                Intent intent = new Intent(mContext, SignatureActivity.class);
                                intent.putExtra("contactName", filteredData.get(position).getContactName());
                                intent.putExtra("contactId", filteredData.get(position).getID());
                                mContext.startActivity(intent);
                                break;
                            case R.id.promotion:
                                goWebview(3, filteredData.get(position).getID());
                                break;
                            case R.id.contact:
                                goWebview(1, filteredData.get(position).getID());
                                break;
                            case R.id.accessInfo:
                                goWebview(5, filteredData.get(position).getID());
                                break;

                            case R.id.sample:
                                goWebview(7, filteredData.get(position).getID());
                                break;

                            case R.id.offileVisit:
                                // Looks for a visit row with type "1" for this contact. If one
                                // exists, a warning toast is shown. Otherwise the offline-visit
                                // form replaces the container through DashboardActivity's static
                                // fragment manager and is added to the back stack.
                                VisitedContact visited_contact = SQLite.select().
                                        from(VisitedContact.class).
                                        where(VisitedContact_Table.contact_id.eq(filteredData.get(position).getID())).
                                        and(VisitedContact_Table.type.eq("1")).
                                        querySingle();
                                if (visited_contact != null && !visited_contact.getType().equals("0")) {
                                    Toast.makeText(mContext, mContext.getString(R.string.warning_offline_visit_have_visit), Toast.LENGTH_SHORT).show();
                                } else {
                                    DashboardActivity.offlineVisitBack = 1;
                                    DashboardActivity.fragmentManager
                                            .beginTransaction()
                                            .replace(R.id.container, OfflineVisitFragment.newInstance(holder.txtTitle.getText().toString(), holder.txtsubTitle.getText().toString(), filteredData.get(position).getID()), "offlineVisit")
                                            .addToBackStack(null)
                                            .commit();
                                }
                                break;
                        }

                        return false;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {

                    }
                });

                MenuPopupHelper menuPopupHelper = new MenuPopupHelper(mContext, menuBuilder, v);
                menuPopupHelper.setForceShowIcon(true);
                menuPopupHelper.show();
            }

        });
        viewHolder.txtTitle.setText(filteredData.get(position).getContactName());
        viewHolder.txtsubTitle.setText(filteredData.get(position).getDetailText());
        String ID = filteredData.get(position).getID();

        // Every style is reset on each bind, because rows are recycled and the branches below set
        // only some of the properties.
        viewHolder.txtTitle.setTextColor(mResources.getColor(R.color.primarytext));
        viewHolder.txtsubTitle.setTextColor(mResources.getColor(R.color.secondarytext));
        viewHolder.txtsubTitle.setTextSize(10);
        viewHolder.txtsubTitle.setTypeface(null, Typeface.NORMAL);
        // There are three kinds of row. IDs in mcbList are bold in companyColor. Other IDs keep
        // the default look. IDs "DK0" and "GP0" move the name into the subtitle at size 15, bold
        // in companyColor, with the title empty and no menu or light.
        if (getMcbList().contains(ID) && !ID.equals("DK0") && !ID.equals("GP0")) {
            viewHolder.txtTitle.setTypeface(null, Typeface.BOLD);
            viewHolder.txtTitle.setTextColor(Color.parseColor(companyColor));
            viewHolder.txtsubTitle.setTextColor(Color.parseColor(companyColor));
            viewHolder.txtsubTitle.setTypeface(null, Typeface.BOLD);
            viewHolder.subMenu.setVisibility(View.VISIBLE);
            viewHolder.imgLight.setVisibility(View.VISIBLE);
        } else {
            if (!ID.equals("DK0") && !ID.equals("GP0")) {
                viewHolder.txtTitle.setTypeface(null, Typeface.NORMAL);
                viewHolder.subMenu.setVisibility(View.VISIBLE);
                viewHolder.imgLight.setVisibility(View.VISIBLE);
                viewHolder.txtsubTitle.setTypeface(null, Typeface.NORMAL);
                viewHolder.txtsubTitle.setTextSize(10);
            } else {
                viewHolder.txtsubTitle.setTextSize(15);
                viewHolder.txtsubTitle.setText(viewHolder.txtTitle.getText());
                viewHolder.txtTitle.setText("");
                viewHolder.subMenu.setVisibility(View.GONE);
                viewHolder.imgLight.setVisibility(View.GONE);
                viewHolder.txtTitle.setTypeface(null, Typeface.BOLD);
                viewHolder.txtsubTitle.setTypeface(null, Typeface.BOLD);
                viewHolder.txtsubTitle.setTextColor(Color.parseColor(companyColor));
            }
        }
        String gpsLocation = filteredData.get(position).getGPSLocation();
        // Runs after the styling above and overrides it. For example, an ID "C5" in mcbList whose
        // getGPSLocation() is "0" ends up grey (#aaaaaa), at normal weight, with no menu or light.
        if (!ID.equals("DK0") && !ID.equals("GP0") && gpsLocation.equals("0")) {
            viewHolder.subMenu.setVisibility(View.GONE);
            viewHolder.imgLight.setVisibility(View.GONE);
            viewHolder.txtTitle.setTypeface(null, Typeface.NORMAL);
            viewHolder.txtsubTitle.setTypeface(null, Typeface.NORMAL);
            viewHolder.txtTitle.setTextColor(Color.parseColor("#aaaaaa"));
            viewHolder.txtsubTitle.setTextColor(Color.parseColor("#aaaaaa"));
        }
        String loggedContact = filteredData.get(position).getLogContact();
        String visited = filteredData.get(position).getVisited();
        String signed = filteredData.get(position).getSigned();
        // When a "signatureVisit" fragment exists, the signed flag "1" decides the #14720D colour.
        // Otherwise any logContact value other than "0" decides it. IDs in mcbList are skipped in
        // both cases and keep their colour.
        if ((fragmentManager.findFragmentByTag("signatureVisit"))!= null) {
            if (signed.equals("1") && !getMcbList().contains(ID)) {
                viewHolder.txtTitle.setTextColor(Color.parseColor("#14720D"));
                viewHolder.txtsubTitle.setTextColor(Color.parseColor("#14720D"));
            }
        }else{
            if (!loggedContact.equals("0") && !getMcbList().contains(ID)) {
                viewHolder.txtTitle.setTextColor(Color.parseColor("#14720D"));
                viewHolder.txtsubTitle.setTextColor(Color.parseColor("#14720D"));
            }
        }
        // Status light: visited "1" uses the green drawable, "0" uses the red one, and any other
        // value uses the gray one.
        if (visited.equals("1")) {
            viewHolder.imgLight.setImageResource(R.drawable.ic_brightness_1_green_24dp);
        } else if (visited.equals("0")) {
            viewHolder.imgLight.setImageResource(R.drawable.ic_brightness_1_red_24dp);
        } else {
            viewHolder.imgLight.setImageResource(R.drawable.ic_brightness_1_gray_24dp);
        }

        return convertView;
    }

    /**
     * Returns the live list that is currently shown, so changes made to it appear after the next
     * refresh.
     */
    public List<Contacts> getFilteredData() {
        return filteredData;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Does nothing when Utils.checkIsOnline reports no connection.
     */
    public void goWebview(int type, String contactID) {
        if (Utils.checkIsOnline(mContext)) {

            // Type 5 opens the URL from contactPageUrl in a dialog holding a WebView; the other
            // types replace the container fragment.
            if (type == 5) {
                Dialog dialog = new Dialog(mContext);
                View view = layoutInflater.inflate(R.layout.dialog_webview, null);
                WebView myWebView = view.findViewById(R.id.webView1);
                DashboardActivity.setUpWebViewDefaults(myWebView);
                myWebView.loadUrl(DashboardActivity.contactPageUrl(type, contactID));
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                // The dialog window gets a transparent background inset by 5 pixels on each side.
                int inset = 5;
                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);
                dialog.getWindow().setBackgroundDrawable(insetDrawable);
                // Must be called before setContentView, because Android rejects window feature
                // requests once the content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                dialog.show();

            } else {
                // commitAllowingStateLoss lets the replacement go through even after the
                // activity's state has been saved.
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.container, DashboardActivity.PlaceholderFragment.newInstance(1, type, contactID), "newContactIcons")
                        .commitAllowingStateLoss();
            }


        }


    }

    /**
     * performFiltering builds the result on a background thread, and publishResults then installs
     * it on the main thread.
     */
    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching ignores case: the query is lowercased and compared with the lowercase name
            // and detail getters, which Coollection calls by their names.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();
            final List<Contacts> list = originalData;

            List<Contacts> filtered = Coollection.from(list).where("getContactNameLower", Coollection.contains(filterString)).or("getDetailTextLower", Coollection.contains(filterString)).all();

            // An empty query returns the whole original list, but the count still comes from the
            // matched list.
            if (filterString.equals("")) {
                results.values = list;
            } else {
                results.values = filtered;
            }
            // The count is taken from the matched list in both branches; publishResults uses it to
            // choose between the results and originalData.
            results.count = filtered.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, final FilterResults results) {
            // When nothing matched, the full original list is shown again; for example, the query
            // "zzz" with no matches leaves every contact visible.
            if (results.count > 0) {
                filteredData = (ArrayList<Contacts>) results.values;
                // For a non-empty query, the first row whose ID contains "DK0" or "GP0" is removed
                // from the results.
                if (!constraint.equals("")) {
                    filteredData.remove(Coollection.from((ArrayList<Contacts>) results.values).where("getID", Coollection.contains("DK0")).or("getID", Coollection.contains("GP0")).first());
                }

            } else {
                filteredData = originalData;
            }
            notifyDataSetChanged();
        }

    }


}

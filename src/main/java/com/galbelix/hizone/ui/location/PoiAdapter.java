/*
 * List adapter for point-of-interest rows that recycles row views through a tagged ViewHolder and
 * highlights one row. selectedPosition is its only state: setSelectedPosition stores it and
 * refreshes the list, and getItemView then draws the select icon on that row and clears it on
 * every other row.
 */
package com.galbelix.hizone.ui.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.hizone.R;

import java.util.List;

import adapter.BaseListAdapter;

public class PoiAdapter extends BaseListAdapter {

    /**
     * -1 matches no row, so nothing is highlighted initially.
     */
    public int selectedPosition = -1;
    public PoiAdapter(Context context) {
        super(context);
    }

    public PoiAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates and caches the holder only when no recycled view is given; otherwise the holder
        // comes from the view's tag.
        if(convertView == null) {
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.location_item_poi, parent, false);

            viewHolder.nameTextView = (TextView)convertView.findViewById(R.id.tv_poi_name);
            viewHolder.addressTextView = (TextView)convertView.findViewById(R.id.tv_poi_address);
            viewHolder.selectIcon = (ImageView)convertView.findViewById(R.id.img_cur_point);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        if (selectedPosition == position) {
            viewHolder.selectIcon.setImageResource(R.mipmap.icon_area_select);
        } else {
            // Clearing is needed because a recycled view may still carry the icon from the row it
            // showed before.
            viewHolder.selectIcon.setImageDrawable(null);
        }

        return convertView;
    }
    public class ViewHolder {
        public TextView nameTextView;
        public TextView addressTextView;
        public ImageView selectIcon;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Refreshes the list so the old and new rows redraw.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}

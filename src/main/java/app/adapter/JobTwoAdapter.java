/*
 * Shows a list of strings as one text row each. The row at selectedPosition is colored
 * red_money_user_color and all other rows color_333333. selectedPosition starts at -1, so no row
 * is highlighted until setSelectedPosition is called. That setter only stores the value, so the
 * new color appears on the next redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbelix.hizone.R;

import java.util.List;

public class JobTwoAdapter extends BaseAdapter {
    public Context context;
    public int selectedPosition = -1;
    public List<String> items;

    public JobTwoAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        // With no list, the empty string is returned instead of null, which gives setText a value.
        if (items != null) {
            return items.get(position);
        }
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Every call inflates a new row instead of reusing convertView.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_job_two, null);
        holder = new ViewHolder();
        holder.nameView = convertView.findViewById(R.id.tv_name);
        convertView.setTag(holder);
        holder.nameView.setText(getItem(position));
        // The color is set in both branches, so every row gets an explicit text color.
        if (position == selectedPosition) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.red_money_user_color));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
    }
}

/*
 * Shows a list of reason strings as single text rows, recycling row views through a ViewHolder
 * stored in the view tag, so the text view is looked up once per row.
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

public class ReasonAdapter extends BaseAdapter {
    public Context context;
    public List<String> reasons;

    public ReasonAdapter(Context context, List<String> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        // reasons is read directly, so it must not be null.
        return reasons.size();
    }

    @Override
    public String getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null root means the row root's layout_ attributes from XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_other_reason, null);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind, overwriting whatever a recycled row showed.
        holder.textView.setText(getItem(position));
        return convertView;
    }

    public class ViewHolder {
        public TextView textView;
    }
}

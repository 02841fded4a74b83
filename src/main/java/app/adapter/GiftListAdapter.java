/*
 * Binds gift entries to rows that show a name, an icon and a received count, reusing rows through
 * a holder kept in the view tag. Each bind parses the received count from its text form. A count
 * of zero or less clears the count text and loads the gift's black image. Otherwise the normal
 * image is loaded, and the count is shown with an "x" prefix when showCount is set. setShowCount
 * flips that flag and redraws the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.OtherUserBean;

import java.util.List;

import app.common.StringUtils;
import app.glide.GlideFacade;

public class GiftListAdapter extends BaseAdapter {
    public Context context;
    public List<OtherUserBean.GiftDto> gifts;
    /**
     * Starts as true in the constructor; change it through setShowCount so that visible rows are
     * rebound.
     */
    public boolean showCount;

    public GiftListAdapter(Context context, List<OtherUserBean.GiftDto> gifts) {
        this.context = context;
        this.gifts = gifts;
        this.showCount = true;
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public OtherUserBean.GiftDto getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_gift_layout, null);
            holder = new GiftViewHolder();
            holder.icon = convertView.findViewById(R.id.iv_item_my_gift_img);
            holder.countView = convertView.findViewById(R.id.tv_item_my_gift_count);
            holder.nameView = convertView.findViewById(R.id.iv_item_my_gift_name);
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }
        OtherUserBean.GiftDto gift = getItem(position);
        if (gift != null) {
            holder.nameView.setText(gift.getName());
            RequestBuilder    requestBuilder;
            // The default of 0 passed here sends gifts whose count does not parse into the zero
            // branch below.
            int countNumber = StringUtils.parseIntWithDefault(gift.getReceivedCount(), 0);
            CharSequence    countString = "";
            // Count text is set in both branches because a recycled row may still hold an earlier
            // gift's count. For example, "3" with showCount true gives "x3", with showCount false
            // gives empty text, and "0" gives empty text and the black image.
            if (countNumber <= 0) {
                holder.countView.setText(countString);
                requestBuilder = GlideFacade.withContext(context).load(gift.getBlackUrl()).centerCrop();
            }else {
                if (showCount) {
                    countString = "x" + (countNumber);
                }
                holder.countView.setText(countString);
                requestBuilder = GlideFacade.withContext(context).load(gift.getNormalUrl()).centerCrop();
            }
            requestBuilder.into(holder.icon);
        }
        return convertView;
    }

    public void setShowCount(boolean showCount) {
        // Redraws only on a real change, so repeated calls with the same value do not rebind every
        // row.
        if (this.showCount != showCount) {
            this.showCount = showCount;
            notifyDataSetChanged();
        }
    }

    public class GiftViewHolder {
        public ImageView icon;
        public TextView countView;
        public TextView nameView;
    }
}

/*
 * Feeds a list or grid of the user's uploaded avatar images. Row views are recycled through a
 * ViewHolder kept in the view tag. A non-null AvatarDto has its image URL loaded through
 * GlideFacade, while a null entry shows the add-picture panel instead. The panel forwards taps to
 * the OnAddClickListener given to setListener, passing only the tapped view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;

import app.glide.GlideFacade;

import java.util.List;

/**
 * 我上传的图片
 */

public class PhotoAdapter extends BaseAdapter {
    public Context context;
    /**
     * May contain null entries, each shown as an add-picture slot. The list is read directly by
     * getCount and getItem, so it must be set.
     */
    public List<OtherUserBean.AvatarDto> avatars;
    public OnAddClickListener listener;

    public PhotoAdapter(Context context, List<OtherUserBean.AvatarDto> avatars) {
        this.context = context;
        this.avatars = avatars;
    }


    public void setListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return avatars.size();
    }

    @Override
    public OtherUserBean.AvatarDto getItem(int position) {
        return avatars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is built only when none is recycled. Otherwise the holder stored in the tag is
        // reused, so the ids are looked up once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_photo, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.iv_item_my_banner_img_mine);
            holder.addHeader = convertView.findViewById(R.id.rl_add_header);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OtherUserBean.AvatarDto mine = getItem(position);
        // Both branches set both visibilities, because a recycled row may come from the other
        // state.
        if (mine != null) {
            GlideFacade.withContext(context).load(mine.getImageUrl()).into(holder.imageView);
            holder.addHeader.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
        } else { // 显示添加图片
            holder.addHeader.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        }
        // A new click listener is attached on every bind, even while the panel is hidden. It reads
        // the listener field when clicked.
        holder.addHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public RoundAngleImageViewCorner imageView;
        public RelativeLayout addHeader;

    }

    public interface OnAddClickListener {
        void onItemClick(View view);
    }
}

/*
 * Supplies a list view with one image row per avatar entry. A row layout is inflated only when no
 * recycled view is passed in, and its image view is cached in a holder stored as the view's tag.
 * Each bind then loads that avatar's image URL through the Glide wrapper into the cached image
 * view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.OtherUserBean;

import java.util.List;

import app.glide.GlideFacade;

public class AvatarPhotoAdapter extends BaseAdapter {
    public Context                   context;
    /**
     * The caller's list is kept by reference, so later edits to it appear only after the owner
     * calls notifyDataSetChanged.
     */
    public List<OtherUserBean.AvatarDto> avatars;
    public AvatarPhotoAdapter(Context context, List<OtherUserBean.AvatarDto> avatars) {
        this.context = context;
        this.avatars = avatars;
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
        AvatarViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the parent's layout params are not applied to the
            // new row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_other_photo, null);
            holder = new AvatarViewHolder();
            holder.photo = convertView.findViewById(R.id.iv_item_my_banner_img_mine);
            convertView.setTag(holder);
        }else {
            holder = (AvatarViewHolder) convertView.getTag();
        }
        OtherUserBean.AvatarDto avatar = getItem(position);
        // A null entry loads nothing, so a recycled row keeps showing the image it last held.
        if (avatar != null) {
            String imageUrl = avatar.getImageUrl();
            GlideFacade.withContext(context).load(imageUrl).into(holder.photo);
        }
        return convertView;
    }
    public class AvatarViewHolder {
        public ImageView photo;
    }
}

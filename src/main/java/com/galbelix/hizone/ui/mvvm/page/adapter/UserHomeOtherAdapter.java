package com.galbelix.hizone.ui.mvvm.page.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.AvatarDto;
import com.galbelix.hizone.model.SingleContactDto;
import com.galbelix.hizone.model.UserCardBean;
import com.galbelix.hizone.model.UserHomeBean;
import com.galbelix.hizone.ui.mine.adapter.UserTagAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingAdapters2;

/**
 * Sections of a profile page (UserHomeBean.type): 0 photos, name and status; 1 a titled text;
 * 2 titled tags; 3 titled contacts. preview is the owner's own preview (no "same as me" marks).
 */
public class UserHomeOtherAdapter extends BaseQuickAdapter<UserHomeBean, BaseViewHolder> {
    public final boolean preview;

    public UserHomeOtherAdapter(List<UserHomeBean> data, boolean preview) {
        super(data);
        this.preview = preview;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is the item's type. A type outside 0-3 gets the base-info layout, but
        // convert binds nothing for it.
        return getItem(position).getType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return createBaseViewHolder(parent, R.layout.item_user_home_other_title_content);
            case 2:
                // The tags and contacts layouts both use the id flow_tags, as a RecyclerView here
                // and a FlexboxLayout for type 3. The casts in convert depend on this.
                return createBaseViewHolder(parent, R.layout.item_user_home_other_title_tags);
            case 3:
                return createBaseViewHolder(parent, R.layout.item_user_home_other_title_contacts);
            default:
                return createBaseViewHolder(parent, R.layout.item_user_home_other_base_info);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean item) {
        switch (item.getType()) {
            case 0:
                bindBaseInfo(helper, item.getBaseInfo());
                break;
            case 1:
                helper.setText(R.id.tv_info_title, item.getTitle());
                helper.setText(R.id.tv_info_content, item.getContent());
                break;
            case 2:
                helper.setText(R.id.tv_info_title, item.getTitle());
                RecyclerView tags = helper.getView(R.id.flow_tags);
                // A new layout manager and adapter are set on every bind. Null tags become an
                // empty list, and the "same" tip is shown only outside preview and when the item
                // asks for it.
                tags.setLayoutManager(new FlexboxLayoutManager(mContext));
                tags.setAdapter(new UserTagAdapter(mContext, item.getTags() == null ? new ArrayList<>() : item.getTags(), !preview && item.getShowSameTip()));
                break;
            case 3:
                helper.setText(R.id.tv_info_title, item.getTitle());
                FlexboxLayout flow = helper.getView(R.id.flow_tags);
                // A recycled holder still holds the previous user's contact views, so they are
                // removed before new ones are added.
                flow.removeAllViews();
                if (item.getContacts() != null) {
                    for (SingleContactDto contact : item.getContacts()) {
                        View tag = mLayoutInflater.inflate(R.layout.item_user_tag, flow, false);
                        TextView content = tag.findViewById(R.id.tv_content);
                        // A tag layout without tv_content is still added, left empty. The text
                        // reads "type: number".
                        if (content != null) content.setText(contact.getContactType() + ": " + contact.getNumber());
                        flow.addView(tag);
                    }
                }
                break;
        }
    }

    private void bindBaseInfo(BaseViewHolder helper, UserCardBean card) {
        // With a null card the views keep whatever they showed last.
        if (card == null) return;
        List<AvatarDto> avatars = card.getAvatars() == null ? new ArrayList<>() : card.getAvatars();
        RecyclerView list = helper.getView(R.id.rv_act_home_banner);
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new OtherImageAdapter(avatars, card.isVipStatus()));
        BindingAdapters2.bindBanner(helper.getView(R.id.iv_act_home_banner), avatars);
        // A nickname "Ann" with age "25" gives "Ann, 25". A null nickname gives just ", 25", and
        // an empty age adds nothing.
        StringBuilder name = new StringBuilder(card.getNickName() == null ? "" : card.getNickName());
        if (!TextUtils.isEmpty(card.getAge())) name.append(", ").append(card.getAge());
        helper.setText(R.id.tv_act_home_name, name);
        helper.setText(R.id.tv_address, card.getDistanceMile());
        helper.setGone(R.id.iv_act_home_vip, card.isVipStatus());
        // activeType 3 puts activeTime in the online label, and any other value puts it in the
        // recent label. The other label is always cleared.
        boolean online = card.getActiveType() == 3;
        helper.setText(R.id.tv_online_state, online ? card.getActiveTime() : "");
        helper.setText(R.id.tv_recent_online, online ? "" : card.getActiveTime());
        View onlineLayout = helper.getView(R.id.ll_act_online_info);
        // The whole row is hidden when activeTime is empty, whatever activeType is.
        onlineLayout.setVisibility(TextUtils.isEmpty(card.getActiveTime()) ? View.GONE : View.VISIBLE);
    }
}

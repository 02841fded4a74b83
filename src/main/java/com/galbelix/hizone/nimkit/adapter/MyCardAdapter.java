/*
 * Renders the user's contact entries as card rows with a title, a type icon, value text and an
 * arrow. convert picks the icon, title and content from the contact type. A stored value is shown
 * in theme_gray8; an empty one shows either an "Add" prompt or the no_added string, depending on
 * noAddedMode. selectMode is applied last: when it is off, a cover image replaces the content and
 * arrow whatever the type branches chose. setSelectMode redraws all rows at once, while
 * setAttachment only stores its values, which take effect on the next bind.
 */
package com.galbelix.hizone.nimkit.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.ContactInfosBean;
import com.galbelix.hizone.nimkit.extension.MyCardAttachment;

import java.util.List;

public class MyCardAdapter extends MyBaseQuickAdapter<ContactInfosBean, BaseViewHolder> {

    /**
     * When true, rows show their content and arrow; when false, the cover image is shown in their
     * place.
     */
    public boolean selectMode;
    /**
     * When true, empty entries read as not added and show no arrow, instead of an "Add" prompt
     * with an arrow.
     */
    public boolean noAddedMode;
    public MyCardAttachment attachment;

    public MyCardAdapter(@Nullable List<ContactInfosBean> data) {
        super(R.layout.item_my_card, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ContactInfosBean item) {
        ImageView iv_item_my_card = holder.getView(R.id.iv_item_my_card);
        TextView tv_item_my_card_content = holder.getView(R.id.tv_item_my_card_content);
        TextView tv_item_my_card_title = holder.getView(R.id.tv_item_my_card_title);
        ImageView iv_item_my_card_arrow = holder.getView(R.id.iv_item_my_card_arrow);
        ImageView iv_item_my_card_cover = holder.getView(R.id.iv_item_my_card_cover);
        ConstraintLayout cl_item_my_card = holder.getView(R.id.cl_item_my_card);
        // The flag passed for the divider is true on every row except the last one in mData. With
        // 3 items, positions 0 and 1 pass true and position 2 passes false.
        holder.setGone(R.id.line, holder.getBindingAdapterPosition() != mData.size() - 1);

        // PHONE values get the fixed "+1 " prefix in theme_gray8, so "123" shows as "+1 123".
        if ("PHONE".equals(item.getContactType())) {
            iv_item_my_card.setImageResource(R.mipmap.icon_contact_phone1);
            tv_item_my_card_title.setText("Phone");
            if (!TextUtils.isEmpty(item.getNumber())) {
                tv_item_my_card_content.setText("+1 " + item.getNumber());
                tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray8));
                iv_item_my_card_arrow.setVisibility(View.VISIBLE);
            } else {
                // For an empty value, noAddedMode shows the no_added string and hides the arrow;
                // otherwise the row shows "Add" with the arrow visible. Both cases use
                // theme_gray5.
                if (noAddedMode) {
                    tv_item_my_card_content.setText(mContext.getResources().getString(R.string.no_added));
                    tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                    iv_item_my_card_arrow.setVisibility(View.GONE);
                } else {
                    tv_item_my_card_content.setText("Add");
                    tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                    iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Each social-account type repeats the phone logic with its own icon and title, and
            // shows the value without any prefix.
            if ("INSTAGRAM".equals(item.getContactType())) {
                iv_item_my_card.setImageResource(R.mipmap.icon_contact_instagram1);
                tv_item_my_card_title.setText("Instagram");
                if (TextUtils.isEmpty(item.getNumber())) {
                    if (noAddedMode) {
                        tv_item_my_card_content.setText(mContext.getResources().getString(R.string.no_added));
                        tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                        iv_item_my_card_arrow.setVisibility(View.GONE);
                    } else {
                        tv_item_my_card_content.setText("Add");
                        tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                        iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_item_my_card_content.setText(item.getNumber());
                    tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray8));
                    iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                }
            } else if ("SNAPCHAT".equals(item.getContactType())) {
                iv_item_my_card.setImageResource(R.mipmap.icon_contact_snapchat1);
                tv_item_my_card_title.setText("Snapchat");
                if (TextUtils.isEmpty(item.getNumber())) {
                    if (noAddedMode) {
                        tv_item_my_card_content.setText(mContext.getResources().getString(R.string.no_added));
                        tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                        iv_item_my_card_arrow.setVisibility(View.GONE);
                    } else {
                        tv_item_my_card_content.setText("Add");
                        tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                        iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_item_my_card_content.setText(item.getNumber());
                    tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray8));
                    iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                }
            } else if ("FACEBOOK".equals(item.getContactType())) {
                iv_item_my_card.setImageResource(R.mipmap.icon_contact_snapchat1);
                tv_item_my_card_title.setText("Facebook");
                if (TextUtils.isEmpty(item.getNumber())) {
                    if (noAddedMode) {
                        tv_item_my_card_content.setText(mContext.getResources().getString(R.string.no_added));
                        tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                        iv_item_my_card_arrow.setVisibility(View.GONE);
                    } else {
                        tv_item_my_card_content.setText("Add");
                        tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                        iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_item_my_card_content.setText(item.getNumber());
                    tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray8));
                    iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                }
            } else {
                // Any type not matched above gets this icon, but title, content and arrow are set
                // only for WHATSAPP. Other types keep the text left from the previous bind of the
                // view.
                boolean isWhatsapp = "WHATSAPP".equals(item.getContactType());
                iv_item_my_card.setImageResource(R.mipmap.icon_contact_snapchat1);
                if (isWhatsapp) {
                    tv_item_my_card_title.setText("Whatsapp");
                    if (TextUtils.isEmpty(item.getNumber())) {
                        if (noAddedMode) {
                            tv_item_my_card_content.setText(mContext.getResources().getString(R.string.no_added));
                            tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                            iv_item_my_card_arrow.setVisibility(View.GONE);
                        } else {
                            tv_item_my_card_content.setText("Add");
                            tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray5));
                            iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_item_my_card_content.setText(item.getNumber());
                        tv_item_my_card_content.setTextColor(mContext.getResources().getColor(R.color.theme_gray8));
                        iv_item_my_card_arrow.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Runs after the type branches. In non-select mode it overrides their choices: content and
        // arrow become INVISIBLE, which keeps their layout space while the cover shows. In select
        // mode the arrow keeps the state chosen above.
        if (selectMode) {
            iv_item_my_card_cover.setVisibility(View.GONE);
            tv_item_my_card_content.setVisibility(View.VISIBLE);
        } else {
            iv_item_my_card_cover.setVisibility(View.VISIBLE);
            tv_item_my_card_content.setVisibility(View.INVISIBLE);
            iv_item_my_card_arrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebinds every row so the cover and the content swap at once.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so a changed noAddedMode shows on screen only after the next
     * rebind, for example through setSelectMode.
     */
    public void setAttachment(MyCardAttachment attachment, boolean noAddedMode) {
        this.attachment = attachment;
        this.noAddedMode = noAddedMode;
    }
}

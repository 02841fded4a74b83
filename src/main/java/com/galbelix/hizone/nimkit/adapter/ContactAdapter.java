/*
 * Binds each contact entry to a row that shows a type icon, a label and an edit button. convert
 * picks the icon and label from the contact type string and from whether a value is stored, and
 * hides the edit button while the value is empty. Tapping the edit button opens a phone-number
 * popup for PHONE entries and a general add-contact popup for any other type; both popups receive
 * the current value.
 */
package com.galbelix.hizone.nimkit.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.ContactInfosBean;
import com.galbelix.hizone.widget.popup.AddContactPop;
import com.galbelix.hizone.widget.popup.AddPhoneNumberPop;

import java.util.List;

import app.zodiac.ZodiacUtils;

public class ContactAdapter extends MyBaseQuickAdapter<ContactInfosBean, BaseViewHolder> {

    /**
     * Rows inflate item_contant. The list, which may be null, is passed unchanged to the base
     * adapter.
     */
    public ContactAdapter(@Nullable List<ContactInfosBean> data) {
        super(R.layout.item_contant, data);
    }

    /**
     * Opens the phone popup filled in with the stored number so the user can change it.
     */
    private void onAddPhoneClick(ContactInfosBean item, View view) {
        new AddPhoneNumberPop(mContext, item.getNumber()).showPopupWindow();
    }

    /**
     * Passes both the value and the contact type, so one popup serves every type that is not
     * PHONE.
     */
    private void onAddContactClick(ContactInfosBean item, View view) {
        new AddContactPop(mContext, item.getNumber(), item.getContactType()).showPopupWindow();
    }

    @Override
    public void convert(BaseViewHolder holder, ContactInfosBean item) {
        ImageView iv_item_contact = holder.getView(R.id.iv_item_contact);
        TextView tv_item_contact = holder.getView(R.id.tv_item_contact);
        ImageView iv_item_contact_edit = holder.getView(R.id.iv_item_contact_edit);
        // Enlarges the small edit icon's touch area by 20 so it is easier to hit.
        ZodiacUtils.expandTouchArea(iv_item_contact_edit,20);
        // Each type check calls equals on the literal, so a null contact type does not throw and
        // falls through to the last branch.
        if ("PHONE".equals(item.getContactType())) {
            iv_item_contact.setImageResource(R.mipmap.icon_contact_phone);
            if (!TextUtils.isEmpty(item.getNumber())) {
                // Phone numbers get a fixed "+1 " prefix, so "123" shows as "+1 123". An empty or
                // null number shows the "+Phone" prompt instead.
                tv_item_contact.setText("+1 " + item.getNumber());
                iv_item_contact_edit.setVisibility(View.VISIBLE);
            } else {
                tv_item_contact.setText("+Phone");
                iv_item_contact_edit.setVisibility(View.GONE);
            }
        } else {
            // Each social-account type follows one pattern. An empty value shows that type's own
            // prompt text; otherwise the raw value is shown with no prefix. The edit button
            // appears only when a value exists.
            if ("INSTAGRAM".equals(item.getContactType())) {
                iv_item_contact.setImageResource(R.mipmap.icon_contact_instagram);
                if (TextUtils.isEmpty(item.getNumber())) {
                    tv_item_contact.setText("+Instagram");
                    iv_item_contact_edit.setVisibility(View.GONE);
                } else {
                    tv_item_contact.setText(item.getNumber());
                    iv_item_contact_edit.setVisibility(View.VISIBLE);
                }
            } else if ("SNAPCHAT".equals(item.getContactType())) {
                iv_item_contact.setImageResource(R.mipmap.icon_contact_snapchat);
                if (TextUtils.isEmpty(item.getNumber())) {
                    tv_item_contact.setText("+Snapchat");
                    iv_item_contact_edit.setVisibility(View.GONE);
                } else {
                    tv_item_contact.setText(item.getNumber());
                    iv_item_contact_edit.setVisibility(View.VISIBLE);
                }
            } else if ("FACEBOOK".equals(item.getContactType())) {
                iv_item_contact.setImageResource(R.mipmap.icon_contact_snapchat);
                if (TextUtils.isEmpty(item.getNumber())) {
                    tv_item_contact.setText("+Facebook");
                    iv_item_contact_edit.setVisibility(View.GONE);
                } else {
                    tv_item_contact.setText(item.getNumber());
                    iv_item_contact_edit.setVisibility(View.VISIBLE);
                }
            } else {
                // Any type not matched above gets this same icon. Text and edit-button visibility
                // are set only for WHATSAPP, so any other type keeps whatever the reused view
                // showed before.
                boolean isWhatsapp = "WHATSAPP".equals(item.getContactType());
                iv_item_contact.setImageResource(R.mipmap.icon_contact_snapchat);
                if (isWhatsapp) {
                    if (TextUtils.isEmpty(item.getNumber())) {
                        tv_item_contact.setText("+Whatsapp");
                        iv_item_contact_edit.setVisibility(View.GONE);
                    } else {
                        tv_item_contact.setText(item.getNumber());
                        iv_item_contact_edit.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The listener is replaced on every bind, so a reused row always acts on the item it now
        // shows. PHONE picks the phone popup; anything else picks the add-contact popup.
        iv_item_contact_edit.setOnClickListener("PHONE".equals(item.getContactType()) ? v -> onAddPhoneClick(item,v) : v -> onAddContactClick(item,v));
    }

}

/*
 * Renders a chat message that carries a ContactAttachment as a card. The card is either locked,
 * showing a cover prompt, or unlocked, showing a type icon, a title and the contact number or
 * handle. bindContentView picks the state from the message direction, the attachment's show state
 * and the adapter's isUserTopVisible(), then updateContactView fills the views. A tap either opens
 * the contact through openContact or, while locked, calls requestUnlock. On success requestUnlock
 * saves the revealed number into the message and redraws the card. Long presses go to the
 * adapter's event listener.
 */
package com.galbelix.hizone.nimkit.extension;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UnLockContactBean;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.nimkit.adapter.NimMsgAdapter;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.widget.popup.BottomSelectPop;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;

import java.util.HashMap;

import api2.ServerApi;

import app.util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

public class ContactViewHolder extends MsgViewHolderBase {

    public ImageView contactIcon;
    public TextView coverText;
    public TextView titleText;
    public TextView numberText;
    /**
     * Whether the card is currently drawn unlocked. updateContactView writes it, and it is set
     * again when the unlock request succeeds.
     */
    public boolean unlocked;
    /**
     * Clickable card area. bindContentView attaches both the tap and the long-press handlers to
     * it.
     */
    public ConstraintLayout textBackground;

    public ContactViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_item_contact;
    }

    @Override
    public void inflateContentView() {
        contactIcon = findViewById(R.id.iv_nim_contact);
        coverText = findViewById(R.id.tv_nim_contact_cover);
        titleText = findViewById(R.id.tv_nim_contact_title);
        numberText = findViewById(R.id.tv_nim_contact_num);
        textBackground = findViewById(R.id.ctl_nim_contact_text_bg);
    }

    @Override
    public void bindContentView() {
        // Attachments of any other type leave the views as they are.
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof ContactAttachment) {
            ContactAttachment contactAttachment = (ContactAttachment) attachment;
            // Received cards may be locked. Sent cards always show their own contact details in
            // full, with no cover.
            if (isReceivedMessage()) {
                if (adapter instanceof NimMsgAdapter) {
                    // A show state of 0 is locked unless the adapter reports isUserTopVisible().
                    // Any other value, such as the 1 written after a successful unlock, is drawn
                    // unlocked.
                    if (contactAttachment.getShowStates() == 0) {
                        if (((NimMsgAdapter) adapter).isUserTopVisible()) {
                            updateContactView(contactAttachment,true,null);
                        }else {
                            updateContactView(contactAttachment,false,null);
                        }
                    }else {
                        updateContactView(contactAttachment,true,null);
                    }

                }

            }else {
                // Matches the unlocked branch of updateContactView, but the number always comes
                // from the attachment because no server response is involved here.
                coverText.setVisibility(View.GONE);
                if ("PHONE".equals(contactAttachment.getContactType())){
                    contactIcon.setImageResource(R.mipmap.icon_contact_phone1);
                    titleText.setText("Phone");
                }else if ("INSTAGRAM".equals(contactAttachment.getContactType())){
                    contactIcon.setImageResource(R.mipmap.icon_contact_instagram1);
                    titleText.setText("Instagram");
                }else if ("SNAPCHAT".equals(contactAttachment.getContactType())){
                    contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
                    titleText.setText("Snapchat");
                }else if ("FACEBOOK".equals(contactAttachment.getContactType())){
                    contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
                    titleText.setText("Facebook");
                }else if ("WHATSAPP".equals(contactAttachment.getContactType())){
                    contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
                    titleText.setText("Whatsapp");
                }else {
                    contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
                    titleText.setText(contactAttachment.getContactType());
                }
                // Only PHONE numbers get the "+1 " prefix, so 5551234 is shown as "+1 5551234".
                // Other types show the stored handle unchanged.
                if ("PHONE".equals(contactAttachment.getContactType())){
                    numberText.setText("+1 "+contactAttachment.getNumber());
                }else {
                    numberText.setText(contactAttachment.getNumber());
                }
                titleText.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.VISIBLE);
            }

            // Listeners are set again on every bind, so each lambda captures this message's
            // attachment rather than the one from a recycled row.
            textBackground.setOnClickListener(v -> {
                onContactClick(contactAttachment,v);
            });
            textBackground.setOnLongClickListener(v->{
                return onContactLongClick(v);
            });

        }
    }

    @Override
    public int leftBackground() {
        return R.drawable.bg_wechat_left;
    }

    @Override
    public int rightBackground() {
        return R.drawable.bg_wechat_right;
    }

    @Override
    public void onItemClick() {

    }

    /**
     * Draws the card in either state. bean is the server's unlock result: when it is non-null its
     * number replaces the attachment's, and when it is null the attachment's number is used. Every
     * ordinary bind passes null.
     */
    public void updateContactView(ContactAttachment contactAttachment, boolean unlocked, UnLockContactBean bean){
        this.unlocked = unlocked;
        if (unlocked){
            coverText.setVisibility(View.GONE);
            //  根据解锁成功后的服务器数据填充。eg:手机号是带1
            titleText.setText(contactAttachment.getTitle());
            titleText.setVisibility(View.VISIBLE);
            numberText.setVisibility(View.VISIBLE);
            // Each known type sets its own icon and a fixed title. Any other type uses the raw
            // contact type string as its title.
            if ("PHONE".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_phone1);
                titleText.setText("Phone");
                if (bean == null){
                    numberText.setText("+1 "+contactAttachment.getNumber());
                }else {
                    numberText.setText("+1 "+bean.getNumber());
                }
            }else if ("INSTAGRAM".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_instagram1);
                titleText.setText("Instagram");
                if (bean != null ){
                    numberText.setText(bean.getNumber());
                }else {
                    numberText.setText(contactAttachment.getNumber());
                }
            }else if ("SNAPCHAT".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
                titleText.setText("Snapchat");
                if (bean != null ){
                    numberText.setText(bean.getNumber());
                }else {
                    numberText.setText(contactAttachment.getNumber());
                }
            }else if ("FACEBOOK".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
                titleText.setText("Facebook");
                if (bean != null ){
                    numberText.setText(bean.getNumber());
                }else {
                    numberText.setText(contactAttachment.getNumber());
                }
            }else if ("WHATSAPP".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
                titleText.setText("Whatsapp");
                if (bean != null ){
                    numberText.setText(bean.getNumber());
                }else {
                    numberText.setText(contactAttachment.getNumber());
                }
            }else {
                contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
                titleText.setText(contactAttachment.getContactType());
                if (bean == null){
                    numberText.setText(contactAttachment.getNumber());
                }else {
                    numberText.setText(bean.getNumber());
                }
            }

        }else {
            // Locked state: the cover shows hideContext, or a default prompt when hideContext is
            // null or empty. The title and number are hidden, and only the type icon stays
            // visible.
            coverText.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(contactAttachment.getHideContext())){
                coverText.setText("Tap to see her contact info");
            }else {
                coverText.setText(contactAttachment.getHideContext());
            }

            titleText.setVisibility(View.GONE);
            numberText.setVisibility(View.GONE);
            if ("PHONE".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_phone1);
            }else if ("INSTAGRAM".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_instagram1);
            }else if ("SNAPCHAT".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
            }else if ("FACEBOOK".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
            }else if ("WHATSAPP".equals(contactAttachment.getContactType())){
                contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
            }else {
                contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
            }
        }
    }

    /**
     * Consumes the long press only when the adapter has an event listener. The listener receives
     * the content container, the pressed view and the message. Without a listener this returns
     * false and the press is not consumed.
     */
    private boolean onContactLongClick(View view) {
        if (getMsgAdapter().getEventListener() != null) {
            getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, view, message);
            return true;
        }
        return false;
    }


    /**
     * Uses the same rule as bindContentView, so a tap on a card drawn unlocked opens it and a tap
     * on a locked card asks the server. The unconditional cast requires the adapter to be a
     * NimMsgAdapter. For a sent card that reaches the locked path, requestUnlock sends nothing
     * because it only acts on received messages.
     */
    private void onContactClick(ContactAttachment contactAttachment, View view) {
        NimMsgAdapter nimMsgAdapter = (NimMsgAdapter)adapter;
        if (contactAttachment.getShowStates() == 0){
            if (nimMsgAdapter.isUserTopVisible()){
                openContact(contactAttachment);
            }else {
                requestUnlock(contactAttachment);
            }
        }else {
            openContact(contactAttachment);
        }
    }

    /**
     * Acts on the contact by its type and refreshes the icon and title to match. Each external
     * intent is started only if some activity resolves it; otherwise the tap does nothing visible.
     */
    public final void openContact(ContactAttachment contactAttachment){
        //  打开手机或者instagram
        if ("PHONE".equals(contactAttachment.getContactType())){
            contactIcon.setImageResource(R.mipmap.icon_contact_phone1);
            titleText.setText("Phone");
            // PHONE offers two choices in a bottom popup. The top choice opens the dialer with
            // ACTION_DIAL, which does not place the call itself. The bottom choice opens a
            // messaging app with ACTION_SENDTO.
            BottomSelectPop bottomSelectPop = new BottomSelectPop(context);
            bottomSelectPop.setTexts("Call Phone","Send Message");
            bottomSelectPop.setIcons(0,0);
            bottomSelectPop.showPopupWindow();
            bottomSelectPop.listener = new BottomSelectPop.OnSelectListener() {
                @Override
                public void onTopClick() {
                    // The stored number is appended without the "+1 " display prefix, so 5551234
                    // gives tel:5551234.
                    Uri uri = Uri.parse("tel:"+contactAttachment.getNumber());
                    Intent intent = new Intent(Intent.ACTION_DIAL,uri);
                    if(context!=null && intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onBottomClick() {
                    Uri uri = Uri.parse("smsto:"+contactAttachment.getNumber());
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    if (context!=null && intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }

            };

        }else if ("INSTAGRAM".equals(contactAttachment.getContactType())){
            contactIcon.setImageResource(R.mipmap.icon_contact_instagram1);
            titleText.setText("Instagram");
            Uri uri=Uri.parse("http://instagram.com/_u/"+contactAttachment.getNumber());
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW,uri);
            instagramIntent.setPackage("com.instagram.android");
            Intent intent = null;
            try {
                // getLaunchIntentForPackage returns null when the package is not installed, and
                // then nothing is started. Otherwise the launcher intent is pointed at the profile
                // URI and given flags to start in a new task or reset an existing one.
                intent = context.getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.setData(uri);
                }

                if(intent!=null && intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }catch (ActivityNotFoundException e) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + contactAttachment.getNumber()));
                context.startActivity(viewIntent);
            }

        }else if ("SNAPCHAT".equals(contactAttachment.getContactType())){
            contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
            titleText.setText("Snapchat");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://snapchat.com/add/" + contactAttachment.getNumber()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }else if ("FACEBOOK".equals(contactAttachment.getContactType())){
            // FACEBOOK, WHATSAPP and unknown types only update the icon and title; no intent is
            // started for them.
            contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
            titleText.setText("Facebook");
        }else if ("WHATSAPP".equals(contactAttachment.getContactType())){
            contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
            titleText.setText("Whatsapp");
        }else {
            contactIcon.setImageResource(R.mipmap.icon_contact_snapchat1);
            titleText.setText(contactAttachment.getContactType());
        }
    }

    /**
     * Shows a PermissionSetPopup whose content is the given text. It uses the Context argument
     * rather than the holder's own context.
     */
    public final void showPermissionPopup(CharSequence profileImageUrl,Context context){
        PermissionSetPopup permissionSetPopup = new PermissionSetPopup(context);
        permissionSetPopup.setContent(profileImageUrl);
        permissionSetPopup.showPopupWindow();
    }

    /**
     * Asks the server to unlock a received contact card. It does nothing unless the holder sits in
     * a NimP2PMessageActivity and the message was received.
     */
    public final void requestUnlock(ContactAttachment contactAttachment){
        if (context instanceof NimP2PMessageActivity){
            if (isReceivedMessage()){
                HashMap<String, String> map = new HashMap<>();
                // The account and session ids are read from SPUtils preferences and added only
                // when non-empty, so without a stored login the form is sent without them.
                String accountId = SPUtils.getInstance().getString("key_login_accountId");
                String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
                if (!StringUtils.isEmpty(accountId)) {
                    map.put("accountId", accountId);
                }
                if (!StringUtils.isEmpty(sessionId)) {
                    map.put("sessionId", sessionId);
                }
                // The unlock target is the account that sent the card, taken from the attachment's
                // fromAccountId.
                map.put("toAccountId", contactAttachment.getFromAccountId());
                map.put("contactType",contactAttachment.getContactType());
                RequestBody body = ServerApi.toFormBody(map);
                // The request runs on the IO scheduler, and its result is delivered on the main
                // thread, where the view updates below must happen.
                ServerApi.getInstance().getUnLockContact(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<UnLockContactBean>>() {
                            @Override
                            public void onNext(ResultResponse<UnLockContactBean> response) {
                                // Code 100 takes the unlock path. The message's attachment gets
                                // show state 1 and the server's number, and updateIMMessage stores
                                // the changed message, so later binds draw the card unlocked
                                // without another request.
                                if (response.code == 100){
                                    unlocked = true;
                                    MsgAttachment msgAttachment = message.getAttachment();
                                    if (msgAttachment instanceof ContactAttachment) {
                                        ContactAttachment unlockAttachment = (ContactAttachment) msgAttachment;
                                        unlockAttachment.setShowStates(1);
                                        unlockAttachment.setNumber(response.data.getNumber());
                                        message.setAttachment(unlockAttachment);
                                        NIMClient.getService(MsgService.class).updateIMMessage(message);
                                    }
                                    // Redraws this card at once using response.data, so the number
                                    // shown is the one the server returned.
                                    updateContactView(contactAttachment,unlocked,response.data);
                                } else if (response.code == 103) {
                                    if (!TextUtils.isEmpty(response.msg)) {
                                        ToastUtils2.showToast(context, response.msg);
                                    }
                                    if (response.data != null) {
                                        String type = response.data.getType();
                                        String from = response.data.getFrom();
                                        new BuyVipPopupWindow((Activity) context, type, from, false);
                                    } else {
                                        new BuyVipPopupWindow((Activity) context, "", "", false);
                                    }
                                } else {
                                    // Any other code is passed to ExceptionUtils.serviceException
                                    // together with the server's message.
                                    ExceptionUtils.serviceException(response.code,response.msg,true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Request or parsing failures go to
                                // ExceptionUtils.handleException, and the card's views are left
                                // unchanged.
                                ExceptionUtils.handleException(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }
}

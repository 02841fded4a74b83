/*
 * Renders a chat message carrying a MyCardAttachment as a card image plus a vertical list of
 * contact rows, and decides for each message whether the card looks locked (blurred) or open.
 * bindContentView builds a fresh MyCardAdapter, fills it from the attachment and calls
 * loadCardImage, which keeps the shared expanded flag and the adapter's select mode in step. A
 * card counts as locked only when it was received, its show state is 0 and the NimMsgAdapter
 * reports the top user as not visible. Taps on a locked card call loadCardInfo, which fetches the
 * full card, marks the attachment as shown, saves the message and redraws. Taps on open contact
 * rows go to openContact, which picks the dialer, SMS or a web or app intent by contact type.
 */
package com.galbelix.hizone.nimkit.extension;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ContactInfosBean;
import com.galbelix.hizone.model.MyCardBean;
import com.galbelix.hizone.model.PrivatePhotoListBean;
import com.galbelix.hizone.nimkit.adapter.MyCardAdapter;
import com.galbelix.hizone.nimkit.adapter.NimMsgAdapter;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.widget.popup.AddContactPop;
import com.galbelix.hizone.widget.popup.AddPhoneNumberPop;
import com.galbelix.hizone.widget.popup.BottomSelectPop;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.LoadingDialog;

import io.reactivex.observers.DefaultObserver;

import okhttp3.RequestBody;

import app.chat2.ParamMapFactory;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import app.glide.GlideFacade;
import com.bumptech.glide.RequestBuilder;
import app.util.ToastUtils2;

public class MyCardViewHolder extends MsgViewHolderBase {
    public ImageView cardImage;
    public RelativeLayout photoCountLayout;
    public TextView photoCountText;
    public RecyclerView contactRecycler;
    public ConstraintLayout rootLayout;

    /**
     * Replaced on every bindContentView; loadCardImage and loadCardInfo both use it, so they rely
     * on a bind having run first.
     */
    public MyCardAdapter contactAdapter;

    /**
     * true: show normal
     * false：show blur
     */
    public boolean expanded;

    public MyCardViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_item_my_card;
    }

    @Override
    public void inflateContentView() {
        cardImage = (ImageView) findViewById(R.id.iv_nim_my_card);
        photoCountLayout = (RelativeLayout)findViewById(R.id.rl_nim_my_card);
        photoCountText = (TextView)findViewById(R.id.tv_nim_my_card_num);
        contactRecycler = (RecyclerView) findViewById(R.id.rv_nim_my_card);
        rootLayout = (ConstraintLayout) findViewById(R.id.ctl_nim_my_card_root);
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    /**
     * Sets expanded before anything else so the adapter's select mode and the image always agree.
     * The Glide request caches all variants on disk and center-crops, and the range step is added
     * only for the closed state.
     */
    public void loadCardImage(MyCardAttachment attachment, boolean currentExpanded) {
        expanded = currentExpanded;
        contactAdapter.setSelectMode(expanded);
        // The builder is a local variable because applyRange returns the builder that is then
        // loaded, so the blurred and plain paths share one into() call.
        RequestBuilder<Drawable> drawableRequestBuilder = GlideFacade.withContext(context).load(attachment.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        // blurred image while the card is locked
        if(!expanded) drawableRequestBuilder = PageRangeUtil.applyRange(20,1,drawableRequestBuilder);
        drawableRequestBuilder.into(cardImage);
    }


    @Override
    public void bindContentView() {
        MsgAttachment msgAttachment = message.getAttachment();
        // Created with no data, and before the type check, so contactAdapter is never null after a
        // bind, even for a non-card attachment.
        contactAdapter = new MyCardAdapter(null);
        if (msgAttachment instanceof MyCardAttachment) {
            MyCardAttachment myCardAttachment = (MyCardAttachment) msgAttachment;
            List<ContactInfosBean> contactInfos = myCardAttachment.getContactInfos();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            contactRecycler.setLayoutManager(linearLayoutManager);
            contactRecycler.setAdapter(contactAdapter);
            contactAdapter.setNewData(contactInfos);
            contactAdapter.setAttachment(myCardAttachment, isReceivedMessage());

            ///item点击跳相应应用
            contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ContactInfosBean> contactInfosBeans = contactAdapter.getData();
                    ContactInfosBean contactInfosBean = contactInfosBeans.get(position);
                    NimMsgAdapter nimMsgAdapter = (NimMsgAdapter) MyCardViewHolder.this.adapter;

                    // For a received card: an empty number on a locked card fetches the card,
                    // while an empty number on an open card does nothing. A number on an open card
                    // opens the contact, and a number on a locked card fetches the card first. For
                    // example, showStates 0 with the top user hidden always leads to loadCardInfo.
                    if (isReceivedMessage()) {
                        if (TextUtils.isEmpty(contactInfosBean.getNumber())) {
                            ///没有联系方式
                            if (myCardAttachment.getShowStates() == 0 && !nimMsgAdapter.isUserTopVisible()) {
                                loadCardInfo(myCardAttachment);
                                return;
                            }
                        } else {
                            if (myCardAttachment.getShowStates() != 0 || nimMsgAdapter.isUserTopVisible()) {
                                openContact(contactInfosBean);
                            } else {//权限没获取
                                loadCardInfo(myCardAttachment);
                            }
                        }
                    } else {
                        // On one's own card, a row with no number opens an editor: PHONE rows get
                        // the phone popup, and any other type gets AddContactPop with that type.
                        if (TextUtils.isEmpty(contactInfosBean.getNumber())) {
                            ///自己发的
                            ///自己发的，没配置联系方式  进入添加联系方式
                            if ("PHONE".equals(contactInfosBeans.get(position).getContactType())) {
                                new AddPhoneNumberPop(context, null).showPopupWindow();
                            } else {
                                new AddContactPop(context, null, contactInfosBeans.get(position).getContactType()).showPopupWindow();
                            }
                        } else {
                            openContact(contactInfosBean);
                        }
                    }

                }
            });

            // Row long presses go to the same listener as a long press on the card image, so the
            // message menu works from either place.
            contactAdapter.setOnItemLongClickListener((adapter, view, position) -> MyCardViewHolder.this.onAdapterLongClick(adapter, view, position));

            ///名片照片数量
            if (myCardAttachment.getPhotoNum() > 1) {
                photoCountText.setText("1/" + myCardAttachment.getPhotoNum());
                photoCountLayout.setVisibility(View.VISIBLE);
            } else {
                photoCountLayout.setVisibility(View.GONE);
            }

            // Sent cards always load unblurred. Received cards load blurred only under the locked
            // condition, and the image is loaded only when the host adapter is a NimMsgAdapter.
            if (isReceivedMessage()) {
                if (adapter instanceof NimMsgAdapter) {
                    NimMsgAdapter nimMsgAdapter = (NimMsgAdapter) adapter;
                    if (myCardAttachment.getShowStates() == 0 && !nimMsgAdapter.isUserTopVisible()) {
                        loadCardImage(myCardAttachment, false);
                    } else {
                        loadCardImage(myCardAttachment, true);
                    }
                }
            } else {
                loadCardImage(myCardAttachment, true);

            }

            cardImage.setOnClickListener(v -> showPrivatePhotos(myCardAttachment, v));

            cardImage.setOnLongClickListener(this::onViewLongClick);
        }
    }

    ///查看名片私密照片
    private void showPrivatePhotos(MyCardAttachment myCardAttachment, View v) {
        // On a locked card, only a received one reacts, by fetching card info; a locked card that
        // was sent does nothing. On an open card, the sender's private photos are requested and
        // shown. Nothing happens unless the host adapter is a NimMsgAdapter.
        if (adapter instanceof NimMsgAdapter) {
            NimMsgAdapter nimMsgAdapter = (NimMsgAdapter) adapter;
            if (myCardAttachment.getShowStates() == 0 && !nimMsgAdapter.isUserTopVisible()) {
                ///对方发的名片，没权限看照片和内容
                if (isReceivedMessage()) {
                    loadCardInfo(myCardAttachment);
                }
            } else {
                ///有权限看照片、自己发的名片
                HashMap<String, String> hashMap = ParamMapFactory.createParamMap(context);
                // The map starts from ParamMapFactory's base parameters. The stored login account
                // and session are added only when non-empty, so a missing login leaves the keys
                // out instead of sending blank values.
                String accountId = SPUtils.getInstance().getString("key_login_accountId");
                String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
                if (!StringUtils.isEmpty(accountId)) {
                    hashMap.put("accountId", accountId);
                }
                if (!StringUtils.isEmpty(sessionId)) {
                    hashMap.put("sessionId", sessionId);
                }

                // The photos asked for belong to the account that sent the card, not the viewer.
                hashMap.put("toAccountId", myCardAttachment.getFromAccountId());
                RequestBody body = ServerApi.toFormBody(hashMap);
                ServerApi.getInstance().getPrivatePhotos(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<ResultResponse<PrivatePhotoListBean>>() {
                            @Override
                            public void onNext(ResultResponse<PrivatePhotoListBean> prestrainPhotosListResultResponse) {
                                // The loading dialog is dismissed on every server reply, whether
                                // it succeeds or fails.
                                LoadingDialog.dismiss();
                                if (prestrainPhotosListResultResponse.code == 100) {
                                    ArrayList<String> photoLists = (ArrayList<String>) prestrainPhotosListResultResponse.data.getImages();
                                    // A null or empty photo list opens nothing, so the preview
                                    // never starts without images.
                                    if (photoLists != null && photoLists.size() != 0) {
                                        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
                                        builder.withPhotos(photoLists).
                                                withTitle("Private Photo", "#FFFFFF").withPosition(0);
                                        // The preview always opens at the first photo under a
                                        // fixed title.
                                        context.startActivity(builder.intent);
                                    }
                                } else {
                                    LoadingDialog.dismiss();
                                    // Replies with any code other than 100 go to the shared
                                    // service-error handler with the server's message.
                                    ExceptionUtils.serviceException(prestrainPhotosListResultResponse.code, prestrainPhotosListResultResponse.msg, true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ExceptionUtils.handleException(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * Both long-click handlers send contentContainer, the pressed view and the message to the
     * message adapter's event listener. They consume the press only when a listener exists, so
     * with none the press falls through.
     */
    private boolean onAdapterLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (getMsgAdapter().getEventListener() != null) {
            getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, view, message);
            return true;
        }
        return false;
    }

    private boolean onViewLongClick(View v) {
        if (getMsgAdapter().getEventListener() != null) {
            getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, v, message);
            return true;
        }
        return false;
    }

    /**
     * Uses the context passed in rather than the holder's own.
     */
    public final void showPermissionTip(CharSequence text, Context context) {
        PermissionSetPopup popup = new PermissionSetPopup(context);
        popup.setContent(text);
        popup.showPopupWindow();
    }

    ///没个人名片的权限，访问接口读取
    public final void loadCardInfo(MyCardAttachment myCardAttachment) {
        // Unlike showPrivatePhotos, this request starts from an empty map, so only the account,
        // session and target account are sent.
        HashMap<String, String> hashMap = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            hashMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            hashMap.put("sessionId", sessionId);
        }
        hashMap.put("toAccountId", myCardAttachment.getFromAccountId());
        RequestBody body = ServerApi.toFormBody(hashMap);
        ServerApi.getInstance().getMyCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<MyCardBean>>() {
                    @Override
                    public void onNext(ResultResponse<MyCardBean> myCardBeanResultResponse) {
                        // The order matters here. Setting showStates to 1 and saving the message
                        // through MsgService makes later binds treat the card as open. The list is
                        // refreshed with the fetched contacts, the image is reloaded unblurred,
                        // and the contacts are kept in MyApplication.
                        if (myCardBeanResultResponse.code == 100) {
                            expanded = true;
                            contactAdapter.setNewData(myCardBeanResultResponse.data.getContactInfos());
                            myCardAttachment.setShowStates(1);
                            message.setAttachment(myCardAttachment);
                            NIMClient.getService(MsgService.class).updateIMMessage(message);
                            contactAdapter.notifyDataSetChanged();
                            loadCardImage(myCardAttachment,expanded);
                            MyApplication.setContacts(myCardBeanResultResponse.data.getContactInfos());
                        } else if (myCardBeanResultResponse.code == 103) {
                            if (!TextUtils.isEmpty(myCardBeanResultResponse.msg))
                                ToastUtils2.showToast(context, myCardBeanResultResponse.msg);
                            if (null != myCardBeanResultResponse.data) {
                                String type = myCardBeanResultResponse.data.getType();
                                String from = myCardBeanResultResponse.data.getFrom();
                                new BuyVipPopupWindow((Activity) context, type, from, false);
                            } else {
                                new BuyVipPopupWindow((Activity) context, "", "", false);
                            }
                        } else {
                            // Any other code goes to the shared service-error handler.
                            ExceptionUtils.serviceException(myCardBeanResultResponse.code, myCardBeanResultResponse.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Dispatches on the contact type string, and any unmatched type does nothing. PHONE shows a
     * two-choice bottom popup: the top choice opens the dialer pre-filled (ACTION_DIAL does not
     * place the call), and the bottom choice opens an SMS composer. Each choice checks
     * resolveActivity first, so a device without such an app does nothing instead of throwing.
     */
    public final void openContact(ContactInfosBean contactInfosBean) {
        if ("PHONE".equals(contactInfosBean.getContactType())) {
            BottomSelectPop bottomSelectPop = new BottomSelectPop(context);
            bottomSelectPop.setTexts("Call Phone", "Send Message");
            bottomSelectPop.setIcons(0, 0);
            bottomSelectPop.showPopupWindow();
            bottomSelectPop.listener = new BottomSelectPop.OnSelectListener() {
                @Override
                public void onTopClick() {
                    ///打电话
                    Uri dialUri = Uri.parse("tel:" + contactInfosBean.getNumber());
                    Intent intent = new Intent(Intent.ACTION_DIAL, dialUri);
                    if (context != null) {
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onBottomClick() {
                    ///发短信
                    Uri uri = Uri.parse("smsto:" + contactInfosBean.getNumber());
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    if (context != null) {
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }
                }
            };
        } else if ("INSTAGRAM".equals(contactInfosBean.getContactType())) {
            // First tries the Instagram app by package. If it is not installed,
            // ActivityNotFoundException falls back to the plain web profile URL in any handler.
            Uri uri = Uri.parse("http://instagram.com/u/" + contactInfosBean.getNumber());
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
            instagramIntent.setPackage("com.instagram.android");
            try {
                context.startActivity(instagramIntent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + contactInfosBean.getNumber())));
            }
        } else if ("SNAPCHAT".equals(contactInfosBean.getContactType())) {
            // The stored number is used as the Snapchat username in the add link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://snapchat.com/add/" + contactInfosBean.getNumber()));
            context.startActivity(intent);
        } else if ("FACEBOOK".equals(contactInfosBean.getContactType())) {
            try {
                context.getPackageManager()
                        .getPackageInfo("com.facebook.katana", 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Opens the Facebook profile URL built from the stored number.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/" + contactInfosBean.getNumber())));
        } else if ("WHATSAPP".equals(contactInfosBean.getContactType())) {
        }
    }
}

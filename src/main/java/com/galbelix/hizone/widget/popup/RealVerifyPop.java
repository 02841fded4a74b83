/*
 * Explains video verification for another user, showing that user's avatar, their name followed by
 * a title string, and a description ending in "him." or "her." depending on gender. A "go verify"
 * link is shown or hidden by comparing the current user's stored video status string against a
 * resource string array. The link opens `VideoVerifyActivity` and closes the popup; the button
 * only closes it. ButterKnife binds the view fields inside `onCreateContentView`, which the
 * constructor runs before `setupViews`.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;


import de.hdodenhof.circleimageview.CircleImageView;

import razerdp.basepopup.BasePopupWindow;

public class RealVerifyPop extends BasePopupWindow {
    // 头像
    @BindView(R.id.iv_real_pop_head)
    CircleImageView ivHead;
    // 标题
    @BindView(R.id.tv_real_pop_head_title)
    TextView tvTitle;
    // 内容
    @BindView(R.id.tv_real_pop_head_content)
    TextView tvContent;
    // 按钮
    @BindView(R.id.tv_real_pop_head_btn)
    TextView tvBtn;
    // 去认证
    @BindView(R.id.tv_real_pop_head_verify)
    TextView tvVerify;
    public Context mContext;

    public RealVerifyPop(Context ctx, String name, String gender, String headurl) {
        super(ctx);
        // `onCreateContentView` performs the ButterKnife bind, so this line must come before
        // `setupViews`, which uses every bound field.
        setContentView(onCreateContentView());
        mContext = ctx;
        setOutSideDismiss(true);
        setBackPressEnable(true);
        setBackgroundColor(Color.parseColor("#CC000000"));

        setupViews(name, gender, headurl);
    }

    public final void setupViews(String name, String gender, String headurl) {
        Glide.with(mContext)
                .load(headurl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHead);

        // `name` must be non-null, since the `StringBuilder` constructor rejects null. The title
        // is the name with the `verify_title` string appended directly.
        tvTitle.setText(new StringBuilder(name).append(mContext.getResources().getString(R.string.verify_title)).toString());

        // `gender` must be non-null. Only the exact string "MALE" gives "him."; any other value,
        // including "male", gives "her.".
        if (gender.equals("MALE")) {
            tvContent.setText(mContext.getResources().getString(R.string.verify_descripe) + " him.");
        } else {
            tvContent.setText(mContext.getResources().getString(R.string.verify_descripe) + " her.");
        }

        String verifyStr = SPUtils.getInstance().getString("key_login_user_video_status");
        // The array needs at least five entries, because indexes 1 to 4 are read.
        String[] verifyStrs = mContext.getResources().getStringArray(R.array.VideoVerifyStatus);
        boolean hasCommitVerify = false;
        if (TextUtils.equals(verifyStrs[2], verifyStr)) {
            hasCommitVerify = true;
        }
        if (TextUtils.equals(verifyStrs[3], verifyStr)) {
        }
        // The link is hidden when the stored status equals entry 1, 2 or 4 of the array. For
        // example, a status equal to entry 2 sets `hasCommitVerify`, so the link is hidden; a
        // status matching none of these entries shows it.
        if (TextUtils.equals(verifyStrs[1], verifyStr)
                || hasCommitVerify
                || TextUtils.equals(verifyStrs[4], verifyStr)) {
            tvVerify.setVisibility(View.GONE);
        } else {
            tvVerify.setVisibility(View.VISIBLE);
        }

        tvVerify.setOnClickListener(this::onVerifyClick);
        tvBtn.setOnClickListener(this::onCloseClick);
    }

    /**
     * Starts the activity from the popup's context and then closes the popup.
     */
    private void onVerifyClick(View v) {
        Intent intent = new Intent(mContext, VideoVerifyActivity.class);
        mContext.startActivity(intent);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_real_verify_explain_layout);
        ButterKnife.bind(this, view);

        return view;
    }
}

/*
 * Tells the user that an uploaded avatar or album photo failed review and offers a button that
 * opens the profile editor. The button label and a bottom view are fixed at construction by
 * `reUploadMode`. Callers then pass `setData` the image URL and whether it is an avatar to fill in
 * the icons, margins and two description lines. The optional `PopCallback` is told once the action
 * button has opened the editor and closed the popup.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import callback.PopCallback;
import app.common.DisplayUtils;
import app.common.SpanBuilder;
import app.glide.GlideFacade;

import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import razerdp.basepopup.BasePopupWindow;

public class ImageAuditFailPop extends BasePopupWindow {

    public ImageView closeButton;
    public ImageView avatarImage, hintImage;
    public TextView descText1, descText2;
    public TextView bottomDirView;
    public TextView actionButton;
    /**
     * Read only inside `initViews`, so it has to be set before `initViews` runs and changing it
     * afterwards has no visible effect.
     */
    public boolean reUploadMode;
    public PopCallback listener;
    public String imageUrl;
    public Context context;
    public boolean isAvatar;

    /**
     * Defaults to the "go to see" label with the bottom view hidden.
     */
    public ImageAuditFailPop(Context context) {
        this(context, false);
    }

    public ImageAuditFailPop(Context context, boolean reUploadMode) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.reUploadMode = reUploadMode;
        // Tapping outside never closes this popup; only the close icon or the action button do.
        setOutSideDismiss(false);
        initViews();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_image_audit_fail_layout);
    }

    public final void initViews() {
        closeButton = findViewById(R.id.iv_pop_image_fail_dismiss);
        avatarImage = findViewById(R.id.iv_pop_image_fail_url);
        hintImage = findViewById(R.id.iv_pop_image_fail_hint);
        descText1 = findViewById(R.id.tv_pop_image_fail_desc_01);
        descText2 = findViewById(R.id.tv_pop_image_fail_desc_02);
        actionButton = findViewById(R.id.tv_pop_image_fail_btn);
        bottomDirView = findViewById(R.id.iv_pop_image_fail_bottom_dir);
        // Re-upload mode shows the "re-upload" label and the bottom view. The default mode shows
        // "go to see" and hides that view.
        if (reUploadMode) {
            actionButton.setText(R.string.reUpload);
            bottomDirView.setVisibility(View.VISIBLE);
        } else {
            actionButton.setText(R.string.goto_see);
            bottomDirView.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(v -> dismiss());
        actionButton.setOnClickListener(this::onActionClick);
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    /**
     * Opens `EditInfoActivity` whatever the image type, dismisses, and only then calls
     * `onConfirm`, so the listener runs after the popup has closed.
     */
    private void onActionClick(View v) {
        ArrayList<String> test = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrl))
            test.add(imageUrl);
        EditInfoActivity.start(context);
        dismiss();
        if (listener != null)
            listener.onConfirm();
    }

    /**
     * Needs `initViews` to have run, since it writes into the found views.
     */
    public void setData(String imageUrl, boolean isAvatar) {
        this.imageUrl = imageUrl;
        this.isAvatar = isAvatar;

        SpanBuilder spanBuilder = new SpanBuilder();

        // The hint icon's layout params are changed in place and reapplied with `setLayoutParams`
        // so that the new margins take effect.
        ConstraintLayout.LayoutParams hintParams = (ConstraintLayout.LayoutParams) hintImage.getLayoutParams();
        // An avatar loads the URL into the image view with 6 dp rounded corners and puts the red
        // hint flush at zero margins. An album photo shows a camera icon instead and offsets the
        // purplish hint by 8 dp right and 2 dp bottom.
        if (isAvatar) {
            spanBuilder.appendPlain(context.getString(R.string.your_avatar_isnot_compliant));
            hintImage.setImageResource(R.mipmap.ic_exclamation_red_stroke);
            hintParams.rightMargin = 0;
            hintParams.bottomMargin = 0;
            GlideFacade.withContext(context)
                    .load(imageUrl)
                    .transform(new RoundedCornersTransformation(DisplayUtils.dpToPx(context, 6.0), 0))
                    .into(avatarImage);
        } else {
            avatarImage.setImageResource(R.mipmap.ic_camera_purplish);
            hintParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            hintParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_2);
            spanBuilder.appendPlain(context.getString(R.string.album_photo_settings_are_unqualified));
            hintImage.setImageResource(R.mipmap.ic_exclamation_purplish);
        }
        hintImage.setLayoutParams(hintParams);

        // Builds the second line from plain text with the "real" and "clear" words in bold at 1.2
        // times size in `blackd9`, separated by single spaces.
        SpanBuilder desc = new SpanBuilder()
                .appendPlain(context.getString(R.string.please_upload_youself))
                .appendSpan(context.getString(R.string.real), ContextCompat.getColor(context, R.color.blackd9), 1.2f, Typeface.BOLD)
                .appendPlain(" ")
                .appendSpan(context.getString(R.string.clear), ContextCompat.getColor(context, R.color.blackd9), 1.2f, Typeface.BOLD)
                .appendPlain(" ")
                .appendPlain(context.getString(R.string.photo));
        descText1.setText(spanBuilder.build());
        descText2.setText(desc.build());
    }

    public void setListener(PopCallback listener) {
        this.listener = listener;
    }

    public PopCallback getListener() {
        return this.listener;
    }
}

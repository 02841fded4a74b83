/*
 * Shows a location message as an address line above a map image, and on tap opens
 * ShowLocationActivity with the attachment's longitude, latitude and address. bindContentView caps
 * both text widths at 60% of the screen width, shows the address or hides the text, and sets the
 * image's side margins. loadMapImage then loads the fixed location drawable, sized to that width
 * with the drawable's aspect ratio.
 */
package com.galbelix.hizone.nimkit.extension;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.common.DisplayUtils;
import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.location.ShowLocationActivity;

public class LocationViewHolder extends MsgViewHolderBase {

    public TextView nameView;
    public TextView addressView;
    public ImageView mapImage;

    public LocationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Matches any path that begins with "http", so https paths match as well.
     */
    public final boolean isHttpUrl(@NonNull String path) {
        return path.startsWith("http");
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_item_location;
    }

    @Override
    public void inflateContentView() {
        nameView = (TextView) findViewById(R.id.tv_nim_msg_location_name);
        addressView = (TextView) findViewById(R.id.tv_nim_msg_location_address);
        mapImage = (ImageView) findViewById(R.id.thiv_msg_item_location_image);
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void bindContentView() {
        Resources resources = context.getResources();
        int horizontalOffset = resources.getDimensionPixelOffset(R.dimen.dp_14);
        LocationAttachment attachment = (LocationAttachment) message.getAttachment();
        String address = attachment.getAddress();
        // 60% of the screen width, truncated: with screenWidth 1080 this gives 648 px. It is also
        // used as the map image width.
        int defaultEdge = getLocationDefEdge();
        nameView.setMaxWidth(defaultEdge);
        addressView.setMaxWidth(defaultEdge);
        // A null or empty address hides both text views and leaves only the map image.
        if (TextUtils.isEmpty(address)) {
            showEmptyAddress(defaultEdge);
        } else {
            // nameView is hidden even when an address exists; only the address line is shown.
            nameView.setVisibility(View.GONE);
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(address);
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mapImage.getLayoutParams();
        int imagePaddingPixel = DisplayUtils.dpToPx(context, 2.0);
        params.setMarginStart(imagePaddingPixel);
        params.setMarginEnd(imagePaddingPixel);
        loadMapImage(defaultEdge);
        // Assigns the mutated params back so the new margins are applied.
        mapImage.setLayoutParams(params);
    }

    public final void loadMapImage(int defaultEdge) {
        Integer placeholder = R.drawable.nim_location_bk;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.nim_location_bk);

        // Intrinsic sizes are -1 for drawables without one, which sends the code to the 2:1
        // fallback below.
        int bitmapHeight = drawable.getIntrinsicHeight();
        int bitmapWidth = drawable.getIntrinsicWidth();

        Resources resources = context.getResources();
        int horizontalOffset = resources.getDimensionPixelOffset(R.dimen.dp_14);
        int imageWidth = defaultEdge;
        int imageHeight;

        RequestBuilder<Drawable> builder;
        if (bitmapHeight > 0 && bitmapWidth > 0) {
            // Keeps the drawable's aspect ratio. For a 300x200 drawable and width 648, the height
            // is 648*200/300 = 432; multiplying before dividing avoids losing precision to integer
            // division.
            imageHeight = bitmapHeight * imageWidth / bitmapWidth;
            builder = GlideFacade.withContext(context).load(placeholder);
        } else {
            builder = GlideFacade.withContext(context).load(placeholder);
            // Fallback height is half the width, e.g. 648 gives 324.
            imageHeight = imageWidth / 2;
        }

        // override makes Glide deliver the image at exactly this pixel size.
        builder.override(imageWidth, imageHeight).into(mapImage);
    }

    public final void showEmptyAddress(int defaultEdge) {
        nameView.setVisibility(View.GONE);
        addressView.setVisibility(View.GONE);
        loadMapImage(defaultEdge);
    }

    public final int getLocationDefEdge() {
        return (int) (ScreenUtil.screenWidth * 0.60);
    }

    @Override
    public void onItemClick() {
        LocationAttachment attachment = (LocationAttachment)message.getAttachment();
        double longitude = attachment.getLongitude();
        double latitude = attachment.getLatitude();
        String address = attachment.getAddress();
        ShowLocationActivity.start(context, longitude, latitude, address);
    }
}

/*
 * Two static chat helpers: one hands push text to the messaging kit's custom push provider, and
 * the other shows a burned message as a blurred image under a burned icon label.
 */
package app.chat2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.listener.CustomPushContentProvider;
import com.galbelix.hizone.R;
import com.galbelix.hizone.mixpush.MixPushContentProvider;

import app.common.SpanBuilder;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class MessageHelper {
  public static void sendMixPushContent(String tips) {
    // Empty text is ignored; the text is stored only when the registered provider is the app's
    // MixPushContentProvider, otherwise nothing happens.
    if (TextUtils.isEmpty(tips)) return;
    CustomPushContentProvider provider = NimUIKitImpl.getCustomPushContentProvider();
    if (provider instanceof MixPushContentProvider) {
      MixPushContentProvider help =
          (MixPushContentProvider) provider;
      help.setPushContent(tips);
    }
  }

  public static void showBurnedMessage(Context context, ImageView imageView, TextView tvContent, String url) {
    // Blur radius 25 with sampling 4 hides the picture; every cache variant is kept on disk.
    Glide.with(context)
        .load(url)
        .transform(new BlurTransformation(25, 4))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .into(imageView);

    // The icon glyph is followed by "Burned" on the next line, with 40 and 24 passed as absolute
    // sizes.
    tvContent.setText(new SpanBuilder()
        .appendAbsoluteSize(context.getString(R.string.icon_font_burned2), 40)
        .appendAbsoluteSize("\nBurned", 24).build());
    tvContent.setBackgroundResource(R.drawable.shape_black_50p_16r);
  }
}

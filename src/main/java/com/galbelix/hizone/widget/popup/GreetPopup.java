/*
 * Shows a full-screen greeting popup for a guide chat object and sends taps either to a one-to-one
 * chat screen or to dismissal. The constructor inflates the layout into `binding`, runs
 * `updateContent` once to pick one of three layouts from the guide type, then wires the click
 * listeners. `updateContent` stores the type in the `isTypeOne`/`isTypeTwo`/`isTypeOther` flags.
 * `onContentClick` and `handleAction` later read those flags together with the guide message's
 * action type to decide whether to open a chat, dismiss, or do nothing.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.chat2.P2pMessageBuilder;
import app.common.DisplayUtils;
import app.common.ImageUtil2;
import app.common.SpanBuilder;
import app.glide.GlideFacade;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.PopGreetLayoutBinding;
import com.galbelix.hizone.model.GuideChatObjBean;
import com.galbelix.hizone.model.GuideMsgBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import razerdp.basepopup.BasePopupWindow;

public class GreetPopup extends BasePopupWindow {
    public PopGreetLayoutBinding binding;
    public Context context;
    /**
     * Exactly one of these is true after `updateContent` runs. The click handlers rely on them, so
     * they must be set before any click can arrive.
     */
    public boolean isTypeOne, isTypeTwo, isTypeOther;
    public GuideChatObjBean guideChatObj;
    public Drawable placeholderDrawable;


    /**
     * `setContentView` must come first because `onCreateContentView` creates `binding`. `context`
     * must be assigned before `updateContent`, which passes it to `Glide` and `ContextCompat`.
     */
    public GreetPopup(Context context, @NonNull GuideChatObjBean guideChatObj) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // Tapping outside closes the popup only when the application-wide feature check returns
        // true.
        setOutSideDismiss(MyApplication.isFeatureDisabled());
        setBackgroundColor(Color.parseColor("#f2000000"));
        this.guideChatObj = guideChatObj;
        updateContent(guideChatObj);

        bindClickListeners();
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_greet_layout);
        // The view binding is attached to the `cl_root` view inside the inflated popup rather than
        // to the popup's outer view. Every later view access goes through this binding.
        binding = PopGreetLayoutBinding.bind(contentView.findViewById(R.id.cl_root));
        return contentView;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public final void bindClickListeners() {
        // The two close icons go through `handleAction`, so the guide message's action type
        // decides what closing does. The button and click-area views all go to `onContentClick`.
        binding.ivClose.setOnClickListener(v -> GreetPopup.this.onCloseClick(v));
        binding.ivCloseB.setOnClickListener(v -> GreetPopup.this.onCloseClick(v));
        binding.tvPopGreetBtn.setOnClickListener(v -> onContentClick(v));
        binding.rlPopGreetBtn.setOnClickListener(v -> onContentClick(v));
        binding.clickArea.setOnClickListener(v -> onContentClick(v));
    }

    /**
     * For types 1 and 2, any content view opens the chat and dismisses. For the plain layout, the
     * button text or button container dismisses and the wider click area does nothing.
     */
    public final void onContentClick(View v) {
        if (!isTypeTwo && !isTypeOne) {
            // Of its content, the plain layout closes only through its button views
            if (!isTypeOther || v.getId() != R.id.tv_pop_greet_btn && v.getId() != R.id.rl_pop_greet_btn) {
                return;
            }
            dismiss();
        } else {
            GuideMsgBean guideMsgBean = this.guideChatObj.getGuideMsg();
            // With no guide message the tap is ignored and the popup stays open.
            if (guideMsgBean == null) return;
            String sessionId = guideMsgBean.getAccountId();
            // Opens the one-to-one chat with the guide's account, tagged with the message's button
            // source, before the popup closes.
            new P2pMessageBuilder(context, sessionId)
                    .withFrom(this.guideChatObj.getGuideMsg().getBtnFrom())
                    .queryTopInfoNoRequestCode();
            dismiss();
        }
    }

    private void onCloseClick(View v) {
        handleAction();
    }

    private void onDismissClick(View v) {
        handleAction();
    }

    /**
     * Sizes the GIF request from the measured width of the type-2 avatar view and draws it with 12
     * dp rounded corners. It is run through `post` so that `getWidth()` is read after layout, when
     * it is no longer 0.
     */
    private void loadAvatar(GuideMsgBean guideMsgBean) {
        int[] size = ImageUtil2.computeTargetSize(guideMsgBean.getAvatarGif(), binding.ivAvatarB.getWidth(), true);
        int[] var = {size[0], size[1]};
        GlideFacade.withActivity(getContext())
                .load(guideMsgBean.getAvatarGif())
                .override(var[0], var[1])
                .transform(new RoundedCornersTransformation(DisplayUtils.dpToPx(getContext(), 12.0), 0))
                .into(binding.ivAvatarB);
    }

    /**
     * Can be called again with new data, since every view group's visibility is reassigned from
     * the new type. Example: a guide type of 3 sets `isTypeOther`, hides every A and B view, and
     * shows the C title, content and description.
     */
    public final void updateContent(GuideChatObjBean guideChatObj) {
        int type = guideChatObj.getGuideTypeInt();

        isTypeOne = (type == 1);
        isTypeTwo = (type == 2);
        isTypeOther = (!isTypeOne && !isTypeTwo);

        int visibleTypeOne = isTypeOne ? View.VISIBLE : View.GONE;
        int typeTwoVisibility = isTypeTwo ? View.VISIBLE : View.GONE;
        int otherVisibility = isTypeOther ? View.VISIBLE : View.GONE;

        binding.greetAnimView.setVisibility(visibleTypeOne);
        binding.ivAvatarA.setVisibility(visibleTypeOne);
        binding.activeIconA.setVisibility(visibleTypeOne);
        binding.activeTextA.setVisibility(visibleTypeOne);
        binding.tvNickNameA.setVisibility(visibleTypeOne);
        binding.tvAgeDistanceA.setVisibility(visibleTypeOne);
        binding.tvChatTipA.setVisibility(visibleTypeOne);

        binding.tvNickNameB.setVisibility(typeTwoVisibility);
        binding.ivAvatarB.setVisibility(typeTwoVisibility);
        binding.activeViewB.setVisibility(typeTwoVisibility);
        binding.ivTopB.setVisibility(typeTwoVisibility);
        binding.ivCloseB.setVisibility(typeTwoVisibility);
        boolean isMale = MyApplication.isMaleUser();
        if (isMale)
            Glide.with(context).load(R.mipmap.icon_greet_b_top).into(binding.ivTopB);
        else
            Glide.with(context).load(R.mipmap.icon_greet_b_top).into(binding.ivTopB);

        binding.tvBottomDescC.setVisibility(otherVisibility);
        binding.tvContentC.setVisibility(otherVisibility);
        binding.groupC.setVisibility(otherVisibility);
        binding.tvTitleC.setVisibility(otherVisibility);

        final GuideMsgBean guideMsgBean = guideChatObj.getGuideMsg();

        // Action type 1 shows the close icon and blocks the back key, so the user must use the
        // icon. Any other action type hides the icon and lets back close the popup.
        if (isTypeOne) {
            if (guideMsgBean.getActionType() == 1) {
                binding.ivClose.setVisibility(View.VISIBLE);
                setBackPressEnable(false);
            } else {
                binding.ivClose.setVisibility(View.GONE);
                setBackPressEnable(true);
            }
            binding.rlPopGreetBtn.setBackgroundResource(R.drawable.pop_greet_bc_bg);
            binding.greetAnimView.play();
            GlideFacade.withActivity(getContext())
                    .load(guideMsgBean.getAvatarGif())
                    .into(binding.ivAvatarA);

            // The active badge icon and text appear only when the message carries an active time.
            if (TextUtils.isEmpty(guideMsgBean.getActiveTime())) {
                binding.activeIconA.setVisibility(View.GONE);
                binding.activeTextA.setVisibility(View.GONE);
            } else {
                binding.activeIconA.setVisibility(View.VISIBLE);
                binding.activeTextA.setVisibility(View.VISIBLE);
            }

            String nickName = guideMsgBean.getNickName();

            String ageString = guideMsgBean.getAge();
            String authString = guideMsgBean.getRealPersonAuthStatus();
            SpanBuilder spanBuilder = new SpanBuilder();
            Drawable realDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_real_verify_small);
            Drawable godDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_godness_small);
            int authIconSize = context.getResources().getDimensionPixelSize(R.dimen.dp_18);
            spanBuilder.appendPlain(nickName);
            // A verified badge is appended after a space only for the exact status `"PASS"`, drawn
            // baseline-aligned at `dp_18` on both sides.
            if (TextUtils.equals(authString, "PASS")) {
                spanBuilder.appendPlain(" ").appendDrawableFull(realDrawable, ImageSpan.ALIGN_BASELINE, authIconSize, authIconSize);
            }
            binding.tvNickNameA.setText(spanBuilder.build());
            // Age and distance are joined with no separator between them.
            binding.tvAgeDistanceA.setText(ageString + "" + guideMsgBean.getDistanceMile());
            //设置勋章
            List<String> medals = guideMsgBean.getMedals();
            // Empty or null list hides both medal views. One medal shows only the first view. Two
            // or more fill both views from indexes 0 and 1 and ignore the rest, so `["a","b","c"]`
            // shows `"a"` and `"b"`.
            if (medals != null && !medals.isEmpty()) { //有勋章
                if (medals.size() != 1) { //两枚及以上
                    binding.tvMedalFirst.setVisibility(View.VISIBLE);
                    binding.tvMedalSecond.setVisibility(View.VISIBLE);
                    binding.tvMedalFirst.setText(medals.get(0));
                    binding.tvMedalSecond.setText(medals.get(1));
                } else { //1枚
                    binding.tvMedalFirst.setVisibility(View.VISIBLE);
                    binding.tvMedalFirst.setText(medals.get(0));
                    binding.tvMedalSecond.setVisibility(View.GONE);
                }
            } else { //无勋章
                binding.tvMedalFirst.setVisibility(View.GONE);
                binding.tvMedalSecond.setVisibility(View.GONE);
            }

            // Only sex `"2"` picks the "she wants to chat" tip; any other value, including null,
            // gets the "he" tip. The button label is the same in both branches.
            if ("2".equals(guideMsgBean.getSex())) {
                binding.tvPopGreetBtn.setText(guideMsgBean.getBtnName());
                binding.tvChatTipA.setText(R.string.she_want_to_chat_with_you);
            } else {
                binding.tvPopGreetBtn.setText(guideMsgBean.getBtnName());
                binding.tvChatTipA.setText(R.string.he_want_to_chat_with_you);
            }
            binding.tvPopGreetBtn.setTextColor(context.getResources().getColor(R.color.btn_text));
            setTipVisible(true);
        } else {
            binding.rlPopGreetBtn.setBackgroundResource(R.drawable.pop_greet_bc_bg);
            // The type-1 animation is stopped here so that switching away from type 1 leaves no
            // animation running, and both medal views are hidden.
            binding.greetAnimView.stop();

            binding.tvMedalFirst.setVisibility(View.GONE);
            binding.tvMedalSecond.setVisibility(View.GONE);

            if (isTypeTwo) {
                if (guideMsgBean != null) {
                    // Type 2 sets both the B close icon and the shared close icon from the same
                    // action type. The second block sets the same back-press value again.
                    if (guideMsgBean.getActionType() == 1) {
                        binding.ivCloseB.setVisibility(View.VISIBLE);
                        setBackPressEnable(false);
                    } else {
                        binding.ivCloseB.setVisibility(View.GONE);
                        setBackPressEnable(true);
                    }

                    if (guideMsgBean.getActionType() == 1) {
                        binding.ivClose.setVisibility(View.VISIBLE);
                        setBackPressEnable(false);
                    } else {
                        binding.ivClose.setVisibility(View.GONE);
                        setBackPressEnable(true);
                    }
                    String nickName = guideMsgBean.getNickName();
                    binding.tvNickNameB.setText(nickName);
                    binding.tvPopGreetBtn.setText(guideMsgBean.getBtnName());
                    binding.tvPopGreetBtn.setTextColor(context.getResources().getColor(R.color.btn_text));

                    binding.ivAvatarB.post(() -> loadAvatar(guideMsgBean));

                    if (TextUtils.isEmpty(guideMsgBean.getActiveTime())) {
                        binding.activeViewB.setVisibility(View.GONE);
                    } else {
                        binding.activeViewB.setVisibility(View.VISIBLE);
                    }
                }
                setTipVisible(true);
            } else {

                // The plain layout uses only the shared close icon, with the same action-type rule
                // as the other types.
                if (guideMsgBean.getActionType() == 1) {
                    binding.ivClose.setVisibility(View.VISIBLE);
                    setBackPressEnable(false);
                } else {
                    binding.ivClose.setVisibility(View.GONE);
                    setBackPressEnable(true);
                }

                binding.tvPopGreetBtn.setText(guideMsgBean.getBtnName());
                binding.tvPopGreetBtn.setTextColor(context.getResources().getColor(R.color.btn_text));

                // An empty title falls back to the "chat directly" string.
                if (!TextUtils.isEmpty(guideChatObj.getGuideMsg().getTitle())) {
                    binding.tvTitleC.setText(guideChatObj.getGuideMsg().getTitle());
                } else {
                    binding.tvTitleC.setText(R.string.chat_directly);
                }

                String content = guideChatObj.getGuideMsg().getContent();
                // Turns the two-character sequence backslash-n sent in the content into a real
                // line break, so `"Hi\\nthere"` shows on two lines.
                content = content.replace("\\n", "\n");

                binding.tvContentC.setText(content);

                // Without sub-content the description comes from an HTML string resource.
                // Otherwise the sub-content is styled with a fixed-colour foreground span.
                if (TextUtils.isEmpty(guideChatObj.getGuideMsg().getSubContent())) {
                    binding.tvBottomDescC.setText(Html.fromHtml(getContext().getString(R.string.greet_c_bottom_desc)));
                } else {
                    String greet = guideChatObj.getGuideMsg().getSubContent();
                    ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.parseColor("#EE4C4A"));
                    binding.tvBottomDescC.setText(MyApplication.buildStyledText(greet, styleSpan));
                }
                setTipVisible(false);
            }
        }
        // Asks for a new layout pass on the button container after its background and its label
        // have been changed.
        binding.rlPopGreetBtn.requestLayout();
    }

    /**
     * Handles both close icons. For types 1 and 2, action types 1 and 2 just dismiss, 3 opens the
     * chat using the close source and then dismisses, and any other value, or a missing message,
     * leaves the popup open. The plain layout always dismisses.
     */
    public final void handleAction() {
        if (isTypeOne || isTypeTwo) {
            if (guideChatObj == null || guideChatObj.getGuideMsg() == null) return;
            int actionType = guideChatObj.getGuideMsg().getActionType();
            switch (actionType) {
                case 1:
                case 2:
                    dismiss();
                    break;
                case 3:
                    String sessionId = guideChatObj.getGuideMsg().getAccountId();
                    new P2pMessageBuilder(context, sessionId)
                            .withFrom(guideChatObj.getGuideMsg().getCloseFrom())
                            .queryTopInfoNoRequestCode();
                    dismiss();
                    break;
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void setTipVisible(boolean visible) {
        // No tip is shown at present.
    }
}

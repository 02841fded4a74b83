/*
 * Shows a popup with a WeChat number taken from a UseCheckWechatBean, two avatar images and an
 * optional remark, and copies that number to the clipboard when the copy button or its container
 * is tapped. The constructor inflates the layout first, which binds the view fields through
 * ButterKnife, then stores the context and bean, and only then fills the views. bindView needs
 * both the bound fields and the stored bean, so this order must be kept. Tapping the close icon
 * only dismisses.
 */
package com.galbelix.hizone.widget.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.UseCheckWechatBean;

import app.util.ToastUtils2;

import de.hdodenhof.circleimageview.CircleImageView;

import razerdp.basepopup.BasePopupWindow;

public class CopyWechatPopup extends BasePopupWindow {

    @BindView(R.id.tv_pop_copy_wechat_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_copy_wechat_des)
    TextView tvDes;
    @BindView(R.id.iv_pop_copy_wechat_left)
    CircleImageView ivLeft;
    @BindView(R.id.iv_pop_copy_wechat_right)
    CircleImageView ivRight;
    @BindView(R.id.et_pop_copy_wechat)
    EditText etCopyWechat;
    @BindView(R.id.btn_pop_copy_wechat)
    Button btnCopy;
    @BindView(R.id.tv_pop_copy_wechat_reason)
    TextView tvReason;

    public Context context;
    public UseCheckWechatBean wechatBean;

    public CopyWechatPopup(Context context, UseCheckWechatBean wechatBean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.wechatBean = wechatBean;
        bindView();
    }

    public final void bindView() {
        setOutSideDismiss(true);

        // Glide loads the avatars asynchronously: the "to" avatar goes into the right circle view
        // and the "from" avatar into the left one.
        Glide.with(context).load(wechatBean.getToAvatarGif()).into(ivRight);
        Glide.with(context).load(wechatBean.getFromAvatarGif()).into(ivLeft);
        etCopyWechat.setText(wechatBean.getWxNumber());
        // The field only displays the number. The copy action reads the number from the bean, not
        // from this field, so disabling it keeps what is shown equal to what gets copied.
        etCopyWechat.setEnabled(false);

        // A null or empty remark hides the reason line with GONE, so it takes no space in the
        // layout.
        if (!TextUtils.isEmpty(wechatBean.getRemark())) {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(wechatBean.getRemark());
        } else {
            tvReason.setVisibility(View.GONE);
        }
    }


    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.popup_copy_wechat_layout);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    /**
     * The button and the surrounding container both trigger the copy. Only the bean's number goes
     * on the clipboard, under a fixed label; a toast then confirms it and the popup closes.
     */
    @OnClick({R.id.btn_pop_copy_wechat, R.id.ct_pop_copy_wechat})
    public void addWechat(View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clip = ClipData.newPlainText("Label", wechatBean.getWxNumber());
        //添加ClipData对象到剪切板中
        clipboard.setPrimaryClip(clip);
        ToastUtils2.showToastResource(getContext(), R.string.wechat_number_is_copied);
        dismiss();
    }

    @OnClick(R.id.iv_pop_copy_wechat_close)
    public void close(View view) {
        dismiss();
    }
}

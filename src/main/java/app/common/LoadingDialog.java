/*
 * Shows at most one loading dialog at a time, tracked by a static weak reference so a dialog whose
 * activity is gone can still be collected. Every show variant goes through showDialog. If a dialog
 * is already showing, showDialog returns it. Otherwise it inflates the loading layout, styles it
 * dark or light, and shows an AlertDialog that a touch outside cannot close. dismiss cancels the
 * dialog and clears the shared state, updateMessage changes its text in place, and isShowing
 * reports on it.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.galbelix.hizone.widget.library.R;

import java.lang.ref.WeakReference;

/**
 * 通用的loading dialog，需要注意（使用方必须增加状态判断，防止调用过快造成dialog未移除，当弹框正在展示时，直接返回正在展示的弹框）：
 * 创建：{@link LoadingDialog#show(Context)}
 * 销毁：{@link LoadingDialog#dismiss()}
 * 查询是否显示中：{@link LoadingDialog#isShowing()}
 * 仅支持activity不是销毁（finish或系统回收）状态
 */
public class LoadingDialog {
    /**
     * Null after dismiss. Otherwise it may still point to a dialog that was collected or already
     * closed.
     */
    public static WeakReference<AlertDialog> dialogRef;

    public static String message;

    public static void dismiss(){
        try {
            if (dialogRef != null && dialogRef.get() != null){
                // cancel also dismisses the dialog and fires any cancel listener. The state is
                // cleared only when a dialog was still referenced.
                dialogRef.get().cancel();
                dialogRef = null;
                message = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            dialogRef = null;
            message = null;
        }
    }

    public static boolean isShowing() {
        try {
            // If the dialog was collected, get() returns null; the resulting exception is caught
            // and reported as not showing.
            return dialogRef != null && dialogRef.get().isShowing();
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public static AlertDialog show(Context context) {
        // Uses the dark style, no message, and lets the back key cancel.
        return showDialog(context,null,true,true);
    }

    public static void showWithMessage(Context context,String message){
        showDialog(context,message,true,true);
    }

    public static void showWithStyle(Context context,boolean isBlack){
        showDialog(context,null,isBlack,true);
    }

    public static AlertDialog showCancellable(Context context,boolean cancelable){
        return showDialog(context,null,true,cancelable);
    }

    public static AlertDialog showDialog(Context context,String message,boolean isBlack,boolean cancel){
        try {
            // Repeated show calls while a dialog is up return the same instance, without changing
            // its message or style.
            if (dialogRef != null && dialogRef.get() != null && dialogRef.get().isShowing()){
                return dialogRef.get();
            }

            // The context must be an Activity. Any other Context makes this cast throw, which is
            // caught below, and no new dialog is created.
            if (context == null || ((Activity)context).isDestroyed()) {
                return null;
            }

            // The message is stored before the dialog is built, so if building fails it stays set
            // until dismiss.
            LoadingDialog.message = message;


            View content = LayoutInflater.from(context).inflate(R.layout.loading_layout,null);
            LinearLayout ll_loading_container = content.findViewById(R.id.ll_loading_container);
            ProgressBar progressBar = content.findViewById(R.id.img_front);
            TextView textView = content.findViewById(R.id.tv_loading_dir);
            // The dark style uses the background drawable and white text; the light style removes
            // the container background and uses gray text.
            if (isBlack) {
                ll_loading_container.setBackgroundResource(R.drawable.loading_dialog_background);
                textView.setTextColor(ContextCompat.getColor(context,R.color.white));
            }
            else {
                ll_loading_container.setBackground(null);
                textView.setTextColor(ContextCompat.getColor(context,R.color.black26));
            }
            if (!TextUtils.isEmpty(message)) {
                textView.setText(message);
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);
            }
            // The spinner is white in the dark style and near-black in the light style.
            progressBar.setIndeterminateTintList(isBlack ? ColorStateList.valueOf(Color.WHITE) : ColorStateList.valueOf(Color.parseColor("#040404")));
            AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyCommonDialog).create();
            dialog.setCanceledOnTouchOutside(false);
            // A touch outside never closes the dialog; the back key closes it only when cancel is
            // true.
            dialog.setCancelable(cancel);
            // show comes before setContentView because AlertDialog installs its own layout when
            // first shown, which would replace content set earlier.
            dialog.show();
            dialog.setContentView(content);
            // Stored only after a successful show, so a failed build leaves the previous reference
            // in place.
            dialogRef = new WeakReference<>(dialog);
        }catch (Exception e){
            e.printStackTrace();
            // On failure, any dialog the reference still holds is closed.
            if (dialogRef != null && dialogRef.get() != null){
                dialogRef.get().dismiss();
            }
        }
        // Returns the stored dialog, which after a failure can be an older one or null.
        return dialogRef != null ? dialogRef.get() : null;

    }


    /**
     * Does nothing when no dialog is referenced. Otherwise it sets the text and reveals the text
     * view if an empty message had hidden it.
     */
    public static void updateMessage(String message){
        if (dialogRef != null && dialogRef.get() != null){
            View dialogContent = dialogRef.get().findViewById(R.id.tv_loading_dir);
            if (dialogContent instanceof TextView){
                if (dialogContent.getVisibility() != View.VISIBLE) {
                    dialogContent.setVisibility(View.VISIBLE);
                }
                ((TextView)dialogContent).setText(message);
            }
        }
    }
}

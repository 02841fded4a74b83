/*
 * Shows a two-button alert dialog whose texts come from an arguments bundle filled by the
 * companion launchers, and passes button taps to a ClickListener. showMessageWithButtons stores
 * the caller's texts and listener, while showPermissionRequest sets an isPermission flag and
 * installs a listener that opens app settings. onViewCreated copies the bundle into the bound
 * views, then wires the left button to onCancel and the right button to onConfirm. When a listener
 * is set, it decides whether the dialog closes; with none, a tap just dismisses it.
 */
package com.galbelix.hizone.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.galbelix.hizone.R
import com.galbelix.hizone.base.app.BaseVBDialogFragment
import com.galbelix.hizone.databinding.DialogMessageAlertLayoutBinding
import com.galbelix.hizone.library.base.mvp.BaseActivity

class MessageAlertDialog : BaseVBDialogFragment<DialogMessageAlertLayoutBinding>() {

    companion object Launcher {

        @JvmOverloads
        fun showMessageWithButtons(
            manager: FragmentManager,
            content: String,
            title: String? = null,
            left: String? = null,
            right: String? = null,
            listener: ClickListener
        ) {
            MessageAlertDialog().apply {
                // Null left or right values are still stored, but onViewCreated skips them, so the
                // layout's own button texts stay.
                arguments = bundleOf(
                    "content" to content,
                    "title" to title,
                    "left" to left,
                    "right" to right
                )
                dialogClickListener = listener
                show(manager, "message_alert")
            }
        }

        fun showPermissionRequest(manager: FragmentManager, content: String) {
            MessageAlertDialog()
                .apply {
                    arguments = bundleOf(
                        "content" to content,
                        "isPermission" to true
                    )
                    dialogClickListener = PermissionClickListener(this)
                    show(manager, "message_alert")
                }
        }

        /**
         * Passed to openAppSettingsForResult as the request code, so a result handler can match on 48.
         */
        const val permissionRequestCode = 0x30

        // Confirm opens the settings screen through the hosting activity; both buttons close the dialog
        private class PermissionClickListener(private val host: MessageAlertDialog) :
            ClickListener {
            /**
             * If the dialog's context is not a BaseActivity, the settings screen is not opened,
             * but the dialog still closes.
             */
            override fun onConfirm(dialog: MessageAlertDialog) {
                (host.context as? BaseActivity<*>)?.openAppSettingsForResult(permissionRequestCode)
                dialog.dismissAllowingStateLoss()
            }

            override fun onCancel(dialog: MessageAlertDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    interface ClickListener {

        fun onConfirm(dialog: MessageAlertDialog)

        fun onCancel(dialog: MessageAlertDialog)

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogMessageAlertLayoutBinding {
        return DialogMessageAlertLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Kept only as a field, unlike the arguments bundle. A listener that is set must dismiss the
     * dialog itself, because the click handlers below dismiss only when this is null.
     */
    var dialogClickListener: ClickListener? = null

    /**
     * The right button confirms; with no listener the tap still closes the dialog.
     */
    private fun handleRightClick(view: View) {
        dialogClickListener?.onConfirm(this)
        if (dialogClickListener == null) {
            dismissAllowingStateLoss()
        }
    }

    private fun handleLeftClick(view: View) {
        dialogClickListener?.onCancel(this)
        if (dialogClickListener == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            getBinding().titleText.run {
                // Visibility follows whether the title key exists, not its value.
                // showPermissionRequest never adds the key, so its title stays hidden.
                visibility = when {
                    it.containsKey("title") -> {
                        text = it.getString("title")
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
            if (it.containsKey("content")) {
                getBinding().contentText.text = it.getString("content").orEmpty()
            }
            if (it.getString("left") != null) {
                getBinding().cancelText.text = it.getString("left").orEmpty()
            }
            if (it.getString("right") != null) {
                getBinding().ensureText.text = it.getString("right").orEmpty()
            }
            // Runs after the left and right texts are applied, so the permission labels replace
            // any texts passed in.
            if (it.containsKey("isPermission") && it.getBoolean("isPermission")) {
                val left = getString(R.string.cancel)
                val right = getString(R.string.goto_settings)
                getBinding().cancelText.text = left
                getBinding().ensureText.text = right
            }
        }

        // The buttons are wired even when there are no arguments, and they fall back to only
        // dismissing when dialogClickListener is null.
        getBinding().cancelText.setOnClickListener(this::handleLeftClick)
        getBinding().ensureText.setOnClickListener(this::handleRightClick)
    }
}

/*
 * Reads text, button name, button URL and avatar from the Bundle and pushes text, name and avatar
 * to the view once. next() later passes the stored button URL to onSuccess.
 */
package app.club;

import android.os.Bundle;

import app.contract.PageCallbacks;

public class ContentPopPresenter implements PageCallbacks.NextCallback {

    public PageCallbacks.ValueCallback view;
    public String content;
    public String buttonName;
    public String buttonUrl;

    public ContentPopPresenter(PageCallbacks.ValueCallback view, Bundle mBundle) {
        // These empty defaults survive only when there is no Bundle, since Bundle.getString
        // returns null for a missing key.
        content = "";
        buttonName = "";
        buttonUrl = "";
        this.view = view;

        if (mBundle != null) {
            content = mBundle.getString("content");
            buttonName = mBundle.getString("btn_name");
            buttonUrl = mBundle.getString("btn_url");
            String avatar = mBundle.getString("avatar");
            this.view.onResult(content, buttonName, avatar);
        }

    }

    @Override
    public void next() {
        if (view != null) {
            view.onSuccess(buttonUrl);
        }
    }
}

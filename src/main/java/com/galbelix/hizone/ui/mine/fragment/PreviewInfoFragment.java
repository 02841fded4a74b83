/*
 * Builds a read-only profile preview for the logged-in user as a RecyclerView of section rows.
 * initData shows a loading dialog and calls loadUserCard, which posts the stored account and
 * session ids to the server. On the main thread, a success response goes to showUserCard, which
 * rebuilds the shared items list section by section and refreshes the adapter. The fragment's
 * pause, resume and view-destruction callbacks also drive the GSY video manager, and destroying
 * the view cancels the pending request through the disposables set.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.FragmentPreviewInfoBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.TagDto;
import com.galbelix.hizone.model.UserCardBean;
import com.galbelix.hizone.model.UserHomeBean;
import com.galbelix.hizone.ui.mvvm.page.adapter.UserHomeOtherAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import api2.ServerApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.common.LoadingDialog;
import app.common.DisplayUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observer;

public class PreviewInfoFragment extends BaseVBFragment<FragmentPreviewInfoBinding> {

    /**
     * Last card passed to showUserCard, which may be null if the server sent no data.
     */
    public UserCardBean card;
    public UserHomeOtherAdapter adapter;
    /**
     * List handed to the adapter at creation; showUserCard clears and refills it in place, then
     * calls notifyDataSetChanged.
     */
    public final List<UserHomeBean> items = new ArrayList<>();
    /**
     * Holds the request subscription so onDestroyView can cancel it and no callback touches a
     * destroyed view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initData's response arrives, because showUserCard calls
        // notifyDataSetChanged on it unconditionally.
        adapter = new UserHomeOtherAdapter(items, true);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        // Empty spacer at the end of the list
        Space space = new Space(getContext());
        // Zero width and 118dp height, so the footer only adds blank scroll room below the last
        // section.
        space.setLayoutParams(new ViewGroup.LayoutParams(0, DisplayUtils.dpToPx(getContext(), 118.0)));
        adapter.setFooterView(space);
    }

    @NonNull
    @Override
    public FragmentPreviewInfoBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return FragmentPreviewInfoBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initData() {
        // Each onNext and onError path dismisses this dialog; onComplete does not touch it.
        LoadingDialog.show(getContext());
        loadUserCard();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops any playing video before the view goes, in step with the pause and resume
        // forwarding above.
        GSYVideoManager.releaseAllVideos();
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Reads the login ids from the default SPUtils store; a missing or empty id is left out of the
     * form rather than sent blank.
     */
    public final void loadUserCard() {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, so showUserCard may touch views directly.
        ServerApi.getInstance().previewUserCard(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<UserCardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultResponse<UserCardBean> resultResponse) {
                        LoadingDialog.dismiss();
                        // Only code 100 renders the card; any other code goes with its message to
                        // ExceptionUtils.serviceException and the list keeps its previous rows.
                        if (resultResponse.code.intValue() == 100) {
                            showUserCard(resultResponse.data);
                        } else {
                            ExceptionUtils.serviceException(resultResponse.code.intValue(), resultResponse.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or parse failure only closes the loading dialog; nothing else
                        // is shown and the list is left unchanged.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Clears the list first, so a null card or a detached fragment (null context) leaves only the
     * footer visible. Otherwise the base info row always comes first, followed by sections in
     * fixed order, each added only when it has content: about me, basic info, more about me,
     * contacts, then the tag groups.
     */
    public final void showUserCard(UserCardBean card) {
        this.card = card;
        items.clear();
        if (card != null && getContext() != null) {
            items.add(UserHomeBean.Companion.ofBaseInfo(card));
            if (!TextUtils.isEmpty(this.card.getIntroduction())) {
                items.add(UserHomeBean.Companion.ofTitleContent("ABOUT ME", this.card.getIntroduction()));
            }

            // Tags are collected into info and the section is added only if at least one survives.
            // For example, a height of 170cm, an empty weight and constellation Leo give two tags:
            // a height tag with its icon font, and a Leo tag.
            if (this.card.getBasicInfo() != null) {
                List<TagDto> info = new ArrayList<>();
                if (!TextUtils.isEmpty(this.card.getBasicInfo().getHeight())) {
                    info.add(new TagDto(this.card.getBasicInfo().getHeight(), getString(R.string.icon_font_height)));
                }
                if (!TextUtils.isEmpty(this.card.getBasicInfo().getWeight())) {
                    info.add(new TagDto(this.card.getBasicInfo().getWeight(), getString(R.string.icon_font_weight)));
                }
                if (!TextUtils.isEmpty(this.card.getBasicInfo().getConstellation())) {
                    // Icon font string resource looked up by constellation name
                    String iconstr = "icon_font_" + this.card.getBasicInfo().getConstellation().toLowerCase(Locale.ENGLISH);
                    // getIdentifier returns 0 when no string resource has that name, so an unknown
                    // constellation still gets a tag, just without an icon font.
                    int id = getResources().getIdentifier(iconstr, "string", getContext().getPackageName());
                    TagDto dto = new TagDto(this.card.getBasicInfo().getConstellation());
                    if (id != -1 && id != 0) {
                        dto.setIconFont(getString(id));
                    }
                    info.add(dto);
                }
                if (this.card.getBasicInfo().getOtherTags() != null) {
                    // Server-supplied tags are appended as they come, after the three built from
                    // fixed fields.
                    info.addAll(this.card.getBasicInfo().getOtherTags());
                }
                if (info.size() > 0) {
                    items.add(UserHomeBean.Companion.ofTitleTags("BASIC INFO",
                            info, false));
                }
            }

            // The whole section is also skipped whenever MyApplication.isTuiguangNew() is true,
            // even if the card has more info.
            if (this.card.getMoreInfo() != null && !MyApplication.isTuiguangNew()) {
                List<TagDto> info = new ArrayList<>();
                if (!TextUtils.isEmpty(this.card.getMoreInfo().getLookingfor())) {
                    info.add(new TagDto(this.card.getMoreInfo().getLookingfor(), getString(R.string.icon_font_looking_for)));
                }
                if (!TextUtils.isEmpty(this.card.getMoreInfo().getSmoking())) {
                    info.add(new TagDto(this.card.getMoreInfo().getSmoking(), getString(R.string.icon_font_smoking)));
                }
                if (!TextUtils.isEmpty(this.card.getMoreInfo().getPets())) {
                    info.add(new TagDto(this.card.getMoreInfo().getPets(), getString(R.string.icon_font_pets)));
                }
                if (!TextUtils.isEmpty(this.card.getMoreInfo().getDrinking())) {
                    info.add(new TagDto(this.card.getMoreInfo().getDrinking(), getString(R.string.icon_font_drinking)));
                }
                if (!TextUtils.isEmpty(this.card.getMoreInfo().getKids())) {
                    info.add(new TagDto(this.card.getMoreInfo().getKids(), getString(R.string.icon_font_kids)));
                }
                if (info.size() > 0) {
                    items.add(UserHomeBean.Companion.ofTitleTags("MORE ABOUT ME", info));
                }
            }

            // Empty or null lists are skipped for this section and the tag groups below, so no
            // titled section appears without entries.
            if (this.card.getContactInfos() != null && this.card.getContactInfos().size() > 0) {
                items.add(UserHomeBean.Companion.ofTitleContacts("CONTACT INFO", this.card.getContactInfos()));
            }

            if (this.card.getCharacters() != null && this.card.getCharacters().size() > 0) {
                UserHomeBean character = UserHomeBean.Companion.ofTitleTags("CHARACTER", this.card.getCharacters());
                items.add(character);
            }

            if (this.card.getInterests() != null && this.card.getInterests().size() > 0) {
                UserHomeBean interests = UserHomeBean.Companion.ofTitleTags("INTERESTS", this.card.getInterests());
                items.add(interests);
            }

            if (this.card.getStayings() != null && this.card.getStayings().size() > 0) {
                UserHomeBean stayings = UserHomeBean.Companion.ofTitleTags("STAYING IN", this.card.getStayings());
                items.add(stayings);
            }

            if (this.card.getSports() != null && this.card.getSports().size() > 0) {
                UserHomeBean sports = UserHomeBean.Companion.ofTitleTags("SPORTS", this.card.getSports());
                items.add(sports);
            }

            if (this.card.getTravelings() != null && this.card.getTravelings().size() > 0) {
                UserHomeBean travelings = UserHomeBean.Companion.ofTitleTags("TRAVELING", this.card.getTravelings());
                items.add(travelings);
            }
            if (this.card.getFoodDrinks() != null && this.card.getFoodDrinks().size() > 0) {
                UserHomeBean foodDrinks = UserHomeBean.Companion.ofTitleTags("FOOD & DRINK", this.card.getFoodDrinks());
                items.add(foodDrinks);
            }
        }
        // Runs on every path, including the null-card one, so the view always matches the freshly
        // cleared list.
        adapter.notifyDataSetChanged();
    }
}

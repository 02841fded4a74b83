/*
 * Shows a popup that slides in from the bottom, lists medals grouped by tag type and reports the
 * chosen tag when it closes. The constructor inflates and binds the layout, builds the groups from
 * the medal list and wires the close icon. Selecting a tag in the adapter stores it in
 * selectedTag. onDismiss hands that value to the registered OnSelectListener, so the listener
 * fires on every dismissal, whether or not a tag was picked.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.LabBean;
import com.galbelix.hizone.model.MedalBean;
import com.galbelix.hizone.ui.dynamic.adapter.AddMedalAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class AddMedalPop extends BasePopupWindow {

  @BindView(R.id.rl_pop_medal)
  RecyclerView rlMedal;
  @BindView(R.id.iv_pop_medal_close)
  ImageView ivClose;

  public Context context;
  public AddMedalAdapter adapter;
  public List<MedalBean> medals;
  public String selectedTag;
  public OnSelectListener listener;

  public AddMedalPop(Context context, List<MedalBean> medals) {
    super(context);
    // Content must be inflated and bound before anything touches rlMedal or ivClose, which stay
    // null until ButterKnife.bind runs.
    setContentView(onCreateContentView());
    this.context = context;
    this.medals = medals;
    if (medals != null) {
      setupGroups();
    } else {
      // With no medal list there is nothing to group, so the popup is dismissed straight away. The
      // close listener below is still attached.
      dismiss();
    }
    ivClose.setOnClickListener(view -> onCloseClick(view));
  }

  private void onCloseClick(View view) {
    dismiss();
  }

  public final void setupGroups() {
    adapter = new AddMedalAdapter(null);

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    rlMedal.setLayoutManager(layoutManager);
    rlMedal.setAdapter(adapter);

    List<String> mCustomNameList = new ArrayList<>();
    List<LabBean> list = new ArrayList<>();

    // distinct tag types, in first-seen order
    Set<String> set = new LinkedHashSet<String>(medals.size());
    for (int i = 0; i < medals.size(); i++) {
      set.add(medals.get(i).getTagType());
    }

    mCustomNameList.clear();
    mCustomNameList.addAll(set);
    // Each distinct tag type becomes one LabBean whose labels are that type repeated once per
    // matching medal. For example, tag types A, B, A give group A with labels [A, A] and group B
    // with [B].
    for (int i = 0; i < mCustomNameList.size(); i++) {
      LabBean labBean = new LabBean();

      List<String> group1 = new ArrayList<>();
      labBean.setGroupName(mCustomNameList.get(i));
      for (int j = 0; j < medals.size(); j++) {
        if (mCustomNameList.get(i).equals(medals.get(j).getTagType())) {
          group1.add(medals.get(j).getTagType());
        }
      }

      labBean.setLabels(group1);
      list.add(labBean);
    }

    adapter.setNewData(list);
    adapter.bindToRecyclerView(rlMedal);
    adapter.setListener(new AddMedalAdapter.TagSelectListener() {
      @Override
      public void onTagSelected(List<String> strings, int i, String s, int i1) {
        // Only the tag string s is kept, and a later selection overwrites it. onTagUnselected
        // leaves it as it was.
        selectedTag = s;
      }

      @Override
      public void onTagUnselected(List<String> strings, int i, int i1) {

      }
    });
  }

  public void setListener(OnSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public Animation onCreateShowAnimation() {
    return AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
  }

  @Override
  public Animation onCreateDismissAnimation() {
    return AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
  }

  public View onCreateContentView() {
    View popupView = createPopupById(R.layout.pop_medal_layout);
    ButterKnife.bind(this, popupView);
    return popupView;
  }

  @Override
  public void onDismiss() {
    super.onDismiss();
    if (listener != null) {
      // selectedTag is still null here if no tag was ever selected.
      listener.onSelect(selectedTag);
    }
  }

  public interface OnSelectListener {
    void onSelect(String tag);
  }
}

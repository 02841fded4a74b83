/*
 * Declares the data-binding class for R.layout.fragment_mine: the layout's views are exposed as
 * final fields, and three bindable variables (a fragment action handler, a content view and a view
 * model) can be read by the layout's expressions. The setters for those variables are abstract, so
 * a subclass decides what assigning a variable does, while the getters here simply read the public
 * fields. Instances come from the static inflate and bind overloads, all of which forward to
 * ViewDataBinding with this layout's id and, unless a component is passed, the default component
 * from DataBindingUtil.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.mine.fragment.MineFragment;
import com.galbelix.hizone.ui.mvvm.state.MyViewModel;
import com.galbelix.hizone.widget.CircleProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final ConstraintLayout walletLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView postsText;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView settingText;

  /**
   * Public and writable, but a direct write bypasses setFragmentHandler and so whatever the
   * subclass does on assignment. The same holds for contentView and viewModel.
   */
  @Bindable
  public MineFragment.MineFragmentActions fragmentHandler;

  @Bindable
  public View contentView;

  @Bindable
  public MyViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * variables from it. The view arguments are stored as given, with no null checks.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ConstraintLayout headerLayout, CircleProgressView progressView,
      ConstraintLayout infoLayout, ConstraintLayout vipLayout, ConstraintLayout walletLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, LinearLayout contactLayout,
      LinearLayout feedbackLayout, RelativeLayout contentLayout, RelativeLayout overlayLayout,
      SmartRefreshLayout refreshLayout, TextView nameText, TextView ageText, TextView bioText,
      TextView progressText, TextView postsText, TextView walletText, TextView settingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.headerLayout = headerLayout;
    this.progressView = progressView;
    this.infoLayout = infoLayout;
    this.vipLayout = vipLayout;
    this.walletLayout = walletLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.contactLayout = contactLayout;
    this.feedbackLayout = feedbackLayout;
    this.contentLayout = contentLayout;
    this.overlayLayout = overlayLayout;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.bioText = bioText;
    this.progressText = progressText;
    this.postsText = postsText;
    this.walletText = walletText;
    this.settingText = settingText;
  }

  /**
   * Abstract, as are setContentView and setViewModel, so the behaviour on assignment, including
   * whether null clears the variable, lives in the subclass.
   */
  public abstract void setFragmentHandler(@Nullable MineFragment.MineFragmentActions fragmentHandler);

  @Nullable
  public MineFragment.MineFragmentActions getFragmentHandler() {
    // Reads the field directly, so it returns null until a value has been set.
    return fragmentHandler;
  }

  public abstract void setContentView(@Nullable View contentView);

  @Nullable
  public View getContentView() {
    return contentView;
  }

  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and binds the result, and the explicit type
    // argument gives it the FragmentMineBinding return type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the component first and returns a ViewDataBinding, so the
    // result is cast to this class. The layout id passed must be R.layout.fragment_mine for that
    // cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

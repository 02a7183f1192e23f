/*
 * Holds typed references to the views of the fragment_security_setting layout: the header, the
 * password and session rows with their icons and texts, and the settings title. inflate builds the
 * layout and passes its root to bind, which finds each child by id, throws on the first one
 * absent, and otherwise gives every view to the private constructor. The root is exposed twice,
 * through getRoot and through securitySettingFragmentRoot.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentSecuritySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final TextView passDetailTv;

  @NonNull
  public final ImageView passIv;

  @NonNull
  public final ConstraintLayout passSettingView;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout securitySettingFragmentRoot;

  @NonNull
  public final TextView sessionDetailTv;

  @NonNull
  public final ImageView sessionIv;

  @NonNull
  public final ConstraintLayout sessionSettingView;

  @NonNull
  public final TextView sessionTitleTv;

  @NonNull
  public final TextView settingTitleTv;

  /**
   * Private, so instances come only from bind, which passes no null view.
   */
  private FragmentSecuritySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull TextView passDetailTv,
      @NonNull ImageView passIv, @NonNull ConstraintLayout passSettingView,
      @NonNull ConstraintLayout securitySettingFragmentRoot, @NonNull TextView sessionDetailTv,
      @NonNull ImageView sessionIv, @NonNull ConstraintLayout sessionSettingView,
      @NonNull TextView sessionTitleTv, @NonNull TextView settingTitleTv) {
    this.rootView = rootView;
    this.header = header;
    this.passDetailTv = passDetailTv;
    this.passIv = passIv;
    this.passSettingView = passSettingView;
    this.securitySettingFragmentRoot = securitySettingFragmentRoot;
    this.sessionDetailTv = sessionDetailTv;
    this.sessionIv = sessionIv;
    this.sessionSettingView = sessionSettingView;
    this.sessionTitleTv = sessionTitleTv;
    this.settingTitleTv = settingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root itself; the root is
    // then added by hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecuritySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it identifies the missing view.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is wrapped in its own binding, so this class exposes that binding
      // rather than the raw view.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.passDetailTv;
      TextView passDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (passDetailTv == null) {
        break missingId;
      }

      id = R.id.passIv;
      ImageView passIv = ViewBindings.findChildViewById(rootView, id);
      if (passIv == null) {
        break missingId;
      }

      id = R.id.passSettingView;
      ConstraintLayout passSettingView = ViewBindings.findChildViewById(rootView, id);
      if (passSettingView == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root's own id cannot be
      // found that way; the root is cast instead. That is why id is not reassigned and there is no
      // null check here. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout securitySettingFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.sessionDetailTv;
      TextView sessionDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailTv == null) {
        break missingId;
      }

      id = R.id.sessionIv;
      ImageView sessionIv = ViewBindings.findChildViewById(rootView, id);
      if (sessionIv == null) {
        break missingId;
      }

      id = R.id.sessionSettingView;
      ConstraintLayout sessionSettingView = ViewBindings.findChildViewById(rootView, id);
      if (sessionSettingView == null) {
        break missingId;
      }

      id = R.id.sessionTitleTv;
      TextView sessionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleTv == null) {
        break missingId;
      }

      id = R.id.settingTitleTv;
      TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      // The first argument and securitySettingFragmentRoot are the same view, so the root is
      // stored in two fields.
      return new FragmentSecuritySettingBinding((ConstraintLayout) rootView, binding_header,
          passDetailTv, passIv, passSettingView, securitySettingFragmentRoot, sessionDetailTv,
          sessionIv, sessionSettingView, sessionTitleTv, settingTitleTv);
    }
    // Views are checked in a fixed order, so with both sessionIv and settingTitleTv absent, only
    // sessionIv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

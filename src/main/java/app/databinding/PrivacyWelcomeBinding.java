/*
 * Gives typed access to nine views of the activity_fpbirst_apbuth layout, with static factories
 * that inflate it or bind an inflated view. Each overload passes that layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts to this type, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Several constructor parameters
 * are named differently from the fields they fill, so position alone decides which view lands
 * where.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class PrivacyWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout clPrivacy;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tempDes;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  /**
   * The last five parameters are all TextViews, stored in order as tempDes, versionName, appName,
   * privacy and terms. For example, tvAppName goes to appName and tvTerms goes to terms, so
   * reordering arguments swaps texts without a compile error.
   */
  public PrivacyWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, CheckBox cbCheck, LinearLayout clPrivacy, ImageView ivBackground,
      TextView mTempDesTv, TextView mVersionNameTv, TextView tvAppName, TextView privacy, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.cbCheck = cbCheck;
    this.clPrivacy = clPrivacy;
    this.ivBackground = ivBackground;
    this.tempDes = mTempDesTv;
    this.versionName = mVersionNameTv;
    this.appName = tvAppName;
    this.privacy = privacy;
    this.terms = tvTerms;
  }

  @NonNull
  public static PrivacyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is given no parent-generated LayoutParams.
    return (PrivacyWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fpbirst_apbuth, null, false, component);
  }

  @NonNull
  public static PrivacyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the root gets that parent's LayoutParams but is not
    // added to it.
    return (PrivacyWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fpbirst_apbuth, parent, attachToParent, component);
  }

  public static PrivacyWelcomeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding.bind returns is cast to this type.
    return (PrivacyWelcomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_fpbirst_apbuth);
  }
}

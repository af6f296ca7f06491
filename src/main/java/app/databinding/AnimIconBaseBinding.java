/*
 * Holds typed references to the fourteen views of one inflated layout, so callers reach them as
 * fields instead of looking them up by id. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the same layout resource id. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. A concrete subclass resolves the views and hands them to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AnimIconBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView animIconView;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final Space bottomGap1;

  @NonNull
  public final Space bottomGap2;

  @NonNull
  public final Space bottomGap3;

  @NonNull
  public final Space bottomGap4;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view supplied by the subclass; the third argument is the count of observed fields,
   * which the shown subclass passes as 0.
   */
  public AnimIconBaseBinding(Object _dbcomp, View _dbroot, int _dbnum, Button bottomButton,
      LinearLayout rootLayout, ImageView iconView, CardView cardRoot, ImageView animIconView,
      LinearLayout animLayout, FrameLayout bottomFrame, Space bottomGap1, Space bottomGap2,
      Space bottomGap3, Space bottomGap4, TextView tagText, TextView msgText, TextView titleText) {
    super(_dbcomp, _dbroot, _dbnum);
    this.bottomButton = bottomButton;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.cardRoot = cardRoot;
    this.animIconView = animIconView;
    this.animLayout = animLayout;
    this.bottomFrame = bottomFrame;
    this.bottomGap1 = bottomGap1;
    this.bottomGap2 = bottomGap2;
    this.bottomGap3 = bottomGap3;
    this.bottomGap4 = bottomGap4;
    this.tagText = tagText;
    this.msgText = msgText;
    this.titleText = titleText;
  }

  @NonNull
  public static AnimIconBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimIconBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the parent supply layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimIconBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout resource id is used by every overload here, and the cast relies on
    // inflateInternal building a binding for that layout.
    return (AnimIconBaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558543, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnimIconBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AnimIconBaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558543, null, false, component);
  }

  public static AnimIconBaseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimIconBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout with this id.
    return (AnimIconBaseBinding)bind(component, view, 2131558543);
  }
}

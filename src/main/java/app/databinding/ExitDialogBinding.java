/*
 * Declares seventeen view references and the factories that produce the binding that holds them.
 * The constructor sets each public final field exactly once from views a concrete subclass has
 * already located, so the order of its parameters is the contract that subclass must follow. The
 * inflate overloads create new views from a single numeric layout id and the bind overloads wrap
 * an existing view tree. The shorter overloads add the library's default component before
 * delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final Button btnTo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final FrameLayout btnToFrame;

  @NonNull
  public final ImageView btnToIv;

  @NonNull
  public final LinearLayout btnToLayout;

  @NonNull
  public final FrameLayout overlayClose;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView msgText;

  /**
   * Arguments are assigned by position, so a subclass that swaps two views of the same type still
   * compiles but wires the wrong views; _localFieldCount is handed to the library base to size its
   * table of field observers.
   */
  public ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btnExit, Button btnTo, ConstraintLayout clBottom,
      ConstraintLayout clContent, ConstraintLayout clRoot, ImageView ivClose, ImageView ivImage,
      View line, Guideline lineLeft, Guideline lineRight, FrameLayout btnToFrame,
      ImageView btnToIv, LinearLayout btnToLayout, FrameLayout overlayClose, TextView exitText,
      TextView msgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnExit = btnExit;
    this.btnTo = btnTo;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.line = line;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.btnToFrame = btnToFrame;
    this.btnToIv = btnToIv;
    this.btnToLayout = btnToLayout;
    this.overlayClose = overlayClose;
    this.exitText = exitText;
    this.msgText = msgText;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, so the layout id must be changed
    // in each of the three places this number appears.
    return (ExitDialogBinding)ViewDataBinding.inflateInternal(inflater, 2131558527, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ExitDialogBinding)ViewDataBinding.inflateInternal(inflater, 2131558527, null, false, component);
  }

  /**
   * For views already inflated from the same layout; the library maps them instead of inflating
   * new ones.
   */
  public static ExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExitDialogBinding)ViewDataBinding.bind(component, view, 2131558527);
  }
}

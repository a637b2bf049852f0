/*
 * Declares the binding base for a layout with a root, a content container, a blur view and a
 * bottom navigation view, each kept as a final reference set once by the constructor. A public
 * presenter field, null until a subclass sets it, receives the forwarded clicks.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyvolia.base.view.Presenter;

import net.center.blurview.ShapeBlurView;

public abstract class MainNavBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final LinearLayoutCompat contentLayout;

  public final ShapeBlurView blurView;

  public final BottomNavigationView navView;

  public Presenter presenter;

  public MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayoutCompat contentLayout, ShapeBlurView blurView,
      BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.blurView = blurView;
    this.navView = navView;
  }
}

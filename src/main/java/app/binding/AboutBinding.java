/*
 * Holds direct references to an about screen's views (app icon, name, version, back button, title
 * bar and list) plus a presenter slot, for a subclass to fill. The constructor only stores the
 * views it is handed. Finding them in the layout and wiring the presenter happen in the subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.view.Presenter;

public abstract class AboutBinding extends ViewDataBinding {
  public final RoundedImageView aboutAppIcon;

  public final AppCompatTextView aboutAppName;

  public final AppCompatTextView aboutAppVersion;

  public final AppCompatImageView backButton;

  public final ConstraintLayout pageTitle;

  public final RecyclerView rvAbout;

  /**
   * Stays null until AboutBindingImpl's setPresenter assigns it. The back-button click reads it at
   * click time.
   */
  public Presenter mPresenter;

  public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView aboutAppIcon, AppCompatTextView aboutAppName,
      AppCompatTextView aboutAppVersion, AppCompatImageView backButton,
      ConstraintLayout pageTitle, RecyclerView rvAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppIcon = aboutAppIcon;
    this.aboutAppName = aboutAppName;
    this.aboutAppVersion = aboutAppVersion;
    this.backButton = backButton;
    this.pageTitle = pageTitle;
    this.rvAbout = rvAbout;
  }
}

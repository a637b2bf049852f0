/*
 * Declares the binding base for a popup with a title, content text, and two text views used as
 * confirm and close buttons, each stored once by the constructor. A subclass sets the public
 * presenter field, which is where those button clicks go.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;

public abstract class PrivacyPopupBinding extends ViewDataBinding {

  public final AppCompatTextView confirmButton;

  public final AppCompatTextView contentText;

  public final AppCompatTextView closeButton;

  public final AppCompatTextView titleText;

  public Presenter presenter;

  public PrivacyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmButton, AppCompatTextView contentText, AppCompatTextView closeButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }
}

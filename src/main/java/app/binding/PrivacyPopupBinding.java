package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;

/**
 * Holds the four text views of the privacy popup and its presenter.
 */
public abstract class PrivacyPopupBinding extends ViewDataBinding {

  public final AppCompatTextView closeButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView contentText;

  public final AppCompatTextView confirmButton;

  /**
   * This receives popup clicks. A null value makes them do nothing in the subclass.
   */
  public Presenter presenter;

  public PrivacyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeButton, AppCompatTextView titleText, AppCompatTextView contentText,
      AppCompatTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmButton = confirmButton;
  }
}

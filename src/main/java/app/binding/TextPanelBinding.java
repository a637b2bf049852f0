/*
 * Declares the binding base for a text panel with title, content, left, right and footer text
 * views. The constructor stores each one unchanged after passing the component, root and field
 * count to ViewDataBinding. The public presenter field is left for a subclass to set and use, and
 * nothing in this class reads it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;

public abstract class TextPanelBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatTextView contentText;

  public final AppCompatTextView leftText;

  public final AppCompatTextView rightText;

  public final AppCompatTextView footerText;

  public Presenter presenter;

  public TextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView contentText, AppCompatTextView leftText,
      AppCompatTextView rightText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.footerText = footerText;
  }
}

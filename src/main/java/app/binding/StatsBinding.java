/*
 * Keeps the four value text views fixed after construction, while presenter is a plain field
 * assigned later.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;

/**
 * Base for the transfer tips popup: its four texts and a mutable presenter.
 */
public abstract class StatsBinding extends ViewDataBinding {
	public Presenter presenter;
	public final AppCompatTextView textValue1;
	public final AppCompatTextView textValue2;
	public final AppCompatTextView textValue3;
	public final AppCompatTextView textValue4;
	/**
	 * object and i pass straight to ViewDataBinding; the four texts are stored in the order given.
	 */
	public StatsBinding(Object object, View view, int i, AppCompatTextView textValue1, AppCompatTextView textValue2, AppCompatTextView textValue3, AppCompatTextView textValue4) {
		super(object, view, i);
		this.textValue1 = textValue1;
		this.textValue2 = textValue2;
		this.textValue3 = textValue3;
		this.textValue4 = textValue4;
	}
}

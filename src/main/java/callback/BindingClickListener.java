package callback;

import android.view.View;

/**
 * The click listener a binding sets on a bound view: it hands the click back to the binding with
 * the source id the binding gave that view.
 */
public final class BindingClickListener implements View.OnClickListener {

  public interface ClickCallback {
    void onClick(int sourceId, View view);
  }

  private final ClickCallback mCallback;

  private final int mSourceId;

  public BindingClickListener(ClickCallback callback, int sourceId) {
    mCallback = callback;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    mCallback.onClick(mSourceId, view);
  }
}

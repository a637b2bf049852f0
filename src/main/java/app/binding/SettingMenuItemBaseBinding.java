/*
 * Holds the menu variable for a settings row. The subclass finds and keeps the view, and assigns
 * menu through its setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingMenuItemBaseBinding extends ViewDataBinding {

    public com.cyvolia.base.bean.SettingMenu menu;

    public SettingMenuItemBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

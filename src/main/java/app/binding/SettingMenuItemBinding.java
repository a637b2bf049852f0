/*
 * Binds one settings row. The root and a single text view are found by binding tag, and the row's
 * menu supplies both the text and its start icon. setSettingMenu sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings repaints on either bit, reading the menu again each pass. The row has
 * no click handling.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SettingMenuItemBinding extends SettingMenuItemBaseBinding  {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Null because both views carry binding tags rather than being looked up by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final androidx.appcompat.widget.LinearLayoutCompat root;

    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public SettingMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SettingMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending 0x1. Either bit alone repaints the whole row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the menu; every other id returns false.
        if (9 == variableId) {
            setSettingMenu((com.cyvolia.base.bean.SettingMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 plus requestRebind makes the next pass read both the name and the icon again.
     */
    public void setSettingMenu(com.cyvolia.base.bean.SettingMenu SettingMenu) {
        this.menu = SettingMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the name and the icon come from the same menu in this pass.
        com.cyvolia.base.bean.SettingMenu settingMenu = this.menu;
        android.graphics.drawable.Drawable settingMenuGetIcon = null;
        java.lang.String settingMenuGetName = null;
        if((dirtyFlags & 0x3L) != 0) {
                // With a null menu, both values stay null and are still passed on below, so a
                // reused row drops its previous name and icon.
                if(settingMenu != null) {
                        // menu.name
                        settingMenuGetName = settingMenu.getName();
                        // menu.icon
                        settingMenuGetIcon = settingMenu.getIcon();
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // The icon becomes the start compound drawable of the same text view, and is set
            // before the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.nameText, settingMenuGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, settingMenuGetName);
        }
    }
}

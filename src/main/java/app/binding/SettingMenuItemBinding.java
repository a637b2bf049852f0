package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One menu row whose name and icon both go to nameText. Bit 0x1 means a new menu and 0x2 means a
 * full rebind.
 */
public class SettingMenuItemBinding extends SettingMenuItemBaseBinding  {

    public static final i_2 sIncludes = null;

    /**
     * No id-only views. Both slots (root 0, nameText 1) are read directly, hence the count 2.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final androidx.appcompat.widget.LinearLayoutCompat root;

    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public SettingMenuItemBinding(z0.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SettingMenuItemBinding(z0.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        H(root);
        w();
    }

    @Override
    public void w() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        E();
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean I(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted. Any other id returns false and leaves the binding untouched.
        if (9 == variableId) {
            setSettingMenu((com.cyvolia.base.bean.SettingMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingMenu(com.cyvolia.base.bean.SettingMenu SettingMenu) {
        this.menu = SettingMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        e(9);
        super.E();
    }
    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvolia.base.bean.SettingMenu settingMenu = this.menu;
        android.graphics.drawable.Drawable settingMenuGetIcon = null;
        java.lang.String settingMenuGetName = null;
        // 0x3 covers both a new menu and the first full pass.
        if((dirtyFlags & 0x3L) != 0) {
                // A null menu leaves icon and name null. Those nulls are still passed on below
                // rather than skipped.
                if(settingMenu != null) {
                        // menu.name
                        settingMenuGetName = settingMenu.getName();
                        // menu.icon
                        settingMenuGetIcon = settingMenu.getIcon();
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
            a1.a_2.b(this.nameText, settingMenuGetIcon);
            a1.a_2.d(this.nameText, settingMenuGetName);
        }
    }
}

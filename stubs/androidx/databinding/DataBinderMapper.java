/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data binding runtime, which no
 * registry serves: maps a layout id to the binding of that layout.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

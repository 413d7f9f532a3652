/*
 * Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served here):
 * only the members that the generated bindings call.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {

    /** The layouts a binding includes; none of this project's bindings has any. */
    public static class IncludedLayouts {
    }

    private final View root;
    private final Observable[] observables;
    /**
     * Holds each listener strongly, unlike the library, which registers weak listeners so an
     * observable does not keep its binding alive.
     */
    private final Observable.OnPropertyChangedCallback[] listeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = this::executePendingBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.observables = new Observable[localFieldCount];
        this.listeners = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    /** The views of a layout at their slots, found by tag ("layout/name_N", "binding_N") or by id. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored here, while the library also binds the views of
        // included layouts.
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (tag.startsWith("layout/") || tag.startsWith("binding_")) {
                index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            }
        }
        if (index < 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return root;
    }

    protected void setRootTag(View view) {
        // Sets the view's plain tag, while the library on current API levels stores the binding
        // under its own tag id and leaves the plain tag alone.
        view.setTag(this);
    }

    /** Listens to observable in slot localFieldId: its changes go to onFieldChange, then a rebind. */
    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        if (observables[localFieldId] == observable) {
            return false;
        }
        if (observables[localFieldId] != null) {
            observables[localFieldId].removeOnPropertyChangedCallback(listeners[localFieldId]);
        }
        observables[localFieldId] = observable;
        if (observable == null) {
            return true;
        }
        listeners[localFieldId] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (onFieldChange(localFieldId, sender, propertyId)) {
                    requestRebind();
                }
            }
        };
        observable.addOnPropertyChangedCallback(listeners[localFieldId]);
        return true;
    }

    /** Runs the pending bindings on the main thread's next turn, once however often asked. */
    protected void requestRebind() {
        // Posts to a main-looper Handler, while the library schedules the rebind on a
        // Choreographer frame callback.
        handler.removeCallbacks(rebind);
        handler.post(rebind);
    }

    public void executePendingBindings() {
        handler.removeCallbacks(rebind);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}

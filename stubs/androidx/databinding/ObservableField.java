/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableField (not served here).
 */
package androidx.databinding;

/**
 * Unlike androidx, this stub has no no-argument constructor.
 */
public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}

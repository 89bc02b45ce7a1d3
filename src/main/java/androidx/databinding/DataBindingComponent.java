package androidx.databinding;

/**
 * The data binding component interface that data binding generates for an app; the app's layouts
 * use no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding component interface the data-binding compiler generates for an app. Every binding
 * adapter the app's bindings call is static, so it declares no getters.
 */
public interface DataBindingComponent {
}

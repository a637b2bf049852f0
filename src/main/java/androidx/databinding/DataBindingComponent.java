package androidx.databinding;

/**
 * The component type the bindings take; the data-binding compiler would generate it, and the
 * app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

// Stand-in for AndroidX data binding's DataBindingComponent (the runtime is not served): the
// component interface generated bindings take; this app declares no binding adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}

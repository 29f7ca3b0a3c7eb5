// Stand-in for androidx.databinding (not served here): the component handed to bindings (none is used here).
package androidx.databinding;

public interface DataBindingComponent {
}

package androidx.databinding;

/** Stand-in for androidx.databinding's DataBindingComponent, which no registry here serves. */
public interface DataBindingComponent {
}

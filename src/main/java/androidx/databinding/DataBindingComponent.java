package androidx.databinding;

/**
 * The data binding compiler normally generates this interface (one getter per class that holds
 * instance @BindingAdapter methods). databinding-runtime refers to it but does not ship it; the
 * app's layouts use no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

// Stand-in for the AndroidX fragment subclass that the serving view controllers are bound to (not in the fragment AAR).
package androidx.fragment.app;

public class hundredthirtysevenqitfoei extends Fragment {
}

/* Stand-in for the obfuscated viewModelScope accessor; hands on to the real lifecycle-viewmodel. */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class V_2 {
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

package loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether the catalogue is still being loaded; set on the main thread.
 */
class LoadingViewModel : ViewModel() {
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }
}

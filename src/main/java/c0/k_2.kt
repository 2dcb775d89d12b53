package c0

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.LogExporter
import app.dashboard.OneTapViewModel
import kotlinx.coroutines.launch

/**
 * The main screen's "Плохая скорость? Сменить локацию" action (kind 2): asks the connection for
 * another endpoint; a failure is only logged.
 */
class k_2(
    private val viewModel: OneTapViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") selected: app.applier.q2_2,
    private val kind: Int,
) : e9.a_2 {
    override fun invoke(): Any {
        viewModel.viewModelScope.launch {
            try {
                viewModel.repository.switchLocation()
            } catch (e: Exception) {
                LogExporter.logWarning("Не удалось сменить локацию: " + e.message)
            }
        }
        return Unit
    }
}

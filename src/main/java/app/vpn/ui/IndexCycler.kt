package app.vpn.ui

import kotlinx.coroutines.delay

suspend fun IndexCycler(
    enabled: Boolean,
    items: List<*>,
    selection: androidx.compose.runtime.MutableState<Int>
) {
    if (!enabled) return
    selection.value = 0
    while (true) {
        delay(2_600)
        // items must be non-empty, because the modulo by zero throws ArithmeticException.
        selection.value = (selection.value + 1) % items.size
    }
}

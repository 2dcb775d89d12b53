/*
 * Connects through locally started check, SoftEther and backend servers, then leaves the main
 * screen and comes back. It then checks that coming back neither fetched again nor replaced the
 * stored profiles. The backend request count, read before and after, tells whether the prefetch
 * ran a second time.
 */
package app.vpn.ui

import app.ScreenTest
import app.dashboard.OneTapViewModel
import app.dashboard.TaskStatus
import app.vpn.ConnectionStatus
import app.vpn.engine.ConfigImporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService
import standin.BackendServer
import standin.CheckServer
import standin.SoftEtherServer

/** The main screen's start effect: the startup prefetch, which never replaces a live connection's endpoints. */
@RunWith(RobolectricTestRunner::class)
class StartEffectTest : ScreenTest() {
    @Test(timeout = 90_000)
    fun enteringTheMainScreenAgainKeepsTheConnectedEndpoint() {
        startVpnService()
        onlineNetwork()
        // Port 0 lets each server bind a free port; use closes them in reverse order when the
        // block ends.
        CheckServer(0).start().use { _ -> SoftEtherServer(0).use { softEther -> BackendServer(0, softEther.port()).start().use { backend ->
            boot("Нажмите на щит, чтобы подключить")
            val vm = (activity.viewModel as kotlin.Lazy<*>).value as OneTapViewModel
            waitFor("prefetch") { vm.fetchStateFlow.value == TaskStatus.DONE }
            assertEquals(1, backend.requests)
            ShadowVpnService.setPrepareResult(null) // VPN consent given
            host.clickText("Подключить защищённое соединение")
            waitFor("connected", 40_000) { "Ваше местоположение скрыто" in host.texts() }
            val live = vm.connectionStatus.value.config!!.id
            host.clickText("Диагностика")
            waitFor { "Вести логи" in host.texts() }
            host.clickText("Назад")
            waitFor { "Ваше местоположение скрыто" in host.texts() }
            // Give a start effect's fetch and import the time they take.
            val later = System.currentTimeMillis() + 2_000
            // Busy-waits two seconds of wall time so that any fetch started by coming back has
            // time to finish.
            waitFor { System.currentTimeMillis() > later }
            val rows = onIo { koin.get<ConfigImporter>().fetchProfiles() }
            // Exactly one stored profile remains: the live one, still CONNECTED.
            assertEquals(listOf(live to ConnectionStatus.CONNECTED), rows.map { it.id to it.status })
            assertEquals(1, backend.requests)
        } } }
    }
}

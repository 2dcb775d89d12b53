/*
 * Measures latency over a number of rounds, cycling through the probe URLs (with 2 URLs, rounds 0,
 * 1, 2 use URLs 0, 1, 0), and summarizes the successful samples.
 */
package app.vpn.engine

class LatencySampler(private val rounds: Int, private val probe: ConnectivityProbe) {
    suspend fun sample(): LatencyResult? {
        val samples = mutableListOf<Long>()
        repeat(rounds) { i ->
            probe.measureLatency(probe.probeUrls[i % probe.probeUrls.size])?.let { samples.add(it) }
        }
        if (samples.isEmpty()) return null
        samples.sort()
        // Sorted [10, 20, 30, 40] gives min 10, mean 25, median samples[2] = 30, max 40 and count
        // 4.
        return LatencyResult(samples.first().toInt(), (samples.sum() / samples.size).toInt(), samples[samples.size / 2].toInt(), samples.last().toInt(), samples.size)
    }
}

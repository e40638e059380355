// Stand-in for the AMPS ad SDK core's self-render video listener
// (xyz.calretra.amps.ad.unified.inter.AMPSUnifiedVideoListener); the adapters report no video events.
package xyz.calretra.amps.ad.unified.inter;

public interface AMPSUnifiedVideoListener {
}

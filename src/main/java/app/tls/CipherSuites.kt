/*
 * Limits a socket's enabled cipher suites to those the spec lists, matched by name order; a null
 * list keeps them all.
 */
package app.tls

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec

internal fun ConnectionSpec.effectiveCipherSuites(socketEnabledCipherSuites: Array<String>): Array<String> {
  if (cipherSuitesAsString != null) {
    return intersect(
      socketEnabledCipherSuites,
      cipherSuitesAsString,
      CipherSuite.ORDER_BY_NAME,
    )
  } else {
    return socketEnabledCipherSuites
  }
}

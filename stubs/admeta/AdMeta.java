// Stand-in for the ASNP ad SDK core's ad meta (admeta.AdMeta): the meta its server sends (no such
// server here).
package admeta;

public interface AdMeta {
}

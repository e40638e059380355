/*
 * OkHttp DNS resolver kept as one lazily created shared instance. Once a Network is set, host
 * lookups go through that network; until then they fall back to the system resolver. PayHttpClient
 * sets it from its wifi callback, so every client using it resolves over the last network given.
 */
package talvatia.pay.http;

import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * Host 查询
 */
public class NetworkDns implements Dns {

    private static NetworkDns instance;

    public static NetworkDns getInstance() {
        if (instance == null) {
            instance = new NetworkDns();
        }
        return instance;
    }

    private NetworkDns() {
    }

    private Network network; // network是针对某一个Wi-Fi网络的实例

    /**
     * 设置Network
     */
    public void setNetwork(Network network) {
        this.network = network;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (network != null) {
            InetAddress[] addresses = network.getAllByName(hostname);
            return Arrays.asList(addresses);
        }
        return Dns.SYSTEM.lookup(hostname);
    }
}

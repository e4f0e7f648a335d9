/*
 * Defines a contract for anything reachable through a host name and port.
 */
package t3.utils.net;

public interface Endpoint {
    String getHost();

    int getPort();
}

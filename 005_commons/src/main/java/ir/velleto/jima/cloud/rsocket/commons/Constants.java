/*
 * Route names for RSocket message mappings, gathered in one place so that senders and handlers use
 * the same strings. Two names identify the discovery server and the gateway. The others are dotted
 * routes grouped by side: application.*, client.* and a single server.setup. The application group
 * includes two fire-and-forget routes, one of which does not wait.
 */
package ir.velleto.jima.cloud.rsocket.commons;

public class Constants {
    public static final String SERVICE_DISCOVERY_SERVER_ROUTE = "service-discovery-server";
    public static final String GATEWAY_SERVER_ROUTE = "gateway-server";

    public static final String APPLICATION_SETUP_ROUTE = "application.setup";
    public static final String APPLICATION_REGISTER_ROUTE = "application.register";
    public static final String APPLICATION_UNREGISTER_ROUTE = "application.unregister";
    public static final String APPLICATION_REQUEST_RESPONSE_ROUTE = "application.request-response";
    public static final String APPLICATION_FIRE_AND_FORGET_ROUTE = "application.fire-and-forget";
    public static final String APPLICATION_FIRE_AND_FORGET_WITHOUT_WAITING_ROUTE = "application.fire-and-forget-without-waiting";

    public static final String CLIENT_SETUP_ROUTE = "client.setup";
    public static final String CLIENT_CONNECT_ROUTE = "client.connect";
    public static final String CLIENT_REGISTER_ROUTE = "client.register";
    public static final String CLIENT_UNREGISTER_ROUTE = "client.unregister";
    public static final String CLIENT_REQUEST_RESPONSE_ROUTE = "client.request-response";
    public static final String CLIENT_FIRE_AND_FORGET_ROUTE = "client.fire-and-forget";

    public static final String SERVER_SETUP_ROUTE = "server.setup";

    /**
     * A private constructor stops instances; the class only holds constants.
     */
    private Constants() {
    }
}

/*
 * The platform server stand-in's order and pay endpoints (see PlatformServer).
 */
package host;

class OrderEndpoints {
    private final PlatformServer server;
    private final Endpoints.Routes routes;

    OrderEndpoints(PlatformServer server, Endpoints.Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    void register() {
    }
}

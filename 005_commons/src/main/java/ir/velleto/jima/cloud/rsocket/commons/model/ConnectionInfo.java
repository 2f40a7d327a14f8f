package ir.velleto.jima.cloud.rsocket.commons.model;

import ir.velleto.jima.core.commons.model.dto.ModelType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.logging.log4j.util.Strings;
import org.springframework.boot.rsocket.server.RSocketServer;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ConnectionInfo extends ModelType {
    /**
     * When set and not blank, this is returned as the whole URL and host, port and transport are
     * ignored.
     */
    private String uri;
    private String host = "localhost";
    private Integer port = 7002;
    private RSocketServer.Transport transport = RSocketServer.Transport.TCP;

    public String getServerUrl() {
        if (Strings.isBlank(getUri())) {
            if (Strings.isNotBlank(getHost()) && getTransport() != null && getPort() != null) {
                return String.format("%s://%s:%d", getTransportAsString(), getHost(), getPort());
            } else {
                throw new RuntimeException("Invalid rsocket server info : " + String.format("%s://%s:%d", getTransportAsString(), getHost(), getPort()));
            }
        } else {
            return getUri();
        }
    }

    public String getHost() {
        if (Strings.isBlank(host))
            return "localhost";
        else
            return host;
    }

    public Integer getPort() {
        if (port == null)
            return 7002;
        else
            return port;
    }

    public RSocketServer.Transport getTransport() {
        if (transport == null)
            return RSocketServer.Transport.TCP;
        else
            return transport;
    }

    // URL scheme for the transport, tcp when unknown
    public String getTransportAsString() {
        // This reads the field rather than getTransport(), but a null field still ends in "tcp",
        // which matches the TCP default.
        if (transport == RSocketServer.Transport.TCP)
            return "tcp";
        else if (transport == RSocketServer.Transport.WEBSOCKET)
            return "ws";
        else
            return "tcp";
    }
}

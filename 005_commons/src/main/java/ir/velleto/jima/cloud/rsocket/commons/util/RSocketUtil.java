package ir.velleto.jima.cloud.rsocket.commons.util;

import io.rsocket.DuplexConnection;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.springframework.messaging.rsocket.RSocketRequester;

public class RSocketUtil {
    private RSocketUtil() {
    }

    /**
     * The host of the peer at the other end of the requester's connection; null for a null
     * requester. RSocket's requester keeps its connection behind a public method of a
     * package-private class, so it is reached by reflection.
     */
    public static String getRemoteHostFromRequester(RSocketRequester requester) {
        if (requester == null || requester.rsocket() == null)
            return null;
        try {
            Method method = requester.rsocket().getClass().getMethod("getDuplexConnection");
            method.setAccessible(true);
            SocketAddress address = ((DuplexConnection) method.invoke(requester.rsocket())).remoteAddress();
            return address instanceof InetSocketAddress inetSocketAddress ? inetSocketAddress.getHostString() : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can not read the remote address of " + requester.rsocket(), e);
        }
    }
}

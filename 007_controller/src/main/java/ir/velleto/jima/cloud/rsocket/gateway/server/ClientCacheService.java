package ir.velleto.jima.cloud.rsocket.gateway.server;

import ir.velleto.jima.cloud.rsocket.commons.model.ClientInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Service;

/**
 * The clients of every gateway instance, by client id.
 */
@Service
@Log4j2
public class ClientCacheService {
    @Getter
    private final Map<String, ClientInfo> clients = new ConcurrentHashMap<>();

    /**
     * Null for a client id that no gateway instance has registered.
     */
    public ClientInfo getClientInfo(String clientId) {
        return clients.get(clientId);
    }

    public void add(ClientInfo clientInfo) {
        log.info("Register client. clientInfo {}", clientInfo);
        clients.put(clientInfo.getClientId(), clientInfo);
    }

    public void remove(ClientInfo clientInfo) {
        log.info("Unregister client. clientInfo {}", clientInfo);
        clients.remove(clientInfo.getClientId());
    }
}

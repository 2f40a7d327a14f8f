package ir.velleto.jima.cloud.rsocket.beans;

import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.util.RoundRobinList;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;
import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Service;

@Service
@FieldDefaults(level = AccessLevel.PRIVATE)
@Log4j2
public class ApplicationCacheService {

    @Getter
    final Map<String, RoundRobinList<InstanceInfo>> applications = new ConcurrentHashMap<>();

    final Object lockObject = new Object();

    public RoundRobinList<InstanceInfo> getInstanceInfos(String applicationName) {
        // Unknown application names get a fresh empty list that is not stored in the map, so
        // anything done to it never reaches the cache.
        return applications.getOrDefault(applicationName, new RoundRobinList<>());
    }

    public InstanceInfo getInstanceInfo(String applicationName) {
        return getInstanceInfos(applicationName).next();
    }

    public InstanceInfo getInstanceInfoExcept(String applicationName, InstanceInfo instanceInfo) {
        return getInstanceInfos(applicationName).nextExcept(instanceInfo);
    }

    public void add(Collection<InstanceInfo> inputs) {
        log.info("Register application. instanceInfos {}", inputs);

        // Add and remove share one lock so the lookup, duplicate check and put for an application
        // cannot interleave with another update. They change a copy of the cached list and put it
        // in its place, so lookups, which take no lock, never see a list while it changes.
        synchronized (lockObject) {
            for (InstanceInfo instanceInfo : inputs) {
                RoundRobinList<InstanceInfo> instanceInfos = applications.get(instanceInfo.getApplicationName());
                if (instanceInfos == null) {
                    instanceInfos = new RoundRobinList<>();
                }
                instanceInfos = new RoundRobinList<>(instanceInfos);
                // Duplicates are matched by instance id only; a repeated registration with the
                // same id keeps the first entry's other fields.
                boolean exist = instanceInfos.stream().anyMatch(ii -> Objects.equals(ii.getInstanceId(), instanceInfo.getInstanceId()));
                // already registered instances are skipped
                if (exist)
                    continue;
                instanceInfos.add(instanceInfo);
                // the copy takes the cached list's place
                applications.put(instanceInfo.getApplicationName(), instanceInfos);
            }
        }

    }

    public void remove(Collection<InstanceInfo> inputs) {
        log.info("Unregister application. instanceInfos {}", inputs);
        synchronized (lockObject) {

            for (InstanceInfo instanceInfo : inputs) {
                RoundRobinList<InstanceInfo> instanceInfos = applications.get(instanceInfo.getApplicationName());
                // nothing cached for this application
                if (instanceInfos == null)
                    continue;
                instanceInfos = new RoundRobinList<>(instanceInfos);

                instanceInfos.removeIf(ii -> Objects.equals(ii.getInstanceId(), instanceInfo.getInstanceId()));
                // An application whose last instance goes is dropped from the map, so later
                // lookups fall back to the empty default.
                if (instanceInfos.isEmpty())
                    applications.remove(instanceInfo.getApplicationName());
                else
                    applications.put(instanceInfo.getApplicationName(), instanceInfos);
            }
        }
    }

}

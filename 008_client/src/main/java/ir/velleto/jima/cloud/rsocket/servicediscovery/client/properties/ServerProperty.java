/*
 * Discovery-server connection entry from configuration, a ConnectionInfo with toString.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties;

import ir.velleto.jima.cloud.rsocket.commons.model.ConnectionInfo;

import lombok.ToString;

@ToString
public class ServerProperty extends ConnectionInfo {
}

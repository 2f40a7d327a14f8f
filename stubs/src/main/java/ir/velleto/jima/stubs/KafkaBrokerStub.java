package ir.velleto.jima.stubs;

import lombok.extern.log4j.Log4j2;

import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

/**
 * Stands in for the Kafka broker: a single in-memory KRaft broker on localhost:9092 with the
 * audit-log and search topics; it runs until the process is stopped.
 */
@Log4j2
public class KafkaBrokerStub {

    public static void main(String[] args) {
        EmbeddedKafkaKraftBroker broker = new EmbeddedKafkaKraftBroker(1, 1, "audit-log", "search");
        broker.brokerProperty("listeners", "EXTERNAL://localhost:9092,CONTROLLER://localhost:0");
        broker.afterPropertiesSet();
        Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
        log.info("Kafka broker on {}", broker.getBrokersAsString());
    }
}

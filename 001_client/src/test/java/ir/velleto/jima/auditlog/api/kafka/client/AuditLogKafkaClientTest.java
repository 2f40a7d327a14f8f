/*
 * Boots a minimal Spring context with Kafka and Jackson auto-configuration against an embedded
 * broker. The broker's address is written into spring.kafka.bootstrap-servers, so the
 * auto-configured KafkaTemplate sends there. The test sends two audit logs through a client bound
 * to test-only user and record types. It then reads the topic with a plain consumer and checks the
 * JSON fields of each record.
 */
package ir.velleto.jima.auditlog.api.kafka.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import ir.velleto.jima.auditlog.commons.model.AuditLogAbstract;
import ir.velleto.jima.core.beans.util.JsonParser;
import ir.velleto.jima.core.commons.security.BaseUser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.autoconfigure.kafka.KafkaAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;
import org.springframework.stereotype.Service;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * A user's audit-log client sends its records with the user, as JSON, to the audit-log topic.
 */
@SpringBootTest(classes = AuditLogKafkaClientTest.class)
@ImportAutoConfiguration({KafkaAutoConfiguration.class, JacksonAutoConfiguration.class})
@Import({KafkaAsyncClient.class, JsonParser.class, AuditLogKafkaClientTest.UserAuditLogClient.class})
@EmbeddedKafka(topics = "audit-log", partitions = 1, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class AuditLogKafkaClientTest {
    @Autowired
    UserAuditLogClient client;
    @Autowired
    EmbeddedKafkaBroker broker;

    @Getter
    @Setter
    static class User extends BaseUser {
        private String username;
    }

    @Getter
    @Setter
    static class AuditLog extends AuditLogAbstract<Long> {
        private String action;
    }

    // This concrete subclass gives the generic client its type arguments and registers it as a
    // bean that can be autowired.
    @Service
    static class UserAuditLogClient extends AuditLogKafkaClient<Long, User, AuditLog> {
    }

    @Test
    void sendsRecordsWithUserAsJsonToAuditLogTopic() throws Exception {
        User user = new User();
        user.setUsername("ali");
        // Ids 1 and 2 give the actions edit-1 and edit-2, which the assertions rebuild from the
        // index as i + 1.
        for (long id = 1; id <= 2; id++) {
            AuditLog auditLog = new AuditLog();
            auditLog.setDomainId(id);
            auditLog.setAction("edit-" + id);
            client.send(auditLog, Optional.of(user));
        }

        List<JsonNode> messages = new ArrayList<>();
        // The consumer uses group audit with auto-commit off. KafkaTestUtils consumer properties
        // start at the earliest offset, so records sent before subscribing are still read.
        try (Consumer<String, String> consumer = new KafkaConsumer<>(KafkaTestUtils.consumerProps("audit", "false", broker),
                new StringDeserializer(), new StringDeserializer())) {
            // Subscribes the consumer and waits until the topic's partition is assigned to it.
            broker.consumeFromAnEmbeddedTopic(consumer, "audit-log");
            // Waits up to 30 seconds for at least 2 records. The single partition keeps them in
            // send order, which the index-based checks rely on.
            for (ConsumerRecord<String, String> record : KafkaTestUtils.getRecords(consumer, Duration.ofSeconds(30), 2))
                messages.add(new ObjectMapper().readTree(record.value()));
        }
        assertThat(messages).hasSize(2);
        for (int i = 0; i < 2; i++) {
            // The paths follow ChannelMessage's data and user properties; domainId comes from
            // BaseDomainAbstract's getter.
            assertThat(messages.get(i).at("/data/domainId").asLong()).isEqualTo(i + 1);
            assertThat(messages.get(i).at("/data/action").asText()).isEqualTo("edit-" + (i + 1));
            assertThat(messages.get(i).at("/user/username").asText()).isEqualTo("ali");
        }
    }
}

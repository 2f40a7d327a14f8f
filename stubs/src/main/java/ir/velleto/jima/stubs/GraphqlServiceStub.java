package ir.velleto.jima.stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Objects;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import graphql.GraphQL;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import lombok.extern.log4j.Log4j2;

/**
 * Stands in for a GraphQL service behind the GraphQL gateway (002): answers POST /graphql by
 * executing the request with graphql-java against its own two-field schema.
 * Arguments: the port, then the name it answers in the field {@code service} (default "graphql").
 */
@Log4j2
public class GraphqlServiceStub {
    private static final String SCHEMA = "type Query { service: String  add(a: Int!, b: Int!): Int }";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "graphql");
    }

    /** Starts the service on localhost at the port (0: a free one); stop it with {@code stop(0)}. */
    public static HttpServer start(int port, String name) throws IOException {
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", type -> type
                        .dataFetcher("service", env -> name)
                        .dataFetcher("add", env -> env.<Integer>getArgument("a") + env.<Integer>getArgument("b")))
                .build();
        GraphQL graphQL = GraphQL.newGraphQL(
                new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(SCHEMA), wiring)).build();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/graphql", exchange -> {
            try {
                Map<String, Object> request = MAPPER.readValue(exchange.getRequestBody(), new TypeReference<>() { });
                @SuppressWarnings("unchecked")
                Map<String, Object> variables = (Map<String, Object>) request.get("variables");
                byte[] body = MAPPER.writeValueAsBytes(graphQL.execute(builder -> builder
                        .query((String) request.get("query"))
                        .operationName((String) request.get("operationName"))
                        .variables(Objects.requireNonNullElse(variables, Map.of()))).toSpecification());
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } finally {
                exchange.close();
            }
        });
        server.start();
        log.info("GraphQL service {} listens on localhost:{}", name, server.getAddress().getPort());
        return server;
    }
}

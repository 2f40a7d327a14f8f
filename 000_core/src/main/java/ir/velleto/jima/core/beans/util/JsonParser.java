/*
 * A Spring component wrapping the injected ObjectMapper, so its configured modules and settings
 * apply in both directions; KafkaAsyncClient uses toJson for every message it sends.
 */
package ir.velleto.jima.core.beans.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * Writes objects as JSON text and reads them back, with the application's ObjectMapper.
 */
@Component
@RequiredArgsConstructor
public class JsonParser {
    private final ObjectMapper objectMapper;

    /**
     * A value Jackson can't serialize comes back as JsonProcessingException.
     */
    public String toJson(Object object) throws JsonProcessingException {
        return objectMapper.writeValueAsString(object);
    }

    /**
     * Malformed text, or text that doesn't fit type, throws JsonProcessingException.
     */
    public <T> T toObject(String json, Class<T> type) throws JsonProcessingException {
        return objectMapper.readValue(json, type);
    }
}

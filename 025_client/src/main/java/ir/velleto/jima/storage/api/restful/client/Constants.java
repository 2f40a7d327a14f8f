/*
 * Holds the storage service's host name and the URI prefix for its file API.
 */
package ir.velleto.jima.storage.api.restful.client;

public class Constants {
    public static final String STORAGE_SERVICE_NAME = "storage";
    public static final String STORAGE_API_PREFIX_URI = "/api/v1/file";

    private Constants() {
    }

}

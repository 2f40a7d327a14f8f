/*
 * Holds the relative route templates for the link redirect and original-URL endpoints, which share
 * one serial path variable name.
 */
package ir.velleto.jima.linker.api.restful.service;

public class Constants {
    public static final String SERIAL_PATH_VARIABLE = "serial";
    public static final String LINK_REDIRECT_API_URI = "r/{" + SERIAL_PATH_VARIABLE + "}";
    public static final String LINK_GET_ORIGINAL_URL_API_URI = "g/{" + SERIAL_PATH_VARIABLE + "}";

    private Constants() {
    }
}

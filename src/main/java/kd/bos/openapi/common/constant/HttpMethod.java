package kd.bos.openapi.common.constant;

/**
 * HTTP method that a published API answers to.
 */
public enum HttpMethod {
    GET, POST, PUT, DELETE
}

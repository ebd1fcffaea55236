package kd.bos.openapi.common.constant;

/**
 * Error codes carried by OpenApiException.
 */
public enum ApiErrorCode {
    HTTP_BAD_REQUEST
}

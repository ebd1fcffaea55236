package kd.bos.openapi.common.exception;

import kd.bos.openapi.common.constant.ApiErrorCode;

/**
 * Unchecked error of the open API, carrying the code that tells which error it is.
 */
public class OpenApiException extends RuntimeException {

    private static final long serialVersionUID = 5712609481262307158L;

    private final ApiErrorCode errorCode;

    public OpenApiException(ApiErrorCode errorCode, String message) {
        this(errorCode, message, null);
    }

    public OpenApiException(ApiErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ApiErrorCode getErrorCode() {
        return errorCode;
    }
}

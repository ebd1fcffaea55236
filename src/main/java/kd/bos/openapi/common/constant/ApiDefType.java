package kd.bos.openapi.common.constant;

/**
 * Whether an API belongs to the system category or was defined by a user.
 */
public enum ApiDefType {
    SYSTEM, CUSTOM
}

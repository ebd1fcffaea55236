package kd.bos.openapi.common.constant;

/**
 * Kind of target that a published API invokes.
 */
public enum ApiServiceType {
    /**
     * A Java method, named by className and methodName.
     */
    JAVA,
    /**
     * A web service, named by namespace, wsMethodName, wsInputParam and wsOutputParam.
     */
    WEBSERVICE
}

/*
 * Builds one API description and prints its fields and the log-level constants, then resolves a
 * charset from the two command-line arguments, printing the result or the error code and message.
 */
import kd.bos.openapi.common.constant.ApiOperationType;
import kd.bos.openapi.common.constant.ApiServiceType;
import kd.bos.openapi.common.constant.ConfigConstant;
import kd.bos.openapi.common.constant.HttpMethod;
import kd.bos.openapi.common.exception.OpenApiException;
import kd.bos.openapi.common.model.OpenApiData;

/**
 * Describes one API and resolves its charset from a content type and an accept-charset value.
 * Run: java -cp target/classes example/OpenApiExample.java CONTENT_TYPE ACCEPT_CHARSET
 */
public class OpenApiExample {

    public static void main(String[] args) {
        OpenApiData api = new OpenApiData();
        api.setApiNumber("bd_customer_query");
        api.setBizObject("bd_customer");
        api.setHttpMethod(HttpMethod.GET);
        api.setApiServiceType(ApiServiceType.JAVA);
        api.setApiOperationType(ApiOperationType.QUERY);
        System.out.println("api " + api.getApiNumber() + " on " + api.getBizObject() + ": "
                + api.getHttpMethod() + " " + api.getApiServiceType() + " " + api.getApiOperationType());
        System.out.println("log level key " + ConfigConstant.LOG_LEVEL + ", levels " + ConfigConstant.NONE + " "
                + ConfigConstant.SUMMARY + " " + ConfigConstant.DETAIL + " " + ConfigConstant.FULL);
        try {
            // First argument is the content type, second the accept-charset value; with fewer than
            // two arguments the indexing throws ArrayIndexOutOfBoundsException, which the catch
            // below does not handle.
            api.setAcceptCharset(args[0], args[1]);
            System.out.println("charset " + api.getAcceptCharset());
        } catch (OpenApiException e) {
            // An unsupported charset name lands here with code HTTP_BAD_REQUEST.
            System.out.println(e.getErrorCode() + ": " + e.getMessage());
        }
    }
}

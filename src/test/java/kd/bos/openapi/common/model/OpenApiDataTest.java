/*
 * Checks OpenApiData through its public setters and getters: the operation type is read back as
 * its string code, charset resolution prefers a content-type parameter over an accept-charset list
 * and rejects unknown names, and Java serialization keeps ordinary fields but not the resolved
 * charset.
 */
package kd.bos.openapi.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.openapi.common.constant.ApiErrorCode;
import kd.bos.openapi.common.constant.ApiOperationType;
import kd.bos.openapi.common.constant.HttpMethod;
import kd.bos.openapi.common.exception.OpenApiException;

class OpenApiDataTest {

    /**
     * Uses a new object per call so no charset from an earlier case carries over.
     */
    private static Charset resolve(String contentType, String acceptCharset) {
        OpenApiData data = new OpenApiData();
        data.setAcceptCharset(contentType, acceptCharset);
        return data.getAcceptCharset();
    }

    @Test
    void operationTypeStoresItsCode() {
        OpenApiData data = new OpenApiData();
        data.setApiOperationType(ApiOperationType.SAVE);
        assertEquals("save", data.getApiOperationType());
    }

    @Test
    void contentTypeCharsetWinsOverAcceptValue() {
        // The charset parameter from the content type beats the accept value utf-8; the later v=1
        // parameter does not affect it.
        assertEquals(Charset.forName("GBK"), resolve("application/json; charset=GBK; v=1", "utf-8"));
        // The parameter name is matched regardless of case.
        assertEquals(Charset.forName("GBK"), resolve("application/json; Charset=GBK", "utf-8"));
    }

    @Test
    void acceptListFallsBackToFirstSupportedEntry() {
        // With an empty content type the list is scanned in order, bogus is skipped as unsupported
        // and ISO-8859-1 wins over the later utf-8.
        assertEquals(StandardCharsets.ISO_8859_1, resolve("", "bogus, ISO-8859-1, utf-8"));
    }

    @Test
    void noCharsetGivesUtf8() {
        OpenApiData data = new OpenApiData();
        data.setAcceptCharset(null);
        assertEquals(StandardCharsets.UTF_8, data.getAcceptCharset());
    }

    @Test
    void emptyContentTypeCharsetFallsToAcceptValue() {
        // An empty charset= value counts as absent, so gbk from the accept value decides.
        assertEquals(Charset.forName("GBK"), resolve("text/plain; charset=;v=1", "gbk"));
    }

    @Test
    void unsupportedCharsetIsBadRequest() {
        // A lone unknown name throws instead of defaulting to UTF-8.
        OpenApiException e = assertThrows(OpenApiException.class, () -> resolve("text/plain", "no-such-charset"));
        assertEquals(ApiErrorCode.HTTP_BAD_REQUEST, e.getErrorCode());
    }

    @Test
    void serializedCopyKeepsFieldsAndDropsCharset() throws Exception {
        OpenApiData data = new OpenApiData();
        data.setApiNumber("bd_customer_save");
        data.setHttpMethod(HttpMethod.POST);
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Trace", "1");
        data.setDefaultHeaders(headers);
        data.setApiUriModel(new ApiUriModel());
        // The charset is set before writing so the copy can show it is not carried over.
        data.setAcceptCharset("utf-8");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        }
        OpenApiData copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (OpenApiData) in.readObject();
        }
        assertEquals("bd_customer_save", copy.getApiNumber());
        assertEquals(HttpMethod.POST, copy.getHttpMethod());
        assertEquals(headers, copy.getDefaultHeaders());
        assertNotNull(copy.getApiUriModel());
        // The resolved charset comes back null, not UTF-8.
        assertNull(copy.getAcceptCharset());
    }
}

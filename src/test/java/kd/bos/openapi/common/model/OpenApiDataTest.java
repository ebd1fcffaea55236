package kd.bos.openapi.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import kd.bos.openapi.common.constant.ApiErrorCode;
import kd.bos.openapi.common.constant.ApiOperationType;
import kd.bos.openapi.common.exception.OpenApiException;

class OpenApiDataTest {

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
        assertEquals(Charset.forName("GBK"), resolve("application/json; charset=GBK; v=1", "utf-8"));
        assertEquals(Charset.forName("GBK"), resolve("application/json; Charset=GBK", "utf-8"));
    }

    @Test
    void acceptListFallsBackToFirstSupportedEntry() {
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
        assertEquals(Charset.forName("GBK"), resolve("text/plain; charset=;v=1", "gbk"));
    }

    @Test
    void unsupportedCharsetIsBadRequest() {
        OpenApiException e = assertThrows(OpenApiException.class, () -> resolve("text/plain", "no-such-charset"));
        assertEquals(ApiErrorCode.HTTP_BAD_REQUEST, e.getErrorCode());
    }
}

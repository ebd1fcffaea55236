package kd.bos.openapi.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import kd.bos.openapi.common.constant.ApiOperationType;

class OpenApiDataTest {

    @Test
    void operationTypeStoresItsCode() {
        OpenApiData data = new OpenApiData();
        data.setApiOperationType(ApiOperationType.SAVE);
        assertEquals("save", data.getApiOperationType());
    }
}

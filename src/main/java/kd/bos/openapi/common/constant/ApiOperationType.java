package kd.bos.openapi.common.constant;

/**
 * Operation that an API performs, with the string code stored for it.
 */
public enum ApiOperationType {
    QUERY("query"), SAVE("save"), DELETE("delete");

    private final String op;

    ApiOperationType(String op) {
        this.op = op;
    }

    public String getOp() {
        return op;
    }
}

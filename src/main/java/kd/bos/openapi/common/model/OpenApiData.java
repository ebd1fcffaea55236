/*
 * Holds the definition of one open API as a serializable bean: its identifiers and names, the
 * target URL and HTTP method, the service class, method and namespace to call, input and output
 * models, serializer plugins, default headers, digest templates, and flags for desensitizing,
 * repeat-request checks, multi-language and async calls. Nearly every member is a plain getter or
 * setter with no validation, so values are stored as given. The response charset is the one
 * computed value. setAcceptCharset parses a Content-Type value and an accept-charset list and
 * stores the resulting Charset. The one-argument overload delegates to it with an empty
 * Content-Type.
 */
package kd.bos.openapi.common.model;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.constant.ApiDefType;
import kd.bos.openapi.common.constant.ApiErrorCode;
import kd.bos.openapi.common.constant.ApiOperationType;
import kd.bos.openapi.common.constant.ApiServiceType;
import kd.bos.openapi.common.constant.HttpMethod;
import kd.bos.openapi.common.exception.OpenApiException;
import kd.bos.openapi.common.util.StringUtil;

/**
 * Implements Serializable so instances can be stored or passed between processes. Every instance
 * field except acceptCharset takes part, so any non-null value held in a field such as
 * apiUriModel, apiNameML or the header map must itself be serializable for the whole instance to
 * serialize.
 */
public class OpenApiData implements Serializable {

    private static final Log LOG = LogFactory.getLog(OpenApiData.class);

    /**
     * Fixed explicitly so the serialized form keeps the same identity across compatible edits.
     * Changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7204728513938946538L;
    private long apiId;
    private String apiNumber;// api编号
    private String bizObject;// 业务对象
    private String appId;// appId
    private String appRealId;// appRealId

    private String cloudId;// 云标识

    private String url;// url

    private HttpMethod httpMethod;// http_method
    private ApiServiceType apiServiceType;// 服务类型
    private String className;// 类名
    private String methodName;// 方法名
    private String namespace;// 命名空间
    private String wsInputParam;// 输入参数模型标识
    private String wsOutputParam;// 输出模型标识
    private ApiDefType apiDefType;// api定义类型
    // 输出参数是否不带status,true不带，false带
    private boolean isOutParaWithoutStatus;
    private boolean isDesensitize;
    private boolean isDyObjResult;
    /**
     * Initialized to false, which is also the default for a boolean field, so the repeat-request
     * check is off unless a caller turns it on.
     */
    private boolean checkRepeatReq = false;// 是否校验重复请求

    /**
     * 操作类型
     */
    private String apiOperationType;

    private String wsMethodName;// wsapi方法名

    private String apiDeserializerPlugin;// 反序列化插件

    private String apiSerializerPlugin;// 序列化插件

    private ApiUriModel apiUriModel;

    private Map<String, String> defaultHeaders;

    // 是否开启多语言
    private boolean isMuliLang;

    // 入参展示格式
    private String inDigestTemplate;

    // 出参展示格式
    private String outDigestTemplate;

    /**
     * Null until one of the setAcceptCharset overloads runs. There is no setter that takes a
     * Charset directly. Transient, as Charset is not Serializable: a deserialized copy holds null
     * until setAcceptCharset runs again.
     */
    private transient Charset acceptCharset;
    // 词条-api名称
    private String apiName;
    /**
     * Kept apart from apiName, and neither setter updates the other, so callers set each one they
     * need.
     */
    private ILocaleString apiNameML;// api多语言名称
    private boolean isAsync;

    private String plugintype;

    public Map<String, String> getDefaultHeaders() {
        return defaultHeaders;
    }

    /**
     * Stores the caller's map itself rather than a copy, so later changes to that map show through
     * getDefaultHeaders.
     */
    public void setDefaultHeaders(Map<String, String> headers) {
        this.defaultHeaders = headers;
    }

    public ApiUriModel getApiUriModel() {
        return apiUriModel;
    }

    public void setApiUriModel(ApiUriModel apiUriModel) {
        this.apiUriModel = apiUriModel;
    }

    public boolean isMuliLang() {
        return isMuliLang;
    }

    public void setMuliLang(boolean muliLang) {
        isMuliLang = muliLang;
    }

    public String getInDigestTemplate() {
        return inDigestTemplate;
    }

    public void setInDigestTemplate(String inDigestTemplate) {
        this.inDigestTemplate = inDigestTemplate;
    }

    public String getOutDigestTemplate() {
        return outDigestTemplate;
    }

    public void setOutDigestTemplate(String outDigestTemplate) {
        this.outDigestTemplate = outDigestTemplate;
    }

    public String getDeserializerPlugin() {
        return apiDeserializerPlugin;
    }

    public void setDeserializerPlugin(String apiDeserializerPlugin) {
        this.apiDeserializerPlugin = apiDeserializerPlugin;
    }

    public String getSerializerPlugin() {
        return apiSerializerPlugin;
    }

    public void setSerializerPlugin(String apiSerializerPlugin) {
        this.apiSerializerPlugin = apiSerializerPlugin;
    }

    public boolean isCheckRepeatReq() {
        return this.checkRepeatReq;
    }

    public void setCheckRepeatReq(boolean checkRepeatReq) {
        this.checkRepeatReq = checkRepeatReq;
    }

    public boolean isDesensitize() {
        return isDesensitize;
    }

    public void setDesensitize(boolean desensitize) {
        isDesensitize = desensitize;
    }

    public long getApiId() {
        return apiId;
    }

    public void setApiId(long apiId) {
        this.apiId = apiId;
    }

    public String getApiNumber() {
        return apiNumber;
    }

    public void setApiNumber(String apiNumber) {
        this.apiNumber = apiNumber;
    }

    public String getBizObject() {
        return bizObject;
    }

    public void setBizObject(String bizObject) {
        this.bizObject = bizObject;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppRealId() {
        return appRealId;
    }

    public void setAppRealId(String appRealId) {
        this.appRealId = appRealId;
    }

    public String getCloudId() {
        return cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public ApiServiceType getApiServiceType() {
        return apiServiceType;
    }

    public void setApiServiceType(ApiServiceType apiServiceType) {
        this.apiServiceType = apiServiceType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getWsInputParam() {
        return wsInputParam;
    }

    public void setWsInputParam(String wsInputParam) {
        this.wsInputParam = wsInputParam;
    }

    public String getWsOutputParam() {
        return wsOutputParam;
    }

    public void setWsOutputParam(String wsOutputParam) {
        this.wsOutputParam = wsOutputParam;
    }

    public ApiDefType getApiDefType() {
        return apiDefType;
    }

    public void setApiDefType(ApiDefType apiDefType) {
        this.apiDefType = apiDefType;
    }

    public String getApiOperationType() {
        return apiOperationType;
    }

    public void setApiOperationType(String apiOperationType) {
        this.apiOperationType = apiOperationType;
    }

    /**
     * Stores only the op string taken from the enum, so getApiOperationType returns a String
     * whichever overload was used. A null argument fails here with NullPointerException, while the
     * String overload stores null as given.
     */
    public void setApiOperationType(ApiOperationType apiOperationType) {
        this.apiOperationType = apiOperationType.getOp();
    }

    public String getWsMethodName() {
        return wsMethodName;
    }

    public void setWsMethodName(String wsMethodName) {
        this.wsMethodName = wsMethodName;
    }

    public boolean isOutParaWithoutStatus() {
        return isOutParaWithoutStatus;
    }

    public void setOutParaWithoutStatus(boolean outParaWithoutStatus) {
        isOutParaWithoutStatus = outParaWithoutStatus;
    }

    public boolean isDyObjResult() {
        return isDyObjResult;
    }

    public void setDyObjResult(boolean dyObjResult) {
        isDyObjResult = dyObjResult;
    }

    /**
     * Returns null until a setAcceptCharset overload has succeeded at least once.
     */
    public Charset getAcceptCharset() {
        return acceptCharset;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public ILocaleString getApiNameML() {
        return apiNameML;
    }

    public void setApiNameML(ILocaleString apiNameML) {
        this.apiNameML = apiNameML;
    }

    public String getPlugintype() {
        return plugintype;
    }

    public void setPlugintype(String plugintype) {
        this.plugintype = plugintype;
    }

    public boolean isAsync() {
        return isAsync;
    }

    public void setAsync(boolean async) {
        isAsync = async;
    }

    /**
     * Takes the charset from the Content-Type value first, then from the accept-charset list, and
     * defaults to UTF-8. The first supported entry of the accept-charset list is taken. An
     * unsupported Content-Type charset, or a list with no supported entry, raises OpenApiException
     * with HTTP_BAD_REQUEST.
     */
    public void setAcceptCharset(String contentType, String acceptCharset) {
        // Stays empty when no Content-Type is given or it carries no charset parameter, which
        // sends control to the accept list below.
        String contentTypeCharset = "";
        if (StringUtil.isNotEmpty(contentType)) {
            // The parameter name is case-insensitive, so "Charset=" matches too.
            contentType = contentType.toLowerCase(Locale.ROOT);
            int pos = contentType.indexOf("charset=");
            if (pos >= 0) {
                // 8 is the length of "charset=". For example, "application/json; charset=GBK; v=1"
                // gives "gbk; v=1", and the cut at ';' leaves "gbk".
                contentTypeCharset = contentType.substring(pos + 8);
                int semicolonPos = contentTypeCharset.indexOf(";");
                // A ';' directly after "charset=" leaves an empty value, so the accept value is used.
                if (semicolonPos >= 0) {
                    contentTypeCharset = contentTypeCharset.substring(0, semicolonPos);
                }
            }
        }
        // A charset found in Content-Type replaces the accept list entirely. For example,
        // "text/xml; charset=gbk" with accept "utf-8" resolves to GBK. The lowercased name still
        // resolves, because Charset.forName matches names case-insensitively.
        if (StringUtil.isNotEmpty(contentTypeCharset)) {
            // content type的优先级高
            acceptCharset = contentTypeCharset;
        } else {
            // With neither source giving a name, "UTF-8" goes through the same loop below and
            // resolves to UTF-8, so a missing header never reaches the exception.
            if (StringUtil.isEmpty(acceptCharset)) {
                acceptCharset = StandardCharsets.UTF_8.displayName();
            }
        }
        // Entries are tried in order and the first supported one is taken. For example,
        // "utf-8, gbk" yields UTF-8, and "bogus, utf-8" yields UTF-8 too.
        String[] charsetNames = acceptCharset.split(",");
        // Spaces left by the parsing, as in "charset= gbk ;" or "utf-8, gbk", are removed by the
        // trim before each lookup.
        for (String charsetName : charsetNames) {
            try {
                // The field is written only when a lookup succeeds, so a call that ends in the
                // bad-request exception leaves any earlier value in place.
                this.acceptCharset = Charset.forName(charsetName.trim());
                return;
            } catch (Throwable e) {
                // An illegal or unsupported name: try the next entry.
            }
        }
        // No entry is supported, or the split yields none, for example when the value is "," alone.
        throw new OpenApiException(ApiErrorCode.HTTP_BAD_REQUEST, "Cannot support charset " + acceptCharset);
    }

    /**
     * Passes an empty Content-Type, so only the accept list and the UTF-8 default decide the
     * result. For example, "gbk, utf-8" yields GBK where the runtime supports it and UTF-8
     * otherwise, while "bogus" alone raises the bad-request exception.
     */
    public void setAcceptCharset(String acceptCharset) {
        setAcceptCharset("", acceptCharset);
    }
}
